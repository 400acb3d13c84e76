/*
 * Shows the training settings screen, which loads the user's workout flags through the view model,
 * shows them as two pairs of pink check icons (home or gym, and under 30 or 30 to 60 minutes), and
 * saves the choices back. onCreateView builds the binding and the view model. onActivityCreated
 * then registers this fragment as both listeners, wires the click handlers and starts the fetch,
 * so the handlers exist before any response arrives. When the fetch succeeds, setSettingsValue
 * gathers the workout flags into a save list and replays clicks to set state. On Go,
 * makeJsonForUpdateUserFlag writes the view model's booleans into those same objects before they
 * are sent.
 */
package com.calvedex.transform.ui.settingsAfterLogin.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.GetUserFlagsModel
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.databinding.FragmentTrainSettingsBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectFragment
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.AddUpdateUserFlagsListner
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.GetUserFlagsListner
import com.calvedex.transform.ui.settingsAfterLogin.settingsMain.SettingsMainMenuFragment
import com.calvedex.transform.ui.trainMyPlan.TrainMyPlanFragment
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util.NO_NETWORK
import com.calvedex.transform.util.Util.something_went_wrong
import com.calvedex.transform.util.Util.successfully_saved
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork

class TrainSettingsFragment : Fragment(), GetUserFlagsListner, AddUpdateUserFlagsListner {

    private lateinit var viewModel: TrainSettingsViewModel
    private  lateinit var binding: FragmentTrainSettingsBinding
    /**
     * Flags from the last successful fetch; stays null until one arrives.
     */
    var globalUserFlagValue : List<UserFlagValue>? = null
    /**
     * Holds the fetched flags with ids 83, 85 and 86 as the same objects, not copies, so writing a
     * value here also changes the matching entry in globalUserFlagValue. It starts empty, so
     * pressing Go before a fetch succeeds sends an empty list.
     */
    var globalUserFlagValueForSave: MutableList<UserFlagValue>? = arrayListOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered before any API call below so that the callbacks on this fragment receive the
        // results.
        viewModel.getUserFlagsListner = this
        viewModel.addUpdateUserFlagsListner = this

        binding.llTotalBackTraining.setOnClickListener {
            (activity as MainActivity).loadFragment(SettingsMainMenuFragment(), true)
        }

        // A stored step device other than the default marks the connect row as connected;
        // otherwise the layout's own text stays.
        var selcetedDevice = SharedPreference(requireContext()).read("SELECTED_STEP_DEVICE", "")
        if (selcetedDevice != "") {
            binding.txtConnect.text = "CONNECTED"
        }

        binding.rlConnect.setOnClickListener {

            // Tags the new screen with TRAIN_SETTINGS under the FROMPAGE key before loading it.
            var connectScreen = ConnectFragment()
            var args = Bundle()
            args.putString("FROMPAGE", "TRAIN_SETTINGS")
            connectScreen.arguments = args

            (activity as MainActivity).loadFragment(connectScreen, true)
        }

        // Each pair of rows acts like a radio group: a handler first clears both options of its
        // pair, then sets its own flag and check icon, so a click leaves at most one option of the
        // pair set.
        binding.rlHomeWorkout.setOnClickListener {
            makeallFalseWorkoutPref()
            viewModel.isHomeWorkout = true
            binding.imgHomeWorkout.setImageResource(R.drawable.checked_pink)
        }

        binding.rlGymWorkout.setOnClickListener {
            makeallFalseWorkoutPref()
            viewModel.isGymWorkout = true
            binding.imgGymWorkout.setImageResource(R.drawable.checked_pink)
        }

        binding.rlLessThanThirty.setOnClickListener {
            makeallFalseWorkoutDuration()
            viewModel.isLessThan30 = true
            binding.imgLessThanThirty.setImageResource(R.drawable.checked_pink)
        }

        binding.rlThirtySixty.setOnClickListener {
            makeallFalseWorkoutDuration()
            viewModel.is30To60 = true
            binding.imgThirtySixty.setImageResource(R.drawable.checked_pink)
        }

        // performClick runs the listeners above synchronously, so Clear resets the choice to home
        // workout and under 30 minutes rather than to nothing selected.
        binding.rlClear.setOnClickListener {
            binding.rlHomeWorkout.performClick()
            binding.rlLessThanThirty.performClick()
        }

        // The flag values are written before the network check, so the save list reflects the
        // current choices even when no request is sent.
        binding.rlGo.setOnClickListener {
            makeJsonForUpdateUserFlag()
            if (verifyAvailableNetwork(activity!!)){
                viewModel.addUpdateUserFlagsApiCall(requireContext(),globalUserFlagValueForSave!!)
            }else{
                activity?.let { Snackbar(it, NO_NETWORK, binding.rlCordinate) }
            }
        }

        // The stored flags are fetched each time the activity is created; without a network only a
        // snackbar appears and the icons stay as laid out.
        if (verifyAvailableNetwork(activity!!)){
            viewModel.getUserFlagsApicall(requireContext())
        }else{
            activity?.let { Snackbar(it, NO_NETWORK, binding.rlCordinate) }
        }
    }

    /**
     * Resets only the duration pair; the calling handler then sets the chosen option.
     */
    private fun makeallFalseWorkoutDuration() {
        viewModel.isLessThan30 = false
        viewModel.is30To60 = false
        binding.imgLessThanThirty.setImageResource(R.drawable.uncheck_pink)
        binding.imgThirtySixty.setImageResource(R.drawable.uncheck_pink)

    }

    private fun makeallFalseWorkoutPref() {
        viewModel.isHomeWorkout = false
        viewModel.isGymWorkout = false
        binding.imgHomeWorkout.setImageResource(R.drawable.uncheck_pink)
        binding.imgGymWorkout.setImageResource(R.drawable.uncheck_pink)
    }

    /**
     * Both lateinit fields are set here because onActivityCreated, which runs later, reads them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_settings, container, false)

        viewModel = ViewModelProviders.of(this).get(TrainSettingsViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Shows the main tab layout and bottom bar again, undoing what onResume hid, so other screens
     * keep them.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).tab_layout!!.visibility = View.VISIBLE
        (activity as MainActivity).llBottom!!.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).tab_layout!!.visibility = View.GONE
        (activity as MainActivity).llBottom!!.visibility = View.GONE

    }

    override fun onGetUserFlagsStarted() {
        binding.progressBar.show()
    }

    /**
     * A null response or one with success false leaves the screen unchanged; only a successful one
     * replaces globalUserFlagValue and replays it onto the views.
     */
    override fun onGetUserFlagsSuccess(getUserFlagsResponse: GetUserFlagsModel?) {
        binding.progressBar.hide()
        getUserFlagsResponse?.let {
            if (getUserFlagsResponse.success){
                globalUserFlagValue = getUserFlagsResponse.userFlagValue
                setSettingsValue()
            }
        }
    }

    /**
     * A failed fetch only stops the progress indicator; the message passed in is not shown.
     */
    override fun onGetUserFlagsFailure(messge: String) {
        binding.progressBar.hide()
    }

    // Flag 83: home workout, 85: gym workout, 86: workout duration in minutes
    private fun makeJsonForUpdateUserFlag(){
        // Updates, in place, the objects gathered by setSettingsValue, which only ever adds these
        // three ids. Example: with home and 30 to 60 chosen, 83 becomes 1, 85 becomes 0 and 86
        // becomes 60. If neither duration is set, 86 keeps the value it was loaded with.
        if (globalUserFlagValueForSave != null && globalUserFlagValueForSave!!.size >0){
            var size =  globalUserFlagValueForSave!!.size
            if (size>0){
                for (i in 0..size-1){
                    if (globalUserFlagValueForSave!![i].flagId == 83) {
                        if (viewModel.isHomeWorkout) {
                            globalUserFlagValueForSave!![i].value = 1
                        } else {
                            globalUserFlagValueForSave!![i].value = 0
                        }
                    }else if (globalUserFlagValueForSave!![i].flagId == 85){
                        if (viewModel.isGymWorkout) {
                            globalUserFlagValueForSave!![i].value = 1
                        } else {
                            globalUserFlagValueForSave!![i].value = 0
                        }
                    }else if (globalUserFlagValueForSave!![i].flagId == 86){
                        if (viewModel.isLessThan30) {
                            globalUserFlagValueForSave!![i].value = 30
                        } else {
                            if (viewModel.is30To60){
                                globalUserFlagValueForSave!![i].value = 60
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the three workout flags for saving and selects each matching row by simulating a
     * click, so the view model flag and the icon are set by the same handler a tap uses. A
     * duration value other than 30 or 60 selects neither duration row.
     */
    private fun setSettingsValue() {
        if (globalUserFlagValue != null){
            var size =  globalUserFlagValue!!.size
            if (size>0){
                for (i in 0..size-1){
                    if (globalUserFlagValue!![i].flagId == 83) {
                        globalUserFlagValueForSave!!.add(globalUserFlagValue!![i])
                        // A value other than 1 for home or gym replays no click, so that row keeps
                        // its current look.
                        if (globalUserFlagValue!![i].value == 1) {
                            binding.rlHomeWorkout.performClick()
                        }
                    }else if (globalUserFlagValue!![i].flagId == 85){
                        globalUserFlagValueForSave!!.add(globalUserFlagValue!![i])
                        if (globalUserFlagValue!![i].value == 1) {
                            binding.rlGymWorkout.performClick()
                        }
                    }else if (globalUserFlagValue!![i].flagId == 86){
                        globalUserFlagValueForSave!!.add(globalUserFlagValue!![i])
                        when(globalUserFlagValue!![i].value){
                            30 -> {
                                binding.rlLessThanThirty.performClick()
                            }
                            60 -> {
                                binding.rlThirtySixty.performClick()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAddUpdateUserFlagsStarted() {
        binding.progressBar.show()
    }

    /**
     * On success a saved message is shown and TrainMyPlanFragment.newInstance(true) is loaded. A
     * null response or success false only stops the progress indicator.
     */
    override fun onAddUpdateUserFlagsSuccess(response: BasicResponseModel?) {
        binding.progressBar.hide()
        response?.let {
            if (it.success!!){
                activity?.let { Snackbar(it, successfully_saved, binding.rlCordinate) }
                (requireActivity() as MainActivity).loadFragment(TrainMyPlanFragment.newInstance(true), true)
            }
        }
    }

    /**
     * Every failure shows the same generic message, not the one passed in.
     */
    override fun onAddUpdateUserFlagsFailure(messge: String) {
        binding.progressBar.hide()
        activity?.let { Snackbar(it, something_went_wrong, binding.rlCordinate) }
    }
}
