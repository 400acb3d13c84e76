/*
 * Lets the user choose where step counts come from: Fitbit opened in a browser, Google Fit through
 * its own screen, or steps typed in by hand. It can also unlink a connected wearable. onCreateView
 * creates the binding and view model, and onActivityCreated then registers this fragment as the
 * listener for three view-model calls, wires the clicks and fetches the linked wearables. Each
 * call reports back through Started, Success and Failure callbacks. These toggle the progress bar,
 * restyle the two device tiles and write SELECTED_STEP_DEVICE and GOOGLE_FIT_SYNC_DATE to shared
 * preferences.
 */
package com.calvedex.transform.ui.settingsAfterLogin.connect

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.connect.GetMyWearableModel
import com.calvedex.transform.databinding.FragmentConnectBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.googleFit.NewGoogleFitFragment
import com.calvedex.transform.ui.settingsAfterLogin.training.TrainSettingsFragment
import com.calvedex.transform.ui.trainMyPlan.TrainMyPlanFragment
import com.calvedex.transform.util.AlertDialogCustom
import com.calvedex.transform.util.DatePickerControllerFromTextView
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements the three listener interfaces so the view model can call back into this fragment once
 * each network request starts, succeeds or fails.
 */
class ConnectFragment : Fragment(), GetMyWearableListner,
    EditFitbitDataListner, DeleteMyWearableListner {

    private lateinit var viewModel: ConnectViewModel
    private lateinit var binding: FragmentConnectBinding
    /**
     * Track which tile is styled as selected; only setFitbitSelected and setGoogleFitSelected
     * change them, and they always leave exactly one of the two true.
     */
    var boolFitbit: Boolean = false
    var boolGoogleFit: Boolean = false
    /**
     * Starts as the value given to newInstance and turns true after a manual step save succeeds;
     * the back button hands it on to TrainMyPlanFragment.
     */
    private var somethingHasUpdated: Boolean = false

    companion object {
        /**
         * Sets the flag directly on the new instance rather than through the arguments bundle.
         */
        fun newInstance(updateContent: Boolean): ConnectFragment {
            val fragment = ConnectFragment()
            fragment.somethingHasUpdated = updateContent
            return fragment
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listeners must be attached before any API call below, or the callbacks would have no
        // receiver; viewModel already exists because onCreateView runs first.
        viewModel.getMyWearableListner = this
        viewModel.editFitbitDataListner = this
        viewModel.deleteMyWearableListner = this

        binding.rlFitbit.setOnClickListener {
            showWarningForDeviceAdd("FITBIT")
        }
        binding.rlGoogleFit.setOnClickListener {
            showWarningForDeviceAdd("GOOGLE_FIT")
        }
        binding.rlManual.setOnClickListener {
            openDialogForManualAddSteps()
        }
        binding.rlFitbitClose.setOnClickListener {
            // The network check expects the fragment to be attached to an activity, because the
            // non-null assertion requires a result.
            if (activity?.let { it1 -> verifyAvailableNetwork(it1) }!!) {
                // Unlinks the wearable with this device type id; on success
                // onDeleteMyWearableSuccess reloads the screen.
                viewModel.deleteMyWearableApiCall(requireContext(), Util.FITBIT_DEVICE_TYPE_ID)
            } else {
                activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
            }
        }
        binding.rlGoogleFitClose.setOnClickListener {
            if (activity?.let { it1 -> verifyAvailableNetwork(it1) }!!) {
                viewModel.deleteMyWearableApiCall(requireContext(), Util.GOOGLE_FIT_DEVICE_TYPE_ID)
            } else {
                activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
            }
        }

        binding.llTotalBack.setOnClickListener {
            // Returns to TrainSettingsFragment only when the FROMPAGE argument equals
            // TRAIN_SETTINGS; with no arguments or any other value, it opens TrainMyPlanFragment
            // with the update flag.
            if (arguments != null && arguments!!.containsKey("FROMPAGE") && arguments!!.getString("FROMPAGE") =="TRAIN_SETTINGS") {
                (activity as MainActivity).loadFragment(TrainSettingsFragment(), true)

            } else {
                (activity as MainActivity).loadFragment(TrainMyPlanFragment.newInstance(somethingHasUpdated), true)
            }
        }

        // Initial fetch of linked wearables; the tiles are styled later, in
        // onGetMyWearableListnerSuccess.
        if (activity?.let { it1 -> verifyAvailableNetwork(it1) }!!) {
            viewModel.getMyWearableApiCall(requireContext())
        } else {
            activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
        }
    }

    /**
     * Asks for confirmation before linking. On confirm, FITBIT opens Util.FITBIT_URL and
     * GOOGLE_FIT loads NewGoogleFitFragment; any other string does nothing, and cancelling does
     * nothing.
     */
    private fun showWarningForDeviceAdd(deviceType: String) {
        val dialog = AlertDialogCustom(activity)
        dialog.ShowDialog("Alert", "Addition of a device will remove the existing device(s).Do you want to continue?", true)
        dialog.setAlertAction(object : AlertDialogCustom.AlertResponse {
            override fun onDone(title: String?) {
                if(deviceType=="FITBIT"){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Util.FITBIT_URL))
                    // Limits the view intent to the Chrome package, so no other browser handles
                    // the link.
                    intent.setPackage("com.android.chrome")
                    activity?.startActivity(intent)
                }else if(deviceType=="GOOGLE_FIT"){
                    (activity as MainActivity).loadFragment(NewGoogleFitFragment(), true)
                }

            }

            override fun onCancel(title: String?) {

            }

        })
    }


    /**
     * Builds a dialog with no title for entering a step count and a date by hand; it is dismissed
     * only by the cross or by a valid submit.
     */
    private fun openDialogForManualAddSteps() {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_manual_steps_add)

        val imgCross = dialog.findViewById(R.id.imgCross) as ImageView
        val edtSteps = dialog.findViewById(R.id.edtSteps) as EditText
        val txtSelectDate = dialog.findViewById(R.id.txtSelectDate) as TextView
        val rlOk = dialog.findViewById(R.id.rlOk) as RelativeLayout

        imgCross.setOnClickListener {
            dialog.dismiss()
        }
        txtSelectDate.setOnClickListener {
            // The picker starts at today's date in month/day/year form and writes the chosen date
            // into txtSelectDate.
            val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy")
            val date = Date()
            DatePickerControllerFromTextView(activity, txtSelectDate, dateFormat.format(date), false)
        }
        rlOk.setOnClickListener {
            // Rejects an empty step field, and a date label still showing the placeholder text,
            // which means no date was picked.
            if (edtSteps.text.toString() == "") {
                Util.showToast(requireContext(), "Please enter step")
            } else if (txtSelectDate.text.toString() == "Select Date") {
                Util.showToast(requireContext(), "Please select Date")
            } else {
                dialog.dismiss()
                // Reparses the label text in day/month/year order and reformats it as
                // year-month-day for the request.
                val finalformat = SimpleDateFormat("yyyy-MM-dd")
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val prev = txtSelectDate.text.toString()
                val prevdateString = finalformat.format(sdf.parse(prev))
                // The step text is converted to an Int; the outcome comes back through the
                // onEditFitbitData callbacks.
                viewModel.editFitbitDataApiCall(requireContext(),11,prevdateString,edtSteps.text.toString().toInt(),1)
            }
        }
        dialog.show()

    }

    /**
     * Shows the activity's tab layout and bottom bar again when this screen is no longer in front.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).tab_layout!!.visibility = View.VISIBLE
        (activity as MainActivity).llBottom!!.visibility = View.VISIBLE
    }

    /**
     * Hides the tab layout and bottom bar while this screen is in front; onPause restores them.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).tab_layout!!.visibility = View.GONE
        (activity as MainActivity).llBottom!!.visibility = View.GONE
    }

    /**
     * The selected tile gets a red background, white text and its close icon, while the other tile
     * gets a pink border, primary-coloured text and no close icon; setFitbitSelected is the mirror
     * image.
     */
    private fun setGoogleFitSelected() {
        boolFitbit = false
        boolGoogleFit = true
        binding.rlGoogleFit.setBackgroundResource(R.drawable.rounded_corner_red)
        binding.txtGoogleFit.setTextColor(this.resources.getColor(R.color.white))
        binding.imgGoogleFitClose.visibility = View.VISIBLE
        binding.rlFitbit.setBackgroundResource(R.drawable.rounded_coner_border_pink)
        binding.txtFitbit.setTextColor(this.resources.getColor(R.color.colorPrimary))
        binding.imgFitbitClose.visibility = View.GONE
    }

    private fun setFitbitSelected() {
        boolFitbit = true
        boolGoogleFit = false
        binding.rlFitbit.setBackgroundResource(R.drawable.rounded_corner_red)
        binding.txtFitbit.setTextColor(this.resources.getColor(R.color.white))
        binding.imgFitbitClose.visibility = View.VISIBLE
        binding.rlGoogleFit.setBackgroundResource(R.drawable.rounded_coner_border_pink)
        binding.txtGoogleFit.setTextColor(this.resources.getColor(R.color.colorPrimary))
        binding.imgGoogleFitClose.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect, container, false)
        viewModel = ViewModelProviders.of(this).get(ConnectViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onGetMyWearableListnerStarted() {
        show(binding.progressBar)
    }

    override fun onGetMyWearableListnerSuccess(response: GetMyWearableModel?) {
        hide(binding.progressBar)
        // Each device entry is matched by name, "Fitbit" or "I Watch". If both are present, the
        // later entry wins, because each match restyles the tiles and overwrites the stored
        // device. Other names and an empty list leave everything unchanged.
        if (response != null && response.success) {
            val deviceListLength = response.deviceDetails!!.size
            if (deviceListLength > 0) {
                for (i in 0 until deviceListLength) {
                    if (response.deviceDetails!![i].deviceName == "Fitbit") {
                        setFitbitSelected()
                        SharedPreference(requireContext()).write(
                            "SELECTED_STEP_DEVICE",
                            "",
                            "FITBIT"
                        )
                        // Selecting Fitbit clears any stored Google Fit sync date.
                        SharedPreference(requireContext()).write("GOOGLE_FIT_SYNC_DATE","","")
                    }
                    else if (response.deviceDetails!![i].deviceName == "I Watch") {
                        // An "I Watch" entry is treated as Google Fit.
                        setGoogleFitSelected()
                        SharedPreference(requireContext()).write(
                            "SELECTED_STEP_DEVICE",
                            "",
                            "GOOGLE_FIT"
                        )

                        // Remember today's date as the Google Fit sync date
                        val calendar = Calendar.getInstance()
                        // The date is stored in year-month-day form.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val goal = simpleDateFormat.format(calendar.time)

                        SharedPreference(requireContext()).write("GOOGLE_FIT_SYNC_DATE","",goal)
                    }
                }
            }
        }
    }

    /**
     * A failed fetch only hides the progress bar and shows no message.
     */
    override fun onGetMyWearableListnerFailure(messge: String) {
        hide(binding.progressBar)
    }

    override fun onEditFitbitDataStarted() {
        show(binding.progressBar)
    }

    override fun onEditFitbitDataSuccess(response: BasicResponseModel?) {
        hide(binding.progressBar)
        if (response != null) {
            if (response.success!!) {
                // Marks the plan as changed so the back button tells TrainMyPlanFragment to update
                // its content.
                somethingHasUpdated=true
                activity?.let { Snackbar(it, Util.successfully_saved, binding.rlCordinate) }
            }
        }
    }

    override fun onEditFitbitDataFailure(messge: String) {
        hide(binding.progressBar)
        activity?.let { Snackbar(it, Util.something_went_wrong, binding.rlCordinate) }
    }

    override fun onDeleteMyWearableStarted() {
        show(binding.progressBar)
    }

    override fun onDeleteMyWearableSuccess(response: BasicResponseModel?) {
        hide(binding.progressBar)
        if (response != null) {
            if (response.success!!) {
                activity?.let { Snackbar(it, Util.successfully_saved, binding.rlCordinate) }
                // Clears the stored device, then loads a fresh ConnectFragment so the tiles are
                // restyled from a new fetch. That instance is built without arguments or flag, so
                // its back button goes to TrainMyPlanFragment with the flag false.
                SharedPreference(requireContext()).write("SELECTED_STEP_DEVICE", "", "")
                (activity as MainActivity).loadFragment(ConnectFragment(), true)

            }
        }
    }

    /**
     * Both failure callbacks that change data show the same generic error instead of the message
     * they receive.
     */
    override fun onDeleteMyWearableFailure(messge: String) {
        hide(binding.progressBar)
        activity?.let { Snackbar(it, Util.something_went_wrong, binding.rlCordinate) }

    }


}
