package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

/**
 * Pairs an EquipmentId with its display name; equality covers both fields.
 */
data class Equipment(
    val EquipmentId: Int,
    val EquipmentName: String
)
