/*
 * Sends the training-plan screen's server requests and reports each result to a listener the
 * caller registers. The requests fetch a week's workout sessions, mark a workout done, link a
 * Fitbit device, upload watch activity data and edit one Fitbit value. Each call builds a
 * SharedPreference from the given Context, clears the shared map, fires its listener's started
 * callback and fills the map with the stored user and session ids, Util.KEY and its own fields.
 * Inside Coroutines.main a new TrainMyPlanRepository sends the map. The response body goes to the
 * success callback, and any exception goes to the error callback.
 */
package com.calvedex.transform.ui.trainMyPlan

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.googleFit.GoogleFitModel
import com.calvedex.transform.ui.settingsAfterLogin.connect.EditFitbitDataListner
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

import org.json.JSONException
import org.json.JSONObject

class TrainMyPlanViewModel : ViewModel() {

    /**
     * Reused by every call. Each call clears and refills it before starting its request, and the
     * repository is given this same map instance (the Fitbit device, done and watch calls a copy of it).
     */
    private val hasmap = HashMap<String, Any>()
    private var sharedPreference : SharedPreference ?= null
    /**
     * All five listeners are optional and are only ever invoked with safe calls, so with none set
     * the request still runs but no callback fires.
     */
    private var getWorkoutSessionListner : GetWorkoutSessionListner ?= null
    private var workoutCheckChangedListner : WorkoutCheckChangedListner ?= null
    private var addFitbitDeviceListner : AddFitbitDeviceListner ?= null
    private var saveIwatchDataTrainListner : SaveIwatchDataTrainListner ?= null
    private var editFitbitDataListner : EditFitbitDataListner ?= null

    fun getGetWorkoutSessionListner(): GetWorkoutSessionListner? {
        return getWorkoutSessionListner
    }

    fun setGetWorkoutSessionListner(getWorkoutSessionListner: GetWorkoutSessionListner?) {
        this.getWorkoutSessionListner = getWorkoutSessionListner
    }

    fun getWorkoutCheckChangedListner(): WorkoutCheckChangedListner? {
        return workoutCheckChangedListner
    }

    fun setWorkoutCheckChangedListner(workoutCheckChangedListner: WorkoutCheckChangedListner?) {
        this.workoutCheckChangedListner = workoutCheckChangedListner
    }

    fun getAddFitbitDeviceListner(): AddFitbitDeviceListner? {
        return addFitbitDeviceListner
    }

    fun setAddFitbitDeviceListner(addFitbitDeviceListner: AddFitbitDeviceListner?) {
        this.addFitbitDeviceListner = addFitbitDeviceListner
    }

    fun getSaveIwatchDataTrainListner(): SaveIwatchDataTrainListner? {
        return saveIwatchDataTrainListner
    }

    fun setSaveIwatchDataTrainListner(saveIwatchDataTrainListner: SaveIwatchDataTrainListner?) {
        this.saveIwatchDataTrainListner = saveIwatchDataTrainListner
    }

    fun getEditFitbitDataListner(): EditFitbitDataListner? {
        return editFitbitDataListner
    }

    fun setEditFitbitDataListner(editFitbitDataListner: EditFitbitDataListner?) {
        this.editFitbitDataListner = editFitbitDataListner
    }

    /**
     * Returns the live shared map, not a copy, holding whatever the most recent call put in it.
     */
    fun getHasmap(): HashMap<String, Any> {
        return hasmap
    }

    fun getSharedPreference(): SharedPreference? {
        return sharedPreference
    }

    /**
     * Each API call overwrites this with a new SharedPreference built from its own Context, so a
     * value set here lasts only until the next call.
     */
    fun setSharedPreference(sharedPreference: SharedPreference?) {
        this.sharedPreference = sharedPreference
    }

    /**
     * Sends the user and session ids as the stored strings, unconverted, while the Fitbit, watch
     * and edit calls convert them to Int. UserStep is always 0 here.
     */
    fun onGetSquadUserWorkoutSessionCall(weekStartDate:String,requireContext : Context){

        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)
        getWorkoutSessionListner?.onSessionStarted()
        hasmap["UserId"] = sharedPreference!!.read("USERID","")
        hasmap["dt"] = weekStartDate
        hasmap["UserStep"] = 0
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID","")

        Coroutines.main {

            try {

                val repository = TrainMyPlanRepository()
                // Passes the shared map itself rather than a copy, so its entries must stay as
                // filled above until the repository has read them.
                val response  =  repository.getSquadUserWorkoutSessionApiCall(hasmap)
                getWorkoutSessionListner?.onSessionSuccess(response.body())
            }
            catch (e:Exception){
                e.stackTrace
                // Unlike the Fitbit, watch and edit calls, this forwards the exception's own
                // message and falls back to the generic text only when that message is null.
                getWorkoutSessionListner?.onSessionError(e.message ?: Util.something_went_wrong)
            }
        }
    }

    /**
     * Marks one workout, identified by the given id, as done or not done depending on
     * isDoneOption.
     */
    fun setSquadUserWorkoutSessionIsDoneApiCall(workouId : Int,isDoneOption:Boolean,requireContext : Context){

        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)
        workoutCheckChangedListner?.onCheckChangedStarted()
        hasmap["UserId"] = sharedPreference!!.read("USERID","")
        hasmap["Id"] = workouId
        hasmap["IsDone"] = isDoneOption
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID","")
        val request = HashMap(hasmap)

        Coroutines.main {

            try {
                val repository = TrainMyPlanRepository()
                val response = repository.setSquadUserWorkoutSessionIsDoneApiCall(request)
                workoutCheckChangedListner?.onCheckChangedSuccess(response.body())
            }
            catch (e:Exception){
                e.stackTrace
                workoutCheckChangedListner?.onCheckChangedError(e.message ?: Util.something_went_wrong)
            }
        }
    }

    fun addFitbitDeviceApiCall(context: Context,accessToken:String,deviceTypeId:Int){

        hasmap.clear()
        sharedPreference = SharedPreference(context)
        addFitbitDeviceListner?.onAddFitbitDeviceStarted()
        // toInt throws NumberFormatException for a stored id that is not a decimal integer. That
        // happens here, outside the try below and after the started callback has fired, so no
        // error callback follows.
        hasmap["UserId"] = sharedPreference!!.read("USERID","").toInt()
        hasmap["AccessToken"] = accessToken
        hasmap["DeviceTypeId"] = deviceTypeId
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID","").toInt()
        // A copy: the week's fetch, started before this request goes out, refills the shared map.
        val request = HashMap(hasmap)

        Coroutines.main {
            try {
                val repository = TrainMyPlanRepository()
                val response = repository.addFitbitDeviceApiCall(request)
                addFitbitDeviceListner?.onAddFitbitDeviceSuccess(response.body())
            }
            catch (e:Exception){
                e.stackTrace
                // The error listener always gets the generic text, never the exception's message.
                addFitbitDeviceListner?.onAddFitbitDeviceError(Util.something_went_wrong)
            }
        }
    }

    /**
     * Packs five lists of GoogleFitModel readings into one ActivityData entry keyed by category
     * name, alongside the user and session ids.
     */
    fun saveIwatchDataApiCall(context: Context, distance : List<GoogleFitModel>, steps: List<GoogleFitModel>, heartRate: List<GoogleFitModel>, activeCalorie: List<GoogleFitModel>, restingCalorie: List<GoogleFitModel>){
        hasmap.clear()
        sharedPreference = SharedPreference(context)
        saveIwatchDataTrainListner?.onSaveIwatchDataTrainStarted()
        hasmap["UserId"] = sharedPreference!!.read("USERID","").toInt()
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID","").toInt()
        // Categories that are not collected are sent as empty lists
        val json = JSONObject()
        // A failure while building the JSON is only printed, and the request still goes out with
        // whatever categories were added before it.
        try {
            json.put("sleepAnalysis", ArrayList<GoogleFitModel>())
            json.put("distance", distance)
            json.put("steps", steps)
            json.put("restingHeartRate", ArrayList<GoogleFitModel>())
            json.put("heartRate", heartRate)
            json.put("activeCalorie", activeCalorie)
            json.put("restingCalorie", restingCalorie)
            json.put("activeMins", ArrayList<GoogleFitModel>())
            json.put("waterIntake", ArrayList<GoogleFitModel>())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // If the conversion throws JSONException, ActivityData is left out of the map and the
            // request is sent without it.
            hasmap["ActivityData"] = Util.jsonToMap(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The copy is taken after ActivityData is set, so the request carries the activity data
        // along with the ids and key.
        val request = HashMap(hasmap)
        Coroutines.main {

            try {
                val repository = TrainMyPlanRepository()
                val response = repository.saveIwatchDataApiCall(request)
                saveIwatchDataTrainListner?.onSaveIwatchDataTrainSuccess(response.body())
            }
            catch (e:Exception){
                e.stackTrace
                saveIwatchDataTrainListner?.onSaveIwatchDataTrainError(Util.something_went_wrong)
            }
        }

    }

    /**
     * Changes a single stored value of the given activity type for the given date and device type.
     * Here the started callback fires before the preference is read, and the ids are converted
     * with toInt, which throws on a non-numeric stored value.
     */
    fun editFitbitDataApiCall(context: Context,activityType:Int,callDate:String,value:Int,deviceTypeId:Int){
        hasmap.clear()
        editFitbitDataListner?.onEditFitbitDataStarted()
        sharedPreference = SharedPreference(context)
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID","").toInt()
        hasmap["UserId"] = sharedPreference!!.read("USERID","").toInt()
        hasmap["ActivityType"] = activityType
        hasmap["CallDate"] = callDate
        hasmap["Value"] = value
        hasmap["DeviceTypeId"] = deviceTypeId

        Coroutines.main {
            try {
                val repository = TrainMyPlanRepository()
                // Like the session fetch, this hands over the shared map directly rather than a
                // copy.
                val response = repository.editFitbitDataApiCall(hasmap)
                editFitbitDataListner?.onEditFitbitDataSuccess(response.body())
            }
            catch (e:Exception){
                e.stackTrace
                editFitbitDataListner?.onEditFitbitDataFailure(Util.something_went_wrong)
            }
        }
    }
}
