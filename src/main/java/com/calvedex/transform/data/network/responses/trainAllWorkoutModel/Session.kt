package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

/**
 * Equality and hashCode include the var fields, so changing IsFavourite or the text fields alters
 * a Session's hash inside hashed collections.
 */
data class Session(
    val AllowSubmit: Boolean,
    val BodyArea: String,
    val DoneCount: Int,
    val Duration: Int,
    val ExerciseSessionId: Int,
    var IsFavourite: Boolean,
    val IsPersonalised: Boolean,
    val PersonlisedSessionId: Any,
    val ReviewedDate: Boolean,
    val SessionCode: String,
    val SessionFlowId: Int,
    val SessionNickName: Any,
    val SessionTitle: String,
    val SessionTypeRaw: Int,
    val Tags: List<String>,
    val Time: Int,
    val UserId: Any,
    val WorkoutType: String,
    var durationWithTime: String,
    var workoutTypeAndArea: String
)
