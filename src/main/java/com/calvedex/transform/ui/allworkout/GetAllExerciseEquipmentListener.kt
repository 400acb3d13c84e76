/*
 * Callbacks for the equipment fetch: started first, then success with the response model or error
 * with a message.
 */
package com.calvedex.transform.ui.allworkout

import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.GetAllExerciseEquipmentsModel

interface GetAllExerciseEquipmentListener {
    fun onGetAllExerciseEquipmentStarted()
    fun onGetAllExerciseEquipmentSuccess(singleItemModel: GetAllExerciseEquipmentsModel)
    fun onGetAllExerciseEquipmentError(message: String)
}
