package com.calvedex.transform.ui.goal_section

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvedex.transform.R
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.VitaminTask
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.calvedex.transform.util.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner,
    AddUpdateUserVitaminListner, GetWaterLevelListner, AddUpdateWaterTrackListner,
    DeleteUserVitaminListener {

    private lateinit var viewModel: WaterVitaminViewModel
    private lateinit var binding: FragmentWaterVitaminHomeBinding
    /**
     * Locale.ENGLISH keeps the digits ASCII, so the server always gets a year-month-day string
     * whatever the device locale.
     */
    private var defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Holds the last successful task response; a failed or null response leaves it unchanged.
     */
    private var globalGetVitaminTaskModel: GetVitaminTasksModel? = null

    /**
     * Describes the month range of the current request; the cache write in
     * onGetVitaminTasksSuccess reads it.
     */
    internal lateinit var fromDateString: String
    internal lateinit var toDateString: String
    internal lateinit var defaultDateTimeFormatter: DateTimeFormatter


    private fun openDialogForVitaminAdd() {
        val dialog = activity?.let { Dialog(it, R.style.DialogThemeAnother) }
        // The !! throws when the fragment is no longer attached, because the dialog is built only
        // from a non-null activity.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_add_vitamin)
        val imgClose = dialog.findViewById<View>(R.id.imgClose) as ImageView
        val edtVitmain = dialog.findViewById<View>(R.id.edtVitmain) as EditText
        val rlSave = dialog.findViewById<View>(R.id.rlSave) as RelativeLayout
        val rlTopRoot = dialog.findViewById<View>(R.id.rlTopRoot) as RelativeLayout
        imgClose.setOnClickListener { dialog.dismiss() }
        rlTopRoot.setOnClickListener { dialog.dismiss() }
        rlSave.setOnClickListener {
            // Only a completely empty name is rejected; a name made only of spaces is accepted and
            // sent.
            if (edtVitmain.text.toString() != "") {
                // The dialog's EditText still holds its text after dismiss, so the name can be
                // read afterwards.
                dialog.dismiss()
                prepareJsonForAddVitamin(edtVitmain)
            } else {
                Util.showToast(activity, "Please enter Vitamin Name")
            }
        }
        dialog.show()
    }

    /**
     * Builds the same payload as the add request, with every schedule, reminder and notification
     * flag off, plus UserVitaminId to select the record to update.
     */
    private fun prepareJsonForUpdateVitamin(userVitaminId: Int, vitaminName: String): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("September", false)
        jsonObject.addProperty("IsJanuaryTask", false)
        jsonObject.addProperty("May", false)
        jsonObject.addProperty("IsMayTask", false)
        jsonObject.addProperty("IsAprilTask", false)
        jsonObject.addProperty("IsOctoberTask", false)
        jsonObject.addProperty("Email", false)
        jsonObject.addProperty("VitaminAmountTypeId", 1)
        jsonObject.addProperty("Wednesday", false)
        jsonObject.addProperty("ReminderEmail", false)
        jsonObject.addProperty("IsSeptemberTask", false)
        jsonObject.addProperty("August", false)
        jsonObject.addProperty("Sunday", false)
        jsonObject.addProperty("IsSundayTask", false)
        jsonObject.addProperty("IsWednesdayTask", false)
        jsonObject.addProperty("Monday", false)
        jsonObject.addProperty("MonthReminder", 0)
        jsonObject.addProperty("Thursday", false)
        jsonObject.addProperty("March", false)
        jsonObject.addProperty("IsNovemberTask", false)
        jsonObject.addProperty("January", false)
        jsonObject.addProperty("IsFridayTask", false)
        jsonObject.addProperty("TabletPerTime", 1)
        jsonObject.addProperty("IsTuesdayTask", false)
        jsonObject.addProperty("Saturday", false)
        jsonObject.addProperty("IsAugustTask", false)
        jsonObject.addProperty("IsDecemberTask", false)
        jsonObject.addProperty("IsJuneTask", false)
        jsonObject.addProperty("December", false)
        jsonObject.addProperty("IsFebruaryTask", false)
        jsonObject.addProperty("ReminderAt1", 0)
        jsonObject.addProperty("PushNotification", false)


        val sharedPreference = SharedPreference(activity)
        // An empty string is returned when no USERID is stored; toInt() below then throws
        // NumberFormatException.
        val userID: String =
            sharedPreference.read("USERID", "")!!

        jsonObject.addProperty("UserId", userID.toInt())
        jsonObject.addProperty("TaskFrequencyTypeId", 1)
        jsonObject.addProperty("ReminderAt2", 0)
        jsonObject.addProperty("DailyAmount", 1)
        jsonObject.addProperty("April", false)
        jsonObject.addProperty("IsMarchTask", false)
        jsonObject.addProperty("IsThursdayTask", false)
        jsonObject.addProperty("February", false)
        jsonObject.addProperty("ReminderOption", 0)
        jsonObject.addProperty("November", false)
        jsonObject.addProperty("VitaminName", vitaminName)
        jsonObject.addProperty("UserVitaminId", userVitaminId)
        jsonObject.addProperty("July", false)
        // Only the date is sent, so several edits on one day carry the same timestamp.
        jsonObject.addProperty(
            "UpdatedAtString",
            defaultSimpleDateFormat.format(Calendar.getInstance().time)
        )
        jsonObject.addProperty("IsJulyTask", false)
        jsonObject.addProperty("IsMondayTask", false)
        jsonObject.addProperty("ReminderPushNotify", false)
        jsonObject.addProperty("October", false)
        jsonObject.addProperty("IsSaturdayTask", false)
        jsonObject.addProperty("June", false)
        jsonObject.addProperty("Friday", false)
        // CreatedAtString is set to today as well; the date format drops any time part.
        jsonObject.addProperty(
            "CreatedAtString",
            defaultSimpleDateFormat.format(Calendar.getInstance().time)
        )
        jsonObject.addProperty("Tuesday", false)
        return jsonObject
    }


    /**
     * The payload has no UserVitaminId, unlike the update payload, so the request adds a vitamin.
     */
    private fun prepareJsonForAddVitamin(edtVitamin: EditText) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("September", false)
        jsonObject.addProperty("IsJanuaryTask", false)
        jsonObject.addProperty("May", false)
        jsonObject.addProperty("IsMayTask", false)
        jsonObject.addProperty("IsAprilTask", false)
        jsonObject.addProperty("IsOctoberTask", false)
        jsonObject.addProperty("Email", false)
        jsonObject.addProperty("VitaminAmountTypeId", 1)
        jsonObject.addProperty("Wednesday", false)
        jsonObject.addProperty("ReminderEmail", false)
        jsonObject.addProperty("IsSeptemberTask", false)
        jsonObject.addProperty("August", false)
        jsonObject.addProperty("Sunday", false)
        jsonObject.addProperty("IsSundayTask", false)
        jsonObject.addProperty("IsWednesdayTask", false)
        jsonObject.addProperty("Monday", false)
        jsonObject.addProperty("MonthReminder", 0)
        jsonObject.addProperty("Thursday", false)
        jsonObject.addProperty("March", false)
        jsonObject.addProperty("IsNovemberTask", false)
        jsonObject.addProperty("January", false)
        jsonObject.addProperty("IsFridayTask", false)
        jsonObject.addProperty("TabletPerTime", 1)
        jsonObject.addProperty("IsTuesdayTask", false)
        jsonObject.addProperty("Saturday", false)
        jsonObject.addProperty("IsAugustTask", false)
        jsonObject.addProperty("IsDecemberTask", false)
        jsonObject.addProperty("IsJuneTask", false)
        jsonObject.addProperty("December", false)
        jsonObject.addProperty("IsFebruaryTask", false)
        jsonObject.addProperty("ReminderAt1", 0)
        jsonObject.addProperty("PushNotification", false)

        val sharedPreference = SharedPreference(activity)
        val userID: String =
            sharedPreference.read("USERID", "")!!
        // UserId is sent as a number, so the stored string must hold an integer.
        jsonObject.addProperty("UserId", userID.toInt())

        jsonObject.addProperty("TaskFrequencyTypeId", 1)
        jsonObject.addProperty("ReminderAt2", 0)
        jsonObject.addProperty("DailyAmount", 1)
        jsonObject.addProperty("April", false)
        jsonObject.addProperty("IsMarchTask", false)
        jsonObject.addProperty("IsThursdayTask", false)
        jsonObject.addProperty("February", false)
        jsonObject.addProperty("ReminderOption", 0)
        jsonObject.addProperty("November", false)
        jsonObject.addProperty("VitaminName", edtVitamin.text.toString())
        jsonObject.addProperty("July", false)
        jsonObject.addProperty(
            "UpdatedAtString",
            defaultSimpleDateFormat.format(Calendar.getInstance().time)
        )
        jsonObject.addProperty("IsJulyTask", false)
        jsonObject.addProperty("IsMondayTask", false)
        jsonObject.addProperty("ReminderPushNotify", false)
        jsonObject.addProperty("October", false)
        jsonObject.addProperty("IsSaturdayTask", false)
        jsonObject.addProperty("June", false)
        jsonObject.addProperty("Friday", false)
        jsonObject.addProperty(
            "CreatedAtString",
            defaultSimpleDateFormat.format(Calendar.getInstance().time)
        )
        jsonObject.addProperty("Tuesday", false)

        // If the fragment is detached, activity is null, the safe call yields null and !! throws.
        if (activity?.verifyAvailableNetwork()!!) {
            viewModel.addUpdateUserVitaminApiCall(requireContext(), jsonObject)
        } else {
            // With no network nothing is sent, and the entered name is lost because the dialog is
            // already closed.
            activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_water_vitamin_home, container, false
        )
        // Scoped to this fragment, so the ViewModel outlives configuration changes but not the
        // fragment.
        viewModel = ViewModelProvider(this).get(WaterVitaminViewModel::class.java)
        // Tying the binding to the view lifecycle stops LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onGetVitaminTasksStarted() {
        binding.progressBarContainer.show()

    }

    override fun onGetVitaminTasksSuccess(response: GetVitaminTasksModel?) {
        binding.progressBarContainer.hide()

        // A null or unsuccessful response only hides the progress bar; nothing is shown or cached.
        if (response != null && response.success) {
            globalGetVitaminTaskModel = response
            setResponseForVitamin(response)

            // Cache the fetched tasks for the selected month range
            Coroutines.io {
                // Both range strings must be parseable by defaultDateTimeFormatter, and all three
                // lateinit fields must be set before this runs, or the parse throws.
                val formFrom: LocalDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
                val formTo: LocalDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)
                // requireContext() runs on the IO thread and throws if the fragment has been
                // detached by the time the coroutine starts.
                val db = DBHelper.initialize(requireContext().applicationContext).openDB()
                // The cached row is keyed by the start and end year and month of the range, with
                // the whole response stored as a JSON string so it can be rebuilt with Gson.
                db.waterAndVitaminDao().insertAllVitaminTasks(
                    VitaminTask(
                        formFrom.year, formTo.year,
                        formFrom.monthValue, formTo.monthValue,
                        Gson().toJson(response, GetVitaminTasksModel::class.java)
                    )
                )
                DBHelper.closeDB(db)
            }

        } else {
            binding.progressBarContainer.hide()
        }
    }

}
