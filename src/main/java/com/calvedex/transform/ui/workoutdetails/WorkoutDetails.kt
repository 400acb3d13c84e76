/*
 * Shows one workout session and lets the user start it, mark it as a favourite, or swap it for an
 * alternate with other equipment or a different length. onActivityCreated reads the navigation
 * arguments, registers the fragment as the view model's three listeners, and requests either the
 * session details or a replacement session. The matching success callback stores the response in
 * globalResponse, marks superset middles, flattens the exercises into adapter rows, and sets the
 * header icons and the visibility of the switches. About 2.5 seconds later it checks storage
 * permission and starts downloading exercise video and audio into a hidden folder under the public
 * Pictures directory; local copies dated before expiry dates kept in shared preferences can be
 * replaced. The Start, favourite and short-session handlers read globalResponse, so they depend on
 * a successful response having arrived first.
 */
package com.calvedex.transform.ui.workoutdetails

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.workoutdetails.CircuitExercise
import com.calvedex.transform.data.network.responses.workoutdetails.Exercise
import com.calvedex.transform.data.network.responses.workoutdetails.SubstituteExercise
import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel
import com.calvedex.transform.databinding.WorkoutDetailsFragmentBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.challenge.ChallengeCalendarFragment
import com.calvedex.transform.ui.playscreen.VideoPlayerFragment
import com.calvedex.transform.ui.trainAllWorkout.TrainAllWorkoutFragment
import com.calvedex.transform.ui.trainMyPlan.TrainMyPlanFragment
import com.calvedex.transform.util.DownloadFileFromURL
import com.calvedex.transform.util.DownloadMultipleAudioFromUrl
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.google.gson.Gson
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * The three listener interfaces are assigned onto the view model in onActivityCreated, so the
 * load, replace and favourite requests all report back into this one instance and update its
 * fields and binding.
 */
class WorkoutDetails : Fragment(), GetWorkoutDetailsListner, GetReplacementSessionListner, FavToggleListener {

    /**
     * Obtained in onCreateView and scoped to this fragment, so it exists before onActivityCreated
     * sets its listener fields.
     */
    private lateinit var viewModel: WorkoutDetailsViewModel
    /**
     * A non-zero value picks the session-id load path in onActivityCreated and is forwarded to the
     * player. The short-session switch strips it from the shared bundle so that the next instance
     * loads by exerciseIdCustom instead.
     */
    private var sessionId = 0
    /**
     * Used as the load id only when sessionId is 0, and sent to the player only together with a
     * non-zero completeId.
     */
    private var exerciseIdCustom = 0
    /**
     * Zero means the argument was absent. That decides which id the player receives under
     * "completeid".
     */
    private var completeId = 0
    /**
     * Stays empty when no "sessionDate" argument is given. Any non-empty value forces the time
     * dropdown visible after each response, and it is sent with every replaceSession request.
     */
    private var sessionDate = ""
    /**
     * -1 means no type was passed in; getDatafromPrevious replaces it with the stored preference
     * or BODYWEIGHT_ENUM. Each successful response normalises 1/201 to 1 and 2/202 to 2. The
     * equipment dialog can set it to 201, 202 or 0, and the short-session dialog to the code of
     * the alternate it picks.
     */
    private var equipmentTypeGlobal = -1
    /**
     * Stays -1 until the short-session dialog finds an alternate workout with the wanted equipment
     * code.
     */
    private var workoutId = -1
    /**
     * Recomputed from each response as duration < 30. It selects the duration band the switch
     * rules compare against, the dialog labels, and whether the dialogs ask for a plain or a turbo
     * code.
     */
    private var workoutUnder30 = false
    /**
     * Defaults to 1 when no "DayNumber" argument is given, and is only passed on to the player.
     */
    private var dayNumber = 1
    private var isFromChallengeCalender = false
    /**
     * Loaded from each response; after that it flips only when onSuccessToggle sees a successful
     * reply.
     */
    private var favBoolean = false
    /**
     * These three lists run in parallel. getData clears them and appends one entry per outer
     * exercise, so index i in each refers to the same exercise. The adapter receives these same
     * list objects through setSectionArray.
     */
    var arrOuterExercise = ArrayList<String>()
    var arrInstruction = ArrayList<List<String>>()
    var arrTip = ArrayList<List<String>>()

    /**
     * These codes are compared with the response's equipmentRequired and with each alternate's
     * sessionEquipType. Wherever the code groups them, 1 and 201 count as equipment and 2 and 202
     * count as bodyweight.
     */
    val BODYWEIGHT_ENUM = 2
    val EQUIPMENT_ENUM = 1
    //below variable's are use for turbo 20
    val TURBO20BODYWEIGHT_ENUM = 202
    val TURBO20EQUIPMENT_ENUM = 201
    /**
     * Holds the very Bundle object passed as arguments, not a copy. Changes made to it in
     * openShortVideoDialog therefore also change this fragment's arguments.
     */
    var globalBundle: Bundle? = null

    /**
     * Assigned only in onSuccess and onSuccessReplace. Reading it earlier throws
     * UninitializedPropertyAccessException, which the Start handler's try block catches and
     * prints.
     */
    private lateinit var globalResponse: WorkoutDetailsMainModel

    /**
     * Created in getDatafromPrevious. The download methods read expiry dates from it, so they must
     * run after that.
     */
    private lateinit var sharedPreference: SharedPreference
    /**
     * Index into the name list for the sequential video chain in downloadFromUrl.
     */
    private var fileCount = 0
    /**
     * Index for the sequential audio chain in downloadAudioFileNew; it starts at 0 with the
     * fragment.
     */
    private var fileCountAudio = 0
    /**
     * Only the exact string "TRUE" selects the replaceSession load path; any other value,
     * including null, loads by id.
     */
    var REPLACE_WORKOUT: String? = ""
    /**
     * Checked first when choosing where txtMyPlan navigates.
     */
    private var isFromSearchResults = false
    private lateinit var binding: WorkoutDetailsFragmentBinding
    private var progressDialog: Dialog? = null

    companion object {
        fun newInstance() = WorkoutDetails()
    }

    /**
     * Starts true and is cleared by getDownloadFileName as soon as one expected video is missing.
     * No code in this class sets it back to true, so later calls start the video chain whenever
     * there are names.
     */
    private var alreadyHave = true
    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult.
     */
    private val USER_MICROPHONE_PERMISSION_AGREED_CODE = 1
    /**
     * Inflates the layout through data binding. The view model is fetched here, so it exists
     * before onActivityCreated assigns its listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.workout_details_fragment, container, false
        ) as WorkoutDetailsFragmentBinding
        viewModel = ViewModelProviders.of(this).get(WorkoutDetailsViewModel::class.java)
        // Tying the binding to the view lifecycle stops LiveData updates once the view is
        // destroyed, even while the fragment itself remains.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The order matters. Listeners are registered before any request so that the callbacks land
     * here, and getDatafromPrevious must fill REPLACE_WORKOUT, sessionId, sessionDate and
     * equipmentTypeGlobal before the load branch reads them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getWorkoutDetailsListner = this
        viewModel.replacementSessionListner = this
        viewModel.favToggleListener = this

        getDatafromPrevious()

        if (REPLACE_WORKOUT == "TRUE") {
            var date = SimpleDateFormat("YYYY-MM-dd").format(Date())
            println(" C DATE is  $date")
            // Requests a replacement for sessionDate with the equipment type resolved by
            // getDatafromPrevious. The result arrives in onSuccessReplace rather than onSuccess.
            viewModel.replaceSession(sessionDate, requireContext(), equipmentTypeGlobal)
        } else {
            if (sessionId != 0) {
                viewModel.getWorkoutDetails(sessionId, requireContext(), sessionDate)
            } else {
                // If neither id argument was given, this sends 0.
                viewModel.getWorkoutDetails(exerciseIdCustom, requireContext(), sessionDate)
            }
        }

        // Packs what the player receives into a new Bundle: the exercise list and the full
        // response as Gson JSON, plus title, duration, type, flow id, overview text, video links,
        // completion ids, equipment text and favourite state. Any exception, including
        // globalResponse not yet loaded or a missing view, is printed and the navigation is
        // skipped.
        binding.rlStartUp.setOnClickListener {
            try {
                var frg: Fragment? = null
                val bundle = Bundle()
                val gson = Gson()
                // A Bundle holds strings, not arbitrary lists, so the exercise list is serialised
                // to a JSON string here.
                bundle.putString("data", gson.toJson(globalResponse.workoutDetails.exercises))
                bundle.putString(
                    "exerciseId",
                    globalResponse.workoutDetails.exerciseSessionId.toString()
                )
                bundle.putString("title", globalResponse.workoutDetails.sessionTitle)
                bundle.putInt("duration", globalResponse.workoutDetails.duration)
                bundle.putString("workouttype", globalResponse.workoutDetails.workoutType)
                bundle.putInt("flowId", globalResponse.workoutDetails.sessionFlowId)
                bundle.putInt("flowId", globalResponse.workoutDetails.sessionFlowId)
                // overViewText holds the joined overview of the last loaded response, or "" before
                // any response arrives.
                bundle.putString("overview", overViewText)
                bundle.putString("videolink", "globalResponse.WorkoutDetails.VideoLink")
                bundle.putString("downloadvideolink", globalResponse.workoutDetails.downloadVideoLink)
                bundle.putString("publicvideourl", globalResponse.workoutDetails.publicVideoUrl)
                // A plan workout marks its plan row done; any other is counted under its own session id.
                if (completeId != 0) {
                    bundle.putString("exerciseIdCustom", exerciseIdCustom.toString())
                    bundle.putString("completeid", completeId.toString())
                } else {
                    bundle.putString("completeid", globalResponse.workoutDetails.exerciseSessionId.toString())
                }
                // Reuses the equipment line that getData wrote to txtEquipment, trailing separator
                // included. The view!! requires the fragment view to exist.
                bundle.putString("DUMBBELL_STRING", view!!.findViewById<TextView>(R.id.txtEquipment).text.toString())
                bundle.putBoolean("IS_FAVOURITE", favBoolean)
                bundle.putString("GLOBAL_RESPONSE", gson.toJson(globalResponse))
                // The search flag is forwarded only when true; otherwise the key is left out.
                if (this.arguments != null) {
                    val fromSearch = this.arguments!!.getBoolean("From_Search_Results")
                    if (fromSearch) {
                        bundle.putBoolean("From_Search_Results", true)
                    }
                }
                // The calendar flag, day number and session id are always forwarded, using their
                // defaults when no arguments set them.
                bundle.putBoolean("From_Challenge_Calender", isFromChallengeCalender)
                bundle.putInt("DayNumber", dayNumber)
                bundle.putInt("Session_Id", sessionId)
                frg = VideoPlayerFragment()
                frg.setArguments(bundle)
                (activity as MainActivity).loadFragment(frg, true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        // Picks the target in priority order: search results first, then the challenge calendar,
        // then the plan screen. If both origin flags are set, search wins. The search target is
        // loaded with false as loadFragment's second argument, the other two with true.
        binding.txtMyPlan.setOnClickListener {
            if (isFromSearchResults) {
                (activity as MainActivity).loadFragment(TrainAllWorkoutFragment(), false)
            } else if (isFromChallengeCalender) {
                (activity as MainActivity).loadFragment(ChallengeCalendarFragment(), true)
            } else {
                (activity as MainActivity).loadFragment(TrainMyPlanFragment(), true)
            }
        }

        // Delegating with performClick keeps the back arrow on exactly the same navigation rules
        // as txtMyPlan.
        binding.imgBackAllWorkout.setOnClickListener {
            binding.txtMyPlan.performClick()
        }

        // The lower start button reuses the upper one's handler, so both build the same bundle.
        binding.rlStartUpBelow.setOnClickListener {
            binding.rlStartUp.performClick()
        }
        // The dialog reads equipmentTypeGlobal directly rather than its parameter.
        binding.imgToggle.setOnClickListener {
            Log.e("print global--", "" + equipmentTypeGlobal)
            openEquipmentDialog(equipmentTypeGlobal)
        }

        // The whole equipment row reacts only while the toggle icon is visible, so hiding the icon
        // after a response also disables the row.
        binding.llTotalEquipmentOption.setOnClickListener {
            if (binding.imgToggle.visibility == View.VISIBLE) {
                openEquipmentDialog(equipmentTypeGlobal)
            }
        }

        binding.imgTimeDropDown.setOnClickListener {
            if (binding.imgTimeDropDown.visibility == View.VISIBLE) {
                openShortVideoDialog(equipmentTypeGlobal)
            }
        }

        // Unlike the dropdown icon, the clock row opens the dialog regardless of the icon's
        // visibility.
        binding.llTotalClockBodyType.setOnClickListener {
            openShortVideoDialog(equipmentTypeGlobal)
        }

        // Sends the inverted favourite state and swaps the icon immediately, before the server
        // answers. favBoolean itself changes only in onSuccessToggle.
        binding.imgFav.setOnClickListener {
            viewModel.onFavButtonClick(
                globalResponse.workoutDetails.exerciseSessionId, !favBoolean, requireContext()
            )
            if (!favBoolean) {
                binding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
            } else {
                binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
            }
        }
    }

    /**
     * Rebuilt on each successful response and read by the Start handler.
     */
    private var overViewText = ""
    /**
     * Copies each optional argument into its field only when the key is present, so absent keys
     * keep their defaults. It then resolves an unset equipment type.
     */
    private fun getDatafromPrevious() {
        // Stores the same arguments Bundle as a reference. This later lets the short-session
        // switch hand its edited arguments to a new instance.
        if (arguments != null) {
            globalBundle = arguments
        }
        arguments?.let {
            if (it.containsKey("Session_Id")) {
                sessionId = it.getInt("Session_Id")
            }
        }
        arguments?.let {
            if (it.containsKey("exerciseIdCustom")) {
                exerciseIdCustom = it.getInt("exerciseIdCustom")
            }
        }
        arguments?.let {
            if (it.containsKey("completeid")) {
                completeId = it.getInt("completeid")
            }
        }

        arguments?.let {
            if (it.containsKey("sessionDate")) {
                // A present key with a null string value throws here because of the !!.
                sessionDate = it.getString("sessionDate")!!
            }
        }
        arguments?.let {
            if (it.containsKey("EQUIPMENT_GLOBAL_TYPE")) {
                equipmentTypeGlobal = it.getInt("EQUIPMENT_GLOBAL_TYPE")
            }
        }
        arguments?.let {
            if (it.containsKey("REPLACE_WORKOUT")) {
                REPLACE_WORKOUT = it.getString("REPLACE_WORKOUT")
            }
        }
        arguments?.let {
            if (it.containsKey("From_Search_Results")) {
                isFromSearchResults = it.getBoolean("From_Search_Results");
            }
        }
        arguments?.let {
            if (it.containsKey("From_Challenge_Calender")) {
                isFromChallengeCalender = it.getBoolean("From_Challenge_Calender");
            }
        }
        arguments?.let {
            if (it.containsKey("DayNumber")) {
                dayNumber = it.getInt("DayNumber");
            }
        }
        // Created before the equipment fallback needs it; the download methods use this same
        // instance later.
        sharedPreference = SharedPreference(requireContext())

        // With no type in the arguments, the stored "SessionEquipmentType" string is parsed. "1"
        // gives 1, while an empty or non-numeric value makes toInt throw, which falls back to
        // BODYWEIGHT_ENUM (2).
        if (equipmentTypeGlobal == -1) {
            try {
                val value = sharedPreference.read("SessionEquipmentType", "")
                equipmentTypeGlobal = value.toInt()

            } catch (e: Exception) {
                equipmentTypeGlobal = BODYWEIGHT_ENUM
            }
        }
    }

    override fun onStarted() {
        binding.progressBar.show()
    }

    /**
     * A null or unsuccessful response only hides the progress bar and leaves the screen as it was.
     */
    override fun onSuccess(responseModel: WorkoutDetailsMainModel?) {
        binding.progressBar.hide()
        if (responseModel != null) {
            if (responseModel.success) {
                Log.e("success", "123456")
                binding.rlStartUpBelow.visibility = View.VISIBLE
                binding.rlStartUp.visibility = View.VISIBLE
                globalResponse = responseModel
                // A fresh adapter is made for each response. It is filled only after getData has
                // rebuilt the section lists further down.
                val workoutAdapter1 = RecyclerViewAdapter()
                binding.rvList.adapter = null
                binding.rvList.adapter = workoutAdapter1

                // Flow id 1 shows the follow-along label and forces the list to a fixed height of
                // 120, which LayoutParams reads as pixels. Other flows leave the list's layout
                // params untouched.
                if (globalResponse.workoutDetails.sessionFlowId == 1) {
                    binding.txtFollowAlong.visibility = View.VISIBLE
                    val pasm = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        120
                    )
                    binding.rvList.layoutParams = pasm
                } else {
                    binding.txtFollowAlong.visibility = View.GONE
                }

                // Must run before getData, because getData copies each circuit exercise's middle
                // marker into its row.
                modiData(responseModel.workoutDetails.exercises)
                binding.txtTime.text = responseModel.workoutDetails.duration.toString() + " Min"


                // The test is strictly below 30: a 29-minute session counts as under 30, a
                // 30-minute one does not.
                if (responseModel.workoutDetails.duration < 30) {
                    workoutUnder30 = true
                } else {
                    workoutUnder30 = false
                }

                binding.txtTitle.text = responseModel.workoutDetails.sessionTitle

                binding.txtBodyType.text = responseModel.workoutDetails.bodyArea + " \n" + responseModel.workoutDetails.workoutType
                binding.imgClock.visibility = View.VISIBLE
                binding.imgFav.visibility = View.VISIBLE
                binding.imgToggle.visibility = View.VISIBLE

                favBoolean = responseModel.workoutDetails.isFavourite
                if (favBoolean) {
                    binding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
                } else {
                    binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
                }

                // bodyArea is matched exactly, case included, against four names. Any other value
                // leaves whatever image was shown before.
                if (responseModel.workoutDetails.bodyArea.equals("LowerBody")) {
                    binding.imgBodyType.setImageResource(R.drawable.lower)
                } else if (responseModel.workoutDetails.bodyArea.equals("FullBody")) {
                    binding.imgBodyType.setImageResource(R.drawable.fullbody)
                } else if (responseModel.workoutDetails.bodyArea.equals("Core")) {
                    binding.imgBodyType.setImageResource(R.drawable.middle)
                } else if (responseModel.workoutDetails.bodyArea.equals("UpperBody")) {
                    binding.imgBodyType.setImageResource(R.drawable.upper)
                }

                // Normalises the current type: 1 or 201 becomes EQUIPMENT_ENUM, 2 or 202 becomes
                // BODYWEIGHT_ENUM, and any other code leaves equipmentTypeGlobal unchanged.
                if (responseModel.workoutDetails.equipmentRequired == EQUIPMENT_ENUM || responseModel.workoutDetails.equipmentRequired == TURBO20EQUIPMENT_ENUM) {
                    equipmentTypeGlobal = EQUIPMENT_ENUM
                } else {
                    if (responseModel.workoutDetails.equipmentRequired == BODYWEIGHT_ENUM || responseModel.workoutDetails.equipmentRequired == TURBO20BODYWEIGHT_ENUM) {
                        equipmentTypeGlobal = BODYWEIGHT_ENUM
                    }
                }

                // Four cases, on equipmentRequired (literally 1 or 2) and the duration band. The
                // toggle shows only if some alternate has the other equipment kind in the same
                // band. The time dropdown is hidden if some alternate has the same equipment kind
                // in the other band, and shown otherwise. Example: equipmentRequired 2, 20
                // minutes, alternates [type 201 under 30] shows the toggle, and with no bodyweight
                // over-30 alternate, also shows the dropdown. Codes 201 and 202 match no case, so
                // the toggle stays visible and the dropdown keeps its state.
                if (responseModel.workoutDetails.equipmentRequired == 2 && workoutUnder30) {
                    // orEmpty turns a null alternate list into an empty one, so a session with no
                    // alternates hides the toggle and shows the dropdown.
                    val flag: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == EQUIPMENT_ENUM || it.sessionEquipType == TURBO20EQUIPMENT_ENUM) && it.isUnder30)

                    }
                    if (flag) {
                        binding.imgToggle.visibility = View.VISIBLE
                    } else {
                        binding.imgToggle.visibility = View.GONE
                    }

                    val flag1: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == BODYWEIGHT_ENUM || it.sessionEquipType == TURBO20BODYWEIGHT_ENUM) && it.isOver30)

                    }
                    if (flag1) {
                        binding.imgTimeDropDown.visibility = View.GONE
                    } else {
                        binding.imgTimeDropDown.visibility = View.VISIBLE
                    }
                } else if (responseModel.workoutDetails.equipmentRequired == 1 && workoutUnder30) {
                    val flag: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == BODYWEIGHT_ENUM || it.sessionEquipType == TURBO20BODYWEIGHT_ENUM) && it.isUnder30)

                    }
                    if (flag) {
                        binding.imgToggle.visibility = View.VISIBLE
                    } else {
                        binding.imgToggle.visibility = View.GONE
                    }

                    val flag1: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == EQUIPMENT_ENUM || it.sessionEquipType == TURBO20EQUIPMENT_ENUM) && it.isOver30)

                    }
                    if (flag1) {
                        binding.imgTimeDropDown.visibility = View.GONE
                    } else {
                        binding.imgTimeDropDown.visibility = View.VISIBLE
                    }
                } else if (responseModel.workoutDetails.equipmentRequired == 2 && !workoutUnder30) {
                    val flag: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == EQUIPMENT_ENUM || it.sessionEquipType == TURBO20EQUIPMENT_ENUM) && it.isOver30)

                    }
                    if (flag) {
                        binding.imgToggle.visibility = View.VISIBLE
                    } else {
                        binding.imgToggle.visibility = View.GONE
                    }

                    val flag1: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == BODYWEIGHT_ENUM || it.sessionEquipType == TURBO20BODYWEIGHT_ENUM) && it.isUnder30)

                    }
                    if (flag1) {
                        binding.imgTimeDropDown.visibility = View.GONE
                    } else {
                        binding.imgTimeDropDown.visibility = View.VISIBLE
                    }
                } else if (responseModel.workoutDetails.equipmentRequired == 1 && !workoutUnder30) {
                    val flag: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == BODYWEIGHT_ENUM || it.sessionEquipType == TURBO20BODYWEIGHT_ENUM) && it.isOver30)

                    }
                    if (flag) {
                        binding.imgToggle.visibility = View.VISIBLE
                    } else {
                        binding.imgToggle.visibility = View.GONE
                    }

                    val flag1: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == EQUIPMENT_ENUM || it.sessionEquipType == TURBO20EQUIPMENT_ENUM) && it.isUnder30)

                    }
                    if (flag1) {
                        binding.imgTimeDropDown.visibility = View.GONE
                    } else {
                        binding.imgTimeDropDown.visibility = View.VISIBLE
                    }
                }

                // Overview parts are concatenated with no separator, so ["A.", "B."] becomes
                // "A.B.". An empty list hides the overview section.
                overViewText = ""
                responseModel.workoutDetails.sessionOverview.forEach {
                    overViewText += it
                }
                if (overViewText != "") {
                    binding.llOverView.visibility = View.VISIBLE
                    binding.txtOverview.text = overViewText
                } else {
                    binding.llOverView.visibility = View.GONE
                }

                // A non-empty sessionDate overrides the rules above and always shows the dropdown.
                if (sessionDate != "") {
                    binding.imgTimeDropDown.visibility = View.VISIBLE
                }

                // getData both returns the rows and refills the three section lists, so it must
                // run before setSectionArray hands those lists to the adapter.
                val data = getData(
                    responseModel.workoutDetails.exercises,
                    responseModel.workoutDetails.sessionFlowId
                )
                workoutAdapter1.setSectionArray(arrOuterExercise, requireContext(), arrInstruction, arrTip)
                workoutAdapter1.setDataSet(data)


                //for get downloadaudio and  Video
                Handler().postDelayed({
                    getUserPermission()
                }, 2500)


                // Applied last, so a fragment opened from search results ends with both switches
                // hidden, whatever the earlier rules decided.
                if(globalBundle!=null) {
                    if(globalBundle!!.containsKey("From_Search_Results")) {
                        val fromSearchResult = globalBundle!!.getBoolean("From_Search_Results")
                        if(fromSearchResult) {
                            binding.imgTimeDropDown.visibility = View.GONE
                            binding.imgToggle.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens the exercises into numbered rows for the adapter. An exercise with no circuit items
     * yields one placeholder row with an empty name and filler values. Otherwise each circuit item
     * yields one row carrying the exercise's circuit flag, reps unit and sequence number. count
     * runs across all exercises: outer exercise A with no items and B with two items give rows 1,
     * 2 and 3. As a side effect it fills the three section lists and writes the equipment summary
     * to the binding.
     */
    private fun getData(
        lstExercise: List<Exercise>,
        sessionFlowId: Int
    ): List<DummyData> {
        var count = 1
        val data =
            ArrayList<DummyData>()

        Log.e("print exercise size--", lstExercise.size.toString() + "")
        var dumbbellEquipment = ArrayList<String>()
        // Cleared first because these fields are reused by every response; without this a replace
        // would append to the old sections.
        arrOuterExercise.clear()
        arrInstruction.clear()
        arrTip.clear()
        for (i in lstExercise.indices) {
            val exercisName = lstExercise.get(i).name
            val name = lstExercise.get(i).circuitExercises
            val sequenceNo: Int = lstExercise.get(i).sequenceNo
            arrOuterExercise.add(exercisName)
            arrInstruction.add(lstExercise.get(i).instructions)
            arrTip.add(lstExercise.get(i).tips)
            // Null and empty circuit lists are treated alike.
            if (name == null || name.isEmpty()) {

                data.add(
                    DummyData(
                        count++, "", ArrayList(), 0, 0, 0, false,
                        "1", "1", sessionFlowId, "1", "1",
                        ArrayList<String>(),
                        ArrayList<String>(), "1", "0",
                        ArrayList<BodyWeightAltExerciseModel>(),
                        ArrayList<SubstituteExercise>()
                    )
                )
            } else {
                for (j in name.indices) {

                    // Null or empty lists are swapped for fresh empty ones, so every row gets
                    // non-null collections.
                    val equipments =
                        if (name.get(j).equipments == null || name.get(j).equipments.isEmpty()) ArrayList<String>() else name.get(
                            j
                        ).equipments

                    val subEquip =
                        if (name.get(j).substituteEquipments == null || name.get(j).substituteEquipments.isEmpty()) ArrayList<String>() else name.get(
                            j
                        ).substituteEquipments

                    val altBWTemp = name.get(j).altBodyWeightExercises
                    val altBW =
                        if (altBWTemp == null || altBWTemp.isEmpty()) {
                            ArrayList<BodyWeightAltExerciseModel>()
                        } else {
                            altBWTemp
                        }

                    val subsTemp = name.get(j).substituteExercises
                    val subEx =
                        if (subsTemp == null || subsTemp.isEmpty()) {
                            ArrayList<SubstituteExercise>()
                        } else {
                            subsTemp
                        }

                    // Null and empty strings both become "", both for the public video path and
                    // for the middle marker that modiData sets.
                    val publicVideoPathTemp = name.get(j).videoUrlPublic
                    var publicVideoPath =
                        if (publicVideoPathTemp == null || publicVideoPathTemp.isEmpty()) {
                            ""
                        } else {
                            publicVideoPathTemp
                        }
                    val midTemp = name.get(j).middle
                    var middle = if (midTemp == null || midTemp.isEmpty()) {
                        ""
                    } else {
                        midTemp
                    }

                    // Joins this item's equipment with a trailing comma, so ["Dumbbell", "Mat"]
                    // gives "Dumbbell,Mat,". It also records each name once, in first-seen order,
                    // across the whole session.
                    var dumArr = ""
                    equipments.forEach {
                        dumArr = dumArr + it + ","
                        if (!dumbbellEquipment.contains(it)) {
                            dumbbellEquipment.add(it)
                        }
                    }
                    if (dumArr.isEmpty()) {
                        dumArr = ""
                    }
                    data.add(
                        DummyData(
                            count++, name.get(j).exerciseName, name.get(j).photoList, name.get(j).superSetPosition, name.get(j).isSuperSet,
                            name.get(j).setCount, lstExercise.get(i).isCircuit,
                            name.get(j).repGoal, lstExercise.get(i).repsUnitText, sessionFlowId,
                            middle, dumArr, equipments, subEquip, publicVideoPath, sequenceNo.toString(), altBW, subEx
                        )
                    )
                }
            }
        }
        Log.e("print aray size--", data.size.toString() + "")

        // Builds the summary from the session-wide names, skipping any that contain "Bodyweight":
        // [Dumbbell, Bodyweight, Band] gives "Dumbbell , Band , ". An empty result hides the
        // equipment row.
        var newString = ""
        dumbbellEquipment.forEach {
            if (!it.contains("Bodyweight")) {
                newString = newString + it + " , "
            }
        }

        binding.txtEquipment.text = newString
        if (newString != "") {
            binding.llDumbbellEquipment.visibility = View.VISIBLE
        } else {
            binding.llDumbbellEquipment.visibility = View.GONE
        }
        return data
    }

    /**
     * Only the progress bar changes; any content from an earlier response stays on screen.
     */
    override fun onFailure(message: String) {
        binding.progressBar.hide()
    }

    // Marks the middle entry of every superset group
    fun modiData(lstExercise: List<Exercise>) {
        val superArray = ArrayList<Exercise>()
        // A group collects entries whose isSuperSet is at least 1 and whose superSetPosition lies
        // in -1..1, and it closes at an entry with position 1. Entries outside that range neither
        // join nor close a group. Circuit items are grouped within one exercise, because
        // internalSet is new for each exercise, while outer exercises are grouped across the whole
        // list through superArray. A group never closed by position 1 gets no mark. Example:
        // positions -1, 0, 0, 1 form a group of 4, and midOfPos(4) = 1 marks the second entry.
        for (i in 0 until lstExercise.size) {
            val name = lstExercise[i].circuitExercises
            val internalSet = ArrayList<CircuitExercise>()
            if (!name.isNullOrEmpty()) {
                for (j in 0 until name.size) {
                    // A null item falls back to isSuperSet 0 and is skipped.
                    if ((name[j]?.isSuperSet ?: 0) >= 1 && (name[j]?.superSetPosition
                            ?: -1) >= -1 && (name[j]?.superSetPosition ?: -1) <= 1
                    ) {
                        internalSet.add(name[j])
                        if ((name[j]?.superSetPosition ?: -1) == 1) {
                            if (internalSet.size > 0) {
                                internalSet[midOfPos(internalSet.size)]?.middle = "m"
                            }
                            internalSet.clear()
                        }
                    }
                }
            }
            // Here isSuperSet and superSetPosition are read with !!, so an outer exercise with
            // either value null throws.
            if (lstExercise[i]?.isSuperSet!! >= 1 && lstExercise[i]?.superSetPosition!! >= -1 && lstExercise[i]?.superSetPosition!! <= 1) {
                superArray.add(lstExercise[i])
                if ((lstExercise[i]?.superSetPosition ?: -1) == 1) {
                    if (superArray.size > 0) {
                        superArray[midOfPos(superArray.size)].middle = "m"
                    }
                    superArray.clear()
                }
            }
        }
    }

    /**
     * Returns the index to mark in a group of the given length: 1 gives 0, 2 gives 1, 3 gives 1, 4
     * gives 1, 5 gives 2, 6 gives 2. Even lengths above 2 use length/2 - 1 and odd ones length/2.
     * Length 2 is special-cased to the second entry, where the even formula would give 0.
     */
    private fun midOfPos(length: Int): Int {
        if (length == 2) {
            return 1
        } else {
            if (length % 2 == 0) {
                return (length / 2) - 1
            } else {
                return (length / 2)
            }
        }
    }

    /**
     * Runs after the delayed post. From API 23 it acts only while the fragment is still added: it
     * downloads at once if both storage permissions are held, and otherwise requests write
     * permission, with the answer handled in onRequestPermissionsResult. Below API 23 permissions
     * are granted at install, so it downloads directly.
     */
    private fun getUserPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this@WorkoutDetails.isAdded) {
                if (hasGalleryPermission()) {
                    getDownloadFileName()
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        USER_MICROPHONE_PERMISSION_AGREED_CODE
                    )
                }
            }
        } else {
            getDownloadFileName()
        }
    }

    /**
     * Both write and read external storage must be granted, although the request above asks only
     * for write.
     */
    private fun hasGalleryPermission(): Boolean {
        val femaleOFarmResult = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val femaleOFarmResult2 = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return femaleOFarmResult == PackageManager.PERMISSION_GRANTED && femaleOFarmResult2 == PackageManager.PERMISSION_GRANTED
    }

    // Collects the exercise file names and starts the video and audio downloads
    private fun getDownloadFileName() {
        // Names come from each non-circuit outer exercise plus every circuit item, so one exercise
        // can add two names. Each name is used directly as the file name under
        // Pictures/.Transform, with .mp4 appended for video.
        var arrFileName = ArrayList<String>()
        val data = getLstExercise()

        for (i in 0 until data.size) {

            if (!data[i].isCircuit) {
                val name = data[i].name
                arrFileName.add(name)
                val directory =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        ".Transform" + File.separator + "$name.mp4")
                if (!directory.exists()) {
                    alreadyHave = false
                }
            }
            if (data[i].circuitExercises != null) {
                for (j in 0 until data[i].circuitExercises.size) {
                    val name = data[i].circuitExercises[j].exerciseName
                    arrFileName.add(name)
                    val directory =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            ".Transform" + File.separator + "$name.mp4")
                    if (!directory.exists()) {
                        alreadyHave = false
                    }
                }
            }
        }
        // The video chain starts only when some expected .mp4 is missing and there is at least one
        // name. It is passed a null dialog, so nothing is dismissed when it ends.
        if (!alreadyHave && arrFileName.size > 0) {
            Log.e("all", "2")
            fileCount = 0
            downloadFromUrl(arrFileName, null)
        }

        // Audio is refreshed on every call, independently of the video chain and without waiting
        // for it to finish.
        downloadAudioFileNewKrish(arrFileName)
    }

    /**
     * Requires globalResponse to be loaded.
     */
    fun getLstExercise(): List<Exercise> {
        return globalResponse.workoutDetails.exercises
    }

    /**
     * Takes focus so the root view receives key events. Back is handled on key release only,
     * giving one navigation per press. It always goes to TrainMyPlanFragment, unlike txtMyPlan,
     * whose target depends on where the user came from.
     */
    override fun onResume() {
        super.onResume()
        var view = view
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        view!!.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // handle back button's click listener
                (activity as MainActivity).loadFragment(TrainMyPlanFragment(), false)
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Only the storage request code is handled. Whatever the grant result, it stores "writePer" as
     * "true" and runs getDownloadFileName; the grant check only logs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == USER_MICROPHONE_PERMISSION_AGREED_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //user agree microphone permission
                Log.i(tag, "Agree microphone permission")
            }
            val sharedPref = SharedPreference(this.activity as Context)

            sharedPref.write("writePer", "", "true")

            getDownloadFileName()
        }
    }

    /**
     * Downloads one video at a time. Each completion callback advances fileCount and recurses, and
     * the last index dismisses progressDialog. fileCount is a field that getDownloadFileName
     * resets to 0 before each chain starts.
     */
    private fun downloadFromUrl(arrFileName: ArrayList<String>, progressDialog: ProgressDialog?) {
        // The video expiry is read and parsed on every step of the chain. SimpleDateFormat.parse
        // throws ParseException for an empty or malformed stored value.
        var expiryDate: Date
        val equipmentid =
            sharedPreference.read("EXERCISE_VIDEO_EXPIRY_DATE", "")
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        expiryDate = sdf.parse(equipmentid)

        // An index past the end ends the chain without any action.
        if (fileCount < arrFileName.size) {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                ".Transform" + File.separator + "${arrFileName[fileCount]}.mp4"
            )

            if (!file.exists()) {
                // For a missing file: download it, then in the callback either finish at the last
                // index or advance fileCount and recurse. The callback's status is not checked, so
                // a failed download still advances the chain.
                DownloadFileFromURL(
                    activity as Context, arrFileName[fileCount], "Video",
                    false, ".mp4"
                ) { status ->
                    if (fileCount == arrFileName.size - 1) {
                        progressDialog?.let { dialog ->
                            if (dialog != null && dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        Log.e("aud", "1")

                    } else {
                        fileCount++
                        downloadFromUrl(arrFileName, progressDialog)
                    }
                }
            } else {
                // An existing file's last-modified time is cut to local midnight of its day before
                // comparing. Example: with an expiry at 10:00 on some day, a file saved at 15:00
                // that same day becomes 00:00, which is before 10:00, so it is replaced.
                val filecreate = Date(file.lastModified())
                filecreate.hours = 0
                filecreate.minutes = 0
                filecreate.seconds = 0
                // Older copies are removed through delete and downloaded again, and the chain
                // continues from the callback as above.
                if (filecreate.before(expiryDate)) {

                    if (activity != null) {
                        delete(activity!!, file)
                    }

                    DownloadFileFromURL(
                        activity!!, arrFileName[fileCount], "Video",
                        false, ".mp4"
                    ) { status ->
                        if (fileCount == arrFileName.size - 1) {
                            progressDialog?.let { dialog ->
                                if (dialog != null && dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                            Log.e("aud", "1")

                        } else {

                            fileCount++
                            downloadFromUrl(arrFileName, progressDialog)
                        }
                    }
                } else {
                    // For an up-to-date file: skip to the next index, or at the last index dismiss
                    // the dialog if there is one.
                    if (fileCount < arrFileName.size - 1) {
                        fileCount++
                        downloadFromUrl(arrFileName, progressDialog)
                    } else {
                        progressDialog?.let { dialog ->
                            if (dialog != null && dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        Log.e("aud", "2")
                    }
                }
            }
        }

    }

    /**
     * Deletes by matching the file's absolute path against the DATA column of the external
     * MediaStore Files table. It tries a second time if the file is still present, and returns
     * true only when the file no longer exists afterwards.
     */
    fun delete(context: Context, file: File): Boolean {
        val selectionArgs = arrayOf(file.absolutePath)
        val contentResolver = context.getContentResolver()
        val filesUri = MediaStore.Files.getContentUri("external")


        contentResolver.delete(filesUri, MediaStore.Files.FileColumns.DATA + "=?", selectionArgs)
        if (file.exists()) {
            contentResolver.delete(filesUri, MediaStore.Files.FileColumns.DATA + "=?", selectionArgs)
        }
        Log.e("DELETE_FILE", ">>>>>>>>>>>>>>")

        return !file.exists()
    }

    /**
     * Builds two download lists, one for .mp3 and one for .wav. A name is added when its file is
     * missing, or when its file's midnight-truncated date is before EXERCISE_AUDIO_EXPIRY_DATE, in
     * which case the old file is deleted first. The expiry is parsed only for files that exist, so
     * an unparsable stored value throws only once such a file is present. Both lists are passed on
     * even when empty.
     */
    private fun downloadAudioFileNewKrish(arrFileName: ArrayList<String>) {
        val arrMp3 = ArrayList<String>()
        for (i in 0 until arrFileName.size) {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                ".Transform" + File.separator + "${arrFileName[i]}.mp3"
            )
            if (!file.exists()) {
                // Entries carry their extension, so "Squat" is listed as "Squat.mp3".
                arrMp3.add(arrFileName[i] + ".mp3")
            } else {
                val equipmentid =
                    sharedPreference.read("EXERCISE_AUDIO_EXPIRY_DATE",
                        "")
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val expiryDate: Date = sdf.parse(equipmentid)
                val filecreate = Date(file.lastModified())
                filecreate.hours = 0
                filecreate.minutes = 0
                filecreate.seconds = 0

                if (filecreate.before(expiryDate)) {
                    if (activity != null) {
                        delete(activity!!, file)
                    }
                    arrMp3.add(arrFileName[i] + ".mp3")
                }
            }
        }
        // Unlike DownloadFileFromURL, which is given the bare name and the extension separately,
        // this call takes full file names.
        DownloadMultipleAudioFromUrl(activity as Context, arrMp3)
        val arrWav = ArrayList<String>()
        for (i in 0 until arrFileName.size) {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                ".Transform" + File.separator + "${arrFileName[i]}.wav"
            )
            if (!file.exists()) {
                arrWav.add(arrFileName[i] + ".wav")
            } else {
                val equipmentid =
                    sharedPreference.read("EXERCISE_AUDIO_EXPIRY_DATE",
                        "")
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val expiryDate: Date = sdf.parse(equipmentid)
                val filecreate = Date(file.lastModified())
                filecreate.hours = 0
                filecreate.minutes = 0
                filecreate.seconds = 0

                if (filecreate.before(expiryDate)) {
                    if (activity != null) {
                        delete(activity!!, file)
                    }
                    arrWav.add(arrFileName[i] + ".wav")
                }
            }
        }
        DownloadMultipleAudioFromUrl(activity as Context, arrWav)
    }

    /**
     * Walks fileCountAudio through the names one file at a time. When neither .mp3 nor .wav exists
     * locally, it probes the server with exists(), trying .wav first and then .mp3, and downloads
     * the first one found. Each callback advances and recurses, or at the last index dismisses
     * progressDialog. If neither exists remotely, no branch runs and the chain stops at that name.
     * Local files that exist are skipped without any expiry check.
     */
    private fun downloadAudioFileNew(arrFileName: ArrayList<String>) {
        Log.e("audio dowload", "123")
        if (fileCountAudio < arrFileName.size) {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                ".Transform" + File.separator + "${arrFileName[fileCountAudio]}.mp3"
            )

            if (!file.exists()) {
                val file2 = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    ".Transform" + File.separator + "${arrFileName[fileCountAudio]}.wav"
                )

                if (!file2.exists()) {
                    // exists() waits for a full network round trip on whatever thread calls it.
                    if (exists(Util.AUDIOWNLOADBASEURL + arrFileName[fileCountAudio] + ".wav")) {
                        Log.e("wav pre", "123")
                        DownloadFileFromURL(
                            activity as Context, arrFileName[fileCountAudio], "Audio",
                            false, ".wav"
                        ) { status ->
                            if (fileCountAudio == arrFileName.size - 1) {
                                progressDialog?.let { dialog ->
                                    if (dialog != null && dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                }
                            } else {
                                Log.e("next audio", "2")
                                fileCountAudio++
                                downloadAudioFileNew(arrFileName)
                            }
                        }
                    } else if (exists(Util.AUDIOWNLOADBASEURL + arrFileName[fileCountAudio] + ".mp3")) {
                        Log.e("mp3 pre", "123")
                        DownloadFileFromURL(
                            activity as Context, arrFileName[fileCountAudio], "Audio",
                            false, ".mp3"
                        ) { status ->
                            if (fileCountAudio == arrFileName.size - 1) {
                                progressDialog?.let { dialog ->
                                    if (dialog != null && dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                }

                            } else {

                                fileCountAudio++
                                downloadAudioFileNew(arrFileName)
                            }
                        }
                    }
                } else {
                    if (fileCountAudio < arrFileName.size - 1) {
                        Log.e("next audio", "1")
                        fileCountAudio++
                        downloadAudioFileNew(arrFileName)
                    } else {
                        progressDialog?.let { dialog ->
                            if (dialog != null && dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                    }
                }

            } else {
                if (fileCountAudio < arrFileName.size - 1) {
                    Log.e("next audio", "1")
                    fileCountAudio++
                    downloadAudioFileNew(arrFileName)
                } else {
                    progressDialog?.let { dialog ->
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }

    }

    /**
     * Permits every operation in the calling thread's StrictMode policy, so a network call on the
     * main thread does not throw; the relaxed policy stays in force on that thread afterwards.
     * setFollowRedirects(false) is static and applies to every HttpURLConnection created later in
     * the process. Sends HEAD and returns true only for status 200, so a redirect gives false, and
     * any exception also gives false.
     */
    fun exists(URLName: String): Boolean {
        try {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            HttpURLConnection.setFollowRedirects(false)
            val con = URL(URLName).openConnection() as HttpURLConnection
            con.requestMethod = "HEAD"
            return con.responseCode == HttpURLConnection.HTTP_OK
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    override fun onStartedReplace() {
        binding.progressBar.show()
    }

    /**
     * Same header, switch and download handling as onSuccess, with three differences. The start
     * buttons' visibility is left as it was, the follow-along label and list height are not
     * touched, and the old adapter is cleared through findViewById on the fragment view, whose
     * view!! requires the view to exist.
     */
    override fun onSuccessReplace(responseModel: WorkoutDetailsMainModel?) {
        binding.progressBar.hide()
        if (responseModel != null) {
            if (responseModel.success) {
                view!!.findViewById<RecyclerView>(R.id.rvList).adapter = null
                globalResponse = responseModel
                val workoutAdapter1 = RecyclerViewAdapter()
                binding.rvList.adapter = workoutAdapter1
                modiData(responseModel.workoutDetails.exercises)
                binding.txtTime.text = responseModel.workoutDetails.duration.toString() + " Min"


                if (responseModel.workoutDetails.duration < 30) {
                    workoutUnder30 = true
                } else {
                    workoutUnder30 = false
                }

                binding.txtTitle.text = responseModel.workoutDetails.sessionTitle
                binding.txtBodyType.text = responseModel.workoutDetails.bodyArea + " \n" + responseModel.workoutDetails.workoutType
                binding.imgClock.visibility = View.VISIBLE
                binding.imgFav.visibility = View.VISIBLE
                binding.imgToggle.visibility = View.VISIBLE

                favBoolean = responseModel.workoutDetails.isFavourite
                if (favBoolean) {
                    binding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
                } else {
                    binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
                }

                if (responseModel.workoutDetails.bodyArea.equals("LowerBody")) {
                    binding.imgBodyType.setImageResource(R.drawable.lower)
                } else if (responseModel.workoutDetails.bodyArea.equals("FullBody")) {
                    binding.imgBodyType.setImageResource(R.drawable.fullbody)
                } else if (responseModel.workoutDetails.bodyArea.equals("Core")) {
                    binding.imgBodyType.setImageResource(R.drawable.middle)
                } else if (responseModel.workoutDetails.bodyArea.equals("UpperBody")) {
                    binding.imgBodyType.setImageResource(R.drawable.upper)
                }

                if (responseModel.workoutDetails.equipmentRequired == EQUIPMENT_ENUM || responseModel.workoutDetails.equipmentRequired == TURBO20EQUIPMENT_ENUM) {
                    equipmentTypeGlobal = EQUIPMENT_ENUM
                } else {
                    if (responseModel.workoutDetails.equipmentRequired == BODYWEIGHT_ENUM || responseModel.workoutDetails.equipmentRequired == TURBO20BODYWEIGHT_ENUM) {
                        equipmentTypeGlobal = BODYWEIGHT_ENUM
                    }
                }

                if (responseModel.workoutDetails.equipmentRequired == 2 && workoutUnder30) {
                    val flag: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == EQUIPMENT_ENUM || it.sessionEquipType == TURBO20EQUIPMENT_ENUM) && it.isUnder30)

                    }
                    if (flag) {
                        binding.imgToggle.visibility = View.VISIBLE
                    } else {
                        binding.imgToggle.visibility = View.GONE
                    }

                    val flag1: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == BODYWEIGHT_ENUM || it.sessionEquipType == TURBO20BODYWEIGHT_ENUM) && it.isOver30)

                    }
                    if (flag1) {
                        binding.imgTimeDropDown.visibility = View.GONE
                    } else {
                        binding.imgTimeDropDown.visibility = View.VISIBLE
                    }
                } else if (responseModel.workoutDetails.equipmentRequired == 1 && workoutUnder30) {
                    val flag: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == BODYWEIGHT_ENUM || it.sessionEquipType == TURBO20BODYWEIGHT_ENUM) && it.isUnder30)

                    }
                    if (flag) {
                        binding.imgToggle.visibility = View.VISIBLE
                    } else {
                        binding.imgToggle.visibility = View.GONE
                    }

                    val flag1: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == EQUIPMENT_ENUM || it.sessionEquipType == TURBO20EQUIPMENT_ENUM) && it.isOver30)

                    }
                    if (flag1) {
                        binding.imgTimeDropDown.visibility = View.GONE
                    } else {
                        binding.imgTimeDropDown.visibility = View.VISIBLE
                    }
                } else if (responseModel.workoutDetails.equipmentRequired == 2 && !workoutUnder30) {
                    val flag: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == EQUIPMENT_ENUM || it.sessionEquipType == TURBO20EQUIPMENT_ENUM) && it.isOver30)

                    }
                    if (flag) {
                        binding.imgToggle.visibility = View.VISIBLE
                    } else {
                        binding.imgToggle.visibility = View.GONE
                    }

                    val flag1: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == BODYWEIGHT_ENUM || it.sessionEquipType == TURBO20BODYWEIGHT_ENUM) && it.isUnder30)

                    }
                    if (flag1) {
                        binding.imgTimeDropDown.visibility = View.GONE
                    } else {
                        binding.imgTimeDropDown.visibility = View.VISIBLE
                    }
                } else if (responseModel.workoutDetails.equipmentRequired == 1 && !workoutUnder30) {
                    val flag: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == BODYWEIGHT_ENUM || it.sessionEquipType == TURBO20BODYWEIGHT_ENUM) && it.isOver30)

                    }
                    if (flag) {
                        binding.imgToggle.visibility = View.VISIBLE
                    } else {
                        binding.imgToggle.visibility = View.GONE
                    }

                    val flag1: Boolean = responseModel.alternateWorkouts.orEmpty().any {
                        ((it.sessionEquipType == EQUIPMENT_ENUM || it.sessionEquipType == TURBO20EQUIPMENT_ENUM) && it.isUnder30)

                    }
                    if (flag1) {
                        binding.imgTimeDropDown.visibility = View.GONE
                    } else {
                        binding.imgTimeDropDown.visibility = View.VISIBLE
                    }
                }

                overViewText = ""
                responseModel.workoutDetails.sessionOverview.forEach {
                    overViewText += it
                }
                if (overViewText != "") {
                    binding.llOverView.visibility = View.VISIBLE
                    binding.txtOverview.text = overViewText
                } else {
                    binding.llOverView.visibility = View.GONE
                }

                if (sessionDate != "") {
                    binding.imgTimeDropDown.visibility = View.VISIBLE
                }

                val data = getData(
                    responseModel.workoutDetails.exercises,
                    responseModel.workoutDetails.sessionFlowId
                )
                workoutAdapter1.setSectionArray(arrOuterExercise, requireContext(), arrInstruction, arrTip)
                workoutAdapter1.setDataSet(data)

                //for get downloadaudio and  Video
                Handler().postDelayed({
                    getUserPermission()
                }, 2500)

                if(globalBundle!=null) {
                    if(globalBundle!!.containsKey("From_Search_Results")) {
                        val fromSearchResult = globalBundle!!.getBoolean("From_Search_Results")
                        if(fromSearchResult) {
                            binding.imgTimeDropDown.visibility = View.GONE
                            binding.imgToggle.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onFailureReplace(msg: String) {
        binding.progressBar.hide()
    }

    /**
     * Shows a dialog anchored to the bottom of the screen that Back cannot dismiss; the top area
     * and the close icon both close it. Its label offers the opposite equipment kind to the
     * current one.
     */
    private fun openEquipmentDialog(equipmentType: Int) {
        val dialog =
            context?.let { Dialog(it, R.style.DialogThemeAnother) }
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_change_equipment)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val params = dialog.window!!.attributes
            params.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = params

            val txtPresent = dialog.findViewById<TextView>(R.id.txtPresent)
            val txtNext = dialog.findViewById<TextView>(R.id.txtNext)
            val img_close = dialog.findViewById<ImageView>(R.id.img_close)
            val rlTopSection = dialog.findViewById<RelativeLayout>(R.id.rlTopSection)

            if (equipmentTypeGlobal == EQUIPMENT_ENUM || equipmentTypeGlobal == TURBO20EQUIPMENT_ENUM) {
                txtNext.text = "Change To Body Weight Version"
            } else {
                txtNext.text = "Change To Equipment Version"
            }
            rlTopSection.setOnClickListener {
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            img_close.setOnClickListener {
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            txtNext.setOnClickListener {
                if (dialog != null) {
                    dialog.dismiss()
                }

                // Switches equipment kind while keeping the length. From 2 or 202 it picks 1 for
                // 30 minutes or longer and 201 under 30; from 1 or 201 it picks 2 or 202 the same
                // way; any other code gives 0. Example: bodyweight at 20 minutes becomes 201. The
                // new code is stored before replaceSession is sent, and the result arrives in
                // onSuccessReplace.
                equipmentTypeGlobal = if (equipmentTypeGlobal == BODYWEIGHT_ENUM || equipmentTypeGlobal == TURBO20BODYWEIGHT_ENUM) {
                    if (!workoutUnder30) {
                        EQUIPMENT_ENUM
                    } else {
                        TURBO20EQUIPMENT_ENUM
                    }
                } else {
                    if (equipmentTypeGlobal == EQUIPMENT_ENUM || equipmentTypeGlobal == TURBO20EQUIPMENT_ENUM) {
                        if (!workoutUnder30) {
                            BODYWEIGHT_ENUM
                        } else {
                            TURBO20BODYWEIGHT_ENUM
                        }
                    } else {
                        0
                    }
                }
                viewModel.replaceSession(sessionDate, requireContext(), equipmentTypeGlobal)
            }
            dialog.show()
        }
    }

    /**
     * Uses the same dialog frame, but offers to switch the duration band while keeping the
     * equipment kind. The label names the band opposite to the current one.
     */
    private fun openShortVideoDialog(equipmentType: Int) {
        val dialog =
            context?.let { Dialog(it, R.style.DialogThemeAnother) }
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_exercise_change_30_min)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val params = dialog.window!!.attributes
            params.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = params

            val txtPresent = dialog.findViewById<TextView>(R.id.txtPresent)
            val txtNext = dialog.findViewById<TextView>(R.id.txtNext)
            val img_close = dialog.findViewById<ImageView>(R.id.img_close)
            val rlTopSection = dialog.findViewById<RelativeLayout>(R.id.rlTopSection)

            if (!workoutUnder30) {
                txtNext.text = "Change to <30 min session"
            } else {
                txtNext.text = "Change to >30 min session"
            }

            rlTopSection.setOnClickListener {
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            img_close.setOnClickListener {
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            txtNext.setOnClickListener {
                if (dialog != null) {
                    dialog.dismiss()
                }

                // Bodyweight maps to 202 when the session is currently 30 minutes or longer and to
                // 2 otherwise; equipment maps to 201 or 1 the same way; other codes give 0.
                val new_equipment = if (equipmentTypeGlobal == BODYWEIGHT_ENUM || equipmentTypeGlobal == TURBO20BODYWEIGHT_ENUM) {
                    if (!workoutUnder30) {
                        TURBO20BODYWEIGHT_ENUM
                    } else {
                        BODYWEIGHT_ENUM
                    }
                } else {
                    if (equipmentTypeGlobal == EQUIPMENT_ENUM || equipmentTypeGlobal == TURBO20EQUIPMENT_ENUM) {
                        if (!workoutUnder30) {
                            TURBO20EQUIPMENT_ENUM
                        } else {
                            EQUIPMENT_ENUM
                        }
                    } else {
                        0
                    }
                }

                // The first alternate whose sessionEquipType equals the new code supplies
                // workoutId and the new type. Example: equipment, 45 minutes, alternates [type 2,
                // type 201 with id 88] gives 201 and workoutId 88, and a new WorkoutDetails opens
                // for 88.
                val list = globalResponse.alternateWorkouts.orEmpty()
                for (workout in list) {
                    if (workout.sessionEquipType == new_equipment) {
                        workoutId = workout.workoutId
                        equipmentTypeGlobal = new_equipment
                        break
                    }
                }
                if (workoutId != -1) {
                    val fragment = WorkoutDetails()
                    // globalBundle is the same Bundle as this fragment's arguments, so the new
                    // fragment inherits every other key, REPLACE_WORKOUT included.
                    // Session_Id is removed so that exerciseIdCustom is used in
                    // onActivityCreated. The !! requires this fragment to have been given
                    // arguments.
                    globalBundle!!.remove("Session_Id")
                    globalBundle!!.putInt("exerciseIdCustom", workoutId)
                    globalBundle!!.putInt("EQUIPMENT_GLOBAL_TYPE", equipmentTypeGlobal)
                    fragment.arguments = globalBundle
                    (activity as MainActivity).loadFragment(fragment, true)

                } else {
                    activity?.let {
                        // Without a matching alternate the switch is abandoned and a generic
                        // snackbar is shown.
                        Snackbar(it, Util.something_went_wrong, binding.rlCoordinate)
                    }
                }
            }
            dialog.show()
        }
    }

    //for favourite toggle
    override fun onStartToggle() {
        binding.progressBar.show()
    }

    /**
     * favBoolean flips only on a successful reply, catching up with the icon already swapped in
     * the click handler. success is read with !!, so a null value throws.
     */
    override fun onSuccessToggle(responseModel: BasicResponseModel?) {
        binding.progressBar.hide()
        if (responseModel != null) {
            if (responseModel.success!!) {
                favBoolean = !favBoolean
            }
        }
    }

    /**
     * Only hides the progress bar; the icon set in the click handler stays as it is.
     */
    override fun onFailureToggle(msg: String) {
        binding.progressBar.hide()
    }
}
