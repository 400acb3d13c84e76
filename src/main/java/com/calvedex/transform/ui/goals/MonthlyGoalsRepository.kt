/*
 * Wraps the water and vitamin goal endpoints as suspend functions. Each takes the request
 * parameters as a map, hands it unchanged to the API from TransformApi.invoke(), and returns the
 * Retrofit Response, so callers check success and read the body themselves. No state is kept
 * between calls, and invoke() is called again on every request.
 */
package com.calvedex.transform.ui.goals

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel
import retrofit2.Response

class MonthlyGoalsRepository {

    /**
     * An HTTP error comes back as a non-successful Response rather than an exception, while a
     * network failure is thrown out of the suspend call to the caller.
     */
    suspend fun getWaterGoals(hashmap: HashMap<String, Any>): Response<GetWaterLevelModel>{
        return TransformApi.invoke().getWaterLevel(hashMap = hashmap)
    }

    suspend fun getVitaminTasks(hashmap: HashMap<String, Any>): Response<GetVitaminTasksModel>{
        return TransformApi.invoke().getVitaminTasks(hashMap = hashmap)
    }

    suspend fun updateVitaminTasks(hashmap: HashMap<String, Any>): Response<BasicResponseModel>{
        return TransformApi.invoke().updateTaskStatus(hashMap = hashmap)
    }

    suspend fun updateUserVitamin(hashmap: HashMap<String, Any>): Response<BasicResponseModel>{
        return TransformApi.invoke().addUpdateUserVitamin(hashMap = hashmap)
    }

    suspend fun deleteUserVitamin(hashmap: HashMap<String, Any>): Response<BasicResponseModel>{
        return TransformApi.invoke().deleteUserVitamin(hashMap = hashmap)
    }

    // The names the goals home screen calls them by (VitaminAndWaterRepository)
    suspend fun getVitaminTasksApiCall(hashmap: HashMap<String, Any>) = getVitaminTasks(hashmap)

    /**
     * Each of these delegates to the method above with the same map, so both names reach the same
     * endpoint and give the same result.
     */
    suspend fun updateTaskStatusApiCall(hashmap: HashMap<String, Any>) = updateVitaminTasks(hashmap)

    suspend fun addUpdateUserVitaminApiCall(hashmap: HashMap<String, Any>) = updateUserVitamin(hashmap)

    suspend fun getWaterLevelApiCall(hashmap: HashMap<String, Any>) = getWaterGoals(hashmap)

    suspend fun addUpdateWaterTrack(hashmap: HashMap<String, Any>): Response<BasicResponseModel>{
        return TransformApi.invoke().addUpdateWaterTrack(hashMap = hashmap)
    }
}
