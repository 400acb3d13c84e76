/*
 * Shows the user's vitamin checklist for today and a Monday-to-Sunday strip of daily water intake,
 * and lets the user tick vitamins, add vitamins and add or subtract water. onCreateView builds the
 * binding and view model; onActivityCreated then registers the fragment as the view model's
 * listener for each request type, fixes the year range and the shown week's seven date strings,
 * and starts the loads. Vitamin tasks and monthly water tracks are looked up in the local database
 * on a plain thread first and fetched from the server when absent; the fragment's own success
 * callbacks redraw the screen and store the response back in the database. Water tracks from every
 * loaded month collect in waterLevelPerDay, keyed by date string, and the week strip, the day
 * dialogs and today's total all read that map. Writes (task ticks, new vitamins, water totals) go
 * through the view model, and their success callbacks trigger reloads that bypass the cache.
 */
package com.calvedex.transform.ui.goal_section

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvedex.transform.R
import com.calvedex.transform.data.database.roomdb.BalanceDB
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.VitaminTask
import com.calvedex.transform.data.database.roomdb.WaterAndVitaminDao
import com.calvedex.transform.data.database.roomdb.WaterLevel
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.CustomVitaminHomeModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.VitaminLists
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.Track
import com.calvedex.transform.databinding.DialogAddSubtractWaterBinding
import com.calvedex.transform.databinding.DialogConsumedWaterDataBinding
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.ui.goals.VitaminGoalsFragment
import com.calvedex.transform.ui.goals.WaterGoalsFragment
import com.calvedex.transform.ui.goals.WeeklyVitaminGoalsFragment
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Util.NO_NETWORK
import com.calvedex.transform.util.Util.something_went_wrong
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.threetenabp.AndroidThreeTen
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter

/**
 * Implements six listener interfaces so the view model can report the start, success and failure
 * of each request back to this fragment. The Started callbacks show progressBarContainer and the
 * Success and Error callbacks hide it. The listener fields are assigned in onActivityCreated
 * before any load starts.
 */
class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner,
    AddUpdateUserVitaminListner, GetWaterLevelListner, AddUpdateWaterTrackListner,
    DeleteUserVitaminListener {

    companion object {
        fun newInstance(): WaterVitaminHomeFragment {
            return WaterVitaminHomeFragment()
        }

        /**
         * Hands over an already loaded task model so the vitamin goal links can pass it on at
         * once. onActivityCreated still runs loadVitaminTaskFor(true), which replaces it once the
         * cache or the server answers.
         */
        fun newInstance(data: GetVitaminTasksModel): WaterVitaminHomeFragment {
            val fragment = WaterVitaminHomeFragment()
            fragment.globalGetVitaminTaskModel = data

            return fragment
        }
    }

    /**
     * Both are assigned in onCreateView, which runs before onActivityCreated. Every callback and
     * click handler here dereferences them, so none may run before the view exists.
     */
    private lateinit var viewModel: WaterVitaminViewModel
    private lateinit var binding: FragmentWaterVitaminHomeBinding
    /**
     * Latest vitamin task model for the year range. It is replaced on each successful load, edited
     * in place by updateCheckUncheckedValueInMainResponse and serialized by SaveVitaminTasksToDb,
     * and the goal screens receive it. It is null until a load or newInstance(data) supplies it,
     * and onGetWaterLevelSuccess reads that null to decide whether to hide the overlay.
     */
    private var globalGetVitaminTaskModel: GetVitaminTasksModel? = null
    /**
     * Request body buffer for task status updates. The adapter callback clears it before adding,
     * so each call sends a list of exactly one {TaskId, IsDone} object.
     */
    var lstVitaminUpdate: MutableList<JsonObject> = ArrayList()
    /**
     * January 1 and December 31 of the current year as yyyy-MM-dd, set once in onActivityCreated.
     * They bound every vitamin task request and form the key under which the tasks are cached.
     */
    internal lateinit var fromDateString: String
    internal lateinit var toDateString: String
    private var TAG = javaClass.simpleName
    /**
     * Daily water tracks keyed by their intakeDateAsString, merged from every month loaded from
     * cache or server and never cleared, so a later load for the same date overwrites the earlier
     * entry. Tracks without a date share the one "unknown" key. Lookups use the date strings
     * funSetCalendar and defaultSimpleDateFormat produce, so only tracks whose key has that form
     * are found.
     */
    val waterLevelPerDay = HashMap<String, Track>()
    private lateinit var adapterVitaminHome: VitaminHomeAdapter
    /**
     * Shared yyyy-MM-dd formatter with an ENGLISH locale, so the strings it produces use ASCII
     * digits whatever the device locale; it builds and parses the week's date keys.
     */
    private val defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Today's water total in litres, as label text and (next field) in millilitres, all recomputed
     * by setResponseForWater. The plus and minus buttons start their dialog from the millilitre
     * value.
     */
    private var currentDayWaterAmountDouble: Double = 0.0
    private var strConsumed: String = "0.0L"
    private var currentDayWaterAmount: Int = 0
    private lateinit var currentDate: LocalDate
    /**
     * Formatter for fromDateString and toDateString. It is created in onActivityCreated after
     * AndroidThreeTen.init, and loadVitaminTaskFor, onGetVitaminTasksSuccess and
     * SaveVitaminTasksToDb depend on it being set.
     */
    internal lateinit var defaultDateTimeFormatter: DateTimeFormatter
    /**
     * The seven yyyy-MM-dd dates of the shown Monday-to-Sunday week, written by funSetCalendar.
     * The day tiles, the week strip in setResponseForWater and the month loads all read them, so
     * anything that moves the week must rerun funSetCalendar before those readers.
     */
    private lateinit var mondate: String
    private lateinit var tuedate: String
    private lateinit var weddate: String
    private lateinit var thrusdate: String
    private lateinit var fridate: String
    private lateinit var satdate: String
    private lateinit var sundate: String

    /**
     * Does all setup after the view exists: registers listeners, fixes the year range, places the
     * calendar on the current week, wires the adapter and click handlers, then starts the first
     * loads. The order matters: the week dates must exist before the month loads and before any
     * day tile can be tapped, and defaultDateTimeFormatter before loadVitaminTaskFor.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ThreeTen backport needs its time-zone data initialised before LocalDate.now() below;
        // it is initialised with the application context on every creation of this fragment.
        AndroidThreeTen.init(requireContext().applicationContext)

        defaultDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Listeners go in before the first request so each callback lands on this fragment.
        viewModel.getVitaminTasksListner = this
        viewModel.updateTaskStatusListner = this
        viewModel.addUpdateUserVitaminListner = this
        viewModel.getWaterLevelListner = this
        viewModel.addUpdateWaterTrackListner = this
        viewModel.deleteUserVitaminListener = this

        // setOnClickListener makes a view clickable even when given null, so while the progress
        // overlay is shown it takes taps instead of letting them reach the controls beneath it.
        binding.progressBarContainer.setOnClickListener(null)


        currentDate = LocalDate.now()

        // The whole current calendar year, January 1 to December 31 (December's maxLength is 31),
        // whatever today's month is.
        val startDate = LocalDate.of(currentDate.year, Month.JANUARY.value, 1)
        val endDate = LocalDate.of(
            currentDate.year,
            Month.DECEMBER.value, Month.DECEMBER.maxLength()
        )

        fromDateString = defaultDateTimeFormatter.format(startDate)
        toDateString = defaultDateTimeFormatter.format(endDate)


        // Week starts on Monday; on a Sunday, step back so the current week is shown
        val calendar = Calendar.getInstance()
        // Setting DAY_OF_WEEK to 2 (Monday) moves the date within the calendar's current week,
        // whose first day comes from the default locale. Where weeks start on Sunday, a Sunday
        // belongs to the week ahead, so the set lands on the following day.
        calendar.set(Calendar.DAY_OF_WEEK, 2)

        Log.i(TAG, Calendar.getInstance().get(7).toString())

        // get(7) reads the same field as Calendar.DAY_OF_WEEK, where 1 is Sunday. Example in a
        // locale whose week starts on Sunday: on a Sunday the set above gives the next day, and
        // minus 7 gives the Monday six days back, so the strip ends on today.
        if (Calendar.getInstance().get(7) == 1) {
            calendar.add(Calendar.DATE, -7)
        }

        // Zero offset: funSetCalendar records Monday through Sunday and leaves calendar on that
        // Sunday, which the back button below relies on.
        funSetCalendar(0, calendar)

        // Three callbacks: a task tick (taskId, isDone and a third value), a request to add a
        // vitamin, and a request to open the vitamin goals screen for one entry.
        adapterVitaminHome = VitaminHomeAdapter(requireContext(),
            { taskId, isDone, position ->

                if (activity?.verifyAvailableNetwork()!!) {
                    // The local model is updated first so that SaveVitaminTasksToDb, run after the
                    // server confirms, stores the new state.
                    updateCheckUncheckedValueInMainResponse(
                        taskId,
                        isDone, position
                    )
                    lstVitaminUpdate.clear()
                    val jsonObj: JsonObject = JsonObject().apply {
                        addProperty("TaskId", taskId)
                        addProperty("IsDone", isDone)

                    }
                    lstVitaminUpdate.add(jsonObj)
                    // The answer arrives in onUpdateTaskStatusSuccess, which caches the edited
                    // model and then refetches from the server.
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
        // The network check is a safe call on activity; with no activity attached the let block is
        // skipped and the tap does nothing.
        binding.imgWaterPlus.setOnClickListener {
            activity?.verifyAvailableNetwork()?.let {
                if (it) {
                    onActivityCreatedWaterAdd(binding.imgWaterPlus)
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
                    onActivityCreatedWaterSubtract(binding.imgWaterMinus)
                } else {
                    activity?.let {
                        Snackbar(it, Util.NO_NETWORK, binding.rlCordinate)
                    }
                }
            }
        }

        binding.llTotalBack.setOnClickListener {
            // The day tiles read the dates funSetCalendar sets from this calendar, which stands on
            // the shown week's Sunday: back two weeks, then forward a day to the earlier Monday.
            calendar.add(Calendar.DATE, -14)
            funSetCalendar(1, calendar)
            // setResponseForWater only redraws days that have a track, so the images are reset
            // first; days of the earlier week with no track then show water_1 instead of the later
            // week's image.
            listOf(binding.imgWaterMonday, binding.imgWaterTuesday, binding.imgWaterWednesday, binding.imgWaterThursday,
                binding.imgWaterFriday, binding.imgWaterSaturday, binding.imgWaterSunday)
                .forEach { it.setImageResource(R.drawable.water_1) }
            // Draws the earlier week from tracks already in waterLevelPerDay; the loads below
            // redraw it when their months arrive.
            setResponseForWater()
            // The months of the new Monday and Sunday decide which months to load; a week crossing
            // a month or year boundary needs both, and an unparsable date falls back to today.
            val backFrom = defaultSimpleDateFormat.parse(mondate) ?: Date()
            val backTo = defaultSimpleDateFormat.parse(sundate) ?: Date()
            val backFromMonth = SimpleDateFormat("MM", Locale.ENGLISH).format(backFrom).toInt()
            val backFromYear = SimpleDateFormat("yyyy", Locale.ENGLISH).format(backFrom).toInt()
            val backToMonth = SimpleDateFormat("MM", Locale.ENGLISH).format(backTo).toInt()
            val backToYear = SimpleDateFormat("yyyy", Locale.ENGLISH).format(backTo).toInt()
            loadWaterDataFor(backFromMonth, backFromYear)
            if (backToMonth != backFromMonth || backToYear != backFromYear) {
                loadWaterDataFor(backToMonth, backToYear)
            }
        }

        // Each day tile opens that day's consumed water.
        binding.rlTotalMonday.setOnClickListener {
            onActivityCreatedShowMondayWater(it)
        }

        binding.rlTotalTuesday.setOnClickListener {
            onActivityCreatedShowTuesdayWater(it)
        }

        binding.rlTotalWednesday.setOnClickListener {
            onActivityCreatedShowWednesdayWater(it)
        }

        binding.rlTotalThursday.setOnClickListener {
            onActivityCreatedShowThursdayWater(it)
        }

        binding.rlTotalFriday.setOnClickListener {
            onActivityCreatedShowFridayWater(it)
        }

        binding.rlTotalSaturday.setOnClickListener {
            onActivityCreatedShowSaturdayWater(it)
        }

        binding.rlTotalSunday.setOnClickListener {
            onActivityCreatedShowSundayWater(it)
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


        // true: use cached tasks for the year if the database has them before asking the server.
        loadVitaminTaskFor(true)


        // The month and year of the shown Monday and Sunday decide which monthly water records to
        // load; they differ only when the week crosses a month boundary, for example a week
        // running from the 29th to the 4th.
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


        // Only the months are compared: a week running from December into January has months 12
        // and 1, so it also takes the else branch and loads the month of each year.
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
        // Fixed copies captured by the listeners below
        val m = currentMonth
        val n= nextMonth
        val cy = currentYear.toInt()
        val ny = nextYear.toInt()

        // Pull-to-refresh skips the cache for the vitamin tasks and both months. It reloads the
        // months captured when the fragment was set up, even after the back button has moved the
        // strip to an earlier week.
        binding.swipeLayout.setOnRefreshListener {
            loadVitaminTaskFor(false)
            if(m == n){
                loadWaterDataFor(m, cy, false)
            }
            else{
                loadWaterDataFor(m, cy, false)
                loadWaterDataFor(n, ny, false)
            }

            // The spinner is cleared after one second on a timer, not when the loads finish;
            // Handler() binds to the looper of the calling thread, the main thread here.
            Handler().postDelayed({
                binding.swipeLayout.isRefreshing = false
            }, 1000)
        }

        // Reload vitamin and water data when the vitamin cache expires
        (this.requireActivity() as MainActivity).viewmodel.vitaminCacheExpired.observe(viewLifecycleOwner) { hasCacheExpired ->
            if(hasCacheExpired){
                // Same forced reload as pull-to-refresh; resetting the flag afterwards stops the
                // observer from reloading again until the flag is set to true once more.
                loadVitaminTaskFor(false)
                if(m == n){
                    loadWaterDataFor(m, cy, false)
                }
                else{
                    loadWaterDataFor(m, cy, false)
                    loadWaterDataFor(n, ny, false)
                }

                (activity as MainActivity).viewmodel.setVitaminCacheExpired(false)
            }
        }



    }

    private fun onActivityCreatedVitaminAdd(view: View) {
        openDialogForVitaminAdd()
    }

    /**
     * Both water buttons open the dialog for today: the date is today's yyyy-MM-dd and the start
     * amount is today's total as last computed by setResponseForWater. The view argument is not
     * used.
     */
    private fun onActivityCreatedWaterAdd(view: View) {
        openDialogForAddSubtractWater("ADD", currentDayWaterAmount,
            defaultSimpleDateFormat.format(Date()))
    }

    private fun onActivityCreatedWaterSubtract(view: View) {
        openDialogForAddSubtractWater("SUBTRACT", currentDayWaterAmount,
            defaultSimpleDateFormat.format(Date()))
    }

    private fun onActivityCreatedOpenNourishPlan(view: View) {
        (activity as MainActivity).loadFragment(MyPlanNourishFragment(), true)
    }

    /**
     * Opens the consumed-water dialog for the shown Monday, but only when that date is today or
     * earlier; taps on future days do nothing. The other six day handlers differ only in the date
     * field they read.
     */
    private fun onActivityCreatedShowMondayWater(view: View) {
        val currentCalendar = Calendar.getInstance()
        val currentDate = currentCalendar.time
        // Clearing the time fields turns today's instant into midnight so the comparison works by
        // day; milliseconds are left as they were, so for today the after() test is what normally
        // passes.
        currentDate.hours = 0
        currentDate.minutes = 0
        currentDate.seconds = 0

        // Parses in the system default time zone, the same zone as the Calendar above, so both
        // values are midnight in one zone.
        val mapDate = defaultSimpleDateFormat.parse(mondate)
        if (currentDate == mapDate || currentDate.after(mapDate)) {
            val trees = waterLevelPerDay[mondate]
            // A day without a track counts as 0 ml. Example: a 2000 ml track gives the label
            // "2.0L"; %.1f uses the default locale, so the decimal mark can differ.
            val alreadyConsumedWater = trees?.amount ?: 0
            val conseumedWater =
                String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
            val dateAsString = mondate
            openDialogForShowConsumedWaterData(
                dateAsString,
                alreadyConsumedWater,
                conseumedWater
            )
        }
    }

    private fun onActivityCreatedShowTuesdayWater(view: View) {
        val currentCalendar = Calendar.getInstance()
        val currentDate = currentCalendar.time
        currentDate.hours = 0
        currentDate.minutes = 0
        currentDate.seconds = 0

        // This handler parses with its own formatter in the default locale rather than
        // defaultSimpleDateFormat; for ASCII digits the yyyy-MM-dd pattern reads the same.
        val mapDate = SimpleDateFormat("yyyy-MM-dd").parse(tuedate)
        if (currentDate == mapDate || currentDate.after(mapDate)) {
            val trees = waterLevelPerDay[tuedate]
            val alreadyConsumedWater = trees?.amount ?: 0
            val conseumedWater =
                String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"

            val dateAsString = tuedate
            openDialogForShowConsumedWaterData(
                dateAsString,
                alreadyConsumedWater,
                conseumedWater
            )
        }
    }

    private fun onActivityCreatedShowWednesdayWater(view: View) {
        val currentCalendar = Calendar.getInstance()
        val currentDate = currentCalendar.time
        currentDate.hours = 0
        currentDate.minutes = 0
        currentDate.seconds = 0

        val mapDate = defaultSimpleDateFormat.parse(weddate)
        if (currentDate == mapDate || currentDate.after(mapDate)) {
            val trees = waterLevelPerDay[weddate]
            val alreadyConsumedWater = trees?.amount ?: 0
            val conseumedWater =
                String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
            val dateAsString = weddate
            openDialogForShowConsumedWaterData(
                dateAsString,
                alreadyConsumedWater,
                conseumedWater
            )
        }
    }

    private fun onActivityCreatedShowThursdayWater(view: View) {
        val currentCalendar = Calendar.getInstance()
        val currentDate = currentCalendar.time
        currentDate.hours = 0
        currentDate.minutes = 0
        currentDate.seconds = 0

        val mapDate = defaultSimpleDateFormat.parse(thrusdate)
        if (currentDate == mapDate || currentDate.after(mapDate)) {
            val trees = waterLevelPerDay[thrusdate]
            val alreadyConsumedWater = trees?.amount ?: 0
            val conseumedWater =
                String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
            val dateAsString = thrusdate
            openDialogForShowConsumedWaterData(
                dateAsString,
                alreadyConsumedWater,
                conseumedWater
            )
        }
    }

    private fun onActivityCreatedShowFridayWater(view: View) {
        val currentCalendar = Calendar.getInstance()
        val currentDate = currentCalendar.time
        currentDate.hours = 0
        currentDate.minutes = 0
        currentDate.seconds = 0

        val mapDate = defaultSimpleDateFormat.parse(fridate)
        if (currentDate == mapDate || currentDate.after(mapDate)) {
            val trees = waterLevelPerDay[fridate]
            val alreadyConsumedWater = trees?.amount ?: 0
            val conseumedWater =
                String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
            val dateAsString = fridate
            openDialogForShowConsumedWaterData(
                dateAsString,
                alreadyConsumedWater,
                conseumedWater
            )
        }
    }

    //on sat clicked
    private fun onActivityCreatedShowSaturdayWater(view: View) {
        val currentCalendar = Calendar.getInstance()
        val currentDate = currentCalendar.time
        currentDate.hours = 0
        currentDate.minutes = 0
        currentDate.seconds = 0

        val mapDate = defaultSimpleDateFormat.parse(satdate)
        if (currentDate == mapDate || currentDate.after(mapDate)) {
            val trees = waterLevelPerDay[satdate]
            val alreadyConsumedWater = trees?.amount ?: 0
            val conseumedWater =
                String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
            val dateAsString = satdate
            openDialogForShowConsumedWaterData(
                dateAsString,
                alreadyConsumedWater,
                conseumedWater
            )
        }
    }

    //on sun clicked

    private fun onActivityCreatedShowSundayWater(view: View) {
        val currentCalendar = Calendar.getInstance()
        val currentDate = currentCalendar.time
        currentDate.hours = 0
        currentDate.minutes = 0
        currentDate.seconds = 0

        val mapDate = defaultSimpleDateFormat.parse(sundate)
        if (currentDate == mapDate || currentDate.after(mapDate)) {
            val trees = waterLevelPerDay[sundate]
            val alreadyConsumedWater = trees?.amount ?: 0
            val conseumedWater =
                String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
            val dateAsString = sundate
            openDialogForShowConsumedWaterData(
                dateAsString,
                alreadyConsumedWater,
                conseumedWater
            )
        }
    }

    private fun onActivityCreatedOpenWaterGoals(view: View) {
        (requireActivity() as MainActivity).loadFragment(WaterGoalsFragment.newInstance(), true)
    }

    private fun onActivityCreatedOpenWeeklyVitaminGoals(view: View) {
        (requireActivity() as MainActivity).loadFragment(
            WeeklyVitaminGoalsFragment.newInstance(),
            true
        )
    }

    /**
     * Marks today's task of one vitamin done or undone in globalGetVitaminTaskModel without any
     * network call. It looks at entries whose userVitaminId equals the third argument and, within
     * them, at task-list entries dated today whose first individual task has the given
     * vitaminTaskId; only that first individual task is changed. Nothing happens when the model or
     * its vitaminLists is null.
     */
    private fun updateCheckUncheckedValueInMainResponse(vitaminTaskId: Int, isTaskDone: Boolean, userVitaminId: Int) {
        globalGetVitaminTaskModel?.vitaminLists?.indices?.forEach { i ->
            if (globalGetVitaminTaskModel!!.vitaminLists[i].userVitaminId == userVitaminId) {
                val c = Calendar.getInstance()
                val todayDate = SimpleDateFormat("yyyy-MM-dd").format(c.time)
                globalGetVitaminTaskModel!!.vitaminLists[i].vitaminTaskList!!.indices.forEach { j ->
                    val twoWeerkDateInString = SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(globalGetVitaminTaskModel!!.vitaminLists[i].vitaminTaskList!![j].taskDate))
                    if(twoWeerkDateInString == todayDate) {
                        if (globalGetVitaminTaskModel!!.vitaminLists[i].vitaminTaskList!![j].individualTasks!![0].vitaminTaskId == vitaminTaskId) {
                            globalGetVitaminTaskModel!!.vitaminLists[i].vitaminTaskList!![j].individualTasks!![0].isTaskDone = isTaskDone
                        }
                    }


                }
            }
        }
    }

    /**
     * Dialog for one day up to today: shows its date and consumed litres, and offers add or
     * subtract starting from that day's total in millilitres. dateInUTC is the yyyy-MM-dd key
     * string, passed on unchanged and later sent as IntakeDateAsString.
     */
    private fun openDialogForShowConsumedWaterData(dateInUTC: String, totalConsumedWater: Int, consumedwaterData: String) {
        val dialog = Dialog(requireActivity(), R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<DialogConsumedWaterDataBinding>(
                LayoutInflater.from(
                        requireContext()
                ), R.layout.dialog_consumed_water_data, null, false)

        dialog.setContentView(binding.root)

        // With nothing consumed there is nothing to subtract, so the button is hidden.
        if(totalConsumedWater==0)
            hide(binding.subtractWater)

        binding.rlTopRoot.setOnClickListener {
            dialog.dismiss()
        }

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }


        // Dismissing first and then opening the add/subtract dialog keeps one dialog on screen;
        // both dialogs carry the same date and starting total.
        binding.addWater.setOnClickListener {
            dialog.dismiss()
            openDialogForAddSubtractWater("ADD",totalConsumedWater, dateInUTC)
        }

        binding.subtractWater.setOnClickListener {
            dialog.dismiss()
            openDialogForAddSubtractWater("SUBTRACT",totalConsumedWater, dateInUTC)
        }


        // The header shows the abbreviated weekday, two-digit day and full month name in English;
        // an unparsable date string shows today instead.
        binding.txtDate.text = SimpleDateFormat("EEE dd MMMM", Locale.ENGLISH).format(defaultSimpleDateFormat.parse(dateInUTC) ?: Date())
        binding.txtConsumedWaterData.text = consumedwaterData

        dialog.show()

    }

    /**
     * Collects an amount from the preset buttons (250, 500, 750 or 1000 ml) or the typed field,
     * then turns it into a new day total through prepareRequestForWaterAddSubtract. type is
     * compared with "ADD" only; any other value acts as subtraction for both the title and the
     * arithmetic.
     */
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


        // The title is the only visible difference; the same type string is passed on and decides
        // the arithmetic.
        if(type == "ADD") {
        binding.txtAddSubtractWater.text = "Add Water"
        }
        else{
            binding.txtAddSubtractWater.text = "Subtract Water"
        }


        binding.saveButton.setOnClickListener {
            // Only empty text is refused; otherwise the text goes through toInt, which throws
            // NumberFormatException for anything that is not a whole number within Int range.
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

    /**
     * Sends the day's new absolute total rather than the change, as IntakeDateAsString, amount and
     * UserId. Example: a total of 750 with ADD 500 sends 1250; with SUBTRACT 1000 it computes
     * -250, which is clamped to 0.
     */
    private fun prepareRequestForWaterAddSubtract(dateInUTC: String, totalConsumedWater: Int, waterConsumed: Int, type: String) {
        val jsonObject = JsonObject()
        val cal = Calendar.getInstance()

        var totalWaterConsumed = 0

        if(type == "ADD") {
             totalWaterConsumed = totalConsumedWater + waterConsumed
        }
        else{
             totalWaterConsumed = totalConsumedWater - waterConsumed
             totalWaterConsumed = if (totalWaterConsumed < 0) 0 else totalWaterConsumed
        }


        jsonObject.addProperty("IntakeDateAsString", dateInUTC)
        jsonObject.addProperty("amount", totalWaterConsumed)
        // The stored USERID is parsed with toInt, so it must be a decimal integer string, or
        // NumberFormatException is thrown before any request goes out.
        val userId: String = SharedPreference(requireContext()).read("USERID", "")
        jsonObject.addProperty("UserId", userId.toInt())
        // The result arrives in onAddUpdateWaterTrackSuccess, which reloads the shown week's
        // months from the server.
        if (activity?.let { verifyAvailableNetwork(it) }!!) {
            viewModel.addUpdateWaterTrackApiCall(requireContext(), jsonObject)
        } else {
            activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
        }

    }

    /**
     * Builds the add-vitamin dialog from a plain layout with findViewById; only a non-empty name
     * is accepted, and the dialog closes before the request is built. The dialog needs an attached
     * activity.
     */
    private fun openDialogForVitaminAdd() {
        val dialog = activity?.let { Dialog(it, R.style.DialogThemeAnother) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_add_vitamin)
        val imgClose = dialog.findViewById<View>(R.id.imgClose) as ImageView
        val edtVitmain = dialog.findViewById<View>(R.id.edtVitmain) as EditText
        val rlSave = dialog.findViewById<View>(R.id.rlSave) as RelativeLayout
        val rlTopRoot = dialog.findViewById<View>(R.id.rlTopRoot) as RelativeLayout
        imgClose.setOnClickListener { dialog.dismiss() }
        rlTopRoot.setOnClickListener { dialog.dismiss() }
        rlSave.setOnClickListener {
            if (edtVitmain.text.toString() != "") {
                dialog.dismiss()
                prepareJsonForAddVitamin(edtVitmain)
            } else {
                Util.showToast(activity, "Please enter Vitamin Name")
            }
        }
        dialog.show()
    }

    /**
     * Returns an update body for an existing vitamin without sending it: the same fixed defaults
     * as prepareJsonForAddVitamin plus the given UserVitaminId and name. Every day and month flag
     * is false, counts and type ids are 1, reminders are 0 or off, and both timestamps are today's
     * yyyy-MM-dd.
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


        // Same USERID rule as the water request: toInt throws on a value that is not a whole
        // number.
        val sharedPreference = SharedPreference(activity)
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
        return jsonObject
    }


    /**
     * Builds the create body from the typed name with the same defaults as the update body but
     * without UserVitaminId, and sends it when the network is up. Success runs
     * onAddUpdateUserVitaminSuccess, which reloads the year's tasks so the new vitamin appears.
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

        if (activity?.verifyAvailableNetwork()!!) {
            viewModel.addUpdateUserVitaminApiCall(requireContext(), jsonObject)
        } else {
            activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
        }
    }

    /**
     * Only creates the binding and the fragment-scoped view model; all listeners and loads are set
     * up later in onActivityCreated, which depends on both being assigned here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_water_vitamin_home, container, false
        )
        viewModel = ViewModelProvider(this).get(WaterVitaminViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onGetVitaminTasksStarted() {
        binding.progressBarContainer.show()

    }

    /**
     * On success the model becomes the shared copy, the list is redrawn, and the response is
     * stored in the database under the from/to years and months on an IO coroutine; the overlay is
     * hidden in both branches.
     */
    override fun onGetVitaminTasksSuccess(response: GetVitaminTasksModel?) {
        binding.progressBarContainer.hide()

        if (response != null && response.success) {
            globalGetVitaminTaskModel = response
            setResponseForVitamin(response)

            // Cache the fetched tasks for the selected month range
            Coroutines.io {
                // The range is parsed again from the year strings so the cache key matches the one
                // loadVitaminTaskFor looks up.
                val formFrom: LocalDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
                val formTo: LocalDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)
                val db = DBHelper.initialize(requireContext().applicationContext).openDB()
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

    /**
     * Turns the task model into two-vitamin rows for the adapter, setting each vitamin's task id
     * and check state from its task entry dated today. Example with three vitamins: i = 0 gives
     * the row (0, 1); at i = 2 the test size - 2 >= i is 1 >= 2, false, so the row gets a
     * placeholder second slot.
     */
    private fun setResponseForVitamin(getVitaminTasksModel: GetVitaminTasksModel) {
        if (getVitaminTasksModel.vitaminLists != null && getVitaminTasksModel.vitaminLists!!.size > 0) {
            var arrVitaminData = ArrayList<CustomVitaminHomeModel>()
            var calendar = Calendar.getInstance()
            var taskDate = defaultSimpleDateFormat.format(calendar.time)

            // Each row pairs two vitamins; a missing second one becomes a placeholder entry
            for (i in 0..getVitaminTasksModel.vitaminLists!!.size - 1 step 2) {
                var vitaminHo = CustomVitaminHomeModel()
                vitaminHo.vitaminFirst = getVitaminTasksModel.vitaminLists!![i]
                if (getVitaminTasksModel.vitaminLists!![i].vitaminTaskList != null) {
                    if (getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!!.size > 0) {
                        for (k in 0..getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!!.size - 1) {
                            var taskDateGetFirst = defaultSimpleDateFormat.format(
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                    getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].taskDate
                                )
                            )
                            // Only today's entry counts, and its first individual task supplies
                            // the task id and check state. When no entry falls on today, neither
                            // field is assigned here, so they keep whatever the model already
                            // holds.
                            if (taskDateGetFirst == taskDate) {
                                if (getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].individualTasks != null &&
                                    getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].individualTasks!!.size > 0
                                ) {
                                    vitaminHo.vitaminFirst!!.taskId =
                                        getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].individualTasks!![0].vitaminTaskId
                                    if (getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].individualTasks!![0].isTaskDone == true) {
                                        vitaminHo.vitaminFirst!!.showButtonChecked = true
                                    } else {
                                        vitaminHo.vitaminFirst!!.showButtonChecked = false
                                    }
                                } else {
                                    vitaminHo.vitaminFirst!!.showButtonChecked = false
                                }
                            }
                        }
                    } else {
                        vitaminHo.vitaminFirst!!.showButtonChecked = false
                    }
                } else {
                    vitaminHo.vitaminFirst!!.showButtonChecked = false
                }
                // size - 2 >= i holds exactly when index i + 1 exists, so this test guards the i +
                // 1 reads below.
                if (getVitaminTasksModel.vitaminLists!!.size - 2 >= i && getVitaminTasksModel.vitaminLists!![i + 1] != null) {

                    vitaminHo.vitaminSecond = getVitaminTasksModel.vitaminLists!![i + 1]

                    if (getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList != null) {
                        if (getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!!.size > 0) {
                            for (k in 0..getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!!.size - 1) {
                                var taskDateGetSecond = defaultSimpleDateFormat.format(
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                        getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].taskDate
                                    )
                                )
                                if (taskDateGetSecond == taskDate) {
                                    if (getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].individualTasks != null &&
                                        getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].individualTasks!!.size > 0
                                    ) {
                                        vitaminHo.vitaminSecond!!.taskId =
                                            getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].individualTasks!![0].vitaminTaskId
                                        if (getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].individualTasks!![0].isTaskDone == true) {
                                            vitaminHo.vitaminSecond!!.showButtonChecked = true
                                        } else {
                                            vitaminHo.vitaminSecond!!.showButtonChecked = false
                                        }
                                    } else {
                                        vitaminHo.vitaminSecond!!.showButtonChecked = false
                                    }
                                }

                            }
                        } else {
                            vitaminHo.vitaminSecond!!.showButtonChecked = false
                        }
                    } else {
                        vitaminHo.vitaminSecond!!.showButtonChecked = false
                    }
                } else {
                    // Placeholder for the empty second slot of an odd last row, built with only
                    // its last three constructor arguments set.
                    vitaminHo.vitaminSecond = VitaminLists(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null, true, false, 0
                    )
                }
                arrVitaminData.add(vitaminHo)
            }
            loadAdapter(arrVitaminData)
            // With an even count every row is full and the separate add image is shown; with an
            // odd count it is hidden while the last row has an empty slot. A null or empty list
            // also shows it and leaves the adapter's rows as they were.
            if (getVitaminTasksModel.vitaminLists!!.size % 2 == 0) {
                binding.imgVitaminAddOut.visibility = View.VISIBLE
            } else {
                binding.imgVitaminAddOut.visibility = View.GONE
            }

        } else {
            binding.imgVitaminAddOut.visibility = View.VISIBLE
        }

    }


    override fun onGetVitaminTasksError(message: String) {
        binding.progressBarContainer.hide()
    }

    private fun loadAdapter(arrVitaminData: List<CustomVitaminHomeModel>) {
        adapterVitaminHome.setVitaminList(arrVitaminData)
    }

    override fun onUpdateTaskStatusStarted() {
        binding.progressBarContainer.show()

    }

    /**
     * On confirmed success the edited model is cached and a fresh copy fetched, on a separate
     * thread because SaveVitaminTasksToDb opens the database directly. A response with success
     * false only hides the overlay.
     */
    override fun onUpdateTaskStatusSuccess(response: BasicResponseModel?) {
        binding.progressBarContainer.hide()
        if (response != null) {
            if (response.success!!) {
                activity?.let {
                    Snackbar(it, Util.successfully_saved, binding.rlCordinate)
                }
                // Follow-up work runs off the main thread
                Thread {
                    refreshAfterUpdate(this)
                }.start()
            }
        }

    }

    // Caches the current vitamin tasks for the from/to date range, then refreshes from the server
    private fun SaveVitaminTasksToDb() {
        val fromDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
        val toDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)
        val dbHelper =
            DBHelper.initialize(requireContext().applicationContext).openDB()
        val vitaminTaskDao: WaterAndVitaminDao = dbHelper.waterAndVitaminDao()

        val fromYear = fromDate.year
        val fromMonth = fromDate.monthValue
        val toYear = toDate.year
        val toMonth = toDate.monthValue
        // Serializes the in-memory model, including the tick just applied by
        // updateCheckUncheckedValueInMainResponse, so the cache holds the new state before the
        // server copy arrives. The key is the from/to year and month of the year range, the same
        // one onGetVitaminTasksSuccess writes.
        val vitaminTasksInString = Gson().toJson(globalGetVitaminTaskModel)

        vitaminTaskDao.insertAllVitaminTasks(
            VitaminTask(
                fromYear,
                toYear,
                fromMonth,
                toMonth,
                vitaminTasksInString
            )
        )
        DBHelper.closeDB(dbHelper)
        // Still on the background thread; the server response is later handed to saveVitaminTasks
        // through updateLocalDbFromVitaminResponse.
        updateLocalDBFromServer()
    }

    override fun onUpdateTaskStatusError(message: String) {
        binding.progressBarContainer.hide()
    }

    override fun onAddUpdateUserVitaminStarted() {
        binding.progressBarContainer.show()
    }

    /**
     * After a vitamin is added, all tasks for the current calendar year are requested again; the
     * response goes through onGetVitaminTasksSuccess, which redraws the list and rewrites the
     * cache.
     */
    override fun onAddUpdateUserVitaminSuccess(response: BasicResponseModel?) {
        binding.progressBarContainer.hide()
        response?.let {
            if (it.success!!) {
                if ((activity?.verifyAvailableNetwork()!!)) {
                    // Reload the vitamin tasks for the current calendar year
                    val startDate = SimpleDateFormat("yyyy").format(Date().time) + "-" + "01" + "-" + "01"
                    // The same January 1 to December 31 range as fromDateString and toDateString,
                    // built from today's year in the default locale.
                    val year = SimpleDateFormat("yyyy").format(Date().time)
                    val endDate = (year.toInt()).toString() + "-" + "12" + "-" + "31"
                    viewModel.getVitaminTasksApiCall(
                        requireContext(),
                        startDate,
                        endDate
                    )
                } else {
                    activity?.Snackbar(NO_NETWORK, binding.rlCordinate)
                }
            }
        }
    }

    override fun onAddUpdateUserVitaminError(message: String) {
        binding.progressBarContainer.hide()
        activity?.Snackbar(something_went_wrong, binding.rlCordinate)
    }

    override fun onGetWaterLevelStarted() {
        binding.progressBarContainer.show()
    }

    /**
     * Merges one month's tracks into waterLevelPerDay, redraws the week, and caches the whole
     * response under forYear and forMonth on an IO coroutine. A null or failed response only hides
     * the overlay.
     */
    override fun onGetWaterLevelSuccess(
        response: GetWaterLevelModel?,
        forMonth: Int,
        forYear: Int
    ) {
        if (response == null || response.success == false) {
            binding.progressBarContainer.hide()
            return
        }
        // Tracks are added by date, so loading a second month for a week that crosses months keeps
        // the first month's days.
        response.trackList.forEach {
            val key = it.intakeDateAsString ?: "unknown"
            waterLevelPerDay[key] = it
        }

        setResponseForWater()
        //save it to db
        Coroutines.io {
            val dbHelper =
                DBHelper.initialize(requireContext().applicationContext).openDB()
            val waterAndVitaminDao: WaterAndVitaminDao = dbHelper.waterAndVitaminDao()
            waterAndVitaminDao.insertAllWaterLevels(
                WaterLevel(
                    forYear,
                    forMonth,
                    Gson().toJson(response, GetWaterLevelModel::class.java)
                )
            )
            DBHelper.closeDB(dbHelper)
        }

        // While no vitamin model is present the overlay stays up, leaving it to the vitamin
        // callbacks to hide.
        if (globalGetVitaminTaskModel != null) {
            binding.progressBarContainer.hide()
        }
    }

    /**
     * Redraws the water section from waterLevelPerDay: highlights today's weekday marker, fills
     * each day image of the shown week that has a track, and shows today's total in litres with
     * the minus button only when it is above zero. It runs after every merge of tracks and from
     * the back button.
     */
    private fun setResponseForWater() {
        currentDayWaterAmountDouble = 0.0
        // One Calendar instance serves both the weekday highlight and today's total, so they
        // refer to the same moment.
        val calendar = Calendar.getInstance()
        // Today's track, whichever week is shown; a refresh with no track for today shows 0.0L
        // instead of the total from the previous call.
        currentDayWaterAmount = waterLevelPerDay[defaultSimpleDateFormat.format(calendar.time)]?.amount ?: 0
        // Highlight the marker of the current day of the week
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; only today's weekday marker is
            // painted, whichever week the strip shows.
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

        Log.i(
            TAG,
            "mondate=> " + mondate + ", tuedate=> " + tuedate+ ", wed=> " + weddate+ ", thirs=> " + thrusdate + ", fri => " + fridate + ", sat=> " + satdate +", sundate=> "+ sundate
        )

        val trackMonday = waterLevelPerDay.get(mondate)
        if (trackMonday != null) {
            var waterPer = 0
            try {
                // Integer percentage of the day's goal, rounded down: 1200 ml of a 2000 ml goal
                // gives 60, which setImageForWater maps to water_5. A zero goalAmount throws
                // ArithmeticException, which is caught, so waterPer stays 0 and the day shows
                // water_9.
                waterPer = (trackMonday.amount * 100) / trackMonday.goalAmount
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "exception occured.")
            }
            val imgOneWaterMonday: ImageView = binding.imgWaterMonday
            setImageForWater(waterPer, imgOneWaterMonday)
        }

        // Same calculation for Tuesday; the remaining days repeat it with their own date and
        // image.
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
        }

        try {
            // Example: 1500 ml becomes 1.5 and the label "1.5L"; the format uses the default
            // locale, so the decimal mark can differ.
            currentDayWaterAmountDouble = currentDayWaterAmount / 1000.0
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "exception occured.")
        }
        var amt = String.format("%.1f", currentDayWaterAmountDouble)
        strConsumed = amt + "L"

        binding.txtWaterAddedValue.text = strConsumed
        if (currentDayWaterAmount > 0) {
            binding.imgWaterMinus.visibility = View.VISIBLE
        } else {
            binding.imgWaterMinus.visibility = View.GONE
        }
    }

    /**
     * Picks one of nine images from a day's percentage of its goal; a negative percentage matches
     * no branch and leaves the image as it was.
     */
    private fun setImageForWater(percentageWater: Int, imgWater: ImageView) {
        // Each bucket covers about 14 percentage points, so 50 shows water_4 and 100 or more shows
        // water_8. Zero gets its own water_9 image.
        if (percentageWater == 0) {
            imgWater.setImageResource(R.drawable.water_9)
        } else if (percentageWater in 1..14) {
            imgWater.setImageResource(R.drawable.water_1)
        } else if (percentageWater in 15..28) {
            imgWater.setImageResource(R.drawable.water_2)
        } else if (percentageWater in 29..42) {
            imgWater.setImageResource(R.drawable.water_3)
        } else if (percentageWater in 43..56) {
            imgWater.setImageResource(R.drawable.water_4)
        } else if (percentageWater in 57..70) {
            imgWater.setImageResource(R.drawable.water_5)
        } else if (percentageWater in 71..84) {
            imgWater.setImageResource(R.drawable.water_6)
        } else if (percentageWater in 85..99) {
            imgWater.setImageResource(R.drawable.water_7)
        } else if (percentageWater >= 100) {
            imgWater.setImageResource(R.drawable.water_8)
        }
    }

    /**
     * A failed month load hides the overlay and shows the generic error; waterLevelPerDay and the
     * strip keep whatever they held.
     */
    override fun onGetWaterLevelError(message: String) {
        binding.progressBarContainer.hide()
        activity?.let {
            Snackbar(it, Util.something_went_wrong, binding.rlCordinate)
        }
    }

    //region Custom Fun
    private fun funSetCalendar(days: Int, mondayDate: Calendar) {

        // Moves the passed calendar by days, then records it and the six following days as mondate
        // through sundate, stepping one day per iteration. The calendar is changed in place and
        // ends on the Sunday, so a later call continues from there.
        mondayDate.add(Calendar.DATE, days)

        for (i in 0..6) {
            val currentDate = mondayDate.time

            if (i == 0) {
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(currentDate)
                // A pattern with three y letters still prints the full year, so four-digit years
                // give the same text as yyyy-MM-dd and match the keys built with
                // defaultSimpleDateFormat.
                mondate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 1) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                tuedate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 2) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                weddate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 3) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                thrusdate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 4) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                fridate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 5) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                satdate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 6) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                sundate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            }
        }
    }
    //endregion

    //region Override Fun

    override fun onAddUpdateWaterTrackStarted() {
        binding.progressBarContainer.show()
    }

    /**
     * After a water total is saved, the shown week's months are fetched from the server, bypassing
     * the cache, so the new amount reaches waterLevelPerDay, the strip and the cached month.
     */
    override fun onAddUpdateWaterTrackSuccess(response: BasicResponseModel?) {
        binding.progressBarContainer.hide()
        response?.let {
            if (it.success!!) {
                activity?.let { it2 ->
                    Snackbar(
                        it2,
                        Util.successfully_saved, binding.rlCordinate
                    )
                }

                if (activity?.verifyAvailableNetwork()!!) {
                    val cyear = SimpleDateFormat("yyyy", Locale.ENGLISH)
                        .format(defaultSimpleDateFormat.parse(mondate) ?: Date()).toInt()
                    val cmonth = SimpleDateFormat("MM", Locale.ENGLISH)
                        .format(defaultSimpleDateFormat.parse(mondate) ?: Date()).toInt()

                    val cyear1 = SimpleDateFormat("yyyy", Locale.ENGLISH)
                        .format(defaultSimpleDateFormat.parse(sundate) ?: Date()).toInt()
                    val cmonth1 = SimpleDateFormat("MM", Locale.ENGLISH)
                        .format(defaultSimpleDateFormat.parse(sundate) ?: Date()).toInt()

                    // A week spanning two months needs the data of both months
                    if (cmonth == cmonth1) {
                        loadWaterDataFor(cmonth, cyear, false)
                    } else {
                        loadWaterDataFor(cmonth, cyear, false)
                        loadWaterDataFor(cmonth1, cyear1, false)
                    }


                } else {
                    activity?.let { it1 -> Snackbar(it1, Util.NO_NETWORK, binding.rlCordinate) }
                }
            }
        }
    }

    override fun onAddUpdateWaterTrackError(message: String) {
        binding.progressBarContainer.hide()
        activity?.let {
            Snackbar(it, Util.something_went_wrong, binding.rlCordinate)
        }
    }

    override fun onDeleteUserVitaminStarted() {
        binding.progressBarContainer.show()
    }

    /**
     * After a delete the task list is fetched again from the server, skipping the cache.
     */
    override fun onDeleteUserVitaminSuccess(response: BasicResponseModel) {
        binding.progressBarContainer.hide()
        if (response.success == true) {
            activity?.let { activities ->
                Snackbar(
                    activities,
                    Util.successfully_deleted,
                    binding.rlCordinate
                )
            }
            loadVitaminTaskFor(false)

        }
    }

    override fun onDeleteUserVitaminFailure(errorMessage: String) {
        binding.progressBarContainer.hide()
        activity?.let {
            Snackbar(it, Util.something_went_wrong, binding.rlCordinate)
        }
    }


    //endregion

    private fun loadVitaminTaskFor(searchInDBFirst: Boolean) {
        // Loads the year's vitamin tasks, from the database first when searchInDBFirst is true,
        // otherwise straight from the server. Dates outside four-digit years or months 1 to 12 are
        // logged and dropped without any request.
        val toDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)
        val fromDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
        if (fromDate.year !in 1000..9999 || fromDate.monthValue !in 1..12) {
            Log.d(javaClass.simpleName, "invalid from date. from year = ${fromDate.year}, month = ${fromDate.monthValue}")
            return
        }

        if (toDate.year !in 1000..9999 || toDate.monthValue !in 1..12) {
            Log.d(javaClass.simpleName, "invalid from date. to year = ${toDate.year}, to month = ${toDate.monthValue}")
            return
        }

        // Forced path used by refresh, cache expiry and delete; without network only a snackbar is
        // shown and the current list stays.
        if (!searchInDBFirst) {
            if (verifyAvailableNetwork(activity!!)) {
                viewModel.getVitaminTasksApiCall(requireContext(), fromDateString, toDateString)
            } else {
                activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
            }
            return
        }

        // Look up cached tasks in the local database; fall back to the network if none are stored.
        val t = Thread {
            // The database is read on a plain thread and the result handled on the UI thread
            // through requireActivity(), which needs the fragment still attached when the read
            // ends.
            val db: BalanceDB = DBHelper.initialize(requireContext().applicationContext).openDB()
            // The DAO query takes the months first and then the years, while the VitaminTask
            // constructor used for storing takes the years first; both orders must stay matched to
            // the DAO and entity definitions.
            val taskResponse = db.waterAndVitaminDao().getVitaminTasksFor(
                fromDate.monthValue, toDate.monthValue, fromDate.year, toDate.year)
            DBHelper.closeDB(db)
            requireActivity().runOnUiThread {
                // A cached row counts only if it deserializes to a model with a non-null
                // vitaminLists; otherwise the server is asked. A cache hit neither shows nor hides
                // the overlay and does not rewrite the cache.
                if (taskResponse != null) {
                    val model = Gson().fromJson(taskResponse.data, GetVitaminTasksModel::class.java)
                    model?.let {
                        if (it.vitaminLists != null) {
                            setGlobalGetVitaminTaskModel(model)
                            setResponseForVitamin(model)
                            return@runOnUiThread
                        }
                    }
                }
                if (verifyAvailableNetwork(activity!!)) {
                    viewModel.getVitaminTasksApiCall(requireContext(), fromDateString, toDateString)
                } else {
                    activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
                }
            }
        }
        t.start()
    }

    /**
     * Loads one month of water tracks; the cached path mirrors loadVitaminTaskFor, and months
     * outside 1 to 12 or years outside 1000 to 9999 are logged and dropped.
     */
    private fun loadWaterDataFor(month:Int, year: Int, searchInDBFirst: Boolean = true) {
        if (month !in 1..12 ||  year !in 1000..9999) {
            Log.d("WaterGoalsFragment", "invalid year and month provided. year = $year, month = $month")
            return
        }

        if (!searchInDBFirst) {
            if (verifyAvailableNetwork(activity!!)) {
                viewModel.getWaterLevelApiCall(requireContext(), month, year)
            } else {
                activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
            }
            return
        }

        // Look up the cached water level in the local database; fall back to the network if none is stored.
        val t = Thread {
            val db: BalanceDB = DBHelper.initialize(requireContext().applicationContext).openDB()
            val waterLevel = db.waterAndVitaminDao()
                .getWaterLevelForMonth(month, year)
            DBHelper.closeDB(db)
            requireActivity().runOnUiThread {
                if (waterLevel != null) {
                    val model = Gson().fromJson(waterLevel.data, GetWaterLevelModel::class.java)
                    model?.let {
                        // A cache hit merges that month's tracks into waterLevelPerDay and redraws
                        // without touching the overlay; the network path ends in
                        // onGetWaterLevelSuccess instead.
                        if (it.trackList != null) {
                            for (track in it.trackList) {
                                val intakeDate = track.intakeDateAsString ?: "unknown"
                                waterLevelPerDay.put(intakeDate, track)
                            }

                            for (data in waterLevelPerDay.entries) {
                                Log.i(TAG , "${data.key}, ${data.value.amount}")
                            }
                            setResponseForWater()
                            return@runOnUiThread
                        }
                    }
                }

                if (verifyAvailableNetwork(activity!!)) {
                    viewModel.getWaterLevelApiCall(requireContext(), month, year)
                } else {
                    activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
                }
            }
        }
        t.start()
    }

    private fun updateLocalDBFromServer() {
        // Fetches the year's tasks with a one-off listener instead of this fragment, so the screen
        // is not redrawn and the overlay is left alone. A successful response is handed to
        // saveVitaminTasks on an IO coroutine; failures are only logged.
        viewModel.getVitaminTasksApiCall(requireContext(), fromDateString, toDateString, object : GetVitaminTasksListner {
            override fun onGetVitaminTasksStarted() {
                Log.d(this@WaterVitaminHomeFragment.javaClass.simpleName, "-update local db -- onstarted")
            }

            override fun onGetVitaminTasksSuccess(response: GetVitaminTasksModel?) {
                if (response?.success == true) {
                    Log.d(this@WaterVitaminHomeFragment.javaClass.simpleName, "-update local db --get vitamin success")
                    Coroutines.io {
                        updateLocalDbFromVitaminResponse(this@WaterVitaminHomeFragment, response)
                    }
                } else {
                    Log.d(this@WaterVitaminHomeFragment.javaClass.simpleName, "-update local db --get vitamin success => get vitamin task failed. userFriendlyError => ${response?.userFriendlyError}, error => ${response?.errorMessage}")
                }
            }

            override fun onGetVitaminTasksError(message: String) {
                Log.d(this@WaterVitaminHomeFragment.javaClass.simpleName, "-update local db --get vitamin Task Failure => get vitamin task failed. error => $message")
            }

        })

    }

    /**
     * Used from the cache path so the goal screens and later ticks work on the model that was
     * drawn.
     */
    private fun setGlobalGetVitaminTaskModel(model: GetVitaminTasksModel) {
        globalGetVitaminTaskModel = model
    }

    // Caches the toggled model, then refreshes the cached copy from the server; called off the main thread
    private fun refreshAfterUpdate(fragment: WaterVitaminHomeFragment) {
        fragment.SaveVitaminTasksToDb()
    }

    /**
     * Passes the server response to saveVitaminTasks on the given fragment; runs inside the IO
     * coroutine started by updateLocalDBFromServer.
     */
    private fun updateLocalDbFromVitaminResponse(fragment: WaterVitaminHomeFragment, response: GetVitaminTasksModel) {
        fragment.saveVitaminTasks(response)
    }

}
