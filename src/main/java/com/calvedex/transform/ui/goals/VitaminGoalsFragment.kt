package com.calvedex.transform.ui.goals

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvedex.transform.R
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.VitaminLists
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.VitaminTask
import com.calvedex.transform.databinding.DialogDeleteVitaminBinding
import com.calvedex.transform.databinding.DialogEditVitaminBinding
import com.calvedex.transform.databinding.VitaminGoalsFragmentBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.goal_section.AddUpdateUserVitaminListner
import com.calvedex.transform.util.AlertDialogCustom
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.toast
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.threetenabp.AndroidThreeTen
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * Shows one vitamin's tasks for a single month as a calendar of tick icons, collects taps as
 * pending status changes and saves them through the view model, which reports back through the
 * three listener interfaces implemented here. Task data comes from newInstance, from a cached JSON
 * row or from the network, and in every case passes through parseVitaminToHashmap into
 * vitaminTaskPerDay, which is the only map the day binder reads.
 */
class VitaminGoalsFragment : Fragment(), VitaminTaskListener, DeleteUserVitaminListener,
    AddUpdateUserVitaminListner {

    /**
     * Set in onCreateView; every callback below that touches views reads it, so none of them may
     * run before the view is created.
     */
    private lateinit var binding: VitaminGoalsFragmentBinding
    /**
     * Created in onActivityCreated; the fragment passes itself, or an inline listener, as the
     * callback target of every call made on it.
     */
    internal lateinit var viewModel: VitaminGoalsViewModel

    /**
     * Each vitamin list in a response is compared against this id, and lists with any other id are
     * ignored for the calendar, the title and the dialogs.
     */
    var selectedUserVitaminId: Int? = null
    /**
     * Holds the lists of every vitamin in the range, not just the selected one, so Cancel can
     * rebuild the map, a save can patch task states in place, and the dialogs can find the
     * selected vitamin.
     */
    private var vitaminResponse: GetVitaminTasksModel? = null
    /**
     * Keyed by yyyy-MM-dd text; a calendar day with no entry here is drawn as a grey, disabled
     * circle.
     */
    private val vitaminTaskPerDay = HashMap<String, VitaminTask>()

    /**
     * Filled by parseVitaminToHashmap and read once in onActivityCreated for the title, so it is
     * only useful if a list was parsed before the view was set up, as newInstance does.
     */
    private var vitaminName = ""

    /**
     * Set the first time the save bar appears, so later appearances on this instance no longer
     * scroll the page down.
     */
    var boolFullScrollDone = false
    /**
     * Both are yyyy-MM-dd text set only by newInstance; they key the cache row after a save, the
     * background refresh and the reload after a rename, and reading them unset throws.
     */
    private lateinit var formattedStartDate: String
    private lateinit var formattedEndDate: String

    var gson = Gson()

    // task id -> new done state of the changes not saved yet
    internal val taskIdToStatusHashMap = HashMap<Int?, Boolean>()

    /**
     * Must be set before initCalendar, because the day binder formats every day with it and the
     * date parsing in the callbacks uses it.
     */
    internal lateinit var defaultDateFormatter: DateTimeFormatter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.vitamin_goals_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ThreeTen backport needs its time-zone data loaded before LocalDate.now and
        // YearMonth.now run in initCalendar below.
        AndroidThreeTen.init(requireActivity().applicationContext)

        defaultDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Scoped to this fragment, so the view model lives as long as the fragment.
        viewModel = ViewModelProvider(this)[VitaminGoalsViewModel::class.java]

        // Holds the name parsed in newInstance, or an empty string if no list matched;
        // onGetVitaminTaskSuccess overwrites it after a fetch.
        binding.txtMonthlyGoalFor.text = vitaminName
        // Registering a listener, even a null one, makes the overlay clickable, so taps while
        // loading are consumed by it instead of reaching the calendar below.
        binding.progressBarContainer.setOnClickListener(null)

        initCalendar()

        binding.imgBackMonthlyGoals.setOnClickListener {
            // Only unsaved toggles trigger the confirmation; with none pending the button
            // navigates straight back.
            if (taskIdToStatusHashMap.isNotEmpty()) {
                val alert = AlertDialogCustom(activity)
                alert.ShowDialog("Save Changes", "Your changes will be lost if you don't save them", true)
                alert.alertAction = object : AlertDialogCustom.AlertResponse {
                    // Empty on purpose of the flow: the dialog closes and the user stays here with
                    // pending toggles and the save bar intact.
                    override fun onDone(value: String?) {
                    }

                    // Dropping the map first means nothing pending survives the move to the weekly
                    // screen.
                    override fun onCancel(value: String?) {
                        taskIdToStatusHashMap.clear()
                        (activity as MainActivity).loadFragment(
                            WeeklyVitaminGoalsFragment.newInstance(),
                            true
                        )
                    }
                }
            } else {
                (activity as MainActivity).loadFragment(
                    WeeklyVitaminGoalsFragment.newInstance(),
                    true
                )
            }
        }

        binding.rlSave.setOnClickListener {
            // The empty extra keeps the success callback on this screen, since only
            // "PREVIOUS_PAGE" navigates away; the whole pending map is sent in one call.
            viewModel.updateVitaminTask("", requireContext(), taskIdToStatusHashMap, this)

        }

        binding.rlCancel.setOnClickListener {
            // Toggles change only icons, tags and the pending map, never the task objects, so
            // rebuilding the map from vitaminResponse and redrawing restores every icon to its
            // stored state.
            binding.rlSaveCancelOption.visibility = GONE

            taskIdToStatusHashMap.clear()
            vitaminTaskPerDay.clear()

            vitaminResponse?.vitaminLists?.forEach { vitaminLists ->
                if (vitaminLists.userVitaminId == selectedUserVitaminId) {
                    parseVitaminToHashmap(vitaminLists)
                }
            }

            binding.calendarView.notifyCalendarChanged()
        }

        binding.editVitamin.setOnClickListener {
            // Pending toggles are discarded and icons redrawn before the dialog opens, so a rename
            // never leaves unsaved ticks behind.
            taskIdToStatusHashMap.clear()
            binding.calendarView.notifyCalendarChanged()

            binding.rlSaveCancelOption.visibility = GONE
            openEditVitaminDialog()
        }
    }

    override fun onStarted() {
        // The same overlay is shown for fetches and for status updates.
        show(binding.progressBarContainer)
    }

    /**
     * The two date strings are the range that was requested; they become the key of the cached
     * row.
     */
    override fun onGetVitaminTaskSuccess(
        vitaminTasksModel: GetVitaminTasksModel,
        fromDateString: String,
        toDateString: String,
    ) {
        hide(binding.progressBarContainer)
        // Cleared before the success check, so a response with success false leaves every day grey
        // after the redraw at the end.
        vitaminTaskPerDay.clear()

        if (vitaminTasksModel.success) {
            // The application context is taken on the main thread before the coroutine starts, so
            // the background write does not depend on the fragment still being attached.
            val appContext = requireContext().applicationContext
            Coroutines.io {
                val fromDate = LocalDate.parse(fromDateString, defaultDateFormatter)
                val toDate = LocalDate.parse(toDateString, defaultDateFormatter)
                val balanceDB = DBHelper.initialize(appContext).openDB()

                val dao = balanceDB.waterAndVitaminDao()
                // Stores the whole response as JSON under the from and to year and month, the same
                // four values loadVitaminTaskFor queries with, so a later load of that range can
                // skip the network.
                dao.insertAllVitaminTasks(
                    com.calvedex.transform.data.database.roomdb.VitaminTask(
                        fromDate.year,
                        toDate.year,
                        fromDate.monthValue,
                        toDate.monthValue,
                        Gson().toJson(vitaminTasksModel)
                    )
                )

                DBHelper.closeDB(balanceDB)
            }
            // The coroutine serialises the parameter, not this field, so assigning it after the
            // launch does not affect what is cached.
            vitaminResponse = vitaminTasksModel

            // If several lists share the selected id, the last one wins, because each parse clears
            // the map first.
            vitaminTasksModel.vitaminLists?.forEach { vitaminLists ->
                if (vitaminLists.userVitaminId == selectedUserVitaminId) {
                    binding.txtMonthlyGoalFor.text = vitaminLists.vitaminName
                    parseVitaminToHashmap(vitaminLists)
                }
            }

        } else {
            Log.d(
                "vitamin",
                "error=>${vitaminTasksModel.errorMessage}, userfriendlyerrror=> ${vitaminTasksModel.userFriendlyError}"
            )
        }

        // Runs on success and on failure, so the calendar always reflects the current map.
        binding.calendarView.notifyCalendarChanged()
    }

    /**
     * extra is the value that was passed to updateVitaminTask.
     */
    override fun onVitaminTaskUpdateSuccess(extra: String, basicResponseModel: BasicResponseModel) {
        hide(binding.progressBarContainer)

        // On success false only the overlay is hidden; pending toggles and the save bar stay so
        // the user can retry.
        if (basicResponseModel.success == true) {

            // Copies each saved status into the stored response, comparing and updating only the
            // first individual task of each day, the same one the day binder draws and toggles.
            // vitaminTaskPerDay was parsed from this same response, so it holds these same task
            // objects and the calendar agrees with the cache afterwards.
            vitaminResponse?.vitaminLists?.forEach { vitaminLists ->
                vitaminLists.vitaminTaskList?.forEach { vitaminTask ->
                    if (taskIdToStatusHashMap.containsKey(vitaminTask.individualTasks?.firstOrNull()?.vitaminTaskId)) {
                        vitaminTask.individualTasks?.firstOrNull()?.isTaskDone =
                            taskIdToStatusHashMap[vitaminTask.individualTasks?.firstOrNull()?.vitaminTaskId]!!
                    }
                }
            }

            val appContext = requireContext().applicationContext
            // Rewrites the cached row for the fragment's range with the patched response, then
            // fetches the range again so the row can take the server's copy.
            Coroutines.io {
                val startDate = LocalDate.parse(formattedStartDate, defaultDateFormatter)
                val endDate = LocalDate.parse(formattedEndDate, defaultDateFormatter)
                val balanceDB = DBHelper.initialize(appContext).openDB()

                val dao = balanceDB.waterAndVitaminDao()
                dao.insertAllVitaminTasks(
                    com.calvedex.transform.data.database.roomdb.VitaminTask(
                        startDate.year,
                        endDate.year,
                        startDate.monthValue,
                        endDate.monthValue,
                        Gson().toJson(vitaminResponse)
                    )
                )

                DBHelper.closeDB(balanceDB)

                // Started only after the patched row is written and the database closed.
                updateLocalDBFromServer()
            }

            // The pending map now matches stored state, so it is emptied and the save bar hidden.
            taskIdToStatusHashMap.clear()
            binding.rlSaveCancelOption.visibility = GONE
            activity?.let {
                Snackbar(it, Util.successfully_saved, binding.constraintHead)
            }

            // The Save button here passes an empty string, so this branch is taken only by callers
            // that pass "PREVIOUS_PAGE".
            if (extra == "PREVIOUS_PAGE") {
                (activity as MainActivity).loadFragment(
                    WeeklyVitaminGoalsFragment.newInstance(),
                    true
                )
            }

        }
    }

    override fun onGetVitaminTaskFailure(errorString: String) {
        hide(binding.progressBarContainer)
        // The previous map and icons are left as they were.
        Log.d("vitamin", errorString)
    }

    override fun onUpdateTaskFailure(errorString: String) {
        // Hides the overlay and redraws. The pending map and the save bar are kept.
        hide(binding.progressBarContainer)
        binding.calendarView.notifyCalendarChanged()
    }

    /**
     * Rebuilds the per-day map from one vitamin list: the key is the text of taskDate before the
     * first "T", so the date part of a timestamp matches the yyyy-MM-dd text the day binder
     * builds. Days with a null or empty individualTasks list are skipped and so draw grey, a null
     * taskDate lands under "unknown", which no calendar day produces, and a later task for the
     * same date replaces an earlier one. Also sets vitaminName, using an empty string when the
     * name is null.
     */
    private fun parseVitaminToHashmap(vitamin: VitaminLists) {
        vitaminTaskPerDay.clear()

        vitaminName = vitamin.vitaminName ?: ""
        vitamin.vitaminTaskList?.forEach { vitaminTask ->
            if (vitaminTask.individualTasks?.isNotEmpty() == true)
                vitaminTaskPerDay[vitaminTask.taskDate?.substringBefore("T") ?: "unknown"] =
                    vitaminTask
        }

        // Debug log of every key and task after the rebuild.
        vitaminTaskPerDay.forEach { (s, vitaminTask) ->
            Log.d("vitamin", "key=> $s, value=> $vitaminTask")
        }
    }

    /**
     * Configures the calendar once per view: cell size, a day binder that draws each day from
     * vitaminTaskPerDay and turns taps into pending changes, a month header with arrows, and a
     * range of exactly the current month. It relies on defaultDateFormatter and the ThreeTen
     * initialisation done just before it is called.
     */
    private fun initCalendar() {
        // Looks up the cell's views once when the container is created, so rebinding a reused cell
        // does no further view searches.
        class DayViewContainer(view: View) : ViewContainer(view) {
            val dayContainer: View = view.findViewById(R.id.dayContainer)
            val dayTxt: TextView = view.findViewById(R.id.dayTxt)
            val checkedImg: ImageView = view.findViewById(R.id.checkedImg)
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val monthTxt: TextView = view.findViewById(R.id.monthTxt)
            val imgForward: ImageView = view.findViewById(R.id.imgForward)
            val imgBackward: ImageView = view.findViewById(R.id.imgBackward)
        }

        val displayMetrics = DisplayMetrics()
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Seven columns fill the screen width; for example a 1080 px wide display gives 154 px
        // cells that are 231 px tall, since 154 × 1.5 = 231.0 is truncated by toInt.
        val desiredParamWidth = displayMetrics.widthPixels / 7

        binding.calendarView.dayWidth = desiredParamWidth
        binding.calendarView.dayHeight = (desiredParamWidth * 1.5).toInt()

        binding.calendarView.dayBinder = (object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)

            // Called every time we need to reuse a container.
            override fun bind(
                container: DayViewContainer,
                day: CalendarDay
            ) {
                // Only the day and month are compared with today, not the year; every month the
                // header arrows can reach lies in the current year.
                val todayDayofMonth = LocalDate.now().dayOfMonth
                val todayMonthofYear = LocalDate.now().monthValue
                // Same yyyy-MM-dd text that parseVitaminToHashmap uses as keys, so the lookup
                // below finds the day's task.
                val date = defaultDateFormatter.format(day.date)

                container.dayTxt.text = day.date.dayOfMonth.toString()

                // Days belonging to the neighbouring months are hidden rather than drawn.
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.dayContainer.visibility = VISIBLE

                    // The tag records what the icon currently shows; the click handler reads the
                    // tag, not the task data, so a toggled but unsaved icon flips back correctly
                    // on the next tap.
                    container.checkedImg.let { checkBoxView ->
                        vitaminTaskPerDay[date]
                            ?.let { vitaminTask ->
                                if (vitaminTask.individualTasks.isNullOrEmpty() == false) {

                                    // Only the first individual task of a day is drawn and
                                    // toggled.
                                    if (vitaminTask.individualTasks!![0].isTaskDone == true)
                                    {
                                        checkBoxView.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.checked_pink
                                            )
                                        )
                                        checkBoxView.tag = ItemCheckTags.CHECKED
                                    }

                                    else
                                    {
                                        checkBoxView.setImageDrawable(
                                            ContextCompat.getDrawable(requireContext(), R.drawable.uncheck_pink))
                                        checkBoxView.tag = ItemCheckTags.UNCHECKED
                                    }


                                    // A fresh listener is set on every bind, capturing this day's
                                    // date text and task.
                                    checkBoxView.setOnClickListener {

                                        // Compares epoch days, so days strictly after today ignore
                                        // taps while today and earlier days can be toggled;
                                        // LocalDate.parse with its default ISO format reads the
                                        // yyyy-MM-dd text.
                                        if (LocalDate.parse(date).toEpochDay()
                                                .compareTo(LocalDate.now().toEpochDay()) > 0
                                        ) {
                                            // don't update data for dates after today
                                        } else {

                                            // Checked to unchecked.
                                            if (checkBoxView.tag == ItemCheckTags.CHECKED) {
                                                val taskId =
                                                    vitaminTask.individualTasks?.get(0)?.vitaminTaskId
                                                // A task without an id still shows its icon, but
                                                // tapping it changes nothing.
                                                if (taskId != null) {
                                                    checkBoxView.setImageDrawable(
                                                        ContextCompat.getDrawable(
                                                        requireContext(),  R.drawable.uncheck_pink ))
                                                    checkBoxView.tag = ItemCheckTags.UNCHECKED
                                                    // Keeps only days that differ from the stored state:
                                                    // a task with id 42 drawn checked stores 42=false on
                                                    // the first tap, and a second tap finds 42 and
                                                    // removes it, because the icon is back at its stored
                                                    // state, which empties the map and hides the save
                                                    // bar.
                                                    if (taskIdToStatusHashMap.containsKey(taskId)) {
                                                        taskIdToStatusHashMap.remove(taskId)
                                                    } else {
                                                        taskIdToStatusHashMap[taskId] = false
                                                    }

                                                    if (taskIdToStatusHashMap.isEmpty())
                                                    {
                                                        binding.rlSaveCancelOption.visibility =
                                                            GONE
                                                    }
                                                    else {
                                                        binding.rlSaveCancelOption.visibility =
                                                            VISIBLE
                                                        if (!boolFullScrollDone) {
                                                            boolFullScrollDone = true
                                                            // post runs the scroll after the layout pass that
                                                            // makes the save bar visible, so the scroll reaches
                                                            // the bar.
                                                            binding.nestedScrollview.post {
                                                                /* Scroll Down */
                                                                binding.nestedScrollview.fullScroll(
                                                                    View.FOCUS_DOWN
                                                                )
                                                            }
                                                        }
                                                    }
                                                }

                                            } else if (checkBoxView.tag == ItemCheckTags.UNCHECKED) {
                                                // Unchecked to checked, with the same rule as above
                                                // but storing true.
                                                val taskId =
                                                    vitaminTask.individualTasks?.get(0)?.vitaminTaskId
                                                if (taskId != null) {
                                                    checkBoxView.setImageDrawable(
                                                        ContextCompat.getDrawable(
                                                            requireContext(),  R.drawable.checked_pink ))
                                                    checkBoxView.tag = ItemCheckTags.CHECKED
                                                    if (taskIdToStatusHashMap.containsKey(taskId)) {
                                                        taskIdToStatusHashMap.remove(taskId)
                                                    } else {
                                                        taskIdToStatusHashMap[taskId] = true
                                                    }

                                                    // The save bar is visible exactly while at least one
                                                    // change is pending.
                                                    if (taskIdToStatusHashMap.isEmpty()) {
                                                        binding.rlSaveCancelOption.visibility = GONE
                                                    } else {
                                                        binding.rlSaveCancelOption.visibility =
                                                            VISIBLE
                                                        if (!boolFullScrollDone) {
                                                            boolFullScrollDone = true
                                                            binding.nestedScrollview.post {
                                                                /* Scroll Down */
                                                                binding.nestedScrollview.fullScroll(
                                                                    View.FOCUS_DOWN
                                                                )
                                                            }
                                                        }
                                                    }
                                                }

                                            } else {
                                                // DISABLED days and any other tag are only logged.
                                                Log.d(this@VitaminGoalsFragment.javaClass.simpleName, "tag => ${checkBoxView.tag}")
                                            }
                                        }
                                    }

                                } else {
                                    // A day with an entry but no individual task is grey and
                                    // marked DISABLED.
                                    checkBoxView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.grey_circle))
                                    checkBoxView.tag = ItemCheckTags.DISABLED
                                }
                            } ?: run {
                            // A day with no entry at all is drawn the same way.
                            checkBoxView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.grey_circle))
                            checkBoxView.tag = ItemCheckTags.DISABLED
                        }
                    }

                    // Today gets the filled badge and white text; every other day gets no
                    // background and the pink text.
                    if (day.date.dayOfMonth == todayDayofMonth && day.date.monthValue == todayMonthofYear)
                    {
                        container.dayTxt.background = ContextCompat.getDrawable(requireContext(), R.drawable.pink_badge)
                        container.dayTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    }
                    else
                    {
                        container.dayTxt.background =  null
                        container.dayTxt.setTextColor(ContextCompat.getColor(requireContext(),  R.color.transform_pink))
                    }
                } else {
                    // GONE also removes the day's space from the cell.
                    container.dayContainer.visibility = GONE
                }
            }
        })

        // Each bound header shows the month's full name and four-digit year and lets the arrows
        // move one month within the current year.
        binding.calendarView.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {

                container.monthTxt.text =
                    DateTimeFormatter.ofPattern("MMMM yyyy").format(month.yearMonth)
                container.imgForward.setOnClickListener {

                    // Month 12 has no forward move.
                    if (month.month == 12) {
                        // December is the last month that can be shown
                    } else {

                        // Pending toggles are dropped and the save bar hidden before switching, so
                        // changes from a month no longer shown cannot be saved.
                        taskIdToStatusHashMap.clear()
                        binding.rlSaveCancelOption.visibility = GONE

                        // Start and end are both set to the next month so the calendar still holds
                        // exactly one month, for example month 5 becomes 6; the year is read from
                        // the clock again, not taken from the shown month.
                        binding.calendarView.updateStartMonth(
                            YearMonth.of(
                                YearMonth.now().year,
                                month.month + 1
                            )
                        )
                        binding.calendarView.updateEndMonth(
                            YearMonth.of(
                                YearMonth.now().year,
                                month.month + 1
                            )
                        )
                    }
                }
                // Mirror of the forward arrow, moving one month back.
                container.imgBackward.setOnClickListener {

                    // Month 1 has no backward move.
                    if (month.month == 1) {
                        // January is the first month that can be shown
                    } else {

                        taskIdToStatusHashMap.clear()
                        binding.rlSaveCancelOption.visibility = GONE

                        binding.calendarView.updateStartMonth(
                            YearMonth.of(
                                YearMonth.now().year,
                                month.month - 1
                            )
                        )
                        binding.calendarView.updateEndMonth(
                            YearMonth.of(
                                YearMonth.now().year,
                                month.month - 1
                            )
                        )
                    }
                }
                // INVISIBLE keeps each arrow's space at the first and last month, so the month
                // text does not shift.
                container.imgBackward.visibility =
                    if (month.month == 1) android.view.View.INVISIBLE else android.view.View.VISIBLE
                container.imgForward.visibility =
                    if (month.month == 12) android.view.View.INVISIBLE else android.view.View.VISIBLE
            }

            override fun create(view: View) = MonthViewContainer(view)
        }

        // First and last month are the same, so the initial range holds only the current month.
        val currentMonth = YearMonth.now()
        val firstMonth = currentMonth
        val lastMonth = currentMonth
        val firstDayOfWeek = DayOfWeek.MONDAY
        // Weeks start on Monday.
        binding.calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)
        binding.calendarView.scrollToMonth(currentMonth)
    }

    /**
     * The first argument is parsed into lastDate and used as the range start, the second into
     * firstDate and used as the range end; the caller here passes formattedStartDate then
     * formattedEndDate. With searchInDBFirst true the cached row for that range is tried first and
     * the network is used only when it is missing or has no vitamin lists; with false the network
     * is used directly.
     */
    private fun loadVitaminTaskFor(
        fromDateAsString: String,
        currentDateString: String,
        searchInDBFirst: Boolean = true,
    ) {
        // LocalDate.parse throws on text that is not yyyy-MM-dd, before the checks below run.
        val firstDate = LocalDate.parse(currentDateString, defaultDateFormatter)
        val lastDate = LocalDate.parse(fromDateAsString, defaultDateFormatter)

        // Rejects parsed years outside 1000..9999 for the start date; the inner check does the
        // same for the end date.
        if (lastDate.year in 1000..9999 && lastDate.monthValue in 1..12) {
            if (firstDate.year in 1000..9999 && firstDate.monthValue in 1..12) {

                if (searchInDBFirst) {
                    val appContext = requireContext().applicationContext
                    // The database is read off the main thread and the result is applied in
                    // runOnUiThread.
                    Coroutines.io {
                        val balanceDB =
                            DBHelper.initialize(appContext).openDB()

                        val dao = balanceDB.waterAndVitaminDao()
                        val vitaminTasks = dao.getVitaminTasksFor(
                            fromYear = lastDate.year,
                            fromMonth = lastDate.monthValue,
                            toYear = firstDate.year,
                            toMonth = firstDate.monthValue
                        )
                        DBHelper.closeDB(balanceDB)

                        /* get the tasks form local DB and set to the calendar here*/
                        activity?.runOnUiThread {
                            // The fragment may have been detached while the read ran; returning
                            // here avoids touching binding or requireContext.
                            if (!isAdded) return@runOnUiThread
                            // No cached row for this range falls back to the network.
                            if (vitaminTasks != null) {
                                val localVitaminResponse = Gson().fromJson(
                                    vitaminTasks.data,
                                    GetVitaminTasksModel::class.java
                                )
                                // A cached row whose JSON has no vitaminLists is treated as a
                                // miss.
                                if (localVitaminResponse?.vitaminLists != null) {
                                    vitaminResponse = localVitaminResponse
                                    vitaminResponse?.vitaminLists?.forEach { vitaminLists ->
                                        if (vitaminLists.userVitaminId == selectedUserVitaminId) {
                                            parseVitaminToHashmap(vitaminLists)
                                        }
                                    }

                                    binding.calendarView.notifyCalendarChanged()
                                } else {
                                    viewModel.getVitaminTask(
                                        fromDateAsString,
                                        currentDateString,
                                        requireContext(),
                                        this
                                    )
                                }
                            } else {
                                viewModel.getVitaminTask(
                                    fromDateAsString,
                                    currentDateString,
                                    requireContext(),
                                    this
                                )
                            }
                        }
                    }
                } else {
                    // Used after a rename, so the cached JSON, which still holds the old name, is
                    // not shown.
                    viewModel.getVitaminTask(
                        fromDateAsString,
                        currentDateString,
                        requireContext(),
                        this
                    )
                }

            } else {
                // An end date outside the year range is only logged, and nothing is loaded.
                Log.d(
                    javaClass.simpleName,
                    "invalid from date. to year = ${firstDate.year}, to month = ${firstDate.monthValue}"
                )
            }
        } else {
            Log.d(
                javaClass.simpleName,
                "invalid from date. from year = ${lastDate.year}, month = ${lastDate.monthValue}"
            )
        }
    }

    /**
     * Fetches the fragment's range again and writes it to the cache only, through its own
     * listener, so the fragment's overlay, map and calendar are not touched by this call.
     */
    private fun updateLocalDBFromServer() {
        val appContext = requireContext().applicationContext
        viewModel.getVitaminTask(
            formattedStartDate,
            formattedEndDate,
            requireContext(),
            object : VitaminTaskListener {
                // Only logs; no overlay is shown for this background refresh.
                override fun onStarted() {
                    Log.d(this@VitaminGoalsFragment.javaClass.simpleName, "-update local db -- on started")
                }

                override fun onGetVitaminTaskSuccess(
                    vitaminTasksModel: GetVitaminTasksModel,
                    fromDateString: String,
                    toDateString: String,
                ) {
                    // Same cache write as onGetVitaminTaskSuccess, keyed by the returned range,
                    // but with no UI changes.
                    if (vitaminTasksModel.success) {
                        Log.d(this@VitaminGoalsFragment.javaClass.simpleName, "-update local db --get vitamin success")
                        Coroutines.io {
                            val fromDate = LocalDate.parse(fromDateString, defaultDateFormatter)
                            val toDate = LocalDate.parse(toDateString, defaultDateFormatter)
                            val balanceDB =
                                DBHelper.initialize(appContext).openDB()

                            val dao = balanceDB.waterAndVitaminDao()
                            dao.insertAllVitaminTasks(
                                com.calvedex.transform.data.database.roomdb.VitaminTask(
                                    fromDate.year,
                                    toDate.year,
                                    fromDate.monthValue,
                                    toDate.monthValue,
                                    Gson().toJson(vitaminTasksModel)
                                )
                            )

                            DBHelper.closeDB(balanceDB)
                        }
                    } else {
                        Log.d(
                            this@VitaminGoalsFragment.javaClass.simpleName,
                            "-update local db --get vitamin success => get vitamin task failed. userFriendlyError => ${vitaminTasksModel.userFriendlyError}, error => ${vitaminTasksModel.errorMessage}"
                        )
                    }
                }

                // On failure the patched row written after the save stays in the cache.
                override fun onGetVitaminTaskFailure(errorString: String) {
                    Log.d(
                        this@VitaminGoalsFragment.javaClass.simpleName,
                        "-update local db --get vitamin Task Failure => get vitamin task failed. error => $errorString"
                    )
                }

                // These update callbacks are empty because this listener is used only for a fetch.
                override fun onUpdateTaskFailure(errorString: String) {

                }

                override fun onVitaminTaskUpdateSuccess(
                    extra: String,
                    basicResponseModel: BasicResponseModel
                ) {

                }
            })
    }

    // DELETE / ADD / UPDATE VITAMIN FUNCTIONALITY =>
    override fun onDeleteUserVitaminStarted() {
        // Overlay is shared with the task fetch and update calls.
        show(binding.progressBarContainer)
    }

    /**
     * On success the vitamin no longer exists, so the user is sent to the weekly screen; on
     * success false a snackbar is shown and the screen stays.
     */
    override fun onDeleteUserVitaminSuccess(response: BasicResponseModel) {
        hide(binding.progressBarContainer)

        if (response.success == true) {
            Snackbar(requireContext(), Util.successfully_saved, binding.rootView)
            (activity as MainActivity).loadFragment(
                WeeklyVitaminGoalsFragment.newInstance(true),
                true
            )
        } else {
            Snackbar(requireContext(), Util.something_went_wrong, binding.rootView)
        }
    }

    override fun onDeleteUserVitaminFailure(errorMessage: String) {
        // The overlay is hidden and nothing else changes.
        hide(binding.progressBarContainer)
    }

    override fun onAddUpdateUserVitaminStarted() {
        show(binding.progressBarContainer)
    }

    /**
     * On success the range is reloaded with the cache skipped, because the cached JSON still holds
     * the old name.
     */
    override fun onAddUpdateUserVitaminSuccess(response: BasicResponseModel?) {
        hide(binding.progressBarContainer)

        if (response?.success == true) {
            Snackbar(requireContext(), Util.successfully_saved, binding.rootView)
            loadVitaminTaskFor(
                formattedStartDate,
                formattedEndDate,
                false
            )
        } else {
            Snackbar(requireContext(), Util.something_went_wrong, binding.rootView)
        }
    }

    override fun onAddUpdateUserVitaminError(message: String) {
        // The overlay is hidden and nothing else changes.
        hide(binding.progressBarContainer)
    }

    /**
     * Builds a dialog for each vitamin list whose id equals the selected one, so nothing is shown
     * if none matches. Inside the loop the local binding is the dialog's binding and hides the
     * fragment's.
     */
    private fun openDeleteVitaminDialog() {
        vitaminResponse?.vitaminLists?.forEach { vitaminList ->
            if (vitaminList.userVitaminId == selectedUserVitaminId) {
                val binding = DataBindingUtil.inflate<DialogDeleteVitaminBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.dialog_delete_vitamin,
                    null,
                    false
                )

                // Each open builds a new dialog with its own binding.
                val dialog = Dialog(requireContext(), R.style.DialogThemeAnother)
                dialog.setContentView(binding.root)

                binding.header.text = String.format("Delete %s", vitaminList.vitaminName)

                // Tapping the dialog's root area dismisses it like the cross button.
                binding.rlTopRoot.setOnClickListener {
                    dialog.dismiss()
                }

                binding.crossButton.setOnClickListener {
                    dialog.dismiss()
                }

                binding.deleteButton.setOnClickListener {
                    // The dialog is closed before the request; inside this lambda this is still
                    // the fragment, passed as the DeleteUserVitaminListener.
                    dialog.dismiss()

                    viewModel.deleteVitamin(
                        requireContext(),
                        vitaminList.userVitaminId!!,
                        this
                    )

                }

                // Cancel goes back to the edit dialog instead of simply closing.
                binding.cancelButton.setOnClickListener {
                    openEditVitaminDialog()
                    dialog.dismiss()
                }

                dialog.show()
            }
        }
    }

    /**
     * Builds the rename dialog for each vitamin list whose id equals the selected one, prefilled
     * with its current name; the local binding is the dialog's binding.
     */
    private fun openEditVitaminDialog() {
        vitaminResponse?.vitaminLists?.forEach { vitaminList ->
            if (vitaminList.userVitaminId == selectedUserVitaminId) {
                val binding = DataBindingUtil.inflate<DialogEditVitaminBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.dialog_edit_vitamin,
                    null,
                    false
                )

                val dialog = Dialog(requireContext(), R.style.DialogThemeAnother)
                dialog.setContentView(binding.root)

                binding.vitaminNameET.setText(vitaminList.vitaminName)

                binding.header.text = String.format("Edit %s", vitaminList.vitaminName)

                binding.crossButton.setOnClickListener {
                    dialog.dismiss()
                }

                binding.rlTopRoot.setOnClickListener {
                    dialog.dismiss()
                }

                // Delete swaps this dialog for the delete confirmation.
                binding.deleteButton.setOnClickListener {
                    openDeleteVitaminDialog()
                    dialog.dismiss()
                }

                binding.saveButton.setOnClickListener {

                    // An empty name only shows a toast and leaves the dialog open.
                    if (binding.vitaminNameET.text.isEmpty())
                        binding.root.context.toast("Please enter vitamin name")
                    else {
                        dialog.dismiss()
                        // this is the fragment as AddUpdateUserVitaminListner, so the result comes
                        // back to onAddUpdateUserVitaminSuccess.
                        viewModel.updateVitamin(
                            requireContext(), prepareJsonForAddVitamin(

                                vitaminList.userVitaminId!!,
                                binding.vitaminNameET.text.toString()
                            ), this
                        )
                    }
                }

                dialog.show()
            }
        }
    }

    /**
     * Builds the full update payload with fixed values: every day and month flag false, amount,
     * tablet and frequency fields 1, reminder fields 0. Only the name, the two ids and the two
     * dates vary between calls.
     */
    private fun prepareJsonForAddVitamin(userVitaminId: Int, vitaminName: String): JsonObject {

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
        // USERID is stored as text; toInt throws NumberFormatException if it is not a decimal
        // integer.
        jsonObject.addProperty(
            "UserId",
            SharedPreference(activity).read("USERID", "").toInt()
        )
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
        // Today's date as yyyy-MM-dd; the English locale keeps the digits ASCII. The created date
        // below is built the same way.
        jsonObject.addProperty(
            "UpdatedAtString",
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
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
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
        )
        jsonObject.addProperty("Tuesday", false)
        return jsonObject
    }


    companion object {
        /**
         * Fills the fragment's state before it is attached and parses the selected vitamin at
         * once, so the title and calendar have data on the first draw. Both date strings must be
         * yyyy-MM-dd, because they are parsed later with defaultDateFormatter.
         */
        fun newInstance(
            vitaminResponse: GetVitaminTasksModel?,
            selectedUserVitaminId: Int?,
            fromDateAsString: String,
            toDateAsString: String,
        ): VitaminGoalsFragment {
            return VitaminGoalsFragment().apply {
                this.vitaminResponse = vitaminResponse
                this.selectedUserVitaminId = selectedUserVitaminId
                this.formattedStartDate = fromDateAsString
                this.formattedEndDate = toDateAsString
                // Runs before onActivityCreated, which reads vitaminName for the title.
                this.vitaminResponse?.vitaminLists?.forEach { vitaminLists ->
                    if (vitaminLists.userVitaminId == selectedUserVitaminId) {
                        parseVitaminToHashmap(vitaminLists)
                    }
                }
            }
        }
    }


}
