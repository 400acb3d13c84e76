/*
 * Validates the workout choices made on the preference screen, writes them into a JSON array of
 * flag records, and opens the dietary preference screen with that array in the bundle. The array
 * comes from the incoming bundle's USERFLAGSJSON string when present. Otherwise it is built from
 * every flag in the GetFlagsMaster.json asset, each with Value 0. WorkoutPreferenceActivity sets
 * the four selection booleans and globalBundle before onNextButtonClicked runs, and it leaves
 * globalBundle non-null after its onCreate.
 */
package com.calvedex.transform.ui.settingsSignUpFlow.workoutpref

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.calvedex.transform.ui.settingsSignUpFlow.dieterypref.DieteryPreferenceActivity
import com.calvedex.transform.util.Util.loadJSONFromAsset
import com.calvedex.transform.util.toast

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WorkoutPrefViewModel : ViewModel() {
    /**
     * The activity's click listeners set the home and gym flags together, so at most one of them
     * is true; the same holds for the two duration flags below.
     */
    var ishomeWorkout: Boolean? = false
    var isgymWorkout: Boolean? = false
    var islessThanThirty: Boolean? = false
    var isthirtySixty: Boolean? = false
    var arrJsonForSave: JSONArray? = null
    var globalBundle: Bundle? = null
    var PASSWORD_UPDATE: String = ""

    /**
     * Returns early with a toast unless one place and one duration are chosen, so the duration
     * branch below always finds one of its two flags true.
     */
    fun onNextButtonClicked(view: View) {
        if (!ishomeWorkout!! && !isgymWorkout!!) {
            view.context.toast("Please select workout preference")
            return
        }

        if (!islessThanThirty!! && !isthirtySixty!!) {
            view.context.toast("Please select workout duration")
            return
        }
        if (globalBundle != null) {
            if (globalBundle?.containsKey("USERFLAGSJSON")!!) {
                arrJsonForSave = JSONArray(globalBundle?.getString("USERFLAGSJSON"))
            } else {
                arrJsonForSave = makeJsonArrayOfFlagsForSave(view)
            }
        } else {
            arrJsonForSave = makeJsonArrayOfFlagsForSave(view)
        }
        // Edits each record in place: getJSONObject returns the object held by the array, so put
        // changes arrJsonForSave itself. Records whose FlagId is not 83, 85 or 86 keep their
        // existing Value.
        for (i in 0..arrJsonForSave!!.length() - 1) {
            try {
                if (arrJsonForSave?.getJSONObject(i)?.getInt("FlagId") == 83) {  //Home workout
                    if (ishomeWorkout!!) {
                        arrJsonForSave?.getJSONObject(i)?.put("Value", 1)
                    } else {
                        arrJsonForSave?.getJSONObject(i)?.put("Value", 0)
                    }
                }

                if (arrJsonForSave?.getJSONObject(i)?.getInt("FlagId") == 85) {  //Gym workout
                    if (isgymWorkout!!) {
                        arrJsonForSave?.getJSONObject(i)?.put("Value", 1)
                    } else {
                        arrJsonForSave?.getJSONObject(i)?.put("Value", 0)
                    }
                }

                // Example: with isthirtySixty true the record becomes {FlagId: 86, Value: 60}; the
                // activity reads 30 and 60 back to restore this choice.
                if (arrJsonForSave?.getJSONObject(i)?.getInt("FlagId") == 86) {  //Workout duration
                    if (islessThanThirty!!) {
                        arrJsonForSave?.getJSONObject(i)?.put("Value", 30)
                    } else if (isthirtySixty!!) {
                        arrJsonForSave?.getJSONObject(i)?.put("Value", 60)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        var intent = Intent(view.context, DieteryPreferenceActivity::class.java)
        // Starts the dietary screen as the root of a new task and clears the existing task, so
        // this screen is removed from the back stack.
        intent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Stores the updated array back into the shared bundle so the next screen receives the
        // user's flags; when globalBundle is null, no extras are attached at all.
        globalBundle?.putString("USERFLAGSJSON", arrJsonForSave.toString())
        globalBundle?.let { intent.putExtras(it) }
        view.context.startActivity(intent!!)
    }


    @Throws(JSONException::class)
    fun makeJsonArrayOfFlagsForSave(view: View): JSONArray {
        var jsonArray = JSONArray()
        // Each entry of the asset's Flags array becomes {FlagId, Value: 0}. An entry without an
        // integer FlagId throws inside the try, is logged and skipped, so the result can be
        // shorter than the asset.
        var jsnobjectAll = JSONObject(loadJSONFromAsset(view.context, "GetFlagsMaster.json"))
        var ArrFlags = jsnobjectAll.getJSONArray("Flags")
        for (i in 0..ArrFlags.length() - 1) {   //Loop of all flags
            try {
                var jsonobject = ArrFlags.getJSONObject(i)
                var json_obj = JSONObject()
                json_obj.put("FlagId", jsonobject.getInt("FlagId"))
                json_obj.put("Value", 0)
                jsonArray.put(json_obj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return jsonArray
    }

}
