/*
 * Passes screen requests straight to the network API. Each suspend method sends its HashMap of
 * request fields to a TransformApi obtained fresh on each call. It returns the raw Retrofit
 * Response with no status or body checks. Callers must run these calls in a coroutine and check
 * success and body themselves.
 */
package com.calvedex.transform.ui.trainMyPlan

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.trainMyPlanModel.GetSquadUserWorkoutSessionModel
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SetSquadUserWorkoutSessionIsDoneResponse
import retrofit2.Response

class TrainMyPlanRepository {

    /**
     * The map's keys and values are sent as the API method expects, with no validation here.
     */
    suspend fun getSquadUserWorkoutSessionApiCall(hasmap: HashMap<String, Any>): Response<GetSquadUserWorkoutSessionModel> {
        return TransformApi().getSquadUserWorkoutSession(hasmap)
    }

    suspend fun setSquadUserWorkoutSessionIsDoneApiCall(hasmap: HashMap<String, Any>): Response<SetSquadUserWorkoutSessionIsDoneResponse> {
        return TransformApi().setSquadUserWorkoutSessionIsDone(hasmap)
    }

    suspend fun addFitbitDeviceApiCall(hasmap: HashMap<String, Any>): Response<BasicResponseModel> {
        return TransformApi().addFitbitDevice(hasmap)
    }

    suspend fun saveIwatchDataApiCall(hasmap: HashMap<String, Any>): Response<BasicResponseModel> {
        return TransformApi().saveIwatchDataApicall(hasmap)
    }

    suspend fun editFitbitDataApiCall(hasmap: HashMap<String, Any>): Response<BasicResponseModel> {
        return TransformApi().editFitbitDatApicall(hasmap)
    }


}
