package com.calvedex.transform.ui.goal_section

import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.ui.goals.VitaminGoalsFragment
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.JsonObject
import com.jakewharton.threetenabp.AndroidThreeTen
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter

/**
 * A simple [Fragment] subclass.
 * Use the [WaterVitaminHomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner,
    AddUpdateUserVitaminListner, GetWaterLevelListner, AddUpdateWaterTrackListner,
    DeleteUserVitaminListener {


    var globalGetVitaminTaskModel: GetVitaminTasksModel? = null
    private var TAG = javaClass.simpleName
    private lateinit var binding: FragmentWaterVitaminHomeBinding
    internal lateinit var fromDateString: String
    internal lateinit var toDateString: String
    private lateinit var sundate: String

    private lateinit var mondate: String

    private lateinit var adapterVitaminHome: VitaminHomeAdapter
    private lateinit var viewModel: WaterVitaminViewModel

    private lateinit var currentDate: LocalDate

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
     */
    private val defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    internal lateinit var defaultDateTimeFormatter: DateTimeFormatter


    companion object {
        fun newInstance() =
            WaterVitaminHomeFragment()

        fun newInstance(data: GetVitaminTasksModel) =
            WaterVitaminHomeFragment().apply {
                // Held only in the field, not in the arguments Bundle, so it is lost if the system
                // recreates the fragment.
                globalGetVitaminTaskModel = data
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before any ThreeTen call. That is why the formatter is built here instead of at
        // field init, and why LocalDate.now() comes after it.
        AndroidThreeTen.init(requireContext().applicationContext)

        defaultDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        viewModel.setGetVitaminTasksListner(this)
        viewModel.setUpdateTaskStatusListner(this)
        viewModel.setAddUpdateUserVitaminListner(this)
        viewModel.setGetWaterLevelListner(this)
        viewModel.setAddUpdateWaterTrackListner(this)
        viewModel.setDeleteUserVitaminListener(this)

        // A null listener still marks the overlay clickable, so taps while it shows don't reach
        // the views behind it.
        binding.progressBarContainer.setOnClickListener(null)


        currentDate = LocalDate.now()

        // Covers the whole current year. In 2024 this gives "2024-01-01" to "2024-12-31", as
        // maxLength() for December is 31.
        val startDate = LocalDate.of(currentDate.year, Month.JANUARY.value, 1)
        val endDate = LocalDate.of(
            currentDate.year,
            Month.DECEMBER.value, Month.DECEMBER.maxLength()
        )

        fromDateString = defaultDateTimeFormatter.format(startDate)
        toDateString = defaultDateTimeFormatter.format(endDate)


        // Week starts on Monday; on a Sunday, step back so the current week is shown
        val calendar = Calendar.getInstance()
        // Value 2 is Calendar.MONDAY and field 7 below is DAY_OF_WEEK, where 1 is SUNDAY. With a
        // Sunday-first locale, setting Monday on a Sunday lands on the next day, which the step
        // back undoes.
        calendar.set(Calendar.DAY_OF_WEEK, 2)

        Log.i(TAG, Calendar.getInstance().get(7).toString())

        if (Calendar.getInstance().get(7) == 1) {
            calendar.add(Calendar.DATE, -7)
        }

        // Runs before mondate and sundate are parsed below, since those lateinit fields throw if
        // still unset.
        funSetCalendar(0, calendar)

        adapterVitaminHome = VitaminHomeAdapter(requireContext(),
            { taskId, isDone, position ->

                if (activity?.verifyAvailableNetwork()!!) {
                    // The local model is updated before the request is sent.
                    updateCheckUncheckedValueInMainResponse(
                        taskId,
                        isDone, position
                    )
                    // Cleared first so each request carries only this single toggle.
                    lstVitaminUpdate.clear()
                    val jsonObj: JsonObject = JsonObject().apply {
                        addProperty("TaskId", taskId)
                        addProperty("IsDone", isDone)

                    }
                    lstVitaminUpdate.add(jsonObj)
                    viewModel.updateTaskStatusApiCall(requireContext(), lstVitaminUpdate)
                } else {
                    activity?.let {
                        Snackbar(it, Util.NO_NETWORK, binding.rlCordinate)
                    }
                }


            },
            {
                openDialogForVitaminAdd()
            },
            {
                (activity as MainActivity).loadFragment(
                    VitaminGoalsFragment.newInstance(
                        globalGetVitaminTaskModel,
                        it, fromDateString, toDateString
                    ), true
                )
            })




        binding.recyclerVitamins.adapter = adapterVitaminHome

        binding.imgVitaminAddOut.setOnClickListener {
            openDialogForVitaminAdd()
        }
        binding.imgWaterPlus.setOnClickListener {
            // Does nothing when the fragment has no activity.
            activity?.verifyAvailableNetwork()?.let {
                if (it) {
                    viewModel.addUpdateWaterApiCall(requireContext(), 1)
                } else {
                    activity?.let {
                        Snackbar(it, Util.NO_NETWORK, binding.rlCordinate)
                    }
                }
            }
        }

        binding.imgWaterMinus.setOnClickListener {
            activity?.verifyAvailableNetwork()?.let {
                if (it) {
                    viewModel.addUpdateWaterApiCall(requireContext(), 2)
                } else {
                    activity?.let {
                        Snackbar(it, Util.NO_NETWORK, binding.rlCordinate)
                    }
                }
            }
        }

        binding.llTotalBack.setOnClickListener {
            // The calendar is shared by every day listener, so after stepping back each day button
            // refers to the earlier week.
            calendar.add(Calendar.DATE, -7)
            funSetCalendar(1, calendar)
        }

        // Days are numbered 1 for Monday through 7 for Sunday, relative to the calendar's Monday.
        binding.rlTotalMonday.setOnClickListener {
            funSetCalendar(1, calendar)
        }

        binding.rlTotalTuesday.setOnClickListener {
            funSetCalendar(2, calendar)
        }

        binding.rlTotalWednesday.setOnClickListener {
            funSetCalendar(3, calendar)
        }

        binding.rlTotalThursday.setOnClickListener {
            funSetCalendar(4, calendar)
        }

        binding.rlTotalFriday.setOnClickListener {
            funSetCalendar(5, calendar)
        }

        binding.rlTotalSaturday.setOnClickListener {
            funSetCalendar(6, calendar)
        }

        binding.rlTotalSunday.setOnClickListener {
            funSetCalendar(7, calendar)
        }

        binding.llWaterGoals.setOnClickListener {
            (activity as MainActivity).loadFragment(
                WaterGoalsFragment.newInstance(), true
            )
        }

        binding.llVitaminGoals.setOnClickListener {
            (activity as MainActivity).loadFragment(
                VitaminGoalsFragment.newInstance(
                    globalGetVitaminTaskModel,
                    -1, fromDateString, toDateString
                ), true
            )
        }


        loadVitaminTaskFor()


        // These four values are captured once here. Moving to another week later doesn't change
        // which months the refresh and cache observers reload.
        val currentYear =
            SimpleDateFormat("yyyy", Locale.ENGLISH).format(
                defaultSimpleDateFormat.parse(mondate) ?: Date()
            )
                .toInt()
        val currentMonth =
            SimpleDateFormat("MM", Locale.ENGLISH).format(
                defaultSimpleDateFormat.parse(mondate) ?: Date()
            )
                .toInt()

        val nextYear =
            SimpleDateFormat("yyyy", Locale.ENGLISH).format(
                defaultSimpleDateFormat.parse(sundate) ?: Date()
            )
                .toInt()

        val nextMonth =
            SimpleDateFormat("MM", Locale.ENGLISH).format(
                defaultSimpleDateFormat.parse(sundate) ?: Date()
            )
                .toInt()


        // A week can span two months, so both are loaded. For example, Monday 2024-12-30 to Sunday
        // 2025-01-05 gives 12/2024 and 1/2025.
        if (currentMonth == nextMonth) {
            loadWaterDataFor(currentMonth, currentYear)
        } else {
            loadWaterDataFor(currentMonth, currentYear)
            loadWaterDataFor(nextMonth, nextYear)
        }




        binding.swipeLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
        )
        binding.swipeLayout.setOnRefreshListener {
            loadWaterDataFor(currentMonth, currentYear, true)
            loadWaterDataFor(nextMonth, nextYear, true)
            loadVitaminTaskFor(true)
        }

        (activity as MainActivity).getViewmodel().trainCacheExpired.observe(viewLifecycleOwner,
            Observer {
                if (it) {
                    if (currentMonth == nextMonth) {
                        loadWaterDataFor(currentMonth, currentYear, true)
                    } else {
                        loadWaterDataFor(currentMonth, currentYear, true)
                        loadWaterDataFor(nextMonth, nextYear, true)
                    }
                    loadVitaminTaskFor(true)
                }

            })



    }
}
