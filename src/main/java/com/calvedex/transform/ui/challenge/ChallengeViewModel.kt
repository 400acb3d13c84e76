/*
 * Sends challenge requests to ChallengeRepository and reports each outcome through a listener that
 * the caller assigns. Every public method follows one sequence: it clears the shared hasmap, fires
 * the Started callback, and puts Util.KEY, the stored user id and the session id into the map. It
 * then runs the repository call through Coroutines.main and hands the response body to Success, or
 * the exception message to Failure. All methods reuse the same hasmap and sharedPreference fields,
 * so the map holds whatever the most recent method put in it.
 */
package com.calvedex.transform.ui.challenge

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

import java.util.HashMap

class ChallengeViewModel : ViewModel() {

    /**
     * Rebuilt from the passed Context on every request; each method assigns it right before
     * dereferencing it with !!, so it is non-null at those reads.
     */
    var sharedPreference: SharedPreference? = null
    /**
     * Request parameters passed to the repository; each method clears it first so keys from an
     * earlier request, such as MiniProgramId, are not sent with the next one.
     */
    val hasmap = HashMap<String, Any>()
    /**
     * Each listener is optional: when one is null, the safe calls skip its callbacks and the
     * request still runs.
     */
    var getProgramListListener: GetProgramListListener? = null
    var getMiniProgramListener: GetMiniProgramListener? = null
    var addMiniProgramListener: AddMiniProgramListener? = null
    var getExercisesForCurrentMiniProgramListener: GetExercisesForCurrentMiniProgramListener? = null
    var unjoinProgramListener: UnjoinProgramListener? = null

    //get mini program list
    fun getMiniProgramList(requireContext: Context) {
        hasmap.clear()
        getProgramListListener?.onGetProgramListStarted()
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        // read falls back to an empty string, so a missing user id is sent as "". If read returns
        // null, the !! below throws here, outside the try block, so the exception reaches the
        // caller rather than onGetProgramListFailure.
        val userId = sharedPreference!!.read("USERID", "")
        hasmap["UserId"] = userId!!
        val userSessionId = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["UserSessionID"] = userSessionId!!

        Coroutines.main {
            try {
                val programList = ChallengeRepository().GetMiniProgramList(hasmap)
                // body()!! turns a missing body into a NullPointerException, which the catch below
                // reports through the failure callback like any repository error.
                getProgramListListener?.onGetProgramListSuccess(programList.body()!!)
            } catch (t: Exception) {
                t.stackTrace
                // A null exception message is replaced by an empty string, so the failure callback
                // always receives a non-null String.
                getProgramListListener?.onGetProgramListFailure(t.message ?: "")
            }
        }
    }

    //get upcoming mini program
    fun getUpcomingMiniProgram(requireContext: Context) {
        hasmap.clear()
        getMiniProgramListener?.onGetMiniProgramStarted()
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        val userId = sharedPreference!!.read("USERID", "")
        hasmap["UserId"] = userId!!
        val userSessionId = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["UserSessionID"] = userSessionId!!

        Coroutines.main {
            try {
                val miniProgramList = ChallengeRepository().GetUpcomingMiniProgram(hasmap)
                getMiniProgramListener?.onGetMiniProgramSuccess(miniProgramList.body()!!)
            } catch (t: Exception) {
                t.stackTrace
                getMiniProgramListener?.onGetMiniProgramFailure(t.message ?: "")
            }
        }
    }

    //add mini program
    fun addMiniProgram(requireContext: Context, availableProgramList: AvailableProgramList) {
        hasmap.clear()
        addMiniProgramListener?.onAddMiniProgramStarted()
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        val userId = sharedPreference!!.read("USERID", "")
        hasmap["UserId"] = userId!!
        val userSessionId = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["UserSessionID"] = userSessionId!!
        hasmap["MiniProgramId"] = availableProgramList.programScheduleId
        hasmap["MiniProgramScheduleId"] = availableProgramList.programScheduleId

        Coroutines.main {
            try {
                val addProgramResponse = ChallengeRepository().AddMiniProgram(hasmap)
                // Hands the original availableProgramList back together with the response, so the
                // listener can tell which program the result belongs to.
                addMiniProgramListener?.onAddMiniProgramSuccess(addProgramResponse.body()!!,availableProgramList)
            } catch (t: Exception) {
                t.stackTrace
                addMiniProgramListener?.onAddMiniProgramFailure(t.message ?: "")
            }
        }
    }

    //GetExercisesForCurrentMiniProgram
    fun getExercisesForCurrentMiniProgram(
        requireContext: Context,
        availableProgramList: AvailableProgramList
    ) {
        hasmap.clear()
        getExercisesForCurrentMiniProgramListener?.onExercisesForCurrentMiniProgramStarted()
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        val userId = sharedPreference!!.read("USERID", "")
        hasmap["UserId"] = userId!!
        val userSessionId = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["UserSessionID"] = userSessionId!!
        // Only the schedule id is added here; because the map was cleared, no MiniProgramId key is
        // present in this request.
        hasmap["MiniProgramScheduleId"] = availableProgramList.programScheduleId

        Coroutines.main {
            try {
                val exercisesResponse =
                    ChallengeRepository().GetExercisesForCurrentMiniProgram(hasmap)
                getExercisesForCurrentMiniProgramListener?.onExercisesForCurrentMiniProgramSuccess(
                    exercisesResponse.body()!!
                        )
                    } catch (t: Exception) {
                        t.stackTrace
                        getExercisesForCurrentMiniProgramListener?.onExercisesForCurrentMiniProgramFailure(
                            t.message ?: ""
                        )
                    }
                }
            }

            //Unjoin Program
            fun unjoinProgram(requireContext: Context, programId: Int) {
                hasmap.clear()
                unjoinProgramListener?.onUnjoinStarted()
                sharedPreference = SharedPreference(requireContext)
                hasmap["Key"] = Util.KEY
                val userId = sharedPreference!!.read("USERID", "")
                hasmap["UserId"] = userId!!
                val userSessionId = sharedPreference!!.read("USERSESSIONID", "")
                hasmap["UserSessionID"] = userSessionId!!
                // The same programId value fills both MiniProgramId and MiniProgramScheduleId.
                hasmap["MiniProgramId"] = programId
                hasmap["MiniProgramScheduleId"] = programId

                Coroutines.main {
                    try {
                        val unjoinResponse = ChallengeRepository().UnjoinProgram(hasmap)
                        // Success receives the unwrapped body; an exception from either the
                        // repository call or the !! goes to onUnjoinFailure instead.
                        unjoinProgramListener?.onUnjoinSuccess(unjoinResponse.body()!!)
                    } catch (t: Exception) {
                        t.stackTrace
                        unjoinProgramListener?.onUnjoinFailure(t.message ?: "")
                    }
                }
            }
        }
