package com.calvedex.transform.ui.goal_section

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.databinding.DialogAddSubtractWaterBinding
import com.calvedex.transform.databinding.DialogConsumedWaterDataBinding
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner, AddUpdateUserVitaminListner, GetWaterLevelListner, AddUpdateWaterTrackListner, DeleteUserVitaminListener {

    private lateinit var viewModel: WaterVitaminViewModel
    private lateinit var binding: FragmentWaterVitaminHomeBinding
    private var globalGetVitaminTaskModel: GetVitaminTasksModel? = null
    private var defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Mirrors a check or uncheck into the cached model, only for today's task of the given
     * userVitaminId, so the held response stays in step with the toggle.
     */
    private fun updateCheckUncheckedValueInMainResponse(vitaminTaskId: Int, isTaskDone: Boolean, userVitaminId: Int) {
        globalGetVitaminTaskModel?.vitaminLists?.indices?.forEach { i ->
            if (globalGetVitaminTaskModel!!.vitaminLists[i].userVitaminId == userVitaminId) {
                val c = Calendar.getInstance()
                val todayDate = SimpleDateFormat("yyyy-MM-dd").format(c.time)
                globalGetVitaminTaskModel!!.vitaminLists[i].vitaminTaskList!!.indices.forEach { j ->
                    val twoWeerkDateInString = SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(globalGetVitaminTaskModel!!.vitaminLists[i].vitaminTaskList!![j].taskDate))
                    if(twoWeerkDateInString == todayDate) {
                        // Only the first individual task of today's entry is matched against
                        // vitaminTaskId.
                        if (globalGetVitaminTaskModel!!.vitaminLists[i].vitaminTaskList!![j].individualTasks!![0].vitaminTaskId == vitaminTaskId) {
                            globalGetVitaminTaskModel!!.vitaminLists[i].vitaminTaskList!![j].individualTasks!![0].isTaskDone = isTaskDone
                        }
                    }


                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val cal = Calendar.getInstance()
        var currentMonth = cal[Calendar.MONTH]  //month and year for fetch water data


        // Calendar.MONTH is zero-based, so adding 1 gives 1..12; for example, December is 11 and
        // becomes 12.
        currentMonth += 1
        var nextMonth = currentMonth + 1
        val currentYear = SimpleDateFormat("yyyy").format(cal.time)
        var nextYear = currentYear
        // Only December reaches 13 here, so it wraps to January of the next year; for example,
        // 12/2024 is followed by 1/2025.
        if (nextMonth > 12) {
            nextMonth = 1
            nextYear = "" + (currentYear.toInt() + 1)
        }

        // Fixed copies captured by the listeners below
        val m = currentMonth
        val n= nextMonth
        val cy = currentYear.toInt()
        val ny = nextYear.toInt()

        // Water data loads for both the current and the following month, so entries spanning the
        // month boundary are available.
        loadVitaminTaskFor(true)
        if(m == n){
            loadWaterDataFor(m, cy, true)
        }
        else{
            loadWaterDataFor(m, cy, true)
            loadWaterDataFor(n, ny, true)
        }

        binding.swipeLayout.setOnRefreshListener {
            loadVitaminTaskFor(false)
            if(m == n){
                loadWaterDataFor(m, cy, false)
            }
            else{
                loadWaterDataFor(m, cy, false)
                loadWaterDataFor(n, ny, false)
            }

            // The spinner is cleared after a fixed 1000 ms, whether or not the reloads have
            // finished.
            Handler().postDelayed({
                binding.swipeLayout.isRefreshing = false
            }, 1000)
        }

        // Reload vitamin and water data when the vitamin cache expires
        (this.requireActivity() as MainActivity).viewmodel.setvitaminCacheExpiredLiveData.observe(viewLifecycleOwner) { hasCacheExpired ->
            if(hasCacheExpired){
                loadVitaminTaskFor(false)
                if(m == n){
                    loadWaterDataFor(m, cy, false)
                }
                else{
                    loadWaterDataFor(m, cy, false)
                    loadWaterDataFor(n, ny, false)
                }

                (activity as MainActivity).viewmodel.vitaminCacheExpired = false
            }
        }
    }


    private fun openDialogForShowConsumedWaterData(dateInUTC: String, totalConsumedWater: Int, consumedwaterData: String) {
        val dialog = Dialog(requireActivity(), R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<DialogConsumedWaterDataBinding>(
                LayoutInflater.from(
                        requireContext()
                ), R.layout.dialog_consumed_water_data, null, false)

        dialog.setContentView(binding.root)

        // With nothing consumed there is nothing to subtract, so the option is hidden.
        if(totalConsumedWater==0)
            hide(binding.subtractWater)

        binding.rlTopRoot.setOnClickListener {
            dialog.dismiss()
        }

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }


        binding.addWater.setOnClickListener {
            // The summary dialog is dismissed before the add or subtract dialog opens, so only one
            // dialog is shown at a time.
            dialog.dismiss()
            openDialogForAddSubtractWater("ADD",totalConsumedWater, dateInUTC)
        }

        binding.subtractWater.setOnClickListener {
            dialog.dismiss()
            openDialogForAddSubtractWater("SUBTRACT",totalConsumedWater, dateInUTC)
        }


        // dateInUTC is expected in yyyy-MM-dd form and is shown as, for example, "Mon 05
        // February".
        binding.txtDate.text = SimpleDateFormat("EEE dd MMMM", Locale.ENGLISH).format(defaultSimpleDateFormat.parse(dateInUTC) ?: Date())
        binding.txtConsumedWaterData.text = consumedwaterData

        dialog.show()

    }

    private fun openDialogForAddSubtractWater(type: String, totalConsumedWater: Int, dateInUTC: String) {
        val dialog = Dialog(requireActivity(), R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<DialogAddSubtractWaterBinding>(
                LayoutInflater.from(
                        requireContext()
                ), R.layout.dialog_add_subtract_water, null, false)

        dialog.setContentView(binding.root)

        binding.rlTopRoot.setOnClickListener {
            dialog.dismiss()
        }

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }


        if(type == "ADD") {
        binding.txtAddSubtractWater.text = "Add Water"
        }
        else{
            binding.txtAddSubtractWater.text = "Subtract Water"
        }


        binding.saveButton.setOnClickListener {
            // An empty amount is rejected here; any other text goes straight to toInt.
            if(binding.edtEnterAmount.text.toString() == ""){
                Util.showToast(activity, "Please Enter Amount")
            }
            else{
                dialog.dismiss()
                prepareRequestForWaterAddSubtract(dateInUTC, totalConsumedWater, binding.edtEnterAmount.text.toString().toInt(), type)
            }
        }

        binding.water250ml.setOnClickListener {
            dialog.dismiss()
            prepareRequestForWaterAddSubtract(dateInUTC, totalConsumedWater, 250, type)
        }

        binding.water500ml.setOnClickListener {
            dialog.dismiss()
            prepareRequestForWaterAddSubtract(dateInUTC, totalConsumedWater, 500, type)
        }

        binding.water750ml.setOnClickListener {
            dialog.dismiss()
            prepareRequestForWaterAddSubtract(dateInUTC, totalConsumedWater, 750, type)
        }

        binding.water1l.setOnClickListener {
            dialog.dismiss()
            prepareRequestForWaterAddSubtract(dateInUTC, totalConsumedWater, 1000, type)
        }


        dialog.show()

    }

    private fun prepareRequestForWaterAddSubtract(dateInUTC: String, totalConsumedWater: Int, waterConsumed: Int, type: String) {
        val jsonObject = JsonObject()
        val cal = Calendar.getInstance()

        var totalWaterConsumed = 0

        if(type == "ADD") {
             // The request carries the new daily total, not the change; for example, 750 plus 250
             // sends 1000.
             totalWaterConsumed = totalConsumedWater + waterConsumed
        }
        else{
             totalWaterConsumed = totalConsumedWater - waterConsumed
             // Subtracting more than was consumed clamps the total at zero; for example, 300 minus
             // 500 sends 0.
             totalWaterConsumed = if (totalWaterConsumed < 0) 0 else totalWaterConsumed
        }


        jsonObject.addProperty("IntakeDateAsString", dateInUTC)
        jsonObject.addProperty("amount", totalWaterConsumed)
        val userId: String = SharedPreference(requireContext()).read("USERID", "")
        // The stored id is read as a string with an empty default, and toInt throws if it is empty
        // or not numeric.
        jsonObject.addProperty("UserId", userId.toInt())
        // The update is only sent when a network is available; otherwise a snackbar is shown and
        // nothing is saved.
        if (activity?.let { verifyAvailableNetwork(it) }!!) {
            viewModel.addUpdateWaterTrackApiCall(requireContext(), jsonObject)
        } else {
            activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
        }

    }

}
