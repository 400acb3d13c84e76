/*
 * Holds the dietary preference toggles of a sign-up settings screen and, on the next button,
 * writes them into a JSON array of user flags. The screen must fill strJsonArray, the boolean
 * fields, selectedVegetarian, unitPreference, globalBundle and the listener before the click. If
 * the bundle's PASSWORD_UPDATE value is TRUE, the flags are sent through
 * NutritionSettingsRepository and the outcome goes to the listener. Otherwise SubscriptionActivity
 * starts with the JSON and the unit preference added to the bundle.
 */
package com.calvedex.transform.ui.settingsSignUpFlow.dieterypref

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.AddUpdateUserFlagsListner
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.NutritionSettingsRepository
import com.calvedex.transform.ui.subscrption.iap.SubscriptionActivity
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

import org.json.JSONArray

class DieteryPrefViewModel : ViewModel(){


    /**
     * Receives the start, success and failure callbacks of addUpdateUserFlagsApiCall; while null,
     * those callbacks are skipped through the safe calls.
     */
    var addUpdateUserFlagsListner: AddUpdateUserFlagsListner? = null


    var boolGlutenFree = false
    var boolDiaryFree = false
    /**
     * Written as the Value of the FlagId 60 entry only while boolVegetarian is true, so that entry
     * can hold numbers other than 0 and 1.
     */
    public var selectedVegetarian: Int = 0
    var boolVegetarian = false
    var boolFodmapFriendly = false
    var boolNoRedMeat = false
    var boolNoseaFood = false
    var boolPcos = false
    var boolNoEggs = false
    /**
     * Read for the PASSWORD_UPDATE key, then handed on as the extras of the SubscriptionActivity
     * intent.
     */
    var globalBundle: Bundle? = null
    var unitPreference:Int=1
    /**
     * Must be JSON array text of objects with integer FlagId and Value fields; while it stays an
     * empty string, the next button does nothing.
     */
    var strJsonArray=""
    /**
     * Request body for the flag update; it is cleared at the start of each call, so no keys carry
     * over between calls.
     */
    var hasmap: HashMap<String, Any> = HashMap()

    /**
     * Parses strJsonArray, overwrites the matching entries, then either sends the array to the
     * server or starts SubscriptionActivity with it.
     */
    fun onNextButtonClicked(view: View) {


        if (strJsonArray != "") {
            val arrJsonForSave = JSONArray(strJsonArray)
            if (arrJsonForSave.length() > 0) {
                // Only entries whose FlagId matches one of the eight ids are changed, and others
                // keep their Value; for example, {"FlagId":60,"Value":0} with boolVegetarian true
                // and selectedVegetarian 2 becomes Value 2.
                for (i in 0 until arrJsonForSave.length()) {


                    // The try wraps one entry, so a bad entry is logged and skipped while the loop
                    // goes on.
                    try {
                        val jsonObject = arrJsonForSave.getJSONObject(i)
                        if (jsonObject.getInt("FlagId") === 57) {
                            if (boolGlutenFree) {
                                jsonObject.put("Value", 1)
                            } else {
                                jsonObject.put("Value", 0)
                            }
                        }

                        if (jsonObject.getInt("FlagId") === 58) {
                            if (boolDiaryFree) {
                                jsonObject.put("Value", 1)
                            } else {
                                jsonObject.put("Value", 0)
                            }
                        }

                        if (jsonObject.getInt("FlagId") === 60) {
                            if (boolVegetarian) {
                                jsonObject.put("Value", selectedVegetarian)
                            } else {
                                jsonObject.put("Value", 0)
                            }
                        }

                        if (jsonObject.getInt("FlagId") === 62) {
                            if (boolFodmapFriendly) {
                                jsonObject.put("Value", 1)
                            } else {
                                jsonObject.put("Value", 0)
                            }
                        }

                        if (jsonObject.getInt("FlagId") === 59) {
                            if (boolNoRedMeat) {
                                jsonObject.put("Value", 1)
                            } else {
                                jsonObject.put("Value", 0)
                            }
                        }

                        if (jsonObject.getInt("FlagId") === 61) {
                            if (boolNoseaFood) {
                                jsonObject.put("Value", 1)
                            } else {
                                jsonObject.put("Value", 0)
                            }
                        }

                        if (jsonObject.getInt("FlagId") === 71) {
                            if (boolNoEggs) {
                                jsonObject.put("Value", 1)
                            } else {
                                jsonObject.put("Value", 0)
                            }
                        }

                        if (jsonObject.getInt("FlagId") === 68) {
                            if (boolPcos) {
                                jsonObject.put("Value", 1)
                            } else {
                                jsonObject.put("Value", 0)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }



            // The server is called only when PASSWORD_UPDATE is present and equals TRUE
            // (case-sensitive); a missing bundle or key takes the subscription path below.
            if(globalBundle!=null && globalBundle!!.containsKey("PASSWORD_UPDATE")){
                if(globalBundle!!.getString("PASSWORD_UPDATE").equals("TRUE",false)){
                    addUpdateUserFlagsApiCall(view.context,arrJsonForSave)
                }
                else{
                    val intent = Intent(view.context, SubscriptionActivity::class.java)
                    // CLEAR_TASK with NEW_TASK starts the subscription screen in a fresh task and
                    // finishes the activities already in it.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    globalBundle!!.putString("USERFLAGSJSON",arrJsonForSave.toString());
                    globalBundle!!.putInt("UNIT_PREFERENCE",unitPreference);
                    intent.putExtras(globalBundle!!)
                    view.context.startActivity(intent)
                }
            }
            else{
                val intent = Intent(view.context, SubscriptionActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // With a null bundle the intent starts with no extras, so the flag JSON and unit
                // preference are not passed.
                globalBundle?.putString("USERFLAGSJSON",arrJsonForSave.toString());
                globalBundle?.putInt("UNIT_PREFERENCE",unitPreference);
                globalBundle?.let { intent.putExtras(it) }
                view.context.startActivity(intent)
            }

        }
    }


    /**
     * Turns each array entry into a UserFlagValue, builds the request map and calls the repository
     * inside Coroutines.main.
     */
    fun addUpdateUserFlagsApiCall(
        context: Context,
        arrJsonForSave: JSONArray,
    ) {
        hasmap.clear()
        addUpdateUserFlagsListner?.onAddUpdateUserFlagsStarted()

        // USERID and USERSESSIONID must be stored as integer text, since toInt runs on them here.
        val sharedPreference = SharedPreference(context)
        val userFlagValues: MutableList<UserFlagValue> = ArrayList()
        if (arrJsonForSave.length() > 0) {
            for (i in 0 until arrJsonForSave.length()) {



                // Only the FlagId, user id and Value slots are filled, and the other three are
                // passed as null.
                userFlagValues.add(
                    UserFlagValue(
                        null,
                        arrJsonForSave.getJSONObject(i).getInt("FlagId"),
                        null,
                        null,
                        sharedPreference.read("USERID", "")!!.toInt() ,
                        arrJsonForSave.getJSONObject(i).getInt("Value")
                    )
                )




            }
        }
        hasmap["Key"] = Util.KEY;
        hasmap["UserId"] = sharedPreference.read("USERID", "")!!.toInt()
        hasmap["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")!!.toInt()
        hasmap["Values"] = userFlagValues
        // Success hands the response body to the listener; any exception raised in the block
        // instead reports Util.something_went_wrong through onAddUpdateUserFlagsFailure.
        Coroutines.main {
            try {
                val nutritionSettingsRepository= NutritionSettingsRepository()
                val addUpdateUserFlagsResponseModel = nutritionSettingsRepository.addUpdateUserFlagsApiCall(hasmap)
                addUpdateUserFlagsListner?.onAddUpdateUserFlagsSuccess(addUpdateUserFlagsResponseModel.body())
            } catch (e: Exception) {
                e.stackTrace
                addUpdateUserFlagsListner?.onAddUpdateUserFlagsFailure(Util.something_went_wrong)
            }
        }
    }

}
