/*
 * Thin suspend wrappers over TransformApi for challenge program calls. Each method creates a fresh
 * TransformApi, forwards the given parameter map unchanged and returns the raw Retrofit Response,
 * leaving status and body checks to the caller. Because they suspend, they must be called from a
 * coroutine.
 */
package com.calvedex.transform.ui.challenge

import com.calvedex.transform.data.network.TransformApi

import okhttp3.ResponseBody

import retrofit2.Response

class ChallengeRepository {

    //GetProgramList
    suspend fun GetMiniProgramList(hasmap: HashMap<String, Any>): Response<MiniProgram> {
        return TransformApi().GetMiniProgramList(hasmap)
    }

    //GetMiniProgram
    suspend fun GetUpcomingMiniProgram(hasmap: HashMap<String, Any>): Response<UpcomingProgramModel> {
        return TransformApi().GetUpcomingMiniProgram(hasmap)
    }

    // AddMiniProgram
    suspend fun AddMiniProgram(hasmap: HashMap<String, Any>): Response<ResponseBody> {
        return TransformApi().AddMiniProgram(hasmap)
    }

    // GetExercisesForCurrentMiniProgram
    suspend fun GetExercisesForCurrentMiniProgram(hasmap: HashMap<String, Any>): Response<CurrentSessionCalendar> {
        return TransformApi().GetExercisesForCurrentMiniProgram(hasmap)
    }

    //UnjoinProgram
    suspend fun UnjoinProgram(hasmap: HashMap<String, Any>): Response<ResponseBody> {
        return TransformApi().UnjoinProgram(hasmap)
    }
}
