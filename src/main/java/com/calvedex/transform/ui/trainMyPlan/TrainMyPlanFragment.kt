/*
 * Shows one Monday-to-Sunday week of a user's workout sessions in a list, lets the user move
 * between weeks, mark sessions done, open their details and record steps, and syncs Google Fit
 * step counts once a day. onCreateView builds the binding, view model and lookup maps.
 * onActivityCreated then fixes the week's seven date strings, the arrow visibility and the load
 * path, and registers this fragment as the listener the view model reports back through. Week data
 * comes from a cached current-week JSON in shared preferences or from the view model, and
 * setModelValues turns it into seven rows, filling gaps with Recovery rows.
 */
package com.calvedex.transform.ui.trainMyPlan

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.googleFit.GoogleFitModel
import com.calvedex.transform.data.network.responses.trainMyPlanModel.GetSquadUserWorkoutSessionModel
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SetSquadUserWorkoutSessionIsDoneResponse
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession
import com.calvedex.transform.data.network.squad.Connection
import com.calvedex.transform.databinding.DialogManualStepsAddBinding
import com.calvedex.transform.databinding.FragmnetTrainMyplanBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectFragment
import com.calvedex.transform.ui.settingsAfterLogin.connect.EditFitbitDataListner
import com.calvedex.transform.ui.workoutdetails.WorkoutDetails
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar as MaterialSnackbar
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Except for the step-sync callbacks, each view-model listener interface implemented here follows
 * a started/success/error pattern: started shows the progress bar and success or error hides it.
 * Week navigation never changes this instance. The arrows load a new instance with a CALENDERDATE
 * argument, so all state below belongs to a single displayed week.
 */
class TrainMyPlanFragment : Fragment(), GetWorkoutSessionListner, WorkoutCheckChangedListner, AddFitbitDeviceListner,
    SaveIwatchDataTrainListner, EditFitbitDataListner {

    private lateinit var binding: FragmnetTrainMyplanBinding
    private lateinit var viewModel: TrainMyPlanViewModel
    private lateinit var adapterMyPlan: TrainMyPlanAdapter
    /**
     * The seven day strings of the displayed week, Monday through Sunday in yyyy-MM-dd form.
     * funSetCalendar writes them together, and setModelValues and setBlankModelInHashMap compare
     * them with each session's startDateTimeStr. They are lateinit, so reading any of them before
     * funSetCalendar has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mondate: String
    private lateinit var tuedate: String
    private lateinit var thrusdate: String
    private lateinit var satdate: String
    private lateinit var sundate: String
    private lateinit var weddate: String
    private lateinit var fridate: String
    /**
     * Maps exerciseSessionDetails.sessionType codes to display labels. It is created empty in
     * onCreateView and filled in onActivityCreated. Code 10 has no entry, so a session of that
     * type gets an empty sessionTypeName through the ?: "" fallback.
     */
    var hashSessionType: HashMap<Int, String>? = null
    /**
     * Session per weekday for the week being built, keyed 0 for Monday up to 6 for Sunday. It is
     * cleared at the start of each setModelValues run, and if two sessions share a date, the later
     * one in the list replaces the earlier.
     */
    var hashDayMap = HashMap<Int, SquadUserWorkoutSession>()
    /**
     * Created in onCreateView and read with !! for the joining date; other reads and writes in
     * this class create their own SharedPreference instances.
     */
    var sharedPreference: SharedPreference? = null
    /**
     * Maps exerciseSessionDetails.bodyArea codes 0 to 4 to the labels shown in brackets after
     * sessions of categories 1 and 4.
     */
    var hashBodyType: HashMap<Int, String>? = null
    /**
     * True only when the displayed week starts on the current week's Monday. It is set in
     * onActivityCreated before any rows are built and read with !! when deciding isCurrentDay, so
     * outside the current week no row is marked as today.
     */
    var boolIsItCurrentWeek: Boolean? = false
    /**
     * The seven rows, Monday first, handed to the adapter; setModelValues rebuilds it from scratch
     * each time.
     */
    var lstSession: ArrayList<SquadUserWorkoutSession>? = null

    /**
     * Set only through newInstance. When true, loadSessionForTheWeek fetches from the server even
     * if a current-week cache exists. Arrow navigation builds instances with the plain
     * constructor, so it stays false there.
     */
    private var refreshContent: Boolean = false
    /**
     * The date string that identifies the displayed week: the CALENDERDATE argument if one was
     * passed, otherwise the current week's Monday. The arrows, pull-to-refresh, the done-toggle
     * reload and the cache-expiry observer all work from this value.
     */
    var strCalenderDate: String? = null
    /**
     * Holds the arguments captured in onCreateView; null when the fragment was created without
     * arguments, which selects the current week.
     */
    var globalBundle: Bundle? = null
    /**
     * Kept as a field so onEditFitbitDataSuccess can run the same reload as a pull-to-refresh
     * gesture.
     */
    private lateinit var refreshListener: SwipeRefreshLayout.OnRefreshListener


    /**
     * Runs the whole screen setup in a fixed order: adapter and listeners, label maps, week date
     * strings, arrow visibility, the optional Google Fit sync and finally the first load.
     * funSetCalendar must run before loadSessionForTheWeek, because building rows reads the seven
     * day strings. The listeners must be registered before the first API call so that its result
     * reaches this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as MainActivity).handleNotificationNavigation()

        adapterMyPlan =
            TrainMyPlanAdapter(requireContext(),
                { sessionId: Int, checkedDone: Boolean ->
                    if (verifyAvailableNetwork(activity!!)) {

                        // The outcome arrives through onCheckChangedStarted, onCheckChangedSuccess
                        // or onCheckChangedError.
                        viewModel.setSquadUserWorkoutSessionIsDoneApiCall(sessionId, checkedDone, requireContext())
                    } else {
                        activity?.let {
                            Snackbar(it, Util.NO_NETWORK, binding.rlCordinate)
                        }
                    }
                },
                { sessionId: Int, completeid: Int, sessionDate: String ->
                    if (verifyAvailableNetwork(activity!!)) {
                        goToWorkoutDetails(sessionId, completeid, sessionDate)
                    } else {
                        activity?.let {
                            Snackbar(activity!!, Util.NO_NETWORK, binding.rlCordinate)
                        }
                    }


                },
                { sessionDate: String, steps: Int ->

                    val selected_step_device = SharedPreference(requireContext()).read("SELECTED_STEP_DEVICE", "")


                    // An empty SELECTED_STEP_DEVICE means no step source has been chosen.
                    // Depending on the session date, the user is then offered manual entry, a
                    // device connection or both.
                    if (selected_step_device == "") {
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        // The parsed date is midnight at the start of the session day, so
                        // before(Date()) is true for today and earlier days and false for future
                        // ones. For example, a session dated today still offers Add Manual, while
                        // tomorrow's offers only Connect Device. An unparseable string makes parse
                        // throw ParseException rather than return null.
                        val date = sdf.parse(sessionDate)
                        val mydate = date ?: Date()
                        if (mydate.before(Date())) {
                            val builder = MaterialAlertDialogBuilder(requireContext())
                            builder.setMessage("You don't have any connected device. Do you want to add manual steps?")
                            builder.setCancelable(true)
                            builder.setPositiveButton("Add Manual") { dialog: DialogInterface, _: Int ->
                                openDialogForManualAddSteps(sessionDate, steps)
                                dialog.cancel()
                            }

                            // Opens the connection screen through MainActivity and closes the
                            // dialog; the cast requires the hosting context to be a MainActivity.
                            builder.setNeutralButton("Connect Device (Fitbit / Google Fit)") { dialog: DialogInterface?, _: Int ->
                                (context as MainActivity).loadFragment(ConnectFragment(), true)
                                dialog!!.cancel()
                            }
                            builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }

                            builder.show()


                        } else {
                            // A future session with no device gets no manual option, only a prompt
                            // to connect one.
                            val builder = MaterialAlertDialogBuilder(requireContext())
                            builder.setMessage("You don't have any connected device. Please connect a wearable device.")
                            builder.setCancelable(true)
                            builder.setPositiveButton("Connect Device (Fitbit / Google Fit)") { dialog: DialogInterface?, _: Int ->
                                (context as MainActivity).loadFragment(ConnectFragment(), true)
                                dialog!!.cancel()
                            }
                            builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }

                            builder.show()

                        }
                    } else {
                        // With a step device selected, only today's or earlier sessions get a
                        // prompt, and it offers manual entry only. Tapping steps on a future
                        // session does nothing.
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val date = sdf.parse(sessionDate)
                        val mydate = date ?: Date()
                        if (mydate.before(Date())) {
                            Log.i(TAG, "before")
                            val builder = MaterialAlertDialogBuilder(requireContext())
                            builder.setMessage("You don't have any connected device. Do you want to add manual steps?")
                            builder.setCancelable(true)
                            builder.setPositiveButton("Add Manual") { dialog: DialogInterface, _: Int ->
                                openDialogForManualAddSteps(sessionDate, steps)
                                dialog.cancel()
                            }
                            builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }

                            builder.show()
                        }
                    }


                })
        // The adapter is attached before any data exists; rows appear once setModelValues calls
        // loadAdapter.
        binding.rvMyPlanTrain.adapter = adapterMyPlan
        // These five registrations route every view-model result back into this fragment's
        // callbacks. They come before loadSessionForTheWeek, which may start a call immediately.
        viewModel.setGetWorkoutSessionListner(this)
        viewModel.setWorkoutCheckChangedListner(this)
        viewModel.setAddFitbitDeviceListner(this)
        viewModel.setSaveIwatchDataTrainListner(this)
        viewModel.setEditFitbitDataListner(this)



        // These labels are used for sessions in categories 1 and 4. The maps are filled here,
        // after onCreateView created them empty, and are ready before any row is built.
        hashSessionType!!.put(1, "Strength")
        hashSessionType!!.put(2, "HIIT")
        hashSessionType!!.put(3, "Pilates")
        hashSessionType!!.put(4, "Yoga Recovery")
        hashSessionType!!.put(5, "Cardio")
        hashSessionType!!.put(6, "CardioBasedClass")
        hashSessionType!!.put(7, "ResistanceBasedClass")
        hashSessionType!!.put(8, "Sport")
        hashSessionType!!.put(9, "FBW")
        hashSessionType!!.put(11, "Other")

        hashBodyType!!.put(0, "Other")
        hashBodyType!!.put(1, "FullBody")
        hashBodyType!!.put(2, "LowerBody")
        hashBodyType!!.put(3, "UpperBody")
        hashBodyType!!.put(4, "Core")


        // cal starts as the Monday of the current week. Setting DAY_OF_WEEK moves within the
        // calendar's own week, and in a Sunday-first locale the Monday of a Sunday's week is the
        // following day. Subtracting seven days on a Sunday therefore gives the Monday just past.
        val cal = Calendar.getInstance()

        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        cal[Calendar.HOUR] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0

        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            cal.add(Calendar.DATE, -7)
        }

        // The current week's Monday as yyyy-MM-dd, used below to decide whether the displayed week
        // is the current one.
        var strCurrentDate = SimpleDateFormat("yyyy-MM-dd").format(cal.time)


        // There are three cases. A non-empty CALENDERDATE argument selects that date's week, while
        // arguments without the key, or no arguments at all, select the current week. Each branch
        // that calls funSetCalendar passes the Monday of the chosen week. cal keeps the argument
        // date itself when one is given, for the comparisons that follow.
        globalBundle?.let {
            if (globalBundle!!.containsKey("CALENDERDATE")) {
                Log.e("DATEDATE", globalBundle!!.getString("CALENDERDATE") + ">>>>>>>>")

                if (globalBundle!!.getString("CALENDERDATE") != "") {
                    strCalenderDate = globalBundle!!.getString("CALENDERDATE")
                    var mDate: Date? = null
                    try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        // On a ParseException, cal keeps the current week's Monday.
                        mDate = sdf.parse(arguments!!.getString("CALENDERDATE"))

                        cal.time = mDate


                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val aCal = Calendar.getInstance()
                    val bCal = Calendar.getInstance()
                    aCal.time = cal.time
                    // aCal is moved to the Monday of the argument date's week. The arrows always
                    // pass Mondays, so for them this leaves the date unchanged.
                    aCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY


                    Log.i(TAG, Calendar.getInstance().get(Calendar.DAY_OF_WEEK).toString())

                    // The Sunday adjustment here tests the argument date, not today, because the
                    // week shown is the argument's week.
                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        aCal.add(Calendar.DATE, -7)

                    }
                    bCal.time = aCal.time
                    bCal.add(Calendar.DATE, 7)
                    // Offset 0 keeps aCal's Monday as the first day; funSetCalendar advances aCal
                    // in place up to Sunday.
                    funSetCalendar(0, aCal)
                }
            } else {
                strCalenderDate = strCurrentDate
                val aCal = Calendar.getInstance()
                val bCal = Calendar.getInstance()
                aCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY


                Log.i(TAG, Calendar.getInstance().get(Calendar.DAY_OF_WEEK).toString())

                if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    aCal.add(Calendar.DATE, -7)
                }
                bCal.time = aCal.time
                bCal.add(Calendar.DATE, 7)
                funSetCalendar(0, aCal)
            }
        } ?: run {
            strCalenderDate = strCurrentDate
            val aCal = Calendar.getInstance()
            val bCal = Calendar.getInstance()
            aCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY


            Log.i(TAG, Calendar.getInstance().get(Calendar.DAY_OF_WEEK).toString())

            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                aCal.add(Calendar.DATE, -7)
            }
            bCal.time = aCal.time
            bCal.add(Calendar.DATE, 7)
            funSetCalendar(0, aCal)
        }


        // The displayed week counts as current only when cal's date equals the current week's
        // Monday. In the current week the forward arrow is hidden, and the back arrow's final
        // state is decided by the joining-date check further down.
        if (strCurrentDate == SimpleDateFormat("yyyy-MM-dd").format(cal.time)) {
            boolIsItCurrentWeek = true
            binding.txtWeekDate.text = "CURRENT WEEK"

            // Next week's Monday is computed the same way as the current Monday, plus seven days.
            var nextWeekCal = Calendar.getInstance()
            nextWeekCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                nextWeekCal.add(Calendar.DATE, -7)
            }
            nextWeekCal.add(Calendar.DAY_OF_YEAR, 7)

            var strNextWeekMondayDate = SimpleDateFormat("yyyy-MM-dd").format(nextWeekCal.time)

            binding.imgRightArrow.visibility = View.GONE

            if (strNextWeekMondayDate == SimpleDateFormat("yyyy-MM-dd").format(cal.time)) {
                binding.imgLeftArrow.visibility = View.VISIBLE

            } else {
                binding.imgLeftArrow.visibility = View.GONE

            }
        } else {
            // Weeks other than the current one are labelled by their start date in dd/MM/yyyy.
            // When the displayed week is next week, the forward arrow is hidden and the back arrow
            // shown. For any other week the forward arrow is shown and the back arrow is left to
            // the joining-date check.
            binding.txtWeekDate.text = "Week - " + SimpleDateFormat("dd/MM/yyyy").format(cal.time)
            var nextWeekCal = Calendar.getInstance()
            nextWeekCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                nextWeekCal.add(Calendar.DATE, -7)
            }
            nextWeekCal.add(Calendar.DAY_OF_YEAR, 7)

            var strNextWeekMondayDate = SimpleDateFormat("yyyy-MM-dd").format(nextWeekCal.time)

            if (strNextWeekMondayDate == SimpleDateFormat("yyyy-MM-dd").format(cal.time)) {
                binding.imgRightArrow.visibility = View.GONE
                binding.imgLeftArrow.visibility = View.VISIBLE

            } else {
                binding.imgRightArrow.visibility = View.VISIBLE
                binding.imgLeftArrow.visibility = View.GONE

            }
        }


        // Limits back navigation to weeks after the user's joining date, stored under
        // SESSIONJOININGDATE. The back arrow is hidden when the displayed Monday equals the
        // joining date or is not later than it, and shown otherwise. For example, if the user
        // joined on a Wednesday, that week's Monday is earlier than the joining date, so the back
        // arrow is hidden there. An empty or unparseable value throws ParseException, which is
        // caught and leaves the visibility set above.
        try {

            val sdf = SimpleDateFormat("yyyy-MM-dd")

            val mDate = sdf.parse(sharedPreference!!.read("SESSIONJOININGDATE", ""))


            val joinCal = Calendar.getInstance()

            joinCal.time = mDate

            joinCal[Calendar.HOUR] = 0
            joinCal[Calendar.MINUTE] = 0
            joinCal[Calendar.SECOND] = 0

            Log.e("JOININGDATE", sharedPreference!!.read("SESSIONJOININGDATE", "") + ">>>>>>>>>.")


            // cal is moved to its week's Monday before comparing, so a non-Monday argument date is
            // judged by its week start.
            cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            Log.e(
                "JOININGDATEMONDAY",
                SimpleDateFormat("yyyy-MM-dd").format(cal.time) + ">>>>>>>>>." + SimpleDateFormat("yyyy-MM-dd").format(
                    mDate.time
                )
            )
            Log.e("JOININGDATEMONDAY", cal.time.time.toString()+ ">>>>>>>>>." + joinCal.time.time.toString())

            val strCalenderGlobal = SimpleDateFormat("yyyy-MM-dd").format(cal.time)


            Log.e("CALENDERGLOBAL", strCalenderGlobal + ">>>>>>>>>.")

            if (strCalenderGlobal == sharedPreference!!.read("SESSIONJOININGDATE", "")) {
                binding.imgLeftArrow.visibility = View.GONE

            } else {
                if (cal.time.compareTo(joinCal.time) > 0) {

                    binding.imgLeftArrow.visibility = View.VISIBLE
                } else {

                    binding.imgLeftArrow.visibility = View.GONE
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()

        }



        // The back arrow opens a fresh instance for the Monday seven days before the displayed
        // week, added through MainActivity.loadFragment. The new instance repeats the whole setup
        // for that week.
        binding.imgLeftArrow.setOnClickListener {
            val fragment = TrainMyPlanFragment()
            val bundle = Bundle()
            val cal = Calendar.getInstance()
            cal.time = (SimpleDateFormat("yyyy-MM-dd").parse(strCalenderDate))

            cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            cal.add(Calendar.DATE, -7)

            bundle.putString("CALENDERDATE", SimpleDateFormat("yyyy-MM-dd").format(cal.time))
            fragment.arguments = bundle
            (activity as MainActivity).loadFragment(fragment, true)


        }

        // The forward arrow works like the back arrow, but seven days later.
        binding.imgRightArrow.setOnClickListener {
            val fragment = TrainMyPlanFragment()
            val bundle = Bundle()
            val cal = Calendar.getInstance()
            cal.time = (SimpleDateFormat("yyyy-MM-dd").parse(strCalenderDate))

            cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            cal.add(Calendar.DATE, 7)

            bundle.putString("CALENDERDATE", SimpleDateFormat("yyyy-MM-dd").format(cal.time))
            fragment.arguments = bundle
            (activity as MainActivity).loadFragment(fragment, true)


        }

        Log.i(
            TAG,
            "SELECTED_STEP_DEVICE = > " + SharedPreference(requireContext()).read(
                "SELECTED_STEP_DEVICE",
                ""
            ) + " GOOGLE_FIT_SYNC_DATE = > " + SharedPreference(requireContext()).read("GOOGLE_FIT_SYNC_DATE", "")
        )

        // The daily Google Fit sync runs only when Google Fit is the selected step source and an
        // earlier sync date is stored that is not today. A successful upload stores today's date
        // in onSaveIwatchDataTrainSuccess, so later openings on the same day skip it. An empty
        // stored date never triggers the sync from here.
        if (SharedPreference(requireContext()).read("SELECTED_STEP_DEVICE", "") == "GOOGLE_FIT") {
            if (SharedPreference(requireContext()).read("GOOGLE_FIT_SYNC_DATE", "") != "") {
                val cal = Calendar.getInstance()
                val strDate = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
                if (SharedPreference(requireContext()).read("GOOGLE_FIT_SYNC_DATE", "") != strDate) {
                    checkPermissionsAndRun(GOOGLE_FIT_REQUEST_CODE)
                }
            }
        }


        // Pull-to-refresh always asks the server for the displayed week, bypassing the cache. The
        // spinner is stopped at once; the view model's started and success callbacks drive the
        // progress bar instead.
        binding.swipeLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        refreshListener = SwipeRefreshLayout.OnRefreshListener {
            if (verifyAvailableNetwork(activity!!)) {
                viewModel.onGetSquadUserWorkoutSessionCall(strCalenderDate!!, requireContext())
            } else {
                activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
            }
            binding.swipeLayout.isRefreshing = false
        }
        binding.swipeLayout.setOnRefreshListener(refreshListener)
        // First load for the displayed week, which chooses between the cache, the server and a
        // pending device registration.
        loadSessionForTheWeek(strCalenderDate!!)

        (activity as MainActivity).viewmodel.trainCacheExpired.observe(viewLifecycleOwner, Observer { expired ->
            if (expired) {
                // When MainActivity marks the cached week as expired, the week is fetched again
                // and the flag is reset. When offline, the flag stays true and only a snackbar is
                // shown.
                if (verifyAvailableNetwork(activity!!)) {
                    viewModel.onGetSquadUserWorkoutSessionCall(strCalenderDate!!, requireContext())
                    (activity as MainActivity).viewmodel.setTrainCacheExpired(false)
                } else {
                    activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
                }
            }
        })


    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * ACTIVITY_RECOGNITION is a runtime permission from API level Q (Android 10) onward; on older
     * versions permissionApproved treats it as granted.
     */
    private val runningQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * GoogleSignIn.requestPermissions in fitSignIn returns here with the same request code. Only
     * an OK result for the Google Fit code goes on to read step history; anything else is logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_FIT_REQUEST_CODE && resultCode == RESULT_OK) {
            performActionForRequestCode(requestCode)
        } else {
            Log.i(TAG, "Request code was: $requestCode \n Result code was: $resultCode\n")
        }
    }

    /**
     * Decides where the week's rows come from, checked in this order. Offline, it shows a snackbar
     * and loads nothing. A non-empty fitbitAccessToken on MainActivity is registered through
     * addFitbitDeviceApiCall instead of loading sessions. A week other than the current one, a
     * missing cache or refreshContent goes to the server. Otherwise the cached current-week JSON
     * is used. Server results arrive in onSessionSuccess.
     */
    private fun loadSessionForTheWeek(weekStartDate: String) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // get a Calendar object with current date
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY


        Log.i(TAG, Calendar.getInstance().get(Calendar.DAY_OF_WEEK).toString())

        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {

            cal.add(Calendar.DATE, -7)


        }
        // The current week's Monday, computed with the same Sunday adjustment as
        // onActivityCreated, so it equals weekStartDate when the current week is shown.
        val currentWeekMonday = sdf.format(cal.time)
        Log.d(javaClass.simpleName, "week start date = $weekStartDate, current week monday date = $currentWeekMonday")

        // JSON written by onSessionSuccess; it stays empty until a current-week response has been
        // saved.
        val currentWeekData = SharedPreference(requireContext()).read(Constant.KEY_CURRENT_WEEK_SQUAD_SESSIONS, "")
        if (!verifyAvailableNetwork(activity!!)) {
            activity?.let {
                Snackbar(it, Util.NO_NETWORK, binding.rlCordinate)
            }
        } else if (((activity as MainActivity).fitbitAccessToken != "")) {
            val fitbitAccessToken = (activity as MainActivity).fitbitAccessToken
            viewModel.addFitbitDeviceApiCall(requireContext(), fitbitAccessToken, Util.FITBIT_DEVICE_TYPE_ID)
        } else if (currentWeekMonday != weekStartDate || currentWeekData == "" || refreshContent) {
            viewModel.onGetSquadUserWorkoutSessionCall(weekStartDate, requireContext())
        } else {
            // get saved data
            val data: GetSquadUserWorkoutSessionModel = Gson().fromJson(
                currentWeekData,
                GetSquadUserWorkoutSessionModel::class.java
            )
            if (data.squadUserWorkoutSessionList.isNotEmpty()) {
                // The cache is used only if one of its sessions starts on this week's Monday. A
                // cache left over from an earlier week has no such session, for example last
                // week's response still stored on a new Monday, so the server is asked instead.
                var isCurrentWeek = false
                val currentCal = Calendar.getInstance()
                currentCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY


                Log.i(TAG, Calendar.getInstance().get(Calendar.DAY_OF_WEEK).toString())

                if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {

                    currentCal.add(Calendar.DATE, -7)
                }
                val currentSessionDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    .format(currentCal.time)
                for (item in data.squadUserWorkoutSessionList) {
                    if (currentSessionDate == item.startDateTimeStr) {
                        isCurrentWeek = true
                        break
                    }
                }

                if (isCurrentWeek)
                    setModelValues(data.squadUserWorkoutSessionList)
                else
                    viewModel.onGetSquadUserWorkoutSessionCall(weekStartDate, requireContext())
            } else {
                // An empty cached list shows a no-data snackbar and leaves the rows unchanged.
                activity?.let {
                    Snackbar(it, Util.NO_DATA_FOUND, binding.rlCordinate)
                }

            }
        }
    }

    /**
     * Shows MainActivity's toolbar, app bar, tabs and bottom bar again each time this screen
     * resumes. Each view is read with !!, so it must exist by then.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).toolbar!!.visibility = View.VISIBLE
        (activity as MainActivity).appBarLayout!!.visibility = View.VISIBLE
        (activity as MainActivity).tab_layout!!.visibility = View.VISIBLE
        (activity as MainActivity).llBottom!!.visibility = View.VISIBLE
    }


    /**
     * Opens WorkoutDetails with the session id, completion id and session date in its arguments,
     * pushing it through MainActivity.loadFragment.
     */
    private fun goToWorkoutDetails(sessionId: Int, completeid: Int, sessionDate: String) {
        val bundle = Bundle()
        val workoutDetails = WorkoutDetails()
        bundle.putInt("exerciseIdCustom", sessionId)
        bundle.putInt("completeid", completeid)
        bundle.putInt("sessionDate", sessionId)
        bundle.putString("sessionDate", sessionDate)
        Log.e("print custom id--", "$sessionId??")
        Log.e("print custom date--", sessionDate)
        workoutDetails.arguments = bundle
        (activity as MainActivity).loadFragment(workoutDetails, true)
    }


    /**
     * The framework runs this before onActivityCreated, so everything created here is ready when
     * setup starts: the binding, the fragment-scoped view model, the two label maps, the shared
     * preference helper and the row list. The arguments are only copied here and are read in
     * onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragmnet_train_myplan, container, false)
        viewModel = ViewModelProviders.of(this).get(TrainMyPlanViewModel::class.java)

        // The binding observes the view lifecycle, so bound LiveData stops updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner


        hashSessionType = HashMap<Int, String>()
        hashBodyType = HashMap<Int, String>()
        sharedPreference = SharedPreference(activity)
        lstSession = ArrayList()

        if (arguments != null) {
            globalBundle = arguments
        }

        return binding.root
    }

    override fun onSessionStarted() {
        show(binding.progressBar)
    }

    /**
     * Shows a successful, non-empty response, and caches it only when it contains a session
     * starting on the current week's Monday. KEY_CURRENT_WEEK_SQUAD_SESSIONS therefore only ever
     * receives current-week responses, and other weeks are shown without being stored. A response
     * with success false is ignored apart from hiding the progress bar.
     */
    override fun onSessionSuccess(sessionResponse: GetSquadUserWorkoutSessionModel?) {
        hide(binding.progressBar)

        sessionResponse?.let {
            if (it.success) {
                if (it.squadUserWorkoutSessionList.isNotEmpty()) {
                    setModelValues(it.squadUserWorkoutSessionList)
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                    if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        calendar.add(Calendar.DATE, -7)
                    }

                    for (sessionItem in it.squadUserWorkoutSessionList) {
                        if (SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.ENGLISH
                            ).format(calendar.time) == sessionItem.startDateTimeStr
                        ) {
                            // save data to shared prefernces
                            SharedPreference(requireContext()).write(
                                Constant.KEY_CURRENT_WEEK_SQUAD_SESSIONS, "",
                                Gson().toJson(it, GetSquadUserWorkoutSessionModel::class.java)
                            )
                            // Stops at the first match, so the cache is written once per response.
                            break
                        }
                    }
                } else {
                    activity?.let {
                        Snackbar(it, Util.NO_DATA_FOUND, binding.rlCordinate)
                    }

                }
            }
        }
    }

    /**
     * Turns the server list into exactly seven rows, Monday to Sunday. Each session is matched
     * against the seven day strings, and a session dated outside the week matches no branch and is
     * dropped. Matched sessions go into hashDayMap, and days without an entry get a Recovery row.
     * For example, sessions on Monday and Wednesday only give Monday's session, a Tuesday Recovery
     * row, Wednesday's session, then Recovery rows for Thursday to Sunday. The list then goes to
     * the adapter and scrolls near today.
     */
    private fun setModelValues(arrSessionData: List<SquadUserWorkoutSession>) {

        // Today's date, formatted in each branch to decide isCurrentDay.
        var cal = Calendar.getInstance()


        lstSession?.clear()
        hashDayMap.clear()

        // session categories 1 and 4 are labelled by session type and body area, others by their title
        for (i in arrSessionData.indices) {
            when {
                // The seven branches differ only in the day label and the hashDayMap key, 0 for
                // Monday up to 6 for Sunday; everything said about one branch holds for all of
                // them.
                arrSessionData.get(i).startDateTimeStr == mondate -> {
                    arrSessionData.get(i).dayName = "Mon"
                    // Only rows of the current week can be today; in any other week isCurrentDay
                    // is set to false.
                    if (boolIsItCurrentWeek!!) {
                        arrSessionData.get(i).isCurrentDay = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(cal.time) == arrSessionData.get(i).startDateTimeStr
                    } else
                        arrSessionData.get(i).isCurrentDay = false

                    // A type code missing from hashSessionType and a null sessionTitle both end up
                    // as an empty label through the ?: fallback.
                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).sessionTypeName =
                            hashSessionType?.get(arrSessionData.get(i).exerciseSessionDetails?.sessionType)
                            ?: ""
                    else
                        arrSessionData.get(i).sessionTypeName = arrSessionData.get(i).exerciseSessionDetails?.sessionTitle
                            ?: ""

                    // Body labels are wrapped in brackets for categories 1 and 4, and every other
                    // session gets an empty bodyType; for example, body area 2 gives
                    // "(LowerBody)".
                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    ) arrSessionData.get(i).bodyType =
                        "(" + hashBodyType?.get(arrSessionData.get(i).exerciseSessionDetails?.bodyArea) + ")" else
                        arrSessionData.get(i).bodyType = ""


                    // The step count from the server becomes a display string; for example, 4500
                    // becomes "4500 Steps".
                    arrSessionData.get(i).strSteps = arrSessionData.get(i).steps.toString() + " Steps"

                    arrSessionData.get(i).isRecovery = false
                    hashDayMap.put(0, arrSessionData.get(i))
                }
                arrSessionData.get(i).startDateTimeStr == tuedate -> {
                    arrSessionData.get(i).dayName = "Tues"
                    if (boolIsItCurrentWeek!!) {
                        arrSessionData.get(i).isCurrentDay = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(cal.time) == arrSessionData.get(i).startDateTimeStr
                    } else
                        arrSessionData.get(i).isCurrentDay = false


                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).sessionTypeName =
                            hashSessionType?.get(arrSessionData.get(i).exerciseSessionDetails?.sessionType)
                            ?: ""
                    else
                        arrSessionData.get(i).sessionTypeName = arrSessionData.get(i).exerciseSessionDetails?.sessionTitle
                            ?: ""


                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).bodyType =
                            "(" + hashBodyType?.get(arrSessionData.get(i).exerciseSessionDetails?.bodyArea) + ")" else
                        arrSessionData.get(i).bodyType = ""

                    arrSessionData.get(i).strSteps = arrSessionData.get(i).steps.toString() + " Steps"

                    arrSessionData.get(i).isRecovery = false
                    hashDayMap.put(1, arrSessionData.get(i))
                }
                arrSessionData.get(i).startDateTimeStr == weddate -> {
                    arrSessionData.get(i).dayName = "Wed"
                    if (boolIsItCurrentWeek!!) {
                        arrSessionData.get(i).isCurrentDay = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(cal.time) == arrSessionData.get(i).startDateTimeStr
                    } else
                        arrSessionData.get(i).isCurrentDay = false


                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).sessionTypeName =
                            hashSessionType?.get(arrSessionData.get(i).exerciseSessionDetails?.sessionType) ?: ""
                    else
                        arrSessionData.get(i).sessionTypeName = arrSessionData.get(i).exerciseSessionDetails?.sessionTitle
                            ?: ""

                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).bodyType =
                            "(" + hashBodyType?.get(arrSessionData.get(i).exerciseSessionDetails?.bodyArea) + ")" else
                        arrSessionData.get(i).bodyType = ""
                    arrSessionData.get(i).strSteps = arrSessionData.get(i).steps.toString() + " Steps"
                    arrSessionData.get(i).isRecovery = false
                    hashDayMap.put(2, arrSessionData.get(i))
                }
                arrSessionData.get(i).startDateTimeStr == thrusdate -> {
                    arrSessionData.get(i).dayName = "Thurs"
                    if (boolIsItCurrentWeek!!) {
                        arrSessionData.get(i).isCurrentDay = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(cal.time) == arrSessionData.get(i).startDateTimeStr
                    } else
                        arrSessionData.get(i).isCurrentDay = false
                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).sessionTypeName =
                            hashSessionType?.get(arrSessionData.get(i).exerciseSessionDetails?.sessionType)
                            ?: ""
                    else
                        arrSessionData.get(i).sessionTypeName = arrSessionData.get(i).exerciseSessionDetails?.sessionTitle
                            ?: ""

                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).bodyType =
                            "(" + hashBodyType?.get(arrSessionData.get(i).exerciseSessionDetails?.bodyArea) + ")" else
                        arrSessionData.get(i).bodyType = ""
                    arrSessionData.get(i).strSteps = arrSessionData.get(i).steps.toString() + " Steps"
                    arrSessionData.get(i).isRecovery = false
                    hashDayMap.put(3, arrSessionData.get(i))
                }
                arrSessionData.get(i).startDateTimeStr == fridate -> {
                    arrSessionData.get(i).dayName = "Fri"
                    if (boolIsItCurrentWeek!!) {
                        arrSessionData.get(i).isCurrentDay = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(cal.time) == arrSessionData.get(i).startDateTimeStr
                    } else
                        arrSessionData.get(i).isCurrentDay = false
                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).sessionTypeName =
                            hashSessionType?.get(arrSessionData.get(i).exerciseSessionDetails?.sessionType)
                            ?: ""
                    else
                        arrSessionData.get(i).sessionTypeName = arrSessionData.get(i).exerciseSessionDetails?.sessionTitle
                            ?: ""

                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).bodyType =
                            "(" + hashBodyType?.get(arrSessionData.get(i).exerciseSessionDetails?.bodyArea) + ")" else
                        arrSessionData.get(i).bodyType = ""
                    arrSessionData.get(i).strSteps = arrSessionData.get(i).steps.toString() + " Steps"
                    arrSessionData.get(i).isRecovery = false
                    hashDayMap.put(4, arrSessionData.get(i))
                }
                arrSessionData.get(i).startDateTimeStr == satdate -> {
                    arrSessionData.get(i).dayName = "Sat"
                    if (boolIsItCurrentWeek!!) {
                        arrSessionData.get(i).isCurrentDay = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(cal.time) == arrSessionData.get(i).startDateTimeStr
                    } else
                        arrSessionData.get(i).isCurrentDay = false
                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).sessionTypeName =
                            hashSessionType?.get(arrSessionData.get(i).exerciseSessionDetails?.sessionType)
                            ?: ""
                    else
                        arrSessionData.get(i).sessionTypeName = arrSessionData.get(i).exerciseSessionDetails?.sessionTitle
                            ?: ""

                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).bodyType =
                            "(" + hashBodyType?.get(arrSessionData.get(i).exerciseSessionDetails?.bodyArea) + ")" else
                        arrSessionData.get(i).bodyType = ""
                    arrSessionData.get(i).strSteps = arrSessionData.get(i).steps.toString() + " Steps"
                    arrSessionData.get(i).isRecovery = false
                    hashDayMap.put(5, arrSessionData.get(i))
                }
                arrSessionData.get(i).startDateTimeStr == sundate -> {
                    arrSessionData.get(i).dayName = "Sun"


                    if (boolIsItCurrentWeek!!) {
                        arrSessionData.get(i).isCurrentDay = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(cal.time) == arrSessionData.get(i).startDateTimeStr
                    } else
                        arrSessionData.get(i).isCurrentDay = false

                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).sessionTypeName =
                            hashSessionType?.get(arrSessionData.get(i).exerciseSessionDetails?.sessionType)
                            ?: ""
                    else
                        arrSessionData.get(i).sessionTypeName = arrSessionData.get(i).exerciseSessionDetails?.sessionTitle
                            ?: ""
                    if (arrSessionData.get(i).exerciseSessionDetails != null && (arrSessionData.get(i).exerciseSessionDetails?.sessionCategory == 1 || arrSessionData.get(
                            i
                        ).exerciseSessionDetails?.sessionCategory == 4)
                    )
                        arrSessionData.get(i).bodyType =
                            "(" + hashBodyType?.get(arrSessionData.get(i).exerciseSessionDetails?.bodyArea) + ")" else
                        arrSessionData.get(i).bodyType = ""
                    arrSessionData.get(i).strSteps = arrSessionData.get(i).steps.toString() + " Steps"
                    arrSessionData.get(i).isRecovery = false
                    hashDayMap.put(6, arrSessionData.get(i))
                }
            }
        }

        // Assembles lstSession strictly in day order, taking the stored session if one exists and
        // otherwise a placeholder appended by setBlankModelInHashMap. Position n in the list is
        // therefore day n.
        if (hashDayMap.containsKey(0))
            hashDayMap.get(0)?.let { lstSession?.add(it) }
        else {
            setBlankModelInHashMap(0)
        }
        if (hashDayMap.containsKey(1))
            hashDayMap.get(1)?.let { lstSession?.add(it) }
        else {
            setBlankModelInHashMap(1)
        }
        if (hashDayMap.containsKey(2))
            hashDayMap.get(2)?.let { lstSession?.add(it) }
        else {
            setBlankModelInHashMap(2)
        }
        if (hashDayMap.containsKey(3))
            hashDayMap.get(3)?.let { lstSession?.add(it) }
        else {
            setBlankModelInHashMap(3)
        }
        if (hashDayMap.containsKey(4))
            hashDayMap.get(4)?.let { lstSession?.add(it) }
        else {
            setBlankModelInHashMap(4)
        }
        if (hashDayMap.containsKey(5))
            hashDayMap.get(5)?.let { lstSession?.add(it) }
        else {
            setBlankModelInHashMap(5)
        }
        if (hashDayMap.containsKey(6))
            hashDayMap.get(6)?.let { lstSession?.add(it) }
        else {
            setBlankModelInHashMap(6)
        }

        // The adapter receives the same list instance each time; the next call clears and refills
        // it.
        lstSession?.let { loadAdapter(it) }
        val calendar = Calendar.getInstance()

        // position of today in the Monday-first week list
        val dayOfWeek = if (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) 6 else calendar[Calendar.DAY_OF_WEEK] - 2

        // scroll two items past today, capped at the last day
        var next2ItemIfSundayElse1: Int = dayOfWeek + 2

        // Example: on Friday DAY_OF_WEEK is 6, giving index 4 and target 6. On Thursday, index 3
        // gives 5. On Saturday, 5 + 2 = 7 is capped to 6, the last row.
        if (next2ItemIfSundayElse1 > 6)
            next2ItemIfSundayElse1 = 6

        binding.rvMyPlanTrain.scrollToPosition(next2ItemIfSundayElse1)
    }

    // Adds a "Recovery" placeholder for a day without a session.
    private fun setBlankModelInHashMap(i: Int) {
        // An index outside 0 to 6 leaves strDate and dayName empty.
        var strDate = ""
        var dayName = ""
        val cal = Calendar.getInstance()
        when (i) {
            0 -> {
                strDate = mondate
                dayName = "Mon"
            }
            1 -> {
                strDate = tuedate
                dayName = "Tues"
            }
            2 -> {
                strDate = weddate
                dayName = "Wed"
            }
            3 -> {
                strDate = thrusdate
                dayName = "Thurs"
            }
            4 -> {
                strDate = fridate
                dayName = "Fri"
            }
            5 -> {
                strDate = satdate
                dayName = "Sat"
            }
            6 -> {
                strDate = sundate
                dayName = "Sun"
            }
        }

        // The placeholder carries the day's date string and label, the Recovery text and, in the
        // current week only, the same today check used for real sessions. The arguments are
        // positional, so their order must follow SquadUserWorkoutSession's constructor.
        val model: SquadUserWorkoutSession = SquadUserWorkoutSession(
            "",
            0,
            0,
            null,
            0,
            0,
            false,
            false,
            false,
            false,
            0,
            null,
            null,
            "",
            0,
            "null",
            strDate,
            0,
            0,
            dayName,
            if (boolIsItCurrentWeek!!) SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(cal.time) == strDate else false,
            "Recovery"
        ,
            "",
            "",
            true
        )
        // The placeholder is appended directly to lstSession, not stored in hashDayMap. The
        // caller's Monday-to-Sunday order keeps it at its day's position.
        lstSession?.add(model)

    }


    /**
     * Only hides the progress bar; the message is not shown and the list keeps its previous rows.
     */
    override fun onSessionError(message: String) {
        hide(binding.progressBar)
    }

    private fun loadAdapter(arrSessionData: ArrayList<SquadUserWorkoutSession>) {
        adapterMyPlan.setSessionList(arrSessionData)
    }

    override fun onCheckChangedStarted() {
        show(binding.progressBar)
    }

    /**
     * After a done-state change is saved, the displayed week is fetched again from the server so
     * the rows show the stored state. A failed save only hides the progress bar.
     */
    override fun onCheckChangedSuccess(checkChangeResponse: SetSquadUserWorkoutSessionIsDoneResponse?) {
        hide(binding.progressBar)
        checkChangeResponse?.let {
            if (it.success) {
                viewModel.onGetSquadUserWorkoutSessionCall(strCalenderDate!!, requireContext())

                activity?.let {
                    Snackbar(it, "Saved Successfully", binding.rlCordinate)
                }

            }
        }
    }

    override fun onCheckChangedError(message: String) {
        hide(binding.progressBar)
    }

    // Fills mondate..sundate with the seven days starting at mondayDate.
    private fun funSetCalendar(i: Int, mondayDate: Calendar) {
        // Every caller passes 0, so the first day stays at mondayDate. The Calendar passed in is
        // advanced in place and ends on Sunday.
        mondayDate.add(Calendar.DATE, i)
        var weekDay = 0
        // Day 0 formats the start date as it is. Each later step first adds one day, so the seven
        // strings are consecutive dates, with Calendar.add crossing month and year boundaries.
        while (weekDay < 7) {
            when (weekDay) {
                0 -> {
                    val date = mondayDate.time
                    val formatter = SimpleDateFormat("dd")
                    val todayAsString = formatter.format(date)
                    // A three-letter year pattern still prints a four-digit year in full, so these
                    // strings match the yyyy-MM-dd dates used elsewhere.
                    mondate = SimpleDateFormat("yyy-MM-dd").format(
                        mondayDate.time
                    )
                }
                1 -> {
                    mondayDate.add(Calendar.DATE, 1)
                    val date1 = mondayDate.time
                    val formatter1 = SimpleDateFormat("dd")
                    val todayAsString1 = formatter1.format(date1)
                    tuedate = SimpleDateFormat("yyy-MM-dd").format(
                        mondayDate.time
                    )
                }
                2 -> {
                    mondayDate.add(Calendar.DATE, 1)
                    val date2 = mondayDate.time
                    val formatter2 = SimpleDateFormat("dd")
                    val todayAsString2 = formatter2.format(date2)
                    weddate = SimpleDateFormat("yyy-MM-dd").format(
                        mondayDate.time
                    )
                }
                3 -> {
                    mondayDate.add(Calendar.DATE, 1)
                    val date3 = mondayDate.time
                    val formatter3 = SimpleDateFormat("dd")
                    val todayAsString3 = formatter3.format(date3)
                    thrusdate = SimpleDateFormat("yyy-MM-dd").format(
                        mondayDate.time
                    )
                }
                4 -> {
                    mondayDate.add(Calendar.DATE, 1)
                    val date4 = mondayDate.time
                    val formatter4 = SimpleDateFormat("dd")
                    val todayAsString4 = formatter4.format(date4)
                    fridate = SimpleDateFormat("yyy-MM-dd").format(
                        mondayDate.time
                    )
                }
                5 -> {
                    mondayDate.add(Calendar.DATE, 1)
                    val date5 = mondayDate.time
                    val formatter5 = SimpleDateFormat("dd")
                    val todayAsString5 = formatter5.format(date5)
                    satdate = SimpleDateFormat("yyy-MM-dd").format(
                        mondayDate.time
                    )
                }
                6 -> {
                    mondayDate.add(Calendar.DATE, 1)
                    val date6 = mondayDate.time
                    val formatter6 = SimpleDateFormat("dd")
                    val todayAsString6 = formatter6.format(date6)
                    sundate = SimpleDateFormat("yyy-MM-dd").format(
                        mondayDate.time
                    )
                }
            }
            weekDay++
        }
    }


    override fun onAddFitbitDeviceStarted() {
        show(binding.progressBar)
    }

    /**
     * After the pending device registration succeeds, the token is cleared so later loads take the
     * session path. A new instance built with refreshContent true is loaded, and ConnectFragment
     * is loaded after it.
     */
    override fun onAddFitbitDeviceSuccess(response: BasicResponseModel?) {
        hide(binding.progressBar)
        response?.let {
            if (it.success!!) {
                (activity as MainActivity).fitbitAccessToken = ""
                (activity as MainActivity).loadFragment(newInstance(true), true)
                (activity as MainActivity).loadFragment(ConnectFragment(), true)
            }
        }
    }

    override fun onAddFitbitDeviceError(message: String) {
        hide(binding.progressBar)
    }

    /**
     * Records today as the last Google Fit sync date, which stops onActivityCreated from syncing
     * again until the date changes.
     */
    override fun onSaveIwatchDataTrainSuccess(response: BasicResponseModel?) {
        response?.let {
            if (it.success!!) {
                Log.e("GOOGLE_FIT", "DAILY_SYNC_SUCCESS")
                val cal = Calendar.getInstance()
                val strDate = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
                SharedPreference(requireContext()).write("GOOGLE_FIT_SYNC_DATE", "", strDate)


            }
        }
    }

    override fun onSaveIwatchDataTrainStarted() {
    }

    /**
     * A failed upload leaves GOOGLE_FIT_SYNC_DATE unchanged, so with an earlier date stored, the
     * next opening tries the sync again.
     */
    override fun onSaveIwatchDataTrainError(message: String) {
    }

    /**
     * Manual step entry for one session day: the field is prefilled with the row's steps and the
     * date is shown as dd/MM/yyyy. On OK, the fields are checked, the date is converted back to
     * yyyy-MM-dd and the steps go to editFitbitDataApiCall, whose result arrives in
     * onEditFitbitDataSuccess or onEditFitbitDataFailure. Closing with the cross discards the
     * entry.
     */
    private fun openDialogForManualAddSteps(sessionDate: String, steps: Int) {
        val dialogAddWebEx = Dialog(requireContext(), R.style.Theme_Dialog)
        dialogAddWebEx.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DataBindingUtil.inflate<DialogManualStepsAddBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_manual_steps_add,
            null,
            false
        )
        dialogAddWebEx.setContentView(dialogBinding.root)
        dialogBinding.imgCross.setOnClickListener {
            dialogAddWebEx.dismiss()
        }
        dialogBinding.edtSteps.setText("$steps")
        // The session date is shown as day/month/year, and on OK it is converted back to the same
        // yyyy-MM-dd string it started as.
        dialogBinding.txtSelectDate.setText(SimpleDateFormat("dd/MM/yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(sessionDate)?: Date()))
        dialogBinding.rlOk.setOnClickListener {
            // Checks run in order, empty steps first and then the date placeholder text; either
            // failure keeps the dialog open and shows a toast.
            if (dialogBinding.edtSteps.text.toString() == "") {
                Util.showToast(context, "Please enter step")
            } else if (dialogBinding.txtSelectDate.text.toString() == "Select Date") {
                Util.showToast(context, "Please select Date")
            } else {

                dialogAddWebEx.dismiss()

                val strDate = SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("dd/MM/yyyy").parse(dialogBinding.txtSelectDate.text.toString()) ?: Date())
                val strSteps = Integer.parseInt(dialogBinding.edtSteps.text.toString())

                Log.i("Jordan", "selected date => $strDate, value=> $strSteps")
                viewModel.editFitbitDataApiCall(requireContext(), 11, strDate, strSteps, 1)
            }
        }
        dialogAddWebEx.show()
    }

    override fun onEditFitbitDataStarted() {
        show(binding.progressBar)
    }

    /**
     * A successful save reloads the week through the pull-to-refresh listener, which also runs its
     * network check.
     */
    override fun onEditFitbitDataSuccess(response: BasicResponseModel?) {
        hide(binding.progressBar)
        if (response?.success == true) {
            activity?.let {
                Snackbar(it, Util.successfully_saved, binding.rlCordinate)
            }
            refreshListener.onRefresh()
        }
    }

    override fun onEditFitbitDataFailure(messge: String) {
        hide(binding.progressBar)
    }





    /**
     * One code shared by the runtime permission request, the Google account permission request and
     * performActionForRequestCode. Results are matched against it in onRequestPermissionsResult
     * and onActivityResult.
     */
    var GOOGLE_FIT_REQUEST_CODE: Int = 1

    /**
     * Reading step history passes two gates: the ACTIVITY_RECOGNITION runtime permission, then
     * Google Fit account access in fitSignIn. A missing permission is requested, and the flow
     * resumes in onRequestPermissionsResult.
     */
    private fun checkPermissionsAndRun(googleFitRequestCode: Int) {
        if (permissionApproved()) {
            fitSignIn(googleFitRequestCode)
        } else {
            requestRuntimePermissions(googleFitRequestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Checked in order. An empty result means the request was interrupted. A grant for the
        // Google Fit code continues to account access. Anything else, a denial or another code,
        // shows an indefinite snackbar linking to the app's settings page.
        when {
            grantResults.isEmpty() -> {
                // If user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.")
            }
            requestCode == GOOGLE_FIT_REQUEST_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                fitSignIn(requestCode)
            }
            else -> {
                // Permission denied.
                MaterialSnackbar.make(binding.rlCordinate, "Permission was denied, but is needed for core functionality.", MaterialSnackbar.LENGTH_INDEFINITE)
                    .setAction("Settings") {
                        // Build intent that displays the App settings screen.
                        val intent = Intent()
                        // Opens the system details page for the named package;
                        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts(
                            "package",
                            "com.calvedex.transform",
                            null
                        )
                        intent.data = uri
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    .show()
            }
        }
    }

    private fun permissionApproved(): Boolean {
        return if (runningQOrLater)
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
        else
            true
    }

    /**
     * When the system says a rationale should be shown, the permission is requested only after the
     * user taps the snackbar's action; otherwise it is requested straight away.
     */
    private fun requestRuntimePermissions(requestCode: Int) {
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION
        )

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")
            MaterialSnackbar.make(
                binding.rlCordinate,
                "Location data is used as part of the Google Fit API", MaterialSnackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.save) {
                    // Request permission
                    requestPermissions(
                        arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                        requestCode
                    )
                }
                .show()

        } else {
            Log.i(TAG, "Requesting permission")
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            requestPermissions(
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                requestCode
            )
        }
    }

    /**
     * The Google Fit access this screen asks for and checks: step count deltas and their
     * aggregate. The same options object is used for the permission check, the permission request
     * and obtaining the account, so all three agree.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * If the account already holds these permissions, the history read starts at once. Otherwise
     * GoogleSignIn shows its consent flow, and the result returns through onActivityResult with
     * the same request code.
     */
    private fun fitSignIn(requestCode: Int) {
        if (oAuthPermissionsApproved()) {
            performActionForRequestCode(requestCode)
        } else {
            GoogleSignIn.requestPermissions(
                this,
                requestCode,
                getGoogleAccount(),
                fitnessOptions)
        }
    }

    /**
     * Only the Google Fit code leads anywhere; any other code is ignored.
     */
    private fun performActionForRequestCode(requestCode: Int) {
        when (requestCode) {

            GOOGLE_FIT_REQUEST_CODE -> readHistoryData()
        }
    }

    private fun oAuthPermissionsApproved(): Boolean {
        return GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)
    }

    /**
     * The account object tied to fitnessOptions, used both for the permission check and for the
     * history client.
     */
    private fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions)

    /**
     * Reads the step stream asynchronously over the range built by queryFitnessData. In the
     * completion listener, a failed task gives a null response, which is only logged. Otherwise
     * each returned data set is summed per day into arrStepCount, and saveIWatchData uploads the
     * list after each set. The failure listener also logs errors.
     */
    private fun readHistoryData() {

        val readRequest: DataReadRequest = queryFitnessData()
        Fitness.getHistoryClient(requireContext(), getGoogleAccount()).readData(readRequest)
            .addOnCompleteListener { task ->

                Log.i(TAG, "History read successful." + task.isSuccessful)
                val dataReadResponse = if (task.isSuccessful) task.result else null

                if (dataReadResponse == null) {
                    Log.i(TAG, "null")
                } else {
                    Log.i(TAG, "size = " + dataReadResponse.dataSets.size)
                    for (dataSet in dataReadResponse.dataSets) {
                        dumpDataSet(dataSet)
                        saveIWatchData()
                    }
                }
            }
            .addOnFailureListener { e ->
                Log.i(TAG, "There was a problem reading the data.", e
                )
            }
    }

    /**
     * Example: at 14:30 today, endTime is 14:30 and startTime is yesterday at 00:00:00, plus
     * whatever milliseconds the current time had, since MILLISECOND is not reset.
     */
    private fun queryFitnessData(): DataReadRequest {
        // Range from the start of yesterday until now.
        val cal: java.util.Calendar = Calendar.getInstance()
        val now: java.util.Date = Date()
        cal.time = now
        val endTime = cal.timeInMillis
        cal.add(Calendar.DAY_OF_MONTH, -1)
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        val startTime = cal.timeInMillis

        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        Log.i(TAG, "Range Start: " + dateFormat.format(startTime))
        Log.i(TAG, "Range End: " + dateFormat.format(endTime))

        // The derived estimated_steps stream published by Google Play services, read as step count
        // deltas.
        val estimatedStepSource = DataSource.Builder()
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .setAppPackageName("com.google.android.gms")
            .build()

        val readRequest = DataReadRequest.Builder()
            .read(estimatedStepSource)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        return readRequest
    }


    /**
     * Initialised during construction. The methods that log with it are declared above it, but
     * they run only after the fragment exists.
     */
    private var TAG = javaClass.simpleName


    /**
     * Sums every data point's field values by the yyyy-MM-dd day of its timestamp, then appends
     * one GoogleFitModel per day to arrStepCount. For example, two points on the same day holding
     * 300 and 450 steps give one entry for that day with 750.0. The HashMap keeps no day order, so
     * entries are appended in no fixed order.
     */
    private fun dumpDataSet(dataSet: DataSet) {
        Log.i(TAG, "Data returned for Data type: ${dataSet.dataType.name}")
        val map = HashMap<String, Int>()


        for (dp in dataSet.dataPoints) {


            for (field in dp.dataType.fields) {
                Log.i(TAG, "\tField: ${field.name} Value: ${dp.getValue(field)}")

                // for summation of total step
                if (map.containsKey(apiDateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)))) {
                    map.put(
                        apiDateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)),
                        map[apiDateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS))]!! + dp.getValue(field).asInt()
                    )
                } else {
                    map.put(
                        apiDateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)),
                        dp.getValue(field).asInt()
                    )
                }


            }
        }

        for (x in map) {
            Log.i(TAG, "\n key = ${x.key}, value = ${x.value}")

            // add to the list of step counts
            arrStepCount.add(GoogleFitModel().apply {
                setDate(x.key)
                setData(x.value.toFloat())
            })
        }
    }

    /**
     * Formats in the device's default time zone, so a data point's day follows local time.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * dumpDataSet fills this list and saveIWatchData sends it; each dumpDataSet call appends to
     * it.
     */
    var arrStepCount: MutableList<GoogleFitModel> = ArrayList()


    /**
     * Uploads the collected step counts as the second argument, alongside four empty lists. When
     * offline, only a network toast is shown. The outcome comes back through the
     * SaveIwatchDataTrainListner callbacks.
     */
    private fun saveIWatchData() {
        if (Connection.checkConnection(activity)) {
            viewModel.saveIwatchDataApiCall(
                requireContext(),
                ArrayList(),
                arrStepCount,
                ArrayList(),
                ArrayList(),
                ArrayList()
            )

        } else {
            Util.showToast(activity, Util.networkMsg)
        }
    }

    companion object {
        /**
         * Builds an instance that skips the current-week cache on its first load; it is used after
         * a device registration succeeds.
         */
        fun newInstance(updateContent: Boolean): TrainMyPlanFragment {
            val fragment = TrainMyPlanFragment()
            fragment.refreshContent = updateContent
            return fragment
        }
    }
}
