package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

/**
 * Equipments should be read together with Success and ErrorMessage from the same response.
 */
data class GetAllExerciseEquipmentsModel(
    val Equipments: List<Equipment>,
    val Success: Boolean,
    val ErrorMessage: String,
    val UserFriendlyError: Any
)
