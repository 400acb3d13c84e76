/*
 * Holds a workout id with an equipment type code and two Boolean flags, each filled by Gson from
 * the matching JSON key.
 */
package com.calvedex.transform.data.network.responses.workoutdetails

import com.google.gson.annotations.SerializedName

data class AlternateWorkout(
    @SerializedName(value = "IsOver30")
    val isOver30: Boolean,
    @SerializedName(value = "IsUnder30")
    val isUnder30: Boolean,
    @SerializedName(value = "SessionEquipType")
    val sessionEquipType: Int,
    @SerializedName(value = "WorkoutId")
    val workoutId: Int,
)
