/*
 * Gson maps the session search response into this; it wraps a list of Session records with the
 * success flag and error fields.
 */
package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

import com.google.gson.annotations.SerializedName

data class SearchExerciseSessionsPaginateModel(
    val ErrorMessage: String,
    @SerializedName("Sessions") val sessions: List<Session>,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: Any
)
