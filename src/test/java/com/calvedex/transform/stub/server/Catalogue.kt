package com.calvedex.transform.stub.server

/** Adds [count] numbered copies of the stand-in's workout [id] to its catalogue, for lists longer than a page. */
fun copyWorkout(id: Int, count: Int) = repeat(count) { i ->
    BackendStub.store.Workouts.add(Train.workout(id).deepCopy().apply {
        addProperty("ExerciseSessionId", id * 100 + i)
        addProperty("SessionTitle", "${get("SessionTitle").asString} ${i + 2}")
    })
}
