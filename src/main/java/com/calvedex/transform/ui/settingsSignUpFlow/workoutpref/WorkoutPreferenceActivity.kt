/*
 * Shows the workout place and duration choices, keeps the selection in WorkoutPrefViewModel, and
 * restores an earlier selection from the launching intent. Each option row's click listener sets a
 * pair of view model booleans and swaps the two matching check icons. Restoration reuses those
 * listeners through performClick, so the stored state and the icons stay in step. The intent
 * extras become the view model's globalBundle, which the view model later extends and forwards to
 * the next screen. A missing bundle is replaced with an empty one.
 */
package com.calvedex.transform.ui.settingsSignUpFlow.workoutpref

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.calvedex.transform.R
import com.calvedex.transform.databinding.ActivityWorkoutPreferenceBinding
import com.calvedex.transform.ui.signup.SignUpActivity

import org.json.JSONArray

class WorkoutPreferenceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindig = DataBindingUtil.setContentView<ActivityWorkoutPreferenceBinding>(
            this,
            R.layout.activity_workout_preference
        )
        // Obtained through ViewModelProviders, so the selection fields survive configuration
        // changes of this activity.
        val viewModel = ViewModelProviders.of(this).get(WorkoutPrefViewModel::class.java)
        bindig.viewmodel = viewModel

        // Home and gym are mutually exclusive: choosing one clears the other's flag and icon. The
        // two duration rows below follow the same pattern.
        bindig.rlHomeWorkout.setOnClickListener {
            viewModel.ishomeWorkout = true
            viewModel.isgymWorkout = false
            bindig.imgHomeWorkout.setImageResource(R.drawable.checked_pink)
            bindig.imgGymWorkout.setImageResource(R.drawable.uncheck_pink)
        }

        bindig.rlGymWorkout.setOnClickListener {
            viewModel.ishomeWorkout = false
            viewModel.isgymWorkout = true
            bindig.imgHomeWorkout.setImageResource(R.drawable.uncheck_pink)
            bindig.imgGymWorkout.setImageResource(R.drawable.checked_pink)
        }


        bindig.rlLessThanThirty.setOnClickListener {
            viewModel.islessThanThirty = true
            viewModel.isthirtySixty = false
            bindig.imgLessThanThirty.setImageResource(R.drawable.checked_pink)
            bindig.imgThirtySixty.setImageResource(R.drawable.uncheck_pink)
        }

        bindig.rlThirtySixty.setOnClickListener {
            viewModel.islessThanThirty = false
            viewModel.isthirtySixty = true
            bindig.imgLessThanThirty.setImageResource(R.drawable.uncheck_pink)
            bindig.imgThirtySixty.setImageResource(R.drawable.checked_pink)
        }


        // Returns to sign-up in a fresh task and finishes this activity, which discards the
        // current selection.
        bindig.txtBack.setOnClickListener {
            val intentSignUp = Intent(this, SignUpActivity::class.java)
            intentSignUp!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intentSignUp!!)
            finish()
        }

        if (intent != null) {
            viewModel.globalBundle = intent.extras
            if (viewModel.globalBundle != null) {
                if (viewModel.globalBundle!!.containsKey("PASSWORD_UPDATE")) {
                }
            }

            if (viewModel.globalBundle != null) {
                // Saved flags take priority over defaults. A record 83 or 85 with Value 1 clicks
                // the matching place row, and 86 with Value 30 or 60 clicks the matching duration
                // row. Example: [{83,0},{85,1},{86,60}] selects gym and thirty to sixty minutes.
                if (viewModel.globalBundle?.containsKey("USERFLAGSJSON")!!) {
                    var arrJsonGetFlags = JSONArray(viewModel.globalBundle?.getString("USERFLAGSJSON"))
                    if (arrJsonGetFlags!!.length() > 0) {
                        // Clicks happen in array order, so if both 83 and 85 hold 1, the later
                        // record's row ends up selected. Records with other values leave that pair
                        // unselected, and the view model then asks the user to choose when Next is
                        // pressed.
                        for (i in 0..arrJsonGetFlags.length() - 1) {  //Loop of user Selected flags
                            if (arrJsonGetFlags.getJSONObject(i).getInt("FlagId") == 83) {
                                if (arrJsonGetFlags.getJSONObject(i).getInt("Value") == 1) {
                                    bindig.rlHomeWorkout.performClick()
                                }
                            } else if (arrJsonGetFlags!!.getJSONObject(i).getInt("FlagId") == 85) {
                                if (arrJsonGetFlags.getJSONObject(i).getInt("Value") == 1) {
                                    bindig.rlGymWorkout.performClick()
                                }

                            } else if (arrJsonGetFlags!!.getJSONObject(i).getInt("FlagId") == 86) {
                                if (arrJsonGetFlags.getJSONObject(i).getInt("Value") == 30) {
                                    bindig.rlLessThanThirty.performClick()
                                } else if (arrJsonGetFlags.getJSONObject(i).getInt("Value") == 60) {
                                    bindig.rlThirtySixty.performClick()
                                }
                            }
                        }
                    }
                } else {
                    // With no saved flags, the screen starts on home workout and less than thirty
                    // minutes.
                    bindig.rlHomeWorkout.performClick()
                    bindig.rlLessThanThirty.performClick()
                }
            } else {
                bindig.rlHomeWorkout.performClick()
                bindig.rlLessThanThirty.performClick()
            }

            // Ensures a bundle exists, so the view model's putString of USERFLAGSJSON always has a
            // target.
            if (viewModel.globalBundle == null) {
                viewModel.globalBundle = Bundle()
            }

        } else {
            bindig.rlHomeWorkout.performClick()
            bindig.rlLessThanThirty.performClick()
            viewModel.globalBundle = Bundle()
        }
    }
}
