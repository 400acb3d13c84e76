/*
 * Shows a one-month calendar of daily water intake and lets the user add or subtract water for a
 * past or current day. Month data is read first from a local database cache keyed by month and
 * year, otherwise from the view model's API call, whose result is stored back as JSON and
 * flattened into waterLevelPerDay for the day binder to read. The add and subtract dialogs compute
 * a new daily total and send it through the view model. When a save succeeds, the month of
 * currentWaterConsumptionDate is fetched again from the API, skipping the cache, and the calendar
 * is redrawn.
 */
package com.calvedex.transform.ui.goals

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvedex.transform.R
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.WaterLevel
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.Track
import com.calvedex.transform.databinding.DialogAddSubtractWaterBinding
import com.calvedex.transform.databinding.DialogConsumedWaterDataBinding
import com.calvedex.transform.databinding.WaterGoalsFragmentBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.goal_section.AddUpdateWaterTrackListner
import com.calvedex.transform.ui.goal_section.WaterVitaminHomeFragment
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.threetenabp.AndroidThreeTen
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * The fragment is the listener for both the month fetch and the save call, so every progress,
 * success and failure callback lands here and shows or hides the same progress bar.
 */
class WaterGoalsFragment : Fragment(), WaterGoalsListener, AddUpdateWaterTrackListner {
    private lateinit var binding: WaterGoalsFragmentBinding
    /**
     * Holds the most recently applied month response, whether it came from the cache or the API.
     */
    private var globalGetWaterLevelModel: GetWaterLevelModel? = null
    /**
     * Day entries of the loaded month, keyed by their intakeDateAsString. The day binder looks
     * days up with a yyyy-MM-dd key, so only entries whose date string has exactly that form are
     * drawn or edited.
     */
    private val waterLevelPerDay = HashMap<String, Track>()
    private lateinit var viewModel: WaterGoalsViewModel
    /**
     * Date of the last add or subtract request. It starts as today and decides which month is
     * fetched again after a save succeeds.
     */
    private lateinit var currentWaterConsumptionDate: LocalDate
    /**
     * Set once any save succeeds. The back button then opens the home fragment through newInstance
     * with true instead of a plain instance with false.
     */
    var boolUpdateConsumeWater = false

    companion object {
        fun newInstance() = WaterGoalsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.water_goals_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(WaterGoalsViewModel::class.java)
        // ThreeTenABP must be initialised before LocalDate.now and the calendar setup below read
        // time-zone data.
        AndroidThreeTen.init(requireActivity().applicationContext)
        currentWaterConsumptionDate = LocalDate.now()


        // Binders and the one-month range are set before the first load, so notifyCalendarChanged
        // in the load callbacks has a configured view to redraw.
        initCalendar()


        binding.imgBackMonthlyGoals.setOnClickListener {
            if (boolUpdateConsumeWater) {
                // When user has updated any consumed water for any day
                // Then redirect from here to vitamin Home fragment
                // for updating  weekly water data
                (activity as MainActivity)?.loadFragment(
                    WaterVitaminHomeFragment.newInstance(),
                    true
                )
            } else {
                (activity as MainActivity)?.loadFragment(WaterVitaminHomeFragment(), false)
            }
        }


        // Loads the current month, trying the cache first.
        loadWaterDataFor(YearMonth.now().year, YearMonth.now().monthValue)
    }

    override fun onStarted() {
        show(binding.progressBar)
    }

    /**
     * month and year are the ones the fetch was made for, so the cache row is stored under the
     * requested month, not under anything read from the response.
     */
    override fun onSuccess(waterLevelResponse: GetWaterLevelModel?, month: Int, year: Int) {
        hide(binding.progressBar)
        // A null or unsuccessful response only hides the progress bar, and the calendar keeps the
        // month data it already had.
        if ((waterLevelResponse != null) && (waterLevelResponse.success == true)) {
            // The application context is taken on the main thread before switching to IO, so the
            // background insert never calls requireContext on a fragment that may have detached.
            val appContext = requireContext().applicationContext
            Coroutines.io {
                val db = DBHelper.initialize(appContext).openDB()
                // Stores the whole response as JSON for this month and year. loadWaterDataFor
                // later parses it back into GetWaterLevelModel.
                db.waterAndVitaminDao().insertAllWaterLevels(
                    WaterLevel(
                        year,
                        month,
                        Gson().toJson(waterLevelResponse)
                    )
                )
                DBHelper.closeDB(db)
            }


            // The in-memory map is updated at once, without waiting for the cache write, which
            // runs separately on the IO thread.
            globalGetWaterLevelModel = waterLevelResponse
            parseWaterLevelToHashmap(waterLevelResponse.trackList)
            // inform calendar for change in data.
            binding.calendarView.notifyCalendarChanged()

        }
    }

    /**
     * A failed fetch only stops the spinner, and the calendar still shows the previous data.
     */
    override fun onFailure(errorString: String) {
        hide(binding.progressBar)
    }

    override fun onAddUpdateWaterTrackStarted() {
        show(binding.progressBar)
    }

    override fun onAddUpdateWaterTrackSuccess(response: BasicResponseModel?) {
        hide(binding.progressBar)
        if (response != null) {
            if (response.success!!) {

                activity?.let { Snackbar(it, Util.successfully_saved, binding.rootView) }


                // Records that data changed, so the back button reloads the home screen's weekly
                // figures.
                boolUpdateConsumeWater = true


                // The saved change is reloaded with searchInDBFirst false because the cached month
                // no longer matches the server. The fresh response then overwrites the cache
                // through onSuccess.
                if (verifyAvailableNetwork(activity!!)!!) {

                    // The reloaded month is the one holding the day just edited, as set in
                    // prepareRequestForWaterAddSubtract.
                    val year = currentWaterConsumptionDate.year
                    val month = currentWaterConsumptionDate.monthValue

                    loadWaterDataFor(year, month, false)
                } else {

                    activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rootView) }
                }


            }
        }
    }

    /**
     * Save errors show a generic message and leave the calendar unchanged.
     */
    override fun onAddUpdateWaterTrackError(message: String) {
        hide(binding.progressBar)
        activity?.let { Snackbar(it, Util.something_went_wrong, binding.rootView) }
    }

    /**
     * Loads one month of tracks into waterLevelPerDay and redraws the calendar. With
     * searchInDBFirst true it reads the cache on the IO thread and falls back to the API when no
     * row exists or the stored JSON has no trackList. With false it goes straight to the API. API
     * results arrive through onSuccess.
     */
    private fun loadWaterDataFor(year: Int, month: Int, searchInDBFirst: Boolean = true) {
        if (year !in 1000..9999 && month !in 1..12) {
            Log.d(
                "WaterGoalsFragment",
                "invalid year and month provided. year = $year, month = $month"
            )
            return
        }

        if (!searchInDBFirst) {
            //don't search DB. Fetch from API always
            viewModel.getWaterLevel(month, year, requireContext(), this)
            return
        }

        // The context is captured before the coroutine for the same reason as in onSuccess.
        val appContext = requireContext().applicationContext
        Coroutines.io {
            var db = DBHelper.initialize(appContext).openDB()
            var dbWaterLevel = db.waterAndVitaminDao().getWaterLevelForMonth(month, year)
            // The connection is closed right after the single read, before any UI work is
            // scheduled.
            DBHelper.closeDB(db)

            // now that db task is over, jump to main thread.
            activity?.runOnUiThread {
                // The coroutine can finish after the fragment has left its activity. Without this
                // check, the binding updates and requireContext below would run on a detached
                // fragment. If activity is already null, the whole block is skipped and nothing
                // loads.
                if (!isAdded) return@runOnUiThread
                // DB task is finished. Handle success for existing or not existing case.
                if (dbWaterLevel != null) {
                    // Entry in DB exists
                    //convert entry to GetWaterLevelModel Model


                    var waterLevelResponse: GetWaterLevelModel? =
                        Gson().fromJson(dbWaterLevel.data, GetWaterLevelModel::class.java)


                    // A row whose JSON parses to null or has a null trackList counts as a miss, so
                    // the API is asked instead.
                    if (waterLevelResponse?.trackList != null) {
                        // result is avaiable in db
                        globalGetWaterLevelModel = waterLevelResponse
                        parseWaterLevelToHashmap(waterLevelResponse.trackList)
                        binding.calendarView.notifyCalendarChanged()
                        return@runOnUiThread
                    }
                }

                //if, the above condition fails even a single step,
                //fetch data from API
                viewModel.getWaterLevel(month, year, requireContext(), this)
            }
        }


    }

    /**
     * Replaces the map with the given tracks. A null list returns before clearing, so the previous
     * month's entries stay. Tracks with a null date are skipped, and when two tracks share a date
     * string the later one wins.
     */
    private fun parseWaterLevelToHashmap(waterLevelTrackList: List<Track>?) {
        if (waterLevelTrackList == null) {
            return
        }

        waterLevelPerDay.clear()

        waterLevelTrackList.forEach {
            val intakedateAsString = (it.intakeDateAsString ?: return@forEach)
            waterLevelPerDay.put(intakedateAsString, it)
        }
    }


    /**
     * Sizes cells so seven columns fill the screen width and each cell is 1.5 times as tall as it
     * is wide. For example, 1080 px gives 154 px per day and 231 px height after toInt drops the
     * fraction.
     */
    private fun initCalendar() {
        val metrics = DisplayMetrics()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            metrics
        )
        val widthInPixel = metrics.widthPixels

        val dayWith = widthInPixel / 7
        val dayHeight = dayWith * 1.5

        binding.calendarView.setDayWidth(dayWith)
        binding.calendarView.setDayHeight(dayHeight.toInt())

        binding.calendarView.setDayBinder(object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Today is read on every bind, so a redraw after midnight uses the new day.
                val currentDay = LocalDate.now().dayOfMonth
                val currentMonth = LocalDate.now().monthValue
                // This key must match the strings stored in waterLevelPerDay. The same pattern is
                // used for the date sent in the save request.
                val dayDesired =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd").format(day.date)
                container.dayTxt.text = day.date.dayOfMonth.toString()
                // Days belonging to the neighbouring months, which fill the first and last week
                // rows, are hidden rather than drawn.
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.dayContainer.visibility = View.VISIBLE



                    // Allow click listeners only for past months and for dates up to today in the current month
                    if (day.date.monthValue <= currentMonth &&
                        (day.date.monthValue != currentMonth || day.date.dayOfMonth <= currentDay)
                    ) {
                        // Month numbers are compared without the year. Because navigation stays
                        // within the current year, a day is clickable when its month is earlier,
                        // or when it is in this month on or before today.
                        container.waterLevelIndicatorImg.setOnClickListener {

                            // A day with no track opens the dialog with zero consumed, which hides
                            // the subtract button there. A track of 1500 ml is shown as 1.5L.
                            if (waterLevelPerDay[dayDesired] != null) {
                                // if entry present of ConsumedWater for the current clicked date
                                openDialogForShowConsumedWaterData(
                                    day.date,
                                    waterLevelPerDay[dayDesired]!!.amount,
                                    String.format(
                                        "%.1fL",
                                        waterLevelPerDay[dayDesired]!!.amount / 1000.0
                                    )
                                )
                            } else {
                                // if entry not present of ConsumedWater for the current clicked date
                                openDialogForShowConsumedWaterData(
                                    day.date,
                                    0,
                                    String.format("%.1fL", 0.0f)
                                )
                            }


                        }

                        // it is either a past month OR a date up to today in the current month
                        val track = waterLevelPerDay[dayDesired]
                        // Percentage of the goal reached: 1500 of a 2000 goal gives 1500*100/2000
                        // = 75. If the division throws, the value is null and the day gets the
                        // same image as a day with no data.
                        val waterLevelPercentage = track?.let {
                            val value = try {
                                ((it.amount.times(100)).div(it.goalAmount))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            value
                        }
                        container.waterLevelIndicatorImg.setImageDrawable(
                            requireActivity()!!.getDrawable(
                                if (track != null && waterLevelPercentage != null && waterLevelPercentage != 0) {
                                    // Seven bands of 14 points pick the fill image. A value of 75
                                    // falls in the band up to 84 and gives water_6, and anything
                                    // above 98, including days over the goal, gives water_8.
                                    when {
                                        waterLevelPercentage <= 14 -> R.drawable.water_1
                                        waterLevelPercentage <= 28 -> R.drawable.water_2
                                        waterLevelPercentage <= 42 -> R.drawable.water_3
                                        waterLevelPercentage <= 56 -> R.drawable.water_4
                                        waterLevelPercentage <= 70 -> R.drawable.water_5
                                        waterLevelPercentage <= 84 -> R.drawable.water_6
                                        waterLevelPercentage <= 98 -> R.drawable.water_7
                                        else -> R.drawable.water_8
                                    }
                                } else {
                                    // water_9 covers three cases: no track, a failed division, and
                                    // a zero percentage. Future days below use it too.
                                    R.drawable.water_9
                                }
                            )
                        )

                        // Only today gets the badge and white text. Both branches set the
                        // background and the colour, so no day keeps a style set on an earlier
                        // bind.
                        if (day.date.dayOfMonth == currentDay && day.date.monthValue == currentMonth) {
                            container.dayTxt.background =
                                requireContext().getDrawable(R.drawable.blue_badge);
                            container.dayTxt.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                        } else {
                            container.dayTxt.background = null
                            container.dayTxt.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.transform_blue
                                )
                            )
                        }
                    } else {
                        //its a future date.
                        container.dayTxt.background = null
                        container.dayTxt.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.transform_blue
                            )
                        )
                        container.waterLevelIndicatorImg.setImageDrawable(
                            requireActivity()!!.getDrawable(R.drawable.water_9)
                        )
                        // Clearing the listener stops a container last bound to a clickable day
                        // from opening the dialog for a future day.
                        container.waterLevelIndicatorImg.setOnClickListener(null) // don't allow any click listener.
                    }


                } else {
                    container.dayContainer.visibility = View.GONE
                }
            }
        })

        // The header shows the month name and arrows that move the single-month calendar one month
        // within the current year.
        binding.calendarView.setMonthHeaderBinder(object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View): MonthViewContainer = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                container.monthTxt.text =
                    DateTimeFormatter.ofPattern("MMMM yyyy").format(month.yearMonth)

                container.imgBackward.setOnClickListener {
                    // January has no earlier month in the same year, where month - 1 would be 0.
                    // The arrow is also made invisible below.
                    if (month.month == Month.JANUARY.value) {
                        //no action for January.
                        return@setOnClickListener
                    }
                    // Start and end are set to the same month, so the calendar keeps showing
                    // exactly one month. From March, both become February of the current year.
                    binding.calendarView!!.updateStartMonth(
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
                    // Data for the new month is loaded after the range change, cache first, and it
                    // redraws through notifyCalendarChanged.
                    loadWaterDataFor(YearMonth.now().year, month.month - 1)
                }

                container.imgForward.setOnClickListener {
                    // This mirrors the January guard, since month + 1 would be 13.
                    if (month.month == Month.DECEMBER.value) {
                        //no action for December.
                        return@setOnClickListener
                    }
                    binding.calendarView!!.updateStartMonth(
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
                    loadWaterDataFor(YearMonth.now().year, month.month + 1)
                }

                // INVISIBLE hides the arrow while keeping its space in the layout.
                container.imgBackward.visibility =
                    if (month.month == Month.JANUARY.value) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }

                container.imgForward.visibility =
                    if (month.month == Month.DECEMBER.value) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }

            }
        });

        // The calendar starts with the current month as both start and end, with Monday as the
        // first day. The header arrows then change that range.
        val currentMonth = YearMonth.now()
        val firstDayOfWeek = DayOfWeek.MONDAY
        binding.calendarView.setup(currentMonth, currentMonth, firstDayOfWeek)
        binding.calendarView.scrollToMonth(currentMonth)


    }

    /**
     * Shows the chosen day's total and leads to the add or subtract dialog. alreadyConsumedWater
     * is the day's stored amount in ml, and consumedWater is the preformatted litre text.
     */
    private fun openDialogForShowConsumedWaterData(
        date: LocalDate,
        alreadyConsumedWater: Int,
        consumedWater: String
    ) {
        val mDialog = Dialog(requireActivity()!!, R.style.DialogThemeAnother)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding: DialogConsumedWaterDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_consumed_water_data,
            null,
            false
        )
        mDialog.setContentView(dialogBinding.root)
        // Tapping the outer area or the close icon both dismiss the dialog.
        dialogBinding.rlTopRoot.setOnClickListener(View.OnClickListener { mDialog.dismiss() })
        dialogBinding.imgClose.setOnClickListener(View.OnClickListener { mDialog.dismiss() })
        dialogBinding.txtDate.text = DateTimeFormatter.ofPattern("EEE dd MMMM").format(date)
        dialogBinding.txtConsumedWaterData.text = consumedWater
        // With nothing recorded there is nothing to subtract, so that button is hidden.
        if (alreadyConsumedWater == 0) {
            hide(dialogBinding.subtractWater)
        }
        // The stored amount is passed on so the next dialog can compute the new total. This dialog
        // is dismissed so only one is open at a time.
        dialogBinding.addWater.setOnClickListener {
            openDialogForAddSubtractWater(
                "ADD",
                date,
                alreadyConsumedWater
            )
            mDialog.dismiss()
        }
        dialogBinding.subtractWater.setOnClickListener {
            openDialogForAddSubtractWater(
                "SUBTRACT",
                date,
                alreadyConsumedWater
            )
            mDialog.dismiss()
        }
        mDialog.show()
    }

    /**
     * Lets the user pick 250, 500, 750 or 1000 ml or type an amount. Every accepted choice
     * dismisses the dialog and hands the amount in ml to prepareRequestForWaterAddSubtract with
     * the same type string.
     */
    private fun openDialogForAddSubtractWater(
        type: String,
        dateOfConsumption: LocalDate,
        alreadyConsumedWater: Int
    ) {
        val mDialog = Dialog(requireActivity()!!, R.style.DialogThemeAnother)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding: DialogAddSubtractWaterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_add_subtract_water, null, false
        )
        mDialog.setContentView(dialogBinding.root)
        dialogBinding.rlTopRoot.setOnClickListener(View.OnClickListener { mDialog.dismiss() })
        dialogBinding.imgClose.setOnClickListener(View.OnClickListener { mDialog.dismiss() })
        // type is compared with the exact string ADD, and any other value is treated as subtract,
        // both here and in the request.
        if (type == "ADD") {
            dialogBinding.txtAddSubtractWater.text = "Add Water"
        } else {
            dialogBinding.txtAddSubtractWater.text = "Subtract Water"
        }
        dialogBinding.saveButton.setOnClickListener {
            // Empty or non-numeric input only shows a toast, and the dialog stays open.
            if (dialogBinding.edtEnterAmount.text.toString().toIntOrNull() == null) {
                Util.showToast(activity, "Please Enter Amount")
            } else {
                mDialog.dismiss()
                prepareRequestForWaterAddSubtract(
                    dateOfConsumption,
                    dialogBinding.edtEnterAmount.text.toString().toInt(),
                    alreadyConsumedWater,
                    type
                )
            }
        }
        dialogBinding.water250ml.setOnClickListener {
            mDialog.dismiss()
            prepareRequestForWaterAddSubtract(
                dateOfConsumption, 250,
                alreadyConsumedWater, type
            )
        }
        dialogBinding.water500ml.setOnClickListener {
            mDialog.dismiss()
            prepareRequestForWaterAddSubtract(
                dateOfConsumption, 500,
                alreadyConsumedWater, type
            )
        }
        dialogBinding.water750ml.setOnClickListener {
            mDialog.dismiss()
            prepareRequestForWaterAddSubtract(
                dateOfConsumption, 750,
                alreadyConsumedWater, type
            )
        }
        dialogBinding.water1l.setOnClickListener {
            mDialog.dismiss()
            prepareRequestForWaterAddSubtract(
                dateOfConsumption, 1000,
                alreadyConsumedWater, type
            )
        }
        mDialog.show()
    }

    /**
     * Builds the save request from the day's new total, not the change. ADD 500 on 750 stored
     * sends 1250, while SUBTRACT 1000 from 750 gives -250, which is clamped to 0. The date goes
     * out as yyyy-MM-dd to match the map keys.
     */
    private fun prepareRequestForWaterAddSubtract(
        dateOfConsumption: LocalDate,
        amount: Int,
        alreadyConsumedWater: Int,
        type: String
    ) {
        val jsonObject = JsonObject()
        var amount1: Int
        if (type == "ADD") {
            amount1 = amount
            amount1 = amount1 + alreadyConsumedWater
        } else {
            amount1 = amount
            amount1 = alreadyConsumedWater - amount1
            if (amount1 <= 0) {
                amount1 = 0
            }
        }
        jsonObject.addProperty(
            "IntakeDateAsString",
            DateTimeFormatter.ofPattern("yyyy-MM-dd").format(dateOfConsumption)
        )
        // Recorded before the call, so onAddUpdateWaterTrackSuccess reloads the month containing
        // this day.
        currentWaterConsumptionDate = dateOfConsumption
        jsonObject.addProperty("amount", amount1)
        val userId = SharedPreference(requireContext()).read("USERID", "")
        // The user id is read from shared preferences as a string and sent as a number.
        jsonObject.addProperty("UserId", userId!!.toInt())


        // Without a network the request is not sent and only a snackbar is shown. The dialog is
        // already closed, so the chosen amount is not kept.
        if (verifyAvailableNetwork(activity!!)!!) {
            viewModel.addUpdateWaterTrackApiCall(
                requireContext(),
                jsonObject,
                this
            )
        } else {

            activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rootView) }
        }


    }
}
