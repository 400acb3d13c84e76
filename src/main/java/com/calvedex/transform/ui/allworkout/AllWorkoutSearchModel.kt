/*
 * Holds one on/off flag for each workout search filter, grouped by target, equipment, time, class
 * type, body area and focus area, plus a favourite flag, all mapped to JSON keys for Gson.
 */
package com.calvedex.transform.ui.allworkout

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a mutable Boolean with no default, so building one in Kotlin needs all of them
 * passed; pilates, cardio and yoga have no SerializedName, so Gson keys them by their Kotlin
 * names.
 */
data class AllWorkoutSearchModel(

    // target
    @SerializedName("HomeWorkout") var homeWorkout: Boolean,
    @SerializedName("GymWorkout") var gymWorkout: Boolean,

    // equipment
    @SerializedName("HomeEquipment") var homeEquipment: Boolean,
    @SerializedName("Dumbells") var dumbells: Boolean,
    @SerializedName("Fitball") var fitball: Boolean,
    @SerializedName("TRX") var tRX: Boolean,
    @SerializedName("BootyBands") var bootyBands: Boolean,
    @SerializedName("Kettlebells") var kettlebells: Boolean,

    // time
    @SerializedName("LessThan30Min") var lessThan30Min: Boolean,
    @SerializedName("ThirtyTo60Min") var thirtyTo60Min: Boolean,

    // class type
    @SerializedName("Weights") var weights: Boolean,
    @SerializedName("Hiit") var hiit: Boolean,
    var pilates: Boolean,
    var cardio: Boolean,
    var yoga: Boolean,

    // AllWorkout
    @SerializedName("AllWorkout") var allWorkout: Boolean,
    @SerializedName("LoerBody") var loerBody: Boolean,
    @SerializedName("UpperBody") var upperBody: Boolean,
    @SerializedName("Core") var core: Boolean,
    @SerializedName("FullBody") var fullBody: Boolean,

    // AllFocusArea
    @SerializedName("AllFocusArea") var allFocusArea: Boolean,

    @SerializedName("IsFavourite") var isFavourite: Boolean
)
