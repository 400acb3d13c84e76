/*
 * Fetches exercise equipment by handing the request map to a new TransformApi call.
 */
package com.calvedex.transform.ui.allworkout

import com.calvedex.transform.data.network.TransformApi

class AllWorkoutSearchRepository {

    suspend fun getAllExerciseEquipments(
        hashMap: HashMap<String, Any>
    ) = TransformApi().getAllExerciseEquipments(hashMap)
}
