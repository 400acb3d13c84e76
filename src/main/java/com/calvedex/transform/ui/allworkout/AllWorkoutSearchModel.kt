package com.calvedex.transform.ui.allworkout

/**
 * Every filter is a mutable flag with no default, so each instance must set all of them at
 * construction; data-class equality compares every flag.
 */
data class AllWorkoutSearchModel(

    // target
    var HomeWorkout: Boolean,
    var GymWorkout: Boolean,

    // equipment
    var HomeEquipment: Boolean,
    var Dumbells: Boolean,
    var Fitball: Boolean,
    var TRX: Boolean,
    var BootyBands: Boolean,
    var Kettlebells: Boolean,

    // time
    var LessThan30Min: Boolean,
    var ThirtyTo60Min: Boolean,

    // class type
    var Weights: Boolean,
    var Hiit: Boolean,
    var pilates: Boolean,
    var cardio: Boolean,
    var yoga: Boolean,

    // AllWorkout
    var AllWorkout: Boolean,
    var LoerBody: Boolean,
    var UpperBody: Boolean,
    var Core: Boolean,
    var FullBody: Boolean,

    // AllFocusArea
    var AllFocusArea: Boolean,

    var IsFavourite: Boolean
)
