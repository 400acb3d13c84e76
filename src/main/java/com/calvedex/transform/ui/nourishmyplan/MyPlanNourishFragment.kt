/*
 * Shows a meal plan one week at a time, with seven day tabs from Monday to Sunday and a list of
 * the selected day's meal sessions. On start it works out the current week's Monday and fills in
 * the tab dates. It then loads the week either from a JSON copy cached in shared preferences or
 * from the view model, which reports back through the listener methods this fragment implements.
 * Each response is split by date into seven per-day lists, each list is trimmed to breakfast,
 * snack, lunch, snack and dinner, and a tab is then clicked in code to show one of them. The
 * arrows move the week by seven days, between the week the user joined and next week, and a
 * successful favourite, repeat, avoid or copy action refetches the shown week. The mondate to
 * sundate strings written by funCalendar are read by nearly every method, so funCalendar must run
 * before any load.
 */
package com.calvedex.transform.ui.nourishmyplan

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.AvoidNutritionMealResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse
import com.calvedex.transform.data.network.responses.myplannourishmodel.SquadRepeatNextWeekResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadCustomMealSession
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession
import com.calvedex.transform.databinding.FragmentMyplanNourishBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allrecipe.RecipeSearchFragment
import com.calvedex.transform.ui.goal_section.WaterVitaminHomeFragment
import com.calvedex.transform.ui.mealdetails.MealdetailsFragment
import com.calvedex.transform.ui.shoppinglist.addToShopList.ShoppingListFragment
import com.calvedex.transform.ui.shoppinglist.showShopList.ShowShoppingListDataFragment
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Registers itself as all five of the view model's listeners, so the started, success and failure
 * callbacks of each kind of request land here and drive the progress bar and the reloads.
 */
class MyPlanNourishFragment : Fragment(), MyplanListner, FavoriteToggleListner,
    RepeatNextWeekListener, AvoidMealPlanListner, CopyToAnotherListner {

    /**
     * Built in onActivityCreated. Every day tab hands its own list to this adapter.
     */
    private lateinit var adapterNew: NourishMyPlanAdapterNew
    /**
     * mondate through sundate hold the shown week's days as yyyy-MM-dd strings written by
     * funCalendar. mondate and sundate form the range of every fetch, and mondate is also the week
     * key passed to the shopping screens.
     */
    private lateinit var mondate: String
    private lateinit var viewModel: NourishMyPlanViewModel
    private lateinit var tuedate: String
    private lateinit var weddate: String
    private lateinit var thrusdate: String
    private lateinit var fridate: String
    private lateinit var satdate: String
    private lateinit var sundate: String
    /**
     * Tab index from 0 for Monday to 6 for Sunday. funCalendar sets it to the real current day
     * when that day falls in the shown week, each tab click overwrites it, and sortData uses it to
     * pick the tab to click.
     */
    private var today: Int = 0
    /**
     * The same day as today, but counted from 1 for Monday to 7 for Sunday. It is set only by the
     * tab clicks.
     */
    private var dayNo: Int = 0
    private lateinit var binding: FragmentMyplanNourishBinding
    /**
     * Set only through newInstance. When true, loadMealsFor ignores the cached current week and
     * always asks the view model.
     */
    private var refreshContent = false
    /**
     * Parsed again from mondate before each arrow step, because funCalendar leaves the shared
     * calendar on Sunday.
     */
    private lateinit var mondayDate: Date
    /**
     * The Monday one week after the current week. Once the shown week starts on it, funCalendar
     * hides the forward arrow, so the user can look ahead by one week at most.
     */
    private var mondayDateEnd: Date? = null
    /**
     * The Monday of the real current week. It decides whether a response is cached and whether the
     * cache may be used, and it sets currentWeekCheck.
     */
    private var mondayDateCurrentWeek: Date? = null
    /**
     * Starts as true and is cleared by every tab click and every arrow press, including clicks
     * made in code by sortData. funCalendar sets it again when the shown Monday is today, and the
     * Sunday check in funCalendar reads it.
     */
    private var boolTodayMatchRequired = true
    /**
     * The per-day lists are filled by sortData and emptied in place by clearAlldata. sortData then
     * replaces each one with its filtered copy, so the adapter receives a new list object after
     * every load.
     */
    private var arrMonday: ArrayList<SquadMealSession> = ArrayList()
    private var arrTuesday: ArrayList<SquadMealSession> = ArrayList()
    private var arrWeday: ArrayList<SquadMealSession> = ArrayList()
    private var arrThrusday: ArrayList<SquadMealSession> = ArrayList()
    private var arrFriday: ArrayList<SquadMealSession> = ArrayList()
    private var arrSatday: ArrayList<SquadMealSession> = ArrayList()
    private var arrSunday: ArrayList<SquadMealSession> = ArrayList()
    private var arrTotalData: ArrayList<SquadMealSession> = ArrayList()
    /**
     * True while the shown week starts on mondayDateCurrentWeek. In that case sortData opens
     * today's tab rather than Monday's.
     */
    private var currentWeekCheck: Boolean = true
    /**
     * Custom sessions from the last loaded plan, or null when there were none. Whether it holds
     * any decides which shopping screen the basket opens.
     */
    var globalLstSquadCustom: List<SquadCustomMealSession>? = null




    companion object {
        /**
         * The refresh flag is stored on the instance, not in arguments, so it is read only by this
         * instance's loadMealsFor.
         */
        fun newInstance(updateContent: Boolean): MyPlanNourishFragment {
            val cur_fragment = MyPlanNourishFragment()
            cur_fragment.refreshContent = updateContent
            return cur_fragment
        }
    }


    /**
     * Setup order matters. The adapter comes first, then the week dates through funCalendar, then
     * the listeners and click handlers, and only then the first loadMealsFor, because that load
     * uses the dates and its result fills the adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as MainActivity).handleNotificationNavigation()
        // The global flag is cleared before a refreshing instance replaces this one, so that new
        // instance does not replace itself again. This instance still runs the rest of its setup.
        if (Util.MYPLANNOURISH_RELOAD) {
            Util.MYPLANNOURISH_RELOAD = false
            (activity as MainActivity).loadFragment(
                newInstance(true),
                replaceFragBool = true
            )
        }
        // Favourite, repeat and avoid go straight to the view model, and their results come back
        // in onToggleSuccess, onReapeatSuccess and onAvoidSuccess. Change meal, copy and details
        // go through this fragment's own helpers.
        adapterNew = NourishMyPlanAdapterNew(requireContext(),
            { meal_id: Int -> viewModel.onFavButtonClick(meal_id, requireContext()) }, { squad_meal_id: Int, repeatNext : Boolean ->
                viewModel.onRepeatButtonClick(squad_meal_id, repeatNext,requireContext()) },
            { squad_meal_id: Int, avoidMeal: Boolean -> viewModel.onAvoidButtonClick(squad_meal_id, avoidMeal, requireContext()) },
            { mealId: Int, mealSeasonId: Int, mealType: String ->
                openChangeMeal(
                    mealId,
                    mealSeasonId,
                    mealType
                )
            },
            { mealId: Int, mealSeasonId: Int, mealType: String, sessionDate: String, mealOrder: Int, mealTypeInt:Int ->
                Log.e("Meal session  fragment", mealSeasonId.toString())
                // The arguments are passed through unchanged. Note that the helper hands mealOrder
                // to the view model before sessionDate.
                funCopyToAnotherMeal(
                    mealId,
                    mealSeasonId,
                    mealType,
                    sessionDate,
                    mealOrder,
                    mealTypeInt

                )
            },
            { mealId: Int, isFavorite: Boolean ->
                funGoToMealDetails(
                    mealId,
                    isFavorite
                )
            })
        // The adapter is attached empty. It gets data only when a tab click runs loadAdapter.
        binding.rvList.adapter = adapterNew

        // Setting DAY_OF_WEEK moves cal to the Monday of the calendar's current week. cal then
        // stays the running calendar that both arrow handlers reuse.
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        Log.i(javaClass.simpleName, (Calendar.getInstance())[Calendar.DAY_OF_WEEK].toString())
        // The week is shifted back so that a Sunday stays with the Monday six days before it. In
        // locales whose week starts on Sunday, setting Monday on a Sunday lands on the following
        // day.
        if (Calendar.getInstance()[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
            cal.add(Calendar.DATE, -7)
        }
        // This fills the tabs for the current week. mondayDateEnd and mondayDateCurrentWeek are
        // still null at this point, so funCalendar skips the forward-arrow and currentWeekCheck
        // blocks, and currentWeekCheck keeps its initial true.
        funCalendar(0, cal)

        // A separate calendar is used because cal now sits on Sunday after funCalendar. This one
        // gives the current Monday and, seven days later, next week's Monday.
        val caldate = Calendar.getInstance()
        caldate[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        if (Calendar.getInstance()[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
            caldate.add(Calendar.DATE, -7)
        }
        mondayDateCurrentWeek = caldate.time
        caldate.add(Calendar.DATE, 7)
        mondayDateEnd = caldate.time


        // The listeners are registered before the first fetch at the end of this method.
        viewModel.myplanListner = this
        viewModel.favoriteToggleListner = this
        viewModel.repeatNextWeekListener = this
        viewModel.avoidMealPlanListner = this
        viewModel.copyToAnotherListner = this

        // The clicked tab turns white and changeSelection greys the other six. The day's list is
        // then shown. Clicks made in code by sortData run this same handler.
        binding.llMon.setOnClickListener { view ->
            view.setBackgroundColor(resources.getColor(R.color.white))
            boolTodayMatchRequired = false
            today = 0
            changeSelection(
                binding.llTue,
                binding.llWed,
                binding.llThus,
                binding.llFri,
                binding.llSat,
                binding.llSun
            )
            loadAdapter(arrMonday)
            dayNo = 1
        }

        // Same pattern as Monday, with index 1 and dayNo 2. Each of the remaining tabs passes the
        // six tabs that were not clicked.
        binding.llTue.setOnClickListener { view ->
            boolTodayMatchRequired = false
            today = 1
            view.setBackgroundColor(resources.getColor(R.color.white))
            changeSelection(
                binding.llMon,
                binding.llWed,
                binding.llThus,
                binding.llFri,
                binding.llSat,
                binding.llSun
            )
            loadAdapter(arrTuesday)
            dayNo = 2
        }

        binding.llWed.setOnClickListener { view ->
            view.setBackgroundColor(resources.getColor(R.color.white))
            boolTodayMatchRequired = false
            today = 2
            changeSelection(
                binding.llMon,
                binding.llTue,
                binding.llThus,
                binding.llFri,
                binding.llSat,
                binding.llSun
            )
            loadAdapter(arrWeday)
            dayNo = 3
        }

        binding.llThus.setOnClickListener { view ->
            view.setBackgroundColor(resources.getColor(R.color.white))
            boolTodayMatchRequired = false
            today = 3
            changeSelection(
                binding.llMon,
                binding.llTue,
                binding.llWed,
                binding.llFri,
                binding.llSat,
                binding.llSun
            )
            loadAdapter(arrThrusday)
            dayNo = 4

        }

        binding.llFri.setOnClickListener { view ->
            view.setBackgroundColor(resources.getColor(R.color.white))
            boolTodayMatchRequired = false
            today = 4
            changeSelection(
                binding.llMon,
                binding.llTue,
                binding.llWed,
                binding.llThus,
                binding.llSat,
                binding.llSun
            )
            loadAdapter(arrFriday)
            dayNo = 5

        }

        binding.llSat.setOnClickListener { view ->
            view.setBackgroundColor(resources.getColor(R.color.white))
            boolTodayMatchRequired = false
            today = 5
            changeSelection(
                binding.llMon,
                binding.llTue,
                binding.llWed,
                binding.llThus,
                binding.llFri,
                binding.llSun
            )
            loadAdapter(arrSatday)
            dayNo = 6
        }

        binding.llSun.setOnClickListener { view ->
            view.setBackgroundColor(resources.getColor(R.color.white))
            boolTodayMatchRequired = false
            today = 6
            changeSelection(
                binding.llMon,
                binding.llTue,
                binding.llWed,
                binding.llThus,
                binding.llFri,
                binding.llSat
            )
            loadAdapter(arrSunday)
            dayNo = 7
        }

        // The forward arrow needs a network connection. The lists are cleared first because
        // sortData appends to them.
        binding.imgForward.setOnClickListener {
            boolTodayMatchRequired = false
            if (verifyAvailableNetwork(activity as Context)) {
                clearAlldata()
                // cal is reset to the shown Monday because funCalendar left it on Sunday. For
                // example, if mondate is Monday M, cal sits at M+6, is reset to M, and
                // funCalendar(7) moves it to M+7.
                val format = SimpleDateFormat("yyyy-MM-dd")
                mondayDate = format.parse(mondate)
                cal.time = mondayDate
                funCalendar(7, cal)
                // Loads the new range. Moving back to the current week can be served from the
                // cache unless refreshContent is set.
                loadMealsFor(mondate, sundate)
            } else {
                activity?.let { Snackbar(it, Util.NO_NETWORK,binding.rlCordinate) }
            }
        }

        // Mirrors the forward arrow with -7. funCalendar hides this arrow on the week the user
        // joined.
        binding.imgBackward.setOnClickListener {
            boolTodayMatchRequired = false
            if (verifyAvailableNetwork(activity as Context)) {
                clearAlldata()
                val format = SimpleDateFormat("yyyy-MM-dd")
                mondayDate = format.parse(mondate)
                cal.time = mondayDate
                funCalendar(-7, cal)
                loadMealsFor(mondate, sundate)
            } else {
                activity?.let { Snackbar(it, Util.NO_NETWORK,binding.rlCordinate) }
            }
        }

        // The basket opens a shopping screen for the shown week.
        binding.llBasketView.setOnClickListener {

                // checkIfCurrentWeekOrNextWeek assigns one of three non-empty labels on every
                // path, so this comparison is true for any shown week.
                if (checkIfCurrentWeekOrNextWeek() != "") {
                    Log.e("WEEK", checkIfCurrentWeekOrNextWeek()+">>>>")
                    goToShoppingFragments()
                }




        }

        // The swipe spinner takes the accent colour.
        binding.swipeLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(), R.color.colorAccent
                )
            )
        // The spinner is stopped at once. The progress bar shown by onStarted covers the fetch
        // itself, and this path always bypasses the cache.
        binding.swipeLayout.setOnRefreshListener {
            if (verifyAvailableNetwork(activity as Context)) {
                viewModel.onDayButtonClick(mondate, sundate, requireContext())
            } else {
                activity?.let { Snackbar(it, Util.NO_NETWORK,binding.rlCordinate) }
            }
            binding.swipeLayout.isRefreshing = false
        }

        // The arrow opens the water and vitamin screen in place of this one.
        binding.llArrow.setOnClickListener {
            (activity as MainActivity).loadFragment(
                WaterVitaminHomeFragment.newInstance(),
                replaceFragBool = true
            )
        }

        // The first load runs after funCalendar has set mondate and sundate for the current week.
        loadMealsFor(mondate, sundate)
        Log.d(javaClass.simpleName, "on activity created")

        (activity as MainActivity).viewmodel.nourishCacheExpired.observe(
            viewLifecycleOwner,
            Observer { hasCacheExpired ->
                if (hasCacheExpired) {
                    // The expired flag is reset only after a fetch has been started. When offline,
                    // it stays true and only the snackbar is shown.
                    if (verifyAvailableNetwork(activity as Context)) {
                        viewModel.onDayButtonClick(mondate, sundate, requireContext())
                        (activity as MainActivity).viewmodel.setNourishCacheExpired(false)
                    } else {
                        activity?.let { Snackbar(it, Util.NO_NETWORK,binding.rlCordinate) }
                    }
                }
            })
    }

    /**
     * Besides the goal-section redirect, every resume makes the activity's toolbar, app bar, tabs
     * and bottom bar visible again.
     */
    override fun onResume() {
        super.onResume()
        // The cast and the !! below both require the fragment to be attached to MainActivity.
        val mainActivity = activity as MainActivity?
        if (mainActivity!!.opensGoalSection) {
            // The flag is cleared before the redirect, so the next resume shows this screen
            // normally.
            mainActivity.opensGoalSection = false
            mainActivity.loadFragment(
                WaterVitaminHomeFragment.newInstance(),
                true
            )
        }
        mainActivity.toolbar!!.visibility = View.VISIBLE
        mainActivity.appBarLayout!!.visibility = View.VISIBLE
        mainActivity.tab_layout!!.visibility = View.VISIBLE
        mainActivity.llBottom!!.visibility = View.VISIBLE
    }

    /**
     * Serves the week from the cached JSON or asks the view model for the range from
     * startDateString to endDateString. Results of a fetch arrive in onSuccess or onFailure.
     */
    private fun loadMealsFor(startDateString: String, endDateString: String) {
        val prefernece = SharedPreference(requireContext())
        // The cached value is an empty string when nothing has been saved yet.
        val mealsData = prefernece.read(Constant.KEY_CURRENT_WEEK_SQUAD_MEALS, "")
        // The cached plan is used only for the current week unless a refresh was requested
        if (SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            ).format(mondayDateCurrentWeek) == startDateString && mealsData != "" && !refreshContent
        ) {
            // Parses the JSON that onSuccess stored for the current week.
            val myPlanResponse: MyPlanNourishMainModel? =
                Gson().fromJson(mealsData, MyPlanNourishMainModel::class.java)
            // Only a non-empty cached list is used. An empty one shows the no-data message and
            // starts no fetch.
            if (myPlanResponse?.squadMealSessions?.size!! > 0) {

                // The cache is accepted only if at least one session falls on the requested
                // Monday. mealDate starts with the yyyy-MM-dd date, so text after the first space
                // is dropped. If no session matches, the week is fetched instead.
                for (session in myPlanResponse.squadMealSessions) {
                    if (session.mealDate.substringBefore(" ") == startDateString) {
                        sortData(myPlanResponse)
                        // Custom sessions from the cache replace any from an earlier load, so the
                        // basket reflects this week.
                        globalLstSquadCustom = null
                        globalLstSquadCustom =
                            myPlanResponse.squadCustomMealSessions
                        return
                    }
                }
                // This fetch is reached only when the cache is non-empty but has no session for
                // the requested Monday.
                viewModel.onDayButtonClick(startDateString, endDateString, requireContext())
            } else {
                activity?.let { Snackbar(it, Util.NO_DATA_FOUND,binding.rlCordinate) }
            }

        } else {
            // This is the path for a week other than the current one, for an empty cache, and for
            // a forced refresh.
            if (verifyAvailableNetwork(activity as Context)) {
                viewModel.onDayButtonClick(startDateString, endDateString, requireContext())
            } else {
                activity?.let { Snackbar(it, Util.NO_NETWORK,binding.rlCordinate) }
            }

        }
    }

    /**
     * If the shown week has custom sessions, the saved shopping list opens; otherwise the screen
     * for building one opens. Both get the week's Monday and the same source tag.
     */
    private fun goToShoppingFragments() {
        if(globalLstSquadCustom!=null && globalLstSquadCustom!!.size>0){
            val fragment = ShowShoppingListDataFragment()
            val bundle = Bundle()
            bundle.putString("SHOPPING_DATE", mondate) // Start date of calendar week
            bundle.putString("FROM_PAGE", "MEAL_LIST")
            fragment.arguments = bundle // setting the data on bundle and passing
            (activity as MainActivity).loadFragment(fragment, true)
        }else {
            val fragment = ShoppingListFragment()
            val bundle = Bundle()
            bundle.putString("SHOPPING_DATE", mondate) // Start date of calendar week
            bundle.putString("FROM_PAGE", "MEAL_LIST")
            fragment.arguments = bundle // setting the data on bundle and passing
            (activity as MainActivity).loadFragment(fragment, true)
        }
    }

    /**
     * This helper only logs and forwards to the view model. The outcome returns through
     * onCopyStarted, onCopyResponse and onCopyFailure.
     */
    private fun funCopyToAnotherMeal(mealId: Int, mealSeasonId: Int, mealType: String, sessionDate: String, mealOrder: Int, mealTypeInt:Int) {
        Log.e("Meal session  view", mealSeasonId.toString())
        viewModel.onCopyButtonClick(mealId, mealSeasonId, mealType, mealOrder, sessionDate, mealTypeInt, requireContext())
    }

    /**
     * The lists are emptied in place and the same list objects are kept. Every path that refills
     * them through sortData needs this first, or sessions would be appended twice.
     */
    private fun clearAlldata() {
        arrMonday.clear()
        arrTuesday.clear()
        arrWeday.clear()
        arrThrusday.clear()
        arrFriday.clear()
        arrSatday.clear()
        arrSunday.clear()
    }

    /**
     * The parameter names follow the Monday case only. Each tab handler passes the six tabs it is
     * not, so these are simply the tabs to grey out.
     */
    private fun changeSelection(
        llTue: LinearLayout, llWed: LinearLayout,
        llThus: LinearLayout,
        llFri: LinearLayout,
        llSat: LinearLayout,
        llSun: LinearLayout
    ) {
        llTue.setBackgroundColor(resources.getColor(R.color.ashbackground))
        llWed.setBackgroundColor(resources.getColor(R.color.ashbackground))
        llThus.setBackgroundColor(resources.getColor(R.color.ashbackground))
        llFri.setBackgroundColor(resources.getColor(R.color.ashbackground))
        llSat.setBackgroundColor(resources.getColor(R.color.ashbackground))
        llSun.setBackgroundColor(resources.getColor(R.color.ashbackground))


    }

    @SuppressLint("SimpleDateFormat")
    private fun funCalendar(i: Int, weekCal: Calendar) {
        // i is 0 for the first fill, or +7 or -7 for the arrows, applied to a calendar that the
        // caller has placed on a Monday.
        weekCal.add(Calendar.DATE, i)

        try {
            val preference = SharedPreference(requireContext())
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
            // With no stored joining date, parsing the empty default throws ParseException, which
            // is caught below. The back arrow then keeps whatever visibility it had.
            val joiningDate = dateFormatter.parse(preference.read("SESSIONJOININGDATE", ""))

            val calJoining = Calendar.getInstance()
            calJoining.time = joiningDate
            calJoining[Calendar.HOUR] = 0
            calJoining[Calendar.MINUTE] = 0
            calJoining[Calendar.SECOND] = 0

            // Only the copy is truncated to midnight, so weekCal keeps its time for the day
            // strings below.
            val weekStartCal = weekCal.clone() as Calendar
            weekStartCal[Calendar.HOUR_OF_DAY] = 0
            weekStartCal[Calendar.MINUTE] = 0
            weekStartCal[Calendar.SECOND] = 0
            weekStartCal[Calendar.MILLISECOND] = 0
            val weekFirstDate = weekStartCal.timeInMillis
            // The window ends seven days of milliseconds after weekCal, that is 7 × 24 × 60 × 60 ×
            // 1000 = 604,800,000 ms.
            val weekLastDate = weekCal.timeInMillis + 7 * 24 * 60 * 60 * 1000
            val joiningDateTS = calJoining.timeInMillis

            // No going back past the week the user joined in
            if (weekFirstDate <= joiningDateTS && joiningDateTS <= weekLastDate) {
                hide(binding.imgBackward)
            } else {
                show(binding.imgBackward)
            }

            Log.i(
                "MyPlanNourishFragment",
                "joining dateTS = " + calJoining.timeInMillis + ", week first date ts = " + weekCal.timeInMillis + ", week last date ts = " + weekLastDate
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // This block is skipped on the first call from onActivityCreated, because mondayDateEnd is
        // set afterwards.
        if (mondayDateEnd != null) {
            val weekCalDate = SimpleDateFormat("yyyy-MM-dd").format(weekCal.time)
            val weekEndCalDate = SimpleDateFormat("yyyy-MM-dd").format(mondayDateEnd)
            var currentDate = SimpleDateFormat("yyyy-MM-dd").format(mondayDateCurrentWeek)
            // INVISIBLE keeps the arrow's space in the layout while it cannot be pressed.
            if (weekCalDate == weekEndCalDate) {
                binding.imgForward.visibility = View.INVISIBLE
            } else {
                binding.imgForward.visibility = View.VISIBLE
            }
        }


        // The shown week counts as current only when its Monday string equals the current week's
        // Monday. This flag drives the tab choice in sortData.
        if (mondayDateCurrentWeek != null) {
            val weekCalDate = SimpleDateFormat("yyyy-MM-dd").format(weekCal.time)
            val weekEndCalDate = SimpleDateFormat("yyyy-MM-dd").format(mondayDateCurrentWeek)
            var currentDate = SimpleDateFormat("yyyy-MM-dd").format(mondayDateCurrentWeek)
            Log.e("print 1--", weekCalDate)
            Log.e("print 2--", weekEndCalDate)
            if (weekCalDate == weekEndCalDate) {
                currentWeekCheck = true
                Log.e("print current week--", currentWeekCheck.toString())
            } else {
                currentWeekCheck = false
                Log.e("print current week--", currentWeekCheck.toString())
            }
        }


        // The Monday block uses weekCal as it is. Each later block first adds one day to it.
        run {
            val date: String = run {
                val date: Date = weekCal.time
                run {
                    val spf = SimpleDateFormat("dd")
                    val day = spf.format(date)
                    return@run day
                }
            }
            mondate = (run {
                run {
                    // For four-digit years, the three-letter year pattern prints the full year, so
                    // mondate compares equal to the yyyy-MM-dd strings used elsewhere.
                    val spf = SimpleDateFormat("yyy-MM-dd")
                    val day = spf.format(weekCal.time)
                    return@run day
                }
            })
            // Monday is the only day that also re-enables boolTodayMatchRequired when it is today.
            if (mondate == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
                today = 0
                boolTodayMatchRequired = true
            }
            binding.tvMonVal.setText(date)
        }


        run {
            val date: String = run {
                weekCal.add(Calendar.DATE, 1)
                val date: Date = weekCal.time
                run {
                    val spf = SimpleDateFormat("dd")
                    val day = spf.format(date)
                    return@run day
                }
            }

            tuedate = (run {
                run {
                    val spf = SimpleDateFormat("yyy-MM-dd")
                    val day = spf.format(weekCal.time)
                    return@run day
                }
            })
            // Tuesday to Saturday set today whenever their date is the real current date, whatever
            // the flags say.
            if (tuedate == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
                today = 1
            }
            binding.tvTueVal.setText(date)
        }


        run {
            val date = run {
                weekCal.add(Calendar.DATE, 1)
                val date: Date = weekCal.time
                run {
                    val spf = SimpleDateFormat("dd")
                    val day = spf.format(date)
                    return@run day
                }
            }

            weddate = (run {
                run {
                    val spf = SimpleDateFormat("yyy-MM-dd")
                    val day = spf.format(weekCal.time)
                    return@run day
                }
            })
            if (weddate == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
                today = 2
            }
            binding.tvWedVal.setText(date)
        }

        run {
            val date = run {
                weekCal.add(Calendar.DATE, 1)
                val date: Date = weekCal.time
                run {
                    val spf = SimpleDateFormat("dd")
                    val day = spf.format(date)
                    return@run day
                }
            }

            thrusdate = (run {
                run {
                    val spf = SimpleDateFormat("yyy-MM-dd")
                    val day = spf.format(weekCal.time)
                    return@run day
                }
            })
            if (thrusdate == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
                today = 3
            }
            binding.tvThusVal.setText(date)
        }

        run {
            val date = run {
                weekCal.add(Calendar.DATE, 1)
                val date: Date = weekCal.time
                run {
                    val spf = SimpleDateFormat("dd")
                    val day = spf.format(date)
                    return@run day
                }
            }

            fridate = (run {
                run {
                    val spf = SimpleDateFormat("yyy-MM-dd")
                    val day = spf.format(weekCal.time)
                    return@run day
                }
            })
            if (fridate == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
                today = 4
            }
            binding.tvFriVal.setText(date)
        }

        run {
            val date = run {
                weekCal.add(Calendar.DATE, 1)
                val date: Date = weekCal.time
                run {
                    val spf = SimpleDateFormat("dd")
                    val day = spf.format(date)
                    return@run day
                }
            }

            satdate = (run {
                run {
                    val spf = SimpleDateFormat("yyy-MM-dd")
                    val day = spf.format(weekCal.time)
                    return@run day
                }
            })
            if (satdate == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
                today = 5
            }
            binding.tvSatVal.setText(date)
        }


        run {
            val date = run {
                weekCal.add(Calendar.DATE, 1)
                val date: Date = weekCal.time
                run {
                    val spf = SimpleDateFormat("dd")
                    val day = spf.format(date)
                    return@run day
                }
            }

            sundate = (run {
                run {
                    val spf = SimpleDateFormat("yyy-MM-dd")
                    val day = spf.format(weekCal.time)
                    return@run day
                }
            })
            // Sunday is marked as today in the current week, or while no tab has been clicked
            // since the last match was enabled.
            if (boolTodayMatchRequired || currentWeekCheck) {
                if (sundate == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
                    boolTodayMatchRequired = true
                    today = 6
                }
            }
            binding.tvSunVal.setText(date)
        }

    }

    /**
     * The binding and view model are created here because onActivityCreated uses both and runs
     * after this.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_myplan_nourish,
            container, false
        )
        // The view model is scoped to this fragment, so a replacing instance gets a new one.
        viewModel = ViewModelProviders.of(this).get(NourishMyPlanViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    /**
     * Labels the shown week by comparing mondate with this week's and next week's Monday. Any
     * other Monday, earlier or later, is labelled PREVIOUS_WEEK.
     */
    private fun checkIfCurrentWeekOrNextWeek(): String {
        val now = Calendar.getInstance()
        val now_next_week = Calendar.getInstance()
        // Unlike onActivityCreated, this shifts Sunday back a week before setting Monday, so on a
        // Sunday it starts from the previous week.
        if (now[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) now.add(Calendar.DATE, -7)
        now[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        now_next_week.time = now.time
        now_next_week.add(Calendar.DATE, 7)
        var strdate = ""
        if (mondate == SimpleDateFormat("yyyy-MM-dd").format(now.time)) {
            strdate = "CURRENT_WEEK"
        } else if (mondate == SimpleDateFormat("yyyy-MM-dd").format(now_next_week.time)) {
            strdate = "NEXT_WEEK"
        } else {
            strdate = "PREVIOUS_WEEK"
        }
        return strdate
    }

    /**
     * The bar stays up until a success or failure callback hides it.
     */
    override fun onStarted() {
        show(binding.progressBar)
    }

    /**
     * Caches the response if it is the current week, rebuilds the per-day lists, and records the
     * custom sessions for the basket.
     */
    override fun onSuccess(mealResponse: MyPlanNourishMainModel?) {
        hide(binding.progressBar)

        if (mealResponse != null && mealResponse.squadMealSessions != null) {
            // The whole response is written once for each session dated on the current Monday. A
            // response for any other week is never cached.
            for (session in mealResponse.squadMealSessions) {
                session.mealDate.substring(0, 10)
                if (session.mealDate.substring(0, 10) == SimpleDateFormat(
                        "yyyy-MM-dd", Locale.ENGLISH
                    ).format(mondayDateCurrentWeek)
                ) {
                    SharedPreference(requireContext()).write(
                        Constant.KEY_CURRENT_WEEK_SQUAD_MEALS,
                        "",
                        Gson().toJson(mealResponse, MyPlanNourishMainModel::class.java)
                    )
                    Log.d(MyPlanNourishFragment::class.java.simpleName, "saved")
                }
            }
        }
        // The lists are cleared here, right before sorting, so a swipe or cache-expiry refresh
        // does not duplicate sessions.
        if (mealResponse?.squadMealSessions?.size!! > 0) {
            clearAlldata()
            sortData(mealResponse)
        } else {
            activity?.let { Snackbar(it, Util.NO_DATA_FOUND,binding.rlCordinate) }
        }
        // Custom sessions are reset to null first, so a week without them opens the plain shopping
        // list.
        globalLstSquadCustom = null
        if (mealResponse!!.squadCustomMealSessions.isNotEmpty()) {
            globalLstSquadCustom =
                mealResponse.squadCustomMealSessions
        }
    }


    /**
     * Sorts sessions into the seven lists by their date prefix and ignores dates outside the shown
     * week. It then trims each day and clicks a tab, which is what finally puts a list into the
     * adapter.
     */
    private fun sortData(mealResponse: MyPlanNourishMainModel?) {
        for (i in 0..mealResponse!!.squadMealSessions.size - 1) {
            val str = mealResponse.squadMealSessions[i].mealDate.split(" ")
            // The seven date strings are distinct, so each session lands in at most one list.
            if (str[0] == mondate)
                arrMonday.add(mealResponse.squadMealSessions[i])

            if (str[0] == tuedate)
                arrTuesday.add(mealResponse.squadMealSessions[i])

            if (str[0] == weddate)
                arrWeday.add(mealResponse.squadMealSessions[i])

            if (str[0] == thrusdate)
                arrThrusday.add(mealResponse.squadMealSessions[i])

            if (str[0] == fridate)
                arrFriday.add(mealResponse.squadMealSessions[i])

            if (str[0] == satdate)
                arrSatday.add(mealResponse.squadMealSessions[i])

            if (str[0] == sundate)
                arrSunday.add(mealResponse.squadMealSessions[i])
        }

        arrMonday = filterMealType(arrMonday)
        arrTuesday = filterMealType(arrTuesday)
        arrWeday = filterMealType(arrWeday)
        arrThrusday = filterMealType(arrThrusday)
        arrFriday = filterMealType(arrFriday)
        arrSatday = filterMealType(arrSatday)
        arrSunday = filterMealType(arrSunday)

        // In the current week, the tab for today is clicked. Any other week opens on Monday,
        // because today may still hold an index from an earlier tab click.
        if (currentWeekCheck) {
            when (today) {
                0 -> binding.llMon.performClick()
                1 -> binding.llTue.performClick()
                2 -> binding.llWed.performClick()
                3 -> binding.llThus.performClick()
                4 -> binding.llFri.performClick()
                5 -> binding.llSat.performClick()
                6 -> binding.llSun.performClick()
            }
        }else{
            binding.llMon.performClick()
        }
    }

    override fun onFailure(messge: String) {
        hide(binding.progressBar)
    }

    /**
     * The adapter receives the list object itself.
     */
    private fun loadAdapter(arrData: ArrayList<SquadMealSession>) {
        adapterNew.setMealList(arrData)
    }

    // Picks one session per slot in the order breakfast, snack, lunch, snack, dinner
    private fun filterMealType(arrData: ArrayList<SquadMealSession>): ArrayList<SquadMealSession> {
        val arrTemp: ArrayList<SquadMealSession> = ArrayList()
        // The fifth slot takes the first session whose type is 1, 4, 2, 4 or 3 in turn. For
        // example, a day of Lunch(2), Snack(4), Breakfast(1), Snack(4), Snack(4) gives Breakfast,
        // Snack, Lunch, Snack. There is no Dinner, and the third snack is dropped.
        val arrMealType = arrayOf(1, 4, 2, 4, 3)
        val arrMealTypeWord = arrayOf("Breakfast", "Snack", "Lunch", "Snack", "Dinner")
        for (i in 0..4) {
            for (data in arrData) {
                if (data.mealType == arrMealType[i]) {
                    // The type word and the avoid flag are written onto the shared session
                    // objects. mealTypeAvoid is only ever set to true here.
                    data.mealDetails.mealTypeEnum = arrMealTypeWord[i]
                    if (data.mealDetails.mealTypeEnum == "Breakfast" && data.mealDetails.avoidBreakfast) {
                        data.mealDetails.mealTypeAvoid = true
                    } else if (data.mealDetails.mealTypeEnum == "Snack" && data.mealDetails.avoidSnack) {
                        data.mealDetails.mealTypeAvoid = true
                    } else if (data.mealDetails.mealTypeEnum == "Lunch" && data.mealDetails.avoidLunch) {
                        data.mealDetails.mealTypeAvoid = true
                    } else if (data.mealDetails.mealTypeEnum == "Dinner" && data.mealDetails.avoidDinner) {
                        data.mealDetails.mealTypeAvoid = true
                    }
                    arrTemp.add(data)
                    // Removing the picked session lets the second Snack slot find a different
                    // snack. The break stops the loop right after the removal, before the iterator
                    // is used again.
                    arrData.remove(data)
                    break
                }
            }
        }
        return arrTemp
    }

    override fun onToggleStarted() {
        show(binding.progressBar)
    }

    /**
     * On success, the progress bar stays up for the refetch of the shown week. The global
     * favourite flag is set for other screens to read.
     */
    override fun onToggleSuccess(toggleResponse: FavoriteMealToggleResponse?) {
        if (toggleResponse!!.success)     {
            Util.isFavouriteClicked=true
            clearAlldata()
            viewModel.onDayButtonClick(mondate, sundate, requireContext())
        }else {
            hide(binding.progressBar)
        }
    }

    override fun onToggleError(message: String) {
        hide(binding.progressBar)
    }

    override fun onRepeatStarted() {
        show(binding.progressBar)
    }

    /**
     * A successful repeat clears the lists and reloads the same week range. A failure only hides
     * the bar.
     */
    override fun onReapeatSuccess(repeatResponse: SquadRepeatNextWeekResponseModel?) {
        if (repeatResponse!!.success){
            clearAlldata()
            viewModel.onDayButtonClick(mondate, sundate, requireContext())
        }else{
            hide(binding.progressBar)
        }
    }

    override fun onRepeatFailure(message: String) {
        hide(binding.progressBar)
    }

    override fun onAvoidStarted() {
        show(binding.progressBar)
    }

    /**
     * A successful avoid reloads the week so the new avoid flags reach filterMealType.
     */
    override fun onAvoidSuccess(avoidResponse: AvoidNutritionMealResponseModel?) {
        if (avoidResponse!!.success){
            clearAlldata()
            viewModel.onDayButtonClick(mondate, sundate, requireContext())
        }else{
            hide(binding.progressBar)
        }
    }

    override fun onAvoidError(message: String) {
        hide(binding.progressBar)
    }

    /**
     * Opens recipe search in change-meal mode, carrying the meal, its session and the slot name.
     */
    private fun openChangeMeal(mealId: Int, mealSeasonId: Int, mealType: String) {
        val fragment = RecipeSearchFragment()
        val bundle = Bundle()
        bundle.putBoolean(
            "changeMeal",
            true
        )
        bundle.putInt(
            "mealSeasonId",
            mealSeasonId
        )
        bundle.putInt(
            "mealId",
            mealId
        )
        bundle.putString(
                "mealType",
                mealType
        )
        fragment.arguments = bundle // setting the data on bundle and passing
        (activity as MainActivity).loadFragment(fragment, replaceFragBool = true)
    }

    override fun onCopyStarted() {
        show(binding.progressBar)
    }

    override fun onCopyResponse(responseModel: BasicResponseModel?) {
        hide(binding.progressBar)
        // The success flag is nullable and is unwrapped with !!. The bar was already hidden above,
        // before any refetch shows it again.
        if (responseModel!!.success!!){
            clearAlldata()
            viewModel.onDayButtonClick(mondate, sundate, requireContext())
        }else{
            hide(binding.progressBar)
        }
    }

    override fun onCopyFailure(message: String) {
        hide(binding.progressBar)
    }

    /**
     * Opens the meal details screen with the meal id and whether it is a favourite.
     */
    private fun funGoToMealDetails(mealId: Int, isFavorite: Boolean) {
        val nourishMealDetailFragment = MealdetailsFragment()
        val bundle = Bundle()
        bundle.putInt("mealId", mealId)
        bundle.putBoolean("isFavorite", isFavorite)
        nourishMealDetailFragment.arguments = bundle
        (activity as MainActivity).loadFragment(nourishMealDetailFragment, true)
    }
}
