/*
 * Forwards workout requests: each suspend method passes the caller's map unchanged to a newly
 * created TransformApi and returns the raw Retrofit Response. Status checks and body handling are
 * left to callers. favouriteSessionToggleApiCall and FavouriteSessionToggle call different
 * TransformApi methods and return different response models.
 */
package com.calvedex.transform.ui.trainAllWorkout

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.FavouriteSessionToggleResponse
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.SearchExerciseSessionsPaginateModel
import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel
import retrofit2.Response

class TrainAllWorkoutRepository {

    suspend  fun searchExerciseSessionsPaginateApiCall(hashMap: HashMap<String, Any>): Response<SearchExerciseSessionsPaginateModel> {

        return TransformApi().searchExerciseSessionsPaginate(hashMap)
    }

    /**
     * TrainAllWorkoutViewModel calls this with UserId, ExerciseSessionId, IsFavourite, Key and
     * UserSessionID entries.
     */
    suspend fun favouriteSessionToggleApiCall(hashMap: HashMap<String, Any>): Response<FavouriteSessionToggleResponse> {

        return TransformApi().favouriteSessionToggle(hashMap)
    }

    suspend fun GetWorkoutDetails(hashMap: HashMap<String, Any>): Response<WorkoutDetailsMainModel> {

        return TransformApi().GetWorkoutDetails(hashMap)
    }

    suspend fun FavouriteSessionToggle(hashMap: HashMap<String, Any>): Response<BasicResponseModel> {

        return TransformApi().FavouriteSessionToggle(hashMap)
    }

    /**
     * Returns the same WorkoutDetailsMainModel type as GetWorkoutDetails.
     */
    suspend fun GetReplacementSession(hashMap: HashMap<String, Any>): Response<WorkoutDetailsMainModel> {

        return TransformApi().GetReplacementSession(hashMap)
    }


}
