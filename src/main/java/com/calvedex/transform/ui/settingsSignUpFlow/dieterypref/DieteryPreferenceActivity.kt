/*
 * Collects a user's dietary options and unit preference during sign-up, holding every choice as
 * flags on DieteryPrefViewModel while the activity keeps each row's check icon in step with those
 * flags. onCreate registers all click listeners first and then replays saved selections from the
 * intent extras by clicking the same rows, so restored state goes through the same toggle code as
 * user taps. Picking a vegetarian style in a dialog clears four dependent options and then checks
 * and locks the ones that style implies. The activity also acts as the view model's user-flags
 * listener, showing a progress bar while a request runs and, on success, writing a preference and
 * restarting into MainActivity with a cleared task.
 */
package com.calvedex.transform.ui.settingsSignUpFlow.dieterypref

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.databinding.ActivityDieteryPreferenceBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.AddUpdateUserFlagsListner
import com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPreferenceActivity
import com.calvedex.transform.util.SharedPreference
import org.json.JSONArray

class DieteryPreferenceActivity : AppCompatActivity(),AddUpdateUserFlagsListner {

    private lateinit var binding: ActivityDieteryPreferenceBinding
    /**
     * Obtained through ViewModelProviders scoped to this activity, so the same instance and its
     * selection flags survive configuration changes; every listener below reads and writes state
     * only through it.
     */
    private lateinit var viewModel: DieteryPrefViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dietery_preference)
        viewModel = ViewModelProviders.of(this).get(DieteryPrefViewModel::class.java)

        binding.viewmodel = viewModel

        // Registering this activity as the listener lets callbacks made through that reference
        // reach onAddUpdateUserFlagsStarted, Success and Failure below.
        viewModel.addUpdateUserFlagsListner = this


        binding.txtBack.setOnClickListener {

            // Going back forwards the same extras to the workout screen, so saved flags and unit
            // preference are not lost. finish() removes this screen so it is not left on the back
            // stack.
            val intent = Intent(this, WorkoutPreferenceActivity::class.java)
            if (viewModel.globalBundle != null)
                intent.putExtras(viewModel.globalBundle!!)
            startActivity(intent)
            finish()
        }

        binding.rlGlutenFree.setOnClickListener {

            // Each option row works as a toggle: it flips its boolean on the view model and swaps
            // the icon to match. The dairy, FODMAP, red meat, seafood, eggs and PCOS rows below
            // follow the same pattern.
            if (viewModel.boolGlutenFree == false) {
                viewModel.boolGlutenFree = true
                findViewById<ImageView>(R.id.imgGlutenFree).setImageResource(R.drawable.checked_pink)
            } else {
                viewModel.boolGlutenFree = false
                findViewById<ImageView>(R.id.imgGlutenFree).setImageResource(R.drawable.uncheck_pink)


            }
        }

        binding.rlDairyFree.setOnClickListener {

            if (viewModel.boolDiaryFree == false) {
                viewModel.boolDiaryFree = true
                findViewById<ImageView>(R.id.imgDairyFree).setImageResource(R.drawable.checked_pink)
            } else {
                viewModel.boolDiaryFree = false
                findViewById<ImageView>(R.id.imgDairyFree).setImageResource(R.drawable.uncheck_pink)


            }

        }



        binding.rlVegetarian.setOnClickListener(View.OnClickListener {


            // Selecting vegetarian does not set the flag here; the dialog does that only once a
            // style is picked, so closing it leaves vegetarian unselected. Deselecting first
            // re-enables and clears the dependent options a style may have locked.
            if (viewModel.boolVegetarian == false) {
                openDialogForVegeterian(viewModel)
            } else {
                makeAllAdditionalOptionsUnselectedFirst()
                viewModel.boolVegetarian = false
                findViewById<ImageView>(R.id.imgVegetarian).setImageResource(R.drawable.uncheck_pink)
            }
        })


        binding.rlFodmapFriendly.setOnClickListener {


            if (viewModel.boolFodmapFriendly == false) {
                viewModel.boolFodmapFriendly = true
                findViewById<ImageView>(R.id.imgFodmapFriendly).setImageResource(R.drawable.checked_pink)
            } else {
                viewModel.boolFodmapFriendly = false
                findViewById<ImageView>(R.id.imgFodmapFriendly).setImageResource(R.drawable.uncheck_pink)


            }

        }



        binding.rlNoRedMeat.setOnClickListener {

            if (viewModel.boolNoRedMeat == false) {
                viewModel.boolNoRedMeat = true
                findViewById<ImageView>(R.id.imgNoRedMeat).setImageResource(R.drawable.checked_pink)
            } else {
                viewModel.boolNoRedMeat = false
                findViewById<ImageView>(R.id.imgNoRedMeat).setImageResource(R.drawable.uncheck_pink)


            }

        }


        binding.rlNoSeaFood.setOnClickListener {

            if (viewModel.boolNoseaFood == false) {
                viewModel.boolNoseaFood = true
                findViewById<ImageView>(R.id.imgNoSeaFood).setImageResource(R.drawable.checked_pink)
            } else {
                viewModel.boolNoseaFood = false
                findViewById<ImageView>(R.id.imgNoSeaFood).setImageResource(R.drawable.uncheck_pink)


            }

        }


        binding.rlNoEggs.setOnClickListener {

            if (viewModel.boolNoEggs == false) {
                viewModel.boolNoEggs = true
                findViewById<ImageView>(R.id.imgNoEggs).setImageResource(R.drawable.checked_pink)
            } else {
                viewModel.boolNoEggs = false
                findViewById<ImageView>(R.id.imgNoEggs).setImageResource(R.drawable.uncheck_pink)


            }

        }



        binding.rlPcos.setOnClickListener {

            if (viewModel.boolPcos == false) {
                viewModel.boolPcos = true
                findViewById<ImageView>(R.id.imgPcos).setImageResource(R.drawable.checked_pink)
            } else {
                viewModel.boolPcos = false
                findViewById<ImageView>(R.id.imgPcos).setImageResource(R.drawable.uncheck_pink)


            }

        }


        binding.rlMetric.setOnClickListener {

            // Metric (1) and imperial (2) act as a radio pair: each click sets unitPreference and
            // checks one icon while unchecking the other, so at most one is shown as selected.
            viewModel.unitPreference = 1
            findViewById<ImageView>(R.id.imgMetric).setImageResource(R.drawable.checked_pink)
            findViewById<ImageView>(R.id.imgImperial).setImageResource(R.drawable.uncheck_pink)


        }

        binding.rlImperial.setOnClickListener {

            viewModel.unitPreference = 2
            findViewById<ImageView>(R.id.imgMetric).setImageResource(R.drawable.uncheck_pink)
            findViewById<ImageView>(R.id.imgImperial).setImageResource(R.drawable.checked_pink)


        }


        // The Next row only hands the clicked view to the view model.
        findViewById<RelativeLayout>(R.id.rlNext).setOnClickListener {
           viewModel.onNextButtonClicked(it)
        }


        if (intent != null) {

            // Kept on the view model so the back button can forward these extras, and so the
            // restore steps below can read them.
            viewModel.globalBundle = intent.extras


            if (viewModel.globalBundle != null) {

                if (viewModel.globalBundle!!.containsKey("USERFLAGSJSON")) {
                    viewModel.strJsonArray =viewModel.globalBundle?.getString("USERFLAGSJSON").toString()
                    Log.e("JSONVALUEEEE", viewModel.strJsonArray + ">>>>>>>")
                    val string = viewModel.globalBundle!!.getString("USERFLAGSJSON")

                    // Each entry is read as an object with integer FlagId and Value fields;
                    // JSONArray and getInt throw if the text or an entry does not have that shape.
                    val array = JSONArray(string)


                    if (array.length() > 0) {

                        // Restore the saved dietary flags by replaying the matching selections
                        run {
                            // Replaying happens after the listeners above are set, since
                            // performClick runs whatever listener is registered. For example
                            // {FlagId: 57, Value: 1} clicks the gluten-free row, flipping its flag
                            // and icon. Because rows toggle, an id listed twice with Value 1 is
                            // clicked twice and returns to its starting state.
                            var i = 0
                            val len = array.length()
                            while (i < len) {

                                if (array.getJSONObject(i).getInt("FlagId") == 57) {
                                    if (array.getJSONObject(i).getInt("Value") == 1) {
                                        binding.rlGlutenFree.performClick()

                                    }

                                } else if (array.getJSONObject(i).getInt("FlagId") == 58) {

                                    if (array.getJSONObject(i).getInt("Value") == 1) {

                                        binding.rlDairyFree.performClick()

                                    }

                                } else if (array.getJSONObject(i).getInt("FlagId") == 60) {

                                    // Vegetarian is restored by setting state directly rather than
                                    // clicking, because clicking an unselected vegetarian row
                                    // opens the dialog. Values 2, 3 and 4 are the same numbers the
                                    // dialog stores for lacto-ovo, vegan and pescatarian. Any
                                    // other value leaves vegetarian unselected.
                                    if (array.getJSONObject(i).getInt("Value") == 2 || array.getJSONObject(i).getInt("Value") == 3 ||
                                        array.getJSONObject(i).getInt("Value") == 4
                                    ) {

                                        // Only the vegetarian flag, its icon and the chosen style
                                        // are restored; the dependent rows are not locked here,
                                        // unlike a dialog pick.
                                        viewModel.boolVegetarian = true
                                        binding.imgVegetarian.setImageResource(R.drawable.checked_pink)

                                        if (array.getJSONObject(i).getInt("Value") == 2) {

                                            viewModel.selectedVegetarian = 2



                                        } else if (array.getJSONObject(i).getInt("Value") == 3) {

                                            viewModel.selectedVegetarian = 3


                                        } else if (array.getJSONObject(i).getInt("Value") == 4) {

                                            viewModel.selectedVegetarian = 4


                                        }

                                    }

                                } else if (array.getJSONObject(i).getInt("FlagId") == 62) {

                                    if (array.getJSONObject(i).getInt("Value") == 1) {
                                        binding.rlFodmapFriendly.performClick()

                                    }

                                } else if (array.getJSONObject(i).getInt("FlagId") == 59) {

                                    if (array.getJSONObject(i).getInt("Value") == 1) {
                                        binding.rlNoRedMeat.performClick()

                                    }

                                } else if (array.getJSONObject(i).getInt("FlagId") == 61) {

                                    if (array.getJSONObject(i).getInt("Value") == 1) {
                                        binding.rlNoSeaFood.performClick()

                                    }

                                } else if (array.getJSONObject(i).getInt("FlagId") == 71) {

                                    if (array.getJSONObject(i).getInt("Value") == 1) {
                                        binding.rlNoEggs.performClick()

                                    }

                                } else if (array.getJSONObject(i).getInt("FlagId") == 68) {

                                    if (array.getJSONObject(i).getInt("Value") == 1) {
                                        binding.rlPcos.performClick()

                                    }

                                }


                                i++


                            }


                        }

                    }


                }
            }


            if (viewModel.globalBundle != null) {

                val bundle = viewModel.globalBundle!!

                // Clicking the row reuses the radio logic above. A missing key or any value other
                // than 1 or 2 leaves both icons as the layout sets them.
                if (bundle.containsKey("UNIT_PREFERENCE")) {

                    if (bundle.getInt("UNIT_PREFERENCE") == 1) {

                        binding.rlMetric.performClick()

                    } else if (bundle.getInt("UNIT_PREFERENCE") == 2) {

                        binding.rlImperial.performClick()

                    }
                }
            }


        }


    }


    /**
     * Builds a fresh, untitled dialog on each call; the views are looked up in the dialog's own
     * layout, not the activity's.
     */
    private fun openDialogForVegeterian(viewModel: DieteryPrefViewModel) {

        val dialog = Dialog(this, R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_show_vegeterian_options)


        val imgClose = dialog.findViewById<View>(R.id.imgClose) as ImageView
        val rlLactoOvo = dialog.findViewById<View>(R.id.rlLactoOvo) as RelativeLayout
        val imgLactoOvo = dialog.findViewById<View>(R.id.imgLactoOvo) as ImageView

        val rlVegan = dialog.findViewById<View>(R.id.rlVegan) as RelativeLayout
        val imgVegan = dialog.findViewById<View>(R.id.imgVegan) as ImageView

        val rlPescatarian = dialog.findViewById<View>(R.id.rlPescatarian) as RelativeLayout
        val imgPescatarian = dialog.findViewById<View>(R.id.imgPescatarian) as ImageView

        // Closing changes no state, so the vegetarian row stays unselected.
        imgClose.setOnClickListener{

            dialog.dismiss()
        }

        // Each style dismisses the dialog, sets vegetarian with its number (2 lacto-ovo, 3 vegan,
        // 4 pescatarian), checks the main icon and then applies that style's dependent options.
        rlLactoOvo.setOnClickListener(View.OnClickListener {

            dialog.dismiss()

            viewModel.boolVegetarian = true
            viewModel.selectedVegetarian = 2
            findViewById<ImageView>(R.id.imgVegetarian).setImageResource(R.drawable.checked_pink)

            onLactoOVOSelected()

        })


        rlVegan.setOnClickListener(View.OnClickListener {

            dialog.dismiss()

            viewModel.boolVegetarian = true
            viewModel.selectedVegetarian = 3
            findViewById<ImageView>(R.id.imgVegetarian).setImageResource(R.drawable.checked_pink)

            onVeganSelected()

        })

        rlPescatarian.setOnClickListener(View.OnClickListener {

            dialog.dismiss()

            viewModel.boolVegetarian = true
            viewModel.selectedVegetarian = 4
            findViewById<ImageView>(R.id.imgVegetarian).setImageResource(R.drawable.checked_pink)

            onPescatarianSelected()

        })

        dialog.show()


    }


    override fun onAddUpdateUserFlagsStarted() {

        // Shown for the duration of the request; both the success and failure callbacks hide it
        // again.
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

    }

    override fun onAddUpdateUserFlagsSuccess(response: BasicResponseModel?) {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

        // A null response or a false success flag only hides the progress bar and keeps the user
        // on this screen.
        if (response != null && response.success!!) {


            SharedPreference(this).write("PASSWORD_UPDATED", "", "TRUE")


            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("FROM_LOGIN", "TRUE")
            intent.putExtra("PASSWORD_UPDATE", "TRUE")
            // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a new task,
            // removing this activity and any earlier sign-up screens from the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)


        }

    }

    /**
     * The message is not shown; only the progress bar is hidden, so the user can press Next again.
     */
    override fun onAddUpdateUserFlagsFailure(messge: String) {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }


    /**
     * Lacto-ovo implies no red meat and no seafood: both are checked and their rows disabled so
     * the user cannot untick them while this style is chosen.
     */
    private fun onLactoOVOSelected() {

        makeAllAdditionalOptionsUnselectedFirst()

        viewModel.boolNoRedMeat = true
        viewModel.boolNoseaFood = true

        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
        binding.rlNoRedMeat.isEnabled = false
        binding.rlNoSeaFood.isEnabled = false
    }

    /**
     * Pescatarian still allows seafood, so only no red meat is checked and locked; seafood, eggs
     * and FODMAP stay cleared and editable.
     */
    private fun onPescatarianSelected() {

        makeAllAdditionalOptionsUnselectedFirst()

        viewModel.boolNoRedMeat = true

        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)

        binding.rlNoRedMeat.isEnabled = false
    }

    /**
     * Vegan checks and locks no red meat, no eggs and no seafood.
     */
    private fun onVeganSelected() {

        makeAllAdditionalOptionsUnselectedFirst()

        viewModel.boolNoRedMeat = true
        viewModel.boolNoEggs = true
        viewModel.boolNoseaFood = true
        // FODMAP friendly is forced off and its row disabled while vegan is chosen, so it cannot
        // be combined with vegan from this screen.
        viewModel.boolFodmapFriendly = false

        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        binding.imgNoEggs.setImageResource(R.drawable.checked_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
        binding.imgFodmapFriendly.setImageResource(R.drawable.uncheck_pink)

        binding.rlNoEggs.isEnabled = false
        binding.rlNoRedMeat.isEnabled = false
        binding.rlNoSeaFood.isEnabled = false

        binding.rlFodmapFriendly.isEnabled = false

    }

    /**
     * Resets the four options that vegetarian styles control: re-enables their rows, clears their
     * flags and unchecks their icons. It runs before each style is applied and when vegetarian is
     * deselected, so switching from vegan to pescatarian, for example, does not leave eggs locked.
     * Any of these options the user had ticked by hand are cleared as well.
     */
    private fun makeAllAdditionalOptionsUnselectedFirst() {

        binding.rlNoEggs.isEnabled = true
        binding.rlNoRedMeat.isEnabled = true
        binding.rlNoSeaFood.isEnabled = true
        binding.rlFodmapFriendly.isEnabled = true

        viewModel.boolNoRedMeat = false
        viewModel.boolNoEggs = false
        viewModel.boolNoseaFood = false
        viewModel.boolFodmapFriendly = false

        binding.imgNoRedMeat.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
        binding.imgFodmapFriendly.setImageResource(R.drawable.uncheck_pink)

    }
}
