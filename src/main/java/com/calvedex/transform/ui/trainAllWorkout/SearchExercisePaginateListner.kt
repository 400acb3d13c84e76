/*
 * Callback contract for a session search: started fires before the request, then either success
 * with a possibly null page or error with a message.
 */
package com.calvedex.transform.ui.trainAllWorkout

import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.SearchExerciseSessionsPaginateModel

interface SearchExercisePaginateListner {
    fun onSearchExerciseStarted()
    fun onSearchExerciseSuccess(searchExerciseResponse: SearchExerciseSessionsPaginateModel?)
    fun onSearchExerciseError(message : String)
}
