/*
 * One equipment entry, an id and a name, held in GetAllExerciseEquipmentsModel's equipments list.
 */
package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

import com.google.gson.annotations.SerializedName

data class Equipment(
    @SerializedName("EquipmentId") val equipmentId: Int,
    @SerializedName("EquipmentName") val equipmentName: String
)
