/*
 * Shows the list of challenge programs and lets the user open and join one. The fragment registers
 * itself as both listeners on ChallengeViewModel and requests the program list; the started,
 * success and failure callbacks turn the swipe-refresh spinner on and off. A successful list fills
 * the RecyclerView and records the first program the user is enrolled in but has not completed.
 * Joining goes through a dialog and then addMiniProgram, and a successful JSON reply opens
 * ChallengeCalendarFragment for that program.
 */
package com.calvedex.transform.ui.challenge

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvedex.transform.R
import com.calvedex.transform.databinding.DialogJoinChallengeBinding
import com.calvedex.transform.databinding.FragmentChallengeListBinding
import com.calvedex.transform.iaputils.Toaster
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.util.AlertDialogCustom
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.setAvailableProgramListUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import okhttp3.ResponseBody

import org.json.JSONObject

import java.util.Date

class ChallengeListFragment : Fragment(R.layout.fragment_challenge_list),
    GetProgramListListener, AddMiniProgramListener {

    private lateinit var binding: FragmentChallengeListBinding
    private lateinit var viewModel: ChallengeViewModel

    /**
     * Set when the loaded list holds a program that is enrolled and not completed; while it is
     * true, checkEnrolledOrNot refuses to open the join dialog.
     */
    private var isEnrolled = false
    /**
     * Name of that enrolled program, quoted in the one-program-at-a-time warning.
     */
    private var enrolledTitle = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentChallengeListBinding.bind(view)
        viewModel = ViewModelProvider(this)[ChallengeViewModel::class.java]

        // Set before the first request below so that its callbacks reach this fragment.
        viewModel.getProgramListListener = this
        viewModel.addMiniProgramListener = this

        binding.swipeLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        binding.swipeLayout.setOnRefreshListener {
            // Cleared before refetching so a program that was finished or left since the last load
            // stops blocking joins; setRecyclerView sets it again if one is still active.
            isEnrolled = false
            viewModel.getMiniProgramList(requireContext())
        }

        binding.rvAllChallenge.layoutManager = LinearLayoutManager(requireContext())

        viewModel.getMiniProgramList(requireContext())
    }

    override fun onGetProgramListStarted() {
        binding.swipeLayout.isRefreshing = true
    }

    override fun onGetProgramListSuccess(responseModel: MiniProgram) {
        binding.swipeLayout.isRefreshing = false
        // A failed or empty response leaves whatever adapter was set before.
        if (responseModel.Success && responseModel.AvailableProgramList.isNotEmpty()) {
            setRecyclerView(responseModel.AvailableProgramList)
        }
    }

    private fun setRecyclerView(availableProgramList: List<AvailableProgramList>) {
        val adapter = ChallengeListAdapter(requireContext(), availableProgramList, this@ChallengeListFragment)
        binding.rvAllChallenge.adapter = adapter

        // Stops at the first enrolled, unfinished program, so if there are several, only the
        // earliest in list order is named in the warning.
        for (item in availableProgramList) {
            if (item.IsEnroll && !item.IsCompleted) {
                isEnrolled = true
                enrolledTitle = item.ProgramName
                break
            }
        }
    }

    override fun onGetProgramListFailure(message: String) {
        binding.swipeLayout.isRefreshing = false
    }

    /**
     * Gatekeeper for choosing a program, reachable by the adapter through the fragment reference
     * it receives: it either warns that another program is active or opens the join dialog with
     * the join button allowed.
     */
    fun checkEnrolledOrNot(item: AvailableProgramList) {
        if (isEnrolled) {

            // Falls back to an empty name when none is stored, so the message then reads "Hi .
            // ...".
            val userName = SharedPreference(requireContext()).read("FIRST_NAME", "")

            val userMessage = "Hi $userName. ${getString(R.string.you_can_only_join_one_program_at_a_time)} $enrolledTitle"

            val alertDialogCustom = AlertDialogCustom(requireContext())
            alertDialogCustom.ShowDialog("", userMessage, false)
            alertDialogCustom.setAlertAction(object : AlertDialogCustom.AlertResponse {

                override fun onDone(user_Response: String) {
                }

                override fun onCancel(user_Response: String) {
                }
            })
        } else {
            joinChallengeDialog(item, true)
        }
    }

    fun joinChallengeDialog(item: AvailableProgramList, isShowJoinButton: Boolean) {
        val dialog = Dialog(requireContext(), R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the back key does not close it; only the close icon or the join
        // button dismiss it.
        dialog.setCancelable(false)

        val binding = DataBindingUtil.inflate<DialogJoinChallengeBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_join_challenge, null, false
        )
        dialog.setContentView(binding.root)

        binding.tvTitle.text = item.ProgramName
        // A null description becomes empty text instead of failing.
        binding.tvDescription.text = Html.fromHtml(item.Description ?: "")

        if (!item.ProgramImageUrl.isNullOrEmpty()) {
            Glide.with(requireContext()).load(item.ProgramImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivPhoto)
            binding.ivPhoto.visibility = View.VISIBLE
        }

        // The join button appears only when the caller allows it and the user is not already
        // enrolled in this program; otherwise the dialog is view-only.
        if (isShowJoinButton) {
            if (item.IsEnroll) {
                binding.btnJoinNow.visibility = View.GONE
            } else {
                binding.btnJoinNow.visibility = View.VISIBLE
            }
        } else {
            binding.btnJoinNow.visibility = View.GONE
        }

        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.btnJoinNow.setOnClickListener {
            viewModel.addMiniProgram(requireContext(), item)
            // Dismissed right after the request is issued, not after its reply arrives.
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Splits end minus start into days, hours, minutes and seconds, prints them, and returns only
     * whole days. Example: 90,061,000 ms gives 1 day, the remaining 3,661,000 ms give 1 hour,
     * 61,000 ms give 1 minute and 1,000 ms give 1 second, and the method returns 1.
     */
    fun printDifference(startDate: Date, endDate: Date): Long {
        //milliseconds
        var different = endDate.time - startDate.time

        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $different")

        val secondsInMilli = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // The Int constants widen to Long because different is a Long, so long spans are divided
        // without Int overflow.
        val elapsedDays = different / daysInMilli
        different %= daysInMilli

        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli

        val elapsedSeconds = different / secondsInMilli

        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds
        )

        return elapsedDays
    }

    //======================== add Mini Program ========================
    override fun onAddMiniProgramStarted() {
        binding.swipeLayout.isRefreshing = true
    }

    override fun onAddMiniProgramSuccess(responseModel: ResponseBody, availableProgramList: AvailableProgramList) {
        try {
            // Cleared first so the spinner stops even if the parsing below throws.
            binding.swipeLayout.isRefreshing = false
            // string() consumes the body, so it can be read only once. Malformed JSON, or a
            // missing Success or ErrorMessage key, throws and is only printed by the catch.
            val jsonObject = JSONObject(responseModel.string())
            if (jsonObject.getBoolean("Success")) {
                loadCalender(availableProgramList)
            } else {
                Toaster(requireContext()).popBurntToast(jsonObject.getString("ErrorMessage"))
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onAddMiniProgramFailure(message: String) {
        binding.swipeLayout.isRefreshing = false

    }

    /**
     * Opens the calendar for the joined program and passes it as the Serializable "data" argument.
     * The cast requires this fragment to be hosted by MainActivity.
     */
    fun loadCalender(item: AvailableProgramList) {
        setAvailableProgramListUtil(item)
        val bundle = Bundle()
        bundle.putSerializable("data", item)
        val fragment = ChallengeCalendarFragment()
        fragment.arguments = bundle
        (activity as MainActivity).loadFragment(fragment, true)
    }
}
