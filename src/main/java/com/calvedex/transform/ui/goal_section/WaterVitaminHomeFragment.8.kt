package com.calvedex.transform.ui.goal_section

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.Track
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner,
    AddUpdateUserVitaminListner, GetWaterLevelListner, AddUpdateWaterTrackListner,
    DeleteUserVitaminListener {

    private lateinit var binding: FragmentWaterVitaminHomeBinding
    private lateinit var mondate: String
    private lateinit var tuedate: String
    private lateinit var weddate: String
    private lateinit var thrusdate: String
    private lateinit var fridate: String
    private lateinit var satdate: String
    private lateinit var sundate: String

    /**
     * A fixed English locale keeps the formatted dates identical to the map keys whatever the
     * device locale is.
     */
    private val defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private var currentDayWaterAmount: Int = 0
    private var currentDayWaterAmountDouble: Double = 0.0
    private var strConsumed: String = "0.0L"
    /**
     * Holds one Track per date string, filled before setResponseForWater reads it.
     */
    private var waterLevelPerDay = HashMap<String, Track>()

    var TAG = javaClass.simpleName

    /**
     * Redraws the week's water markers from waterLevelPerDay and recomputes today's consumed total
     * and label.
     */
    private fun setResponseForWater() {
        // Reset first, so a refresh where no track matches today's date shows 0.0L instead of the
        // total from the previous call.
        currentDayWaterAmount = 0
        currentDayWaterAmountDouble = 0.0
        // One Calendar instance serves both the weekday highlight and every today comparison, so
        // they all refer to the same moment.
        val calendar = Calendar.getInstance()
        // Highlight the marker of the current day of the week
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            // Calendar numbers the days 1 for Sunday through 7 for Saturday, so the cases run from
            // Sunday to Saturday.
            1 -> {
                binding.rlWaterSunday.setBackgroundResource(R.drawable.circle_blue)
                binding.txtWaterSunday.setTextColor(resources.getColor(R.color.white))
            }
            2 -> {
                binding.rlWaterMonday.setBackgroundResource(R.drawable.circle_blue)
                binding.txtWaterMonday.setTextColor(resources.getColor(R.color.white))
            }
            3 -> {
                binding.rlWaterTuesday.setBackgroundResource(R.drawable.circle_blue)
                binding.txtWaterTuesday.setTextColor(resources.getColor(R.color.white))
            }
            4 -> {
                binding.rlWaterWednesday.setBackgroundResource(R.drawable.circle_blue)
                binding.txtWaterWednesday.setTextColor(resources.getColor(R.color.white))
            }
            5 -> {
                binding.rlWaterThursday.setBackgroundResource(R.drawable.circle_blue)
                binding.txtWaterThursday.setTextColor(resources.getColor(R.color.white))
            }
            6 -> {
                binding.rlWaterFriday.setBackgroundResource(R.drawable.circle_blue)
                binding.txtWaterFriday.setTextColor(resources.getColor(R.color.white))
            }
            7 -> {
                binding.rlWaterSaturday.setBackgroundResource(R.drawable.circle_blue)
                binding.txtWaterSaturday.setTextColor(resources.getColor(R.color.white))
            }
            else -> {
            }
        }

        // The lateinit day dates are read here first, so they must all be assigned before this
        // method runs or it throws on access.
        Log.i(
            TAG,
            "mondate=> " + mondate + ", tuedate=> " + tuedate+ ", wed=> " + weddate+ ", thirs=> " + thrusdate + ", fri => " + fridate + ", sat=> " + satdate +", sundate=> "+ sundate
        )

        // Keys must be "yyyy-MM-dd" strings in the same format as mondate and the other day
        // fields. A day with no track is skipped and its image is left as it was.
        val trackMonday = waterLevelPerDay.get(mondate)
        if (trackMonday != null) {
            var waterPer = 0
            try {
                // Any exception here, such as a zero goalAmount, leaves waterPer at 0, so the
                // marker still gets an image instead of the whole refresh failing. For example,
                // amount 1500 with goalAmount 2000 gives 75.
                waterPer = (trackMonday.amount * 100) / trackMonday.goalAmount
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "exception occured.")
            }
            val imgOneWaterMonday: ImageView = binding.imgWaterMonday
            setImageForWater(waterPer, imgOneWaterMonday)
            // Only the track whose date string equals today's formatted date feeds the daily total
            // shown below.
            var today = defaultSimpleDateFormat.format(calendar.time)
            if (today == mondate) {
                setCurrentDayWaterAmount(trackMonday.amount)
            }
        }

        val trackTuesday = waterLevelPerDay.get(tuedate)
        if (trackTuesday != null) {
            var waterPer = 0
            try {
                waterPer = (trackTuesday.amount * 100) / trackTuesday.goalAmount
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "exception occured.")
            }
            val imgOneWaterTuesday: ImageView = binding.imgWaterTuesday
            setImageForWater(waterPer, imgOneWaterTuesday)

            var today = defaultSimpleDateFormat.format(calendar.time)
            if (today == tuedate) {
                setCurrentDayWaterAmount(trackTuesday.amount)
            }
        }

        val trackWednesday = waterLevelPerDay.get(weddate)
        if (trackWednesday != null) {
            var waterPer = 0
            try {
                waterPer = (trackWednesday.amount * 100) / trackWednesday.goalAmount
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "exception occured.")
            }
            val imgOneWaterWenseday: ImageView = binding.imgWaterWednesday
            setImageForWater(waterPer, imgOneWaterWenseday)

            var today = defaultSimpleDateFormat.format(calendar.time)
            if (today == weddate) {
                setCurrentDayWaterAmount(trackWednesday.amount)
            }
        }

        val trackThursday = waterLevelPerDay.get(thrusdate)
        if (trackThursday != null) {
            var waterPer = 0
            try {
                waterPer = (trackThursday.amount * 100) / trackThursday.goalAmount
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "exception occured.")
            }
            val imgOneWaterThursday: ImageView = binding.imgWaterThursday
            setImageForWater(waterPer, imgOneWaterThursday)

            var today = defaultSimpleDateFormat.format(calendar.time)
            if (today == thrusdate) {
                setCurrentDayWaterAmount(trackThursday.amount)
            }
        }

        val trackFriday = waterLevelPerDay.get(fridate)
        if (trackFriday != null) {
            var waterPer = 0
            try {
                waterPer = (trackFriday.amount * 100) / trackFriday.goalAmount
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "exception occured.")
            }
            val imgOneWaterFriday: ImageView = binding.imgWaterFriday
            setImageForWater(waterPer, imgOneWaterFriday)
            var today = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)

            if (today == fridate) {
                setCurrentDayWaterAmount(trackFriday.amount)
            }
        }

        val trackSaturday = waterLevelPerDay.get(satdate)
        if (trackSaturday != null) {
            var waterPer = 0
            try {
                waterPer = (trackSaturday.amount * 100) / trackSaturday.goalAmount
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "exception occured.")
            }
            val imgOneWaterSaturday: ImageView = binding.imgWaterSaturday
            setImageForWater(waterPer, imgOneWaterSaturday)

            var today = defaultSimpleDateFormat.format(calendar.time)
            if (today == satdate) {
                setCurrentDayWaterAmount(trackSaturday.amount)
            }
        }

        val trackSunday = waterLevelPerDay.get(sundate)
        if (trackSunday != null) {
            var waterPer = 0
            try {
                waterPer = (trackSunday.amount * 100) / trackSunday.goalAmount
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "exception occured.")
            }
            val imgOneWaterSunday: ImageView = binding.imgWaterSunday
            setImageForWater(waterPer, imgOneWaterSunday)

            var today = defaultSimpleDateFormat.format(calendar.time)
            if (today == sundate) {
                setCurrentDayWaterAmount(trackSunday.amount)
            }
        }

        try {
            // The stored amount is divided by 1000 to show litres. For example, 1500 becomes 1.5,
            // displayed as "1.5L".
            currentDayWaterAmountDouble = currentDayWaterAmount / 1000.0
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "exception occured.")
        }
        // Uses the default locale, so some devices show a comma as the decimal separator.
        var amt = String.format("%.1f", currentDayWaterAmountDouble)
        strConsumed = amt + "L"

        binding.txtWaterAddedValue.text = strConsumed
        // The minus control appears only when today has a positive amount to subtract.
        if (currentDayWaterAmount > 0) {
            binding.imgWaterMinus.visibility = View.VISIBLE
        } else {
            binding.imgWaterMinus.visibility = View.GONE
        }
    }
}
