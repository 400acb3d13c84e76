/*
 * Shows one challenge program as a five-column calendar of sessions and keeps the user's ticked
 * days in shared preferences under the "CHALLENGE_CALENDER_TICKK" key. That key holds a list of
 * TicksModel entries, one per program schedule id, each with the ticked day numbers. On start,
 * populateData loads this program's entry into ticksModel and ticksModelPosition. The view model
 * then fetches the sessions, and setGridView uses ticksModel to mark ticked days before it builds
 * the adapter. joinSessionDialog opens a per-session dialog whose tick, untick and join buttons
 * update that shared state, save the list, or navigate to WorkoutDetails. Clearing ticks and
 * unjoining both remove the program's entry from the stored list.
 */
package com.calvedex.transform.ui.challenge

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.ticks.TicksModel
import com.calvedex.transform.databinding.DialogJoinSessionBinding
import com.calvedex.transform.databinding.FragmentChallengeCalenderBinding
import com.calvedex.transform.iaputils.Toaster
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.workoutdetails.WorkoutDetails
import com.calvedex.transform.util.AlertDialogCustom
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.availableProgramListUtil
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The fragment is registered as both listeners on ChallengeViewModel, so network results for the
 * calendar and for unjoin come back through the override methods below.
 */
class ChallengeCalendarFragment : Fragment(R.layout.fragment_challenge_calender),GetExercisesForCurrentMiniProgramListener,
    UnjoinProgramListener {

    private lateinit var binding: FragmentChallengeCalenderBinding
    private lateinit var calenderAdapter: CalendarAdapter
    lateinit var viewModel: ChallengeViewModel
    lateinit var availableProgramList: AvailableProgramList
    /**
     * Stored tick entry for the current program, or null when none was found. It is reset to null
     * after clearing or unjoining so no stale days are re-marked.
     */
    var ticksModel: com.calvedex.transform.data.network.responses.ticks.TicksModel? = null
    /**
     * Index of ticksModel inside the stored list. The untick handler overwrites the list at this
     * index, so it must match the list read from preferences.
     */
    var ticksModelPosition = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChallengeCalenderBinding.bind(view)
        // The program comes from a shared global rather than fragment arguments; it must be set
        // before this fragment is shown, or the !! throws.
        availableProgramList = availableProgramListUtil!!
        Log.d("AVPRL", "onViewCreated: $availableProgramList")
        // Runs before the session request so ticksModel is ready when setGridView marks ticked
        // days.
        populateData()

        binding.ivBack.setOnClickListener {
            (activity as MainActivity).loadFragment(ChallengeListFragment(), true)
        }

        binding.btnChallenge.setOnClickListener {
            (activity as MainActivity).loadFragment(ChallengeListFragment(), true)
        }

        // Five calendar days per row.
        binding.rvCalender.layoutManager = GridLayoutManager(requireContext(), 5)
        viewModel = ViewModelProvider(this).get(ChallengeViewModel::class.java)
        // Listeners are assigned before the request so its start, success and failure callbacks
        // reach this fragment.
        viewModel.getExercisesForCurrentMiniProgramListener = this
        viewModel.unjoinProgramListener = this
        try {
            viewModel.getExercisesForCurrentMiniProgram(requireContext(), availableProgramList)
        } catch (e: Exception) {
            e.stackTrace
        }

        binding.clearCalenderTick.setOnClickListener {
            val alertDialogCustom = AlertDialogCustom(requireContext())
            alertDialogCustom.ShowDialog(
                "",
                getString(R.string.do_you_want_to_clear_calender_tick),
                true
            )

            alertDialogCustom.setAlertAction(object : AlertDialogCustom.AlertResponse {
                override fun onDone(title: String) {

                    var readListModel: ArrayList<TicksModel> =
                        SharedPreference(requireContext()).readListModel("CHALLENGE_CALENDER_TICKK")

                    readListModel?.let {
                        for (tickModel in readListModel) {
                            // Only the first entry for this schedule id sets the position;
                            // removeAll below then drops every entry with that id.
                            if (tickModel.squadMiniProgramScheduleId == availableProgramList.programScheduleId) {
                                ticksModelPosition = readListModel.indexOf(tickModel)
                                break
                            }
                        }
                    }

                    readListModel.removeAll { it.squadMiniProgramScheduleId == availableProgramList.programScheduleId }
                    SharedPreference(context).writeListModel(
                        "CHALLENGE_CALENDER_TICKK",
                        "",
                        readListModel
                    )

                    // Clearing ticksModel before the refetch makes the rebuilt grid show no ticks
                    // for this program.
                    ticksModel = null
                    viewModel.getExercisesForCurrentMiniProgram(requireContext(), availableProgramList)
                }

                override fun onCancel(title: String) {
                }

            })
        }

        try {
            if (!availableProgramList.canUnjoin) {
                // INVISIBLE hides the unjoin button but keeps its layout space.
                binding.unjoinProgram.visibility = View.INVISIBLE
            } else {
                binding.unjoinProgram.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.stackTrace
        }

        binding.unjoinProgram.setOnClickListener {
            val alertDialogCustom = AlertDialogCustom(requireContext())
            alertDialogCustom.ShowDialog(
                "",
                getString(R.string.do_you_want_to_unjoin_program),
                true
            )

            alertDialogCustom.setAlertAction(object : AlertDialogCustom.AlertResponse {
                override fun onDone(title: String) {
                    // The outcome arrives in onUnjoinSuccess or onUnjoinFailure.
                    viewModel.unjoinProgram(requireContext(),
                        availableProgramList.programScheduleId)
                }

                override fun onCancel(title: String) {
                }

            })
        }
    }

    private fun populateData() {
        binding.tvProgramName.text = availableProgramList.ProgramName

        val readListModel: ArrayList<TicksModel>? =
            SharedPreference(requireContext()).readListModel("CHALLENGE_CALENDER_TICKK")

        readListModel?.let {
            for (tickModel in readListModel) {
                // Takes the first stored entry for this schedule id. If there is none, ticksModel
                // keeps its previous value.
                if (tickModel.squadMiniProgramScheduleId == availableProgramList.programScheduleId) {
                    ticksModel = tickModel
                    ticksModelPosition = readListModel.indexOf(tickModel)
                    break
                }
            }
        }

    }

    override fun onExercisesForCurrentMiniProgramStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onExercisesForCurrentMiniProgramSuccess(responseModel: CurrentSessionCalendar) {
        binding.progressBar.visibility = View.GONE
        // On a failed or empty response, the grid is not rebuilt and any earlier adapter stays.
        if (responseModel.success) {
            if (responseModel.sessionList.isNotEmpty()) {
                setGridView(responseModel.sessionList)
            }
        }
    }

    override fun onExercisesForCurrentMiniProgramFailure(message: String) {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Marks each session whose dayNumber appears in ticksModel.dayNumber. For example, stored days
     * [2, 5] set isTickDate on the day-2 and day-5 sessions. The finally block installs the
     * adapter even if marking throws, so the calendar still appears.
     */
    private fun setGridView(sessionList: List<SessionList>) {
        try {
            ticksModel?.let {
                if (it.dayNumber.size > 0) {
                    for (model in sessionList) {
                        for (integer in it.dayNumber) {
                            // Day values are nullable, so a null entry never matches.
                            if (integer?.equals(model.dayNumber) == true) {
                                model.isTickDate = true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            calenderAdapter = CalendarAdapter(requireContext(), sessionList, this)
            binding.rvCalender.adapter = calenderAdapter
        }

    }

    /**
     * The "CHALLENGE_SESSION_BW" preference picks between the bw and eq variants of a session, for
     * both the shown description and the session id used by Join Now.
     */
    fun joinSessionDialog(item: SessionList) {
        val BWOREQ =
            SharedPreference(requireContext()).read("CHALLENGE_SESSION_BW", "")

        // Only the exact string "TRUE" selects the bw variant. Any other value, including the
        // empty default, selects eq.
        val isEQ = if (BWOREQ == "TRUE") {
            false
        } else {
            true
        }

        val dialog = Dialog(requireContext(), R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the close, join, expand and tick buttons dismiss the dialog.
        dialog.setCancelable(false)
        val dialogBinding: DialogJoinSessionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_join_session,
                null,
                false
            )
        dialog.setContentView(dialogBinding.root)

        dialogBinding.tvDay.text =
            "${getString(R.string.day)} ${item.dayNumber}"
        // An already ticked day offers ivUncheck (untick), and an unticked day offers ivCheck
        // (tick). Only one of the two handlers below is reachable per dialog.
        if (item.isTickDate) {
            dialogBinding.ivUncheck.visibility = View.VISIBLE
            dialogBinding.ivCheck.visibility = View.GONE
        } else {
            dialogBinding.ivUncheck.visibility = View.GONE
            dialogBinding.ivCheck.visibility = View.VISIBLE
        }

        Log.d("VIDURL", "joinSessionDialog: ${item.sessionIntroVideoDownloadResolved}")

        if (item.sessionIntroVideoDownloadResolved.isNotEmpty()) {
            dialogBinding.videoView.visibility = View.VISIBLE
            val mediaController = MediaController(requireContext())
            mediaController.setAnchorView(mediaController)
            dialogBinding.videoView.setMediaController(mediaController)
            dialogBinding.videoView.setVideoURI(Uri.parse(item.sessionIntroVideoDownloadResolved))
            dialogBinding.videoView.requestFocus()
            // Playback starts at once and again when prepared.
            dialogBinding.videoView.start()

            dialogBinding.videoView.setOnPreparedListener {
                dialogBinding.ivExpand.visibility = View.VISIBLE
                dialogBinding.videoView.start()
            }

            // Playback errors are swallowed so no system error dialog is shown
            dialogBinding.videoView.setOnErrorListener { _, _, _ ->
                true
            }

            // Returning true consumes every touch on the video view.
            dialogBinding.videoView.setOnTouchListener { _, _ ->
                Log.e("videoView", "joinSessionDialog: ")
                true
            }

            // Full-screen playback gets the same URL through the "URL" extra, and the dialog
            // closes so it is not left behind the new activity.
            dialogBinding.ivExpand.setOnClickListener {
                val intent = Intent(requireContext(), VideoPlayerFullScreenActivity::class.java).apply {
                    putExtra("URL", item.sessionIntroVideoDownloadResolved)
                }
                startActivity(intent)
                dialog.dismiss()
            }
        } else {
            dialogBinding.videoView.visibility = View.GONE
        }

        if (isEQ) {
            dialogBinding.tvDescription.text = item.eqExerciseSessionDesc
        } else {
            dialogBinding.tvDescription.text = item.bwExerciseSessionDesc
        }

        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnJoinNow.setOnClickListener {
            if (isEQ) {
                funGoToWorkoutDetails(item.eqExerciseSessionId, item.dayNumber)
            } else {
                funGoToWorkoutDetails(item.bwExerciseSessionId, item.dayNumber)
            }
            dialog.dismiss()
        }

        // Adds this day to the program's stored entry. For example, with stored entries for
        // schedules 7 and 9 and an item from schedule 9, the entry at index 1 gets the day
        // appended and is written back at index 1. With no entry for the item's schedule, a new
        // one is appended and its index is the old list size. With nothing stored, a new
        // single-entry list is created at position 0.
        dialogBinding.ivCheck.setOnClickListener {
            var readListModel: ArrayList<TicksModel>? =
                SharedPreference(context).readListModel("CHALLENGE_CALENDER_TICKK")

            if (readListModel != null) {
                for (tickModel in readListModel) {
                    if (tickModel.squadMiniProgramScheduleId == item.squadMiniProgramScheduleId) {
                        ticksModel = tickModel
                        ticksModelPosition = readListModel.indexOf(tickModel)
                        break
                    }
                }

                // A new entry is created only if ticksModel is still null at this point.
                if (ticksModel == null) {
                    val mutableListInt = arrayListOf(item.dayNumber)
                    ticksModel =
                        com.calvedex.transform.data.network.responses.ticks.TicksModel(
                            item.squadMiniProgramScheduleId, mutableListInt)
                    ticksModelPosition = readListModel.size
                    ticksModel?.let { readListModel?.add(it) }
                } else {
                    // The day is appended without a duplicate check; the dialog offers ivCheck
                    // only for days not yet ticked.
                    ticksModel?.dayNumber?.add(item.dayNumber)
                    readListModel.set(ticksModelPosition, ticksModel!!)
                }

            } else {
                readListModel = arrayListOf()
                val mutableListInt = arrayListOf(item.dayNumber)
                ticksModel =
                    com.calvedex.transform.data.network.responses.ticks.TicksModel(
                        item.squadMiniProgramScheduleId, mutableListInt)
                ticksModelPosition = 0
                ticksModel?.let { readListModel?.add(it) }
            }
            SharedPreference(context).writeListModel("CHALLENGE_CALENDER_TICKK",
                "",
                readListModel)
            // Updating the item in place and notifying the adapter redraws the tick without
            // refetching sessions.
            item.isTickDate = true
            calenderAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }

        // Relies on ticksModel and ticksModelPosition set earlier by populateData or a tick, and
        // throws on the !! if ticksModel is null. Removes the first matching day value and writes
        // the entry back at its recorded index.
        dialogBinding.ivUncheck.setOnClickListener {
            var readListModel: ArrayList<TicksModel> =
                SharedPreference(context).readListModel("CHALLENGE_CALENDER_TICKK")

            ticksModel?.dayNumber?.remove(item.dayNumber)
            readListModel.set(ticksModelPosition, ticksModel!!)

            SharedPreference(context).writeListModel(
                "CHALLENGE_CALENDER_TICKK",
                "",
                readListModel
            )

            item.isTickDate = false
            calenderAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Passes the session id, the day number and a flag marking this calendar as the source, then
     * opens WorkoutDetails through MainActivity.
     */
    private fun funGoToWorkoutDetails(sessionId: Int, dayNumber: Int) {
        val bundle = Bundle()
        val workoutDetails = WorkoutDetails()
        bundle.putInt("Session_Id", sessionId)
        bundle.putInt("DayNumber", dayNumber)
        bundle.putBoolean("From_Challenge_Calender", true)
        workoutDetails.arguments = bundle
        (activity as MainActivity).loadFragment(workoutDetails, true)
    }

    override fun onUnjoinStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Parses the body as JSON. On "Success" true, it removes this program's tick entries and
     * leaves through the back button handler. On false, it shows "ErrorMessage" in a toast. A null
     * body or malformed JSON throws, and the exception is only printed.
     */
    override fun onUnjoinSuccess(responseModel: ResponseBody?) {
        try {
            binding.progressBar.visibility = View.GONE
            val jsonObject = JSONObject(responseModel?.string())
            if (jsonObject.getBoolean("Success")) {
                var readListModel: ArrayList<TicksModel> =
                    SharedPreference(requireContext()).readListModel("CHALLENGE_CALENDER_TICKK")
                readListModel?.let {
                    for (tickModel in readListModel) {
                        if (tickModel.squadMiniProgramScheduleId == availableProgramList.programScheduleId) {
                            ticksModelPosition = readListModel.indexOf(tickModel)
                            break
                        }
                    }
                }

                readListModel.removeAll { it.squadMiniProgramScheduleId == availableProgramList.programScheduleId }
                SharedPreference(context).writeListModel(
                    "CHALLENGE_CALENDER_TICKK",
                    "",
                    readListModel
                )
                ticksModel = null
                // Reuses the back button's click handler, which loads ChallengeListFragment.
                binding.ivBack.callOnClick()
            } else {
                val toaster = Toaster(requireContext())
                toaster.popBurntToast(jsonObject.getString("ErrorMessage"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUnjoinFailure(message: String) {
        // A failed unjoin only hides the progress bar, and the stored ticks stay unchanged.
        binding.progressBar.visibility = View.GONE
    }
}
