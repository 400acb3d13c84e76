/*
 * Shows a two-week meal plan as a picker for a shopping list and sends the chosen meal sessions to
 * create a custom shopping list. The screen takes a start date and a return target from its
 * arguments. From the start date it builds seven date strings for the displayed week and seven for
 * the week after, then asks ShoppingListViewModel for the first week's meals. The view model
 * answers through the three listener interfaces. A non-empty first-week reply is split by day, cut
 * down to meal slots, updated with custom serving counts and given to one adapter, and it can
 * start a second request whose reply fills the next-week adapter the same way. The get-list button
 * turns the session ids gathered in arrMealSessionList into a request, and a successful reply
 * opens ShowShoppingListDataFragment for the same date.
 */
package com.calvedex.transform.ui.shoppinglist.addToShopList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadCustomMealSession
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession
import com.calvedex.transform.data.network.responses.nourishShoppingList.AddCustomShoppingListModel
import com.calvedex.transform.data.network.responses.nourishShoppingList.CustomGetSquadMealModel
import com.calvedex.transform.databinding.FragmentShoppingListBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.ui.shoppinglist.showShopList.ShowShoppingListDataFragment
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Registers itself as all three view model listeners in onActivityCreated, after the date fields
 * are filled, so every callback below can read those fields.
 */
class ShoppingListFragment : Fragment(), GetSquadMealListListner,
    GetNExtWeekMealListner, AddCustomListListner {
    private lateinit var binding: FragmentShoppingListBinding
    private lateinit var viewModel: ShoppingListViewModel
    private lateinit var adapter: ShoppingListAdapter
    private lateinit var adapterNext: ShoppingListAdapter
    /**
     * Date strings for the displayed week, filled by funSetCalendar from mondate (the start date)
     * to sundate (six days later). They are lateinit, so reading them before onActivityCreated
     * throws.
     */
    private lateinit var mondate: String
    private lateinit var tuedate: String
    private lateinit var weddate: String
    private lateinit var thrusdate: String
    private lateinit var fridate: String
    private lateinit var satdate: String
    private lateinit var sundate: String
    /**
     * The same seven strings for the following week, filled by funSetCalendarForNextWeek.
     * onActivityCreated first computes them from today's week only for the toggle check, then
     * overwrites them from the shopping date.
     */
    private lateinit var mondateNext: String
    private lateinit var tuedateNext: String
    private lateinit var weddateNext: String
    private lateinit var thrusdateNext: String
    private lateinit var fridateNext: String
    private lateinit var satdateNext: String
    private lateinit var sundateNext: String
    /**
     * Day buckets for the first week. sortData replaces each one with a fresh list and then with
     * the filtered result on every reply.
     */
    private var arrMonday = ArrayList<SquadMealSession>()
    private var arrTuesday = ArrayList<SquadMealSession>()
    private var arrWeday = ArrayList<SquadMealSession>()
    private var arrThrusday = ArrayList<SquadMealSession>()
    private var arrFriday = ArrayList<SquadMealSession>()
    private var arrSatday = ArrayList<SquadMealSession>()
    private var arrSunday = ArrayList<SquadMealSession>()
    private var arrMondayNext = ArrayList<SquadMealSession>()
    private var arrTuesdayNext = ArrayList<SquadMealSession>()
    private var arrWedayNext = ArrayList<SquadMealSession>()
    private var arrThrusdayNext = ArrayList<SquadMealSession>()
    private var arrFridayNext = ArrayList<SquadMealSession>()
    private var arrSatdayNext = ArrayList<SquadMealSession>()
    private var arrSundayNext = ArrayList<SquadMealSession>()
    /**
     * Custom serving counts taken from the first-week reply in sortData. sortDataNextWeek reuses
     * this value and never reads its own reply's custom sessions, so it depends on sortData having
     * run first; onSuccess ensures this by requesting the next week only after sorting.
     */
    private var arrCustomSessionNoOfServeList: List<SquadCustomMealSession>? = null
    /**
     * Seven day entries given to adapter. The same list object is kept and cleared, never
     * replaced.
     */
    private var arrCurrentWeekTotalMeal = ArrayList<CustomGetSquadMealModel>()
    private var arrCurrentWeekTotalMealNext = ArrayList<CustomGetSquadMealModel>()
    /**
     * Meal session ids, as strings, that the get-list button turns into the request. sortData
     * clears it, updateNoOfServeValues adds each custom match and
     * addDeleteMealSesionIdForNoOfServe edits it, and duplicates are kept.
     */
    var arrMealSessionList = ArrayList<String>()
    var globalBundle: Bundle? = null
    var globalShoppingDateStr: String? = null
    /**
     * Return target read from the arguments. When it is absent it stays empty, which sends the
     * back button to the plain MyPlanNourishFragment branch.
     */
    var FROM_PAGE: String = ""
    var sharedPreference: SharedPreference? = null
    /**
     * Set to true only when a non-empty next-week reply has been sorted.
     */
    var bothApiCalled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shopping_list,
            container,
            false
        )

        viewModel = ViewModelProviders.of(this).get(ShoppingListViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        sharedPreference = SharedPreference(activity as Context)
        // Both keys are optional at this point, but onActivityCreated parses globalShoppingDateStr
        // with !!, so a missing SHOPPING_DATE fails there. FROM_PAGE also uses !!, so a key that
        // is present with a null value throws here.
        arguments?.let {
            globalBundle = it
            if (it.containsKey("SHOPPING_DATE")) {
                globalShoppingDateStr = it.getString("SHOPPING_DATE")
            }
            if (it.containsKey("FROM_PAGE")) {
                FROM_PAGE = it.getString("FROM_PAGE")!!
            }

        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each list gets its own adapter, and both receive this fragment as their second argument.
        adapter = ShoppingListAdapter(requireContext(), this)
        binding.rvListShopping.adapter = null
        binding.rvListShopping.adapter = adapter

        adapterNext = ShoppingListAdapter(requireContext(), this)
        binding.rvListShoppingNextWeek.adapter = null
        binding.rvListShoppingNextWeek.adapter = adapterNext

        // set date monday and sunday of current week
        val sdf = SimpleDateFormat("yyy-MM-dd", Locale.getDefault())

        // The shopping date must use the same "yyy-MM-dd" pattern. A null string throws on !!, and
        // an unparsable one makes parse throw ParseException, which stops the screen here.
        val shoppingDate: Date = sdf.parse(globalShoppingDateStr!!)!!

        val calendarCurrentWeek: Calendar = Calendar.getInstance()
        val calendarNextWeek: Calendar = Calendar.getInstance()
        // Moves today's calendar to the Monday of its current week. This Monday and the one seven
        // days later serve only the toggle check below, because the second pair of calls
        // overwrites every date field.
        calendarCurrentWeek[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        // The time is copied before funSetCalendar runs, because funSetCalendar moves the calendar
        // it is given forward by six days.
        calendarNextWeek.time = calendarCurrentWeek.time
        calendarNextWeek.add(Calendar.DAY_OF_MONTH, 7)

        funSetCalendar(0, calendarCurrentWeek)
        funSetCalendarForNextWeek(0, calendarNextWeek)

        // When the shopping date equals next week's Monday, onSuccess skips the next-week request,
        // so the toggle for that section is hidden here as well.
        if (mondateNext == globalShoppingDateStr) {
            requireView().findViewById<RelativeLayout>(R.id.rlLoadHideNextWeek).visibility =
                View.GONE
        }

        // From here the displayed week starts on the shopping date, whatever weekday it is, and
        // the next week starts seven days later. For example, a Wednesday shopping date puts
        // mondate on that Wednesday and sundate on the following Tuesday.
        calendarCurrentWeek.time = shoppingDate
        calendarNextWeek.time = calendarCurrentWeek.time
        calendarNextWeek.add(Calendar.DAY_OF_MONTH, 7)

        funSetCalendar(0, calendarCurrentWeek)
        funSetCalendarForNextWeek(0, calendarNextWeek)

        // The listeners are attached only after the dates exist, since every callback path
        // compares against the date fields.
        viewModel.getSquadMealListListner = this
        viewModel.getNExtWeekMealListner = this
        viewModel.addCustomListListner = this

        globalBundle?.let {
            if (it.containsKey("SHOPPING_DATE")) {
                // The header shows the shopping date as month name and day, formatted in the
                // default locale.
                val strMyPlan = SimpleDateFormat("MMMM dd", Locale.getDefault()).format(
                    SimpleDateFormat("yyy-MM-dd", Locale.getDefault()).parse(
                        it.getString(
                            "SHOPPING_DATE"
                        )!!
                    )
                )
                binding.txtMyPlanBack.text = strMyPlan
            }

        }

        // The first-week request covers mondate to sundate. Without a network only a snackbar
        // appears and both lists stay empty.
        if (activity?.verifyAvailableNetwork()!!)
            viewModel.getSquadMealPlanListApiCall(mondate, sundate, sharedPreference)
        else
            activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)

        // Flips the next-week panel and its label. updateNoOfServeValues also uses this listener,
        // through performClick, to open the panel.
        binding.rlLoadHideNextWeek.setOnClickListener {
            if (requireView().findViewById<RelativeLayout>(R.id.rlWholeNextWeekData).visibility == View.VISIBLE) {
                requireView().findViewById<RelativeLayout>(R.id.rlWholeNextWeekData).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.txtLoadHideNextWeek).text =
                    getString(R.string.load_next_week)
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlWholeNextWeekData).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtLoadHideNextWeek).text =
                    getString(R.string.hide_next_week)
            }
        }

        binding.imgBackShopping.setOnClickListener {
            // Chooses where to return based on FROM_PAGE. Only SHOW_SHOPPING_LIST_NOT_CREATED uses
            // newInstance(true) and passes true to loadFragment; any other value, including an
            // empty one, falls back to a plain MyPlanNourishFragment.
            if (FROM_PAGE == "MEAL_LIST")
                (activity as MainActivity).loadFragment(MyPlanNourishFragment(), false)
            else if (FROM_PAGE == "SHOW_SHOPPING_LIST")
                (activity as MainActivity).loadFragment(ShowShoppingListDataFragment(), false)
            else if (FROM_PAGE == "SHOW_SHOPPING_LIST_NOT_CREATED")
                (activity as MainActivity).loadFragment(
                    MyPlanNourishFragment.newInstance(
                        true
                    ), true
                )
            else
                (activity as MainActivity).loadFragment(MyPlanNourishFragment(), false)
        }

        binding.rlGetShoppingList.setOnClickListener {
            // Each stored session id gets a "-1" suffix, so ["12", "15"] is sent as ["12-1",
            // "15-1"]. An empty list still sends the request, with no ids.
            val arrStrMealId: MutableList<String> = ArrayList()
            arrMealSessionList.run {
                val size = size
                if (size > 0) {
                    for (i in 0 until size) {
                        arrStrMealId.add("${arrMealSessionList[i]}-1")
                    }
                }
            }
            if (activity?.verifyAvailableNetwork()!!)
                // The request is keyed by mondate, the start of the displayed week. The cast holds
                // because arrStrMealId was created as an ArrayList.
                viewModel.addCustomShoppingListApiCall(
                    mondate,
                    arrStrMealId as ArrayList<String>,
                    sharedPreference
                )
            else
                activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
        }
    }

    /*function for filling the dates of the seven days starting from the given date*/
    private fun funSetCalendar(day: Int, fromDate: Calendar) {
        // The offset is applied before the loop. With day 0, which both callers pass, the first
        // date is fromDate itself.
        fromDate.add(Calendar.DATE, day)
        val dateObj = fromDate.time

        // Steps 1 to 6 each move the calendar forward one day before formatting. So mondate holds
        // the start date, sundate holds the start plus six days, and the caller's calendar ends
        // six days plus day later.
        var i = 0
        val ii = 7
        while (i < ii) {
            when (i) {
                0 -> {
                    //Monday
                    val date = SimpleDateFormat("dd").format(dateObj)
                    // These strings use "yyy-MM-dd" without a locale. sortData compares them with
                    // the text before the first space of each mealDate, so the two formats must
                    // agree.
                    mondate = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                1 -> {
                    //Tuesday
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    tuedate = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                2 -> {
                    //Wednesday
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    weddate = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                3 -> {
                    //Thursday
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    thrusdate = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)

                }
                4 -> {
                    //Friday
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    fridate = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                5 -> {
                    //Saturday
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    satdate = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                6 -> {
                    //Sunday
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    sundate = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
            }
            i++
        }
    }

    /*function for filling the dates of the seven days starting from the given date for next week*/
    private fun funSetCalendarForNextWeek(day: Int, fromDate: Calendar) {
        // Works like funSetCalendar but writes the Next fields. The caller passes a calendar
        // already seven days after the displayed week's start.
        fromDate.add(Calendar.DATE, day)
        val dateObj = fromDate.time

        var i = 0
        val ii = 7
        while (i < ii) {
            when (i) {
                0 -> {
                    val date = SimpleDateFormat("dd").format(dateObj)
                    mondateNext = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                1 -> {
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    tuedateNext = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                2 -> {
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    weddateNext = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                3 -> {
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    thrusdateNext = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                4 -> {
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    fridateNext = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                5 -> {
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    satdateNext = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
                6 -> {
                    fromDate.add(Calendar.DATE, 1)
                    val date = SimpleDateFormat("dd").format(fromDate.time)
                    sundateNext = SimpleDateFormat("yyy-MM-dd").format(fromDate.time)
                }
            }
            i++
        }
    }

    /**
     * Hides the bottom bar while the first-week request runs. onSuccess shows it again only for a
     * non-empty reply, so an empty or failed reply leaves it hidden.
     */
    override fun onStarted() {
        binding.progressBar.show()
        binding.llBottom.hide()
    }

    override fun onSuccess(mealResponse: MyPlanNourishMainModel?) {
        binding.progressBar.hide()
        // A null response or a null session list throws on !!. An empty list only shows the
        // no-data snackbar.
        if (mealResponse?.squadMealSessions?.size!! > 0) {
            binding.llBottom.show()
            sortData(mealResponse!!)

            //call for next week
            var calendarNextWeek: Calendar = Calendar.getInstance()
            calendarNextWeek[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            calendarNextWeek.add(Calendar.DAY_OF_MONTH, 7)
            if (SimpleDateFormat("yyy-MM-dd").format(calendarNextWeek.time) != mondate) {
                // This is sent only after sortData, so arrCustomSessionNoOfServeList is already
                // set when sortDataNextWeek reads it.
                viewModel.getSquadMealPlanNEXTWEEkApiCall(mondateNext, sundateNext, sharedPreference)
            }

        } else {
            activity?.Snackbar(Util.NO_DATA_FOUND, binding.rlCordinate)
        }
    }

    /**
     * The message is ignored. Only the progress bar is hidden, and llBottom stays hidden from
     * onStarted.
     */
    override fun onFailure(messge: String) {
        binding.progressBar.hide()
    }

    /**
     * Rebuilds the first-week display from a reply. It sorts sessions into days, keeps at most
     * five per day in slot order, applies custom serving counts and gives seven day entries to
     * adapter.
     */
    private fun sortData(mealResponse: MyPlanNourishMainModel) {
        arrCurrentWeekTotalMeal.clear()
        // Cleared here so ids from an earlier reply go away before updateNoOfServeValues adds the
        // current matches. Ids added through addDeleteMealSesionIdForNoOfServe are lost as well.
        arrMealSessionList.clear()
        arrMonday = ArrayList()
        arrTuesday = ArrayList()
        arrWeday = ArrayList()
        arrThrusday = ArrayList()
        arrFriday = ArrayList()
        arrSatday = ArrayList()
        arrSunday = ArrayList()
        for (i in 0 until mealResponse.squadMealSessions.size) {
            // Only the part before the first space is compared, so a mealDate with a time part
            // still matches. A session whose date matches none of the seven strings is dropped.
            val dateStr = mealResponse.squadMealSessions[i].mealDate.split(" ")

            if (dateStr[0] == mondate)
                arrMonday.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == tuedate)
                arrTuesday.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == weddate)
                arrWeday.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == thrusdate)
                arrThrusday.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == fridate)
                arrFriday.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == satdate)
                arrSatday.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == sundate)
                arrSunday.add(mealResponse.squadMealSessions[i])
        }

        // filterMealType removes the chosen sessions from each bucket and returns a new list.
        arrMonday = filterMealType(arrMonday)
        arrTuesday = filterMealType(arrTuesday)
        arrWeday = filterMealType(arrWeday)
        arrThrusday = filterMealType(arrThrusday)
        arrFriday = filterMealType(arrFriday)
        arrSatday = filterMealType(arrSatday)
        arrSunday = filterMealType(arrSunday)

        arrCustomSessionNoOfServeList = mealResponse.squadCustomMealSessions

        // Serving counts are copied and ids collected only when the reply has custom sessions.
        if (arrCustomSessionNoOfServeList != null && arrCustomSessionNoOfServeList!!.size > 0) {
            arrMonday = updateNoOfServeValues(arrMonday, arrCustomSessionNoOfServeList!!)
            arrTuesday = updateNoOfServeValues(arrTuesday, arrCustomSessionNoOfServeList!!)
            arrWeday = updateNoOfServeValues(arrWeday, arrCustomSessionNoOfServeList!!)
            arrThrusday = updateNoOfServeValues(arrThrusday, arrCustomSessionNoOfServeList!!)
            arrFriday = updateNoOfServeValues(arrFriday, arrCustomSessionNoOfServeList!!)
            arrSatday = updateNoOfServeValues(arrSatday, arrCustomSessionNoOfServeList!!)
            arrSunday = updateNoOfServeValues(arrSunday, arrCustomSessionNoOfServeList!!)
        }

        // Entries are added in the same order as the seven date fields, mondate first, under the
        // fixed day labels.
        for (i in 0..6) {
            when (i) {
                0 -> {
                    arrCurrentWeekTotalMeal.add(
                        CustomGetSquadMealModel(
                            "Monday",
                            arrMonday
                        )
                    )
                }
                1 -> {
                    arrCurrentWeekTotalMeal.add(
                        CustomGetSquadMealModel(
                            "Tuesday",
                            arrTuesday
                        )
                    )
                }
                2 -> {

                    arrCurrentWeekTotalMeal.add(
                        CustomGetSquadMealModel(
                            "Wednesday",
                            arrWeday
                        )
                    )
                }
                3 -> {
                    arrCurrentWeekTotalMeal.add(
                        CustomGetSquadMealModel(
                            "Thursday",
                            arrThrusday
                        )
                    )
                }
                4 -> {
                    arrCurrentWeekTotalMeal.add(
                        CustomGetSquadMealModel(
                            "Friday",
                            arrFriday
                        )
                    )
                }
                5 -> {
                    arrCurrentWeekTotalMeal.add(
                        CustomGetSquadMealModel(
                            "Saturday",
                            arrSatday
                        )
                    )
                }
                6 -> {
                    arrCurrentWeekTotalMeal.add(
                        CustomGetSquadMealModel(
                            "Sunday",
                            arrSunday
                        )
                    )
                }
            }
        }
        adapter.mealList = null
        adapter.mealList = arrCurrentWeekTotalMeal
    }

    /**
     * Follows the same steps as sortData for the following week, with three differences.
     * arrMealSessionList is not cleared, so matches found here are appended to the first week's
     * ids. Custom counts come from the first-week reply. adapterNext is assigned without first
     * being set to null.
     */
    private fun sortDataNextWeek(mealResponse: MyPlanNourishMainModel) {
        arrCurrentWeekTotalMealNext.clear()
        arrMondayNext = ArrayList()
        arrTuesdayNext = ArrayList()
        arrWedayNext = ArrayList()
        arrThrusdayNext = ArrayList()
        arrFridayNext = ArrayList()
        arrSatdayNext = ArrayList()
        arrSundayNext = ArrayList()
        for (i in 0 until mealResponse.squadMealSessions.size) {
            val dateStr = mealResponse.squadMealSessions[i].mealDate.split(" ")
            if (dateStr[0] == mondateNext)
                arrMondayNext.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == tuedateNext)
                arrTuesdayNext.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == weddateNext)
                arrWedayNext.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == thrusdateNext)
                arrThrusdayNext.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == fridateNext)
                arrFridayNext.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == satdateNext)
                arrSatdayNext.add(mealResponse.squadMealSessions[i])
            if (dateStr[0] == sundateNext)
                arrSundayNext.add(mealResponse.squadMealSessions[i])
        }

        arrMondayNext = filterMealType(arrMondayNext)
        arrTuesdayNext = filterMealType(arrTuesdayNext)
        arrWedayNext = filterMealType(arrWedayNext)
        arrThrusdayNext = filterMealType(arrThrusdayNext)
        arrFridayNext = filterMealType(arrFridayNext)
        arrSatdayNext = filterMealType(arrSatdayNext)
        arrSundayNext = filterMealType(arrSundayNext)

        if (arrCustomSessionNoOfServeList != null && arrCustomSessionNoOfServeList!!.size > 0) {
            arrMondayNext = updateNoOfServeValues(arrMondayNext, arrCustomSessionNoOfServeList!!)
            arrTuesdayNext = updateNoOfServeValues(arrTuesdayNext, arrCustomSessionNoOfServeList!!)
            arrWedayNext = updateNoOfServeValues(arrWedayNext, arrCustomSessionNoOfServeList!!)
            arrThrusdayNext = updateNoOfServeValues(arrThrusdayNext, arrCustomSessionNoOfServeList!!)
            arrFridayNext = updateNoOfServeValues(arrFridayNext, arrCustomSessionNoOfServeList!!)
            arrSatdayNext = updateNoOfServeValues(arrSatdayNext, arrCustomSessionNoOfServeList!!)
            arrSundayNext = updateNoOfServeValues(arrSundayNext, arrCustomSessionNoOfServeList!!)
        }

        for (i in 0..6) {
            when (i) {
                0 -> {
                    arrCurrentWeekTotalMealNext.add(
                        CustomGetSquadMealModel(
                            "Monday",
                            arrMondayNext
                        )
                    )
                }
                1 -> {
                    arrCurrentWeekTotalMealNext.add(
                        CustomGetSquadMealModel(
                            "Tuesday",
                            arrTuesdayNext
                        )
                    )
                }
                2 -> {

                    arrCurrentWeekTotalMealNext.add(
                        CustomGetSquadMealModel(
                            "Wednesday",
                            arrWedayNext
                        )
                    )
                }
                3 -> {
                    arrCurrentWeekTotalMealNext.add(
                        CustomGetSquadMealModel(
                            "Thursday",
                            arrThrusdayNext
                        )
                    )
                }
                4 -> {

                    arrCurrentWeekTotalMealNext.add(
                        CustomGetSquadMealModel(
                            "Friday",
                            arrFridayNext
                        )
                    )
                }
                5 -> {
                    arrCurrentWeekTotalMealNext.add(
                        CustomGetSquadMealModel(
                            "Saturday",
                            arrSatdayNext
                        )
                    )
                }
                6 -> {
                    arrCurrentWeekTotalMealNext.add(
                        CustomGetSquadMealModel(
                            "Sunday",
                            arrSundayNext
                        )
                    )
                }
            }
        }

        adapterNext.mealList = arrCurrentWeekTotalMealNext
    }

    /**
     * Picks up to five sessions in the fixed slot order Breakfast, Snack, Lunch, Snack, Dinner,
     * using the mealType codes 1, 4, 2, 4, 3, and labels each with its slot name. Each slot takes
     * the first remaining session with its code. For example, codes [3, 4, 1, 4, 4] give
     * Breakfast(1), Snack(4), Snack(4), Dinner(3); the third code-4 session and any other codes
     * are left out.
     */
    private fun filterMealType(arrData: ArrayList<SquadMealSession>): ArrayList<SquadMealSession> {
        val arrFiltterdSession = ArrayList<SquadMealSession>()
        val arrMealTypeEnum = arrayOf("Breakfast", "Snack", "Lunch", "Snack", "Dinner")
        val arrMealType = arrayOf(1, 4, 2, 4, 3)
        for (i in 0..4) {
            for (byMealSesion in arrData) {
                if (byMealSesion.mealType == arrMealType[i]) {
                    // The label is written onto the session's own mealDetails, so the change shows
                    // wherever that object is held.
                    byMealSesion.mealDetails.mealTypeEnum = arrMealTypeEnum[i]
                    arrFiltterdSession.add(byMealSesion)
                    // The break right after removing stops the for-each loop from going on over a
                    // list it just changed. It also limits each slot to one session.
                    arrData.remove(byMealSesion)
                    break
                }
            }
        }
        return arrFiltterdSession
    }

    /**
     * Copies noofServe from each custom session onto sessions in arrData with the same
     * mealSessionId and mealId. It records each match's id in arrMealSessionList and returns
     * arrData itself, changed in place.
     */
    private fun updateNoOfServeValues(
        arrData: ArrayList<SquadMealSession>,
        arrCustomSqadMealSession: List<SquadCustomMealSession>
    ): ArrayList<SquadMealSession> {
        // The bound works out to the list size, so every custom session is visited and checked
        // against all of arrData. Sorting one week calls this seven times, once per day.
        for (i in 0 until arrCustomSqadMealSession.size - 1 + 1) {
            val size: Int = arrData.size
            if (size > 0) {
                for (j in 0 until size) {
                    if ((arrCustomSqadMealSession[i].mealSessionId == arrData[j].mealSessionId) &&
                        (arrCustomSqadMealSession[i].mealId == arrData[j].mealId)
                    ) {
                        arrData[j].noofServe = arrCustomSqadMealSession[i].noofServe
                        // A session that matches two custom entries is recorded twice.
                        arrMealSessionList.add(arrData[j].mealSessionId.toString())
                    }
                }
            }
            //open the next week section when a custom session belongs to next week
            if(arrCustomSqadMealSession[i].isNextWeek){
                // The GONE check stops repeated calls, seven per week and one per custom session,
                // from toggling the panel shut again. Going through performClick also updates the
                // toggle's label.
                if(binding.rlWholeNextWeekData.visibility== View.GONE)
                 binding.rlLoadHideNextWeek.performClick()
            }

        }
        return arrData
    }

    /**
     * Any strType other than "ADD" removes. ArrayList.remove drops only the first equal id, so an
     * id added twice needs two removals.
     */
    fun addDeleteMealSesionIdForNoOfServe(strMealSessionId: String, strType: String) {
        if (strType == "ADD")
            arrMealSessionList.add(strMealSessionId)
        else
            arrMealSessionList.remove(strMealSessionId)
    }

    /**
     * Unlike onStarted, this leaves llBottom as it is.
     */
    override fun onNextWeekStarted() {
        binding.progressBar.show()
    }

    override fun onNextWeekSuccess(mealResponse: MyPlanNourishMainModel?) {
        binding.progressBar.hide()
        // Null handling matches onSuccess: a null response or null list throws, and an empty list
        // only shows the snackbar.
        if (mealResponse?.squadMealSessions?.size!! > 0) {
            sortDataNextWeek(mealResponse!!)
            bothApiCalled = true
        } else {
            activity?.Snackbar(Util.NO_DATA_FOUND, binding.rlCordinate)
        }
    }

    /**
     * The message is ignored. Only the progress bar is hidden, and the next-week list keeps
     * whatever it showed before.
     */
    override fun onNextWeekFailure(messge: String) {
        binding.progressBar.hide()
    }

    override fun onCustomAddStarted() {
        binding.progressBar.show()
    }

    override fun onCustomAddSuccess(addCustomShoppingListModel: AddCustomShoppingListModel?) {
        binding.progressBar.hide()
        // Navigation happens only when success is true. A false or null reply just clears the
        // progress bar with no message.
        if (addCustomShoppingListModel != null && addCustomShoppingListModel.success == true) {
            val fragment = ShowShoppingListDataFragment()
            val bundle = Bundle()
            // Passes on the SHOPPING_DATE string this screen received, not mondate.
            bundle.putString("SHOPPING_DATE", globalShoppingDateStr)
            fragment.arguments = bundle
            (activity as MainActivity).loadFragment(fragment, true)
        }
    }

    /**
     * The message is ignored, and the user stays on this screen with the current selection.
     */
    override fun onCustomAddFailure(messge: String) {
        binding.progressBar.hide()
    }
}
