/*
 * Gson maps the equipment list response into this; Success and the error fields bind to keys
 * spelled exactly like the property.
 */
package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

import com.google.gson.annotations.SerializedName

data class GetAllExerciseEquipmentsModel(
    @SerializedName("Equipments") val equipments: List<Equipment>,
    val Success: Boolean,
    val ErrorMessage: String,
    val UserFriendlyError: Any
)
