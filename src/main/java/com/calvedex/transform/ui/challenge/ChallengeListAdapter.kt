/*
 * Binds available programs into list rows showing a display name, a reformatted start date, an
 * enrollment or completion status and, when the start is near, a day countdown. Row backgrounds
 * cycle through four colors by adapter position. The countdown comes from printDifference, which
 * gives whole days between now and the program's start timestamp. Button and row taps cast the
 * fragment to ChallengeListFragment and call its enroll check, calendar or join dialog methods.
 */
package com.calvedex.transform.ui.challenge

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.transform.R
import com.calvedex.transform.databinding.AdapterChallengeListBinding

import java.text.SimpleDateFormat
import java.util.Date

class ChallengeListAdapter(
    val context: Context,
    var data: List<AvailableProgramList>,
    val fragment: Fragment,
) : RecyclerView.Adapter<ChallengeListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterChallengeListBinding>(
            LayoutInflater.from(context),
            R.layout.adapter_challenge_list,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // Colors cycle by position with no special case: 0 purple, 1 pink, 2 violet, 3 cyan, 4
        // purple again.
        if (position % 2 == 0) {
            if (position % 4 == 0)
                setBGColor(holder, R.color.purple_list_color)
            else
                setBGColor(holder, R.color.violet_list_color)
        } else {
            if ((position + 1) % 4 == 0)
                setBGColor(holder, R.color.cyan_list_color)
            else
                setBGColor(holder, R.color.pink_list_color)
        }

        // The nickname wins whenever it is non-null, even if empty.
        holder.binding.tvProgramName.text =
            if (item.ProgramNickName != null) item.ProgramNickName else item.ProgramName

        // Reformats the yyyy-MM-dd string into day, full month name and year. Any parse failure is
        // swallowed and tvDate is not set on this bind.
        try {
            val spf = SimpleDateFormat("yyyy-MM-dd")
            val newDate = spf.parse(item.ChallengeStartDateString)
            spf.applyPattern("dd MMMM yyyy")
            val strDate: String = spf.format(newDate!!)
            holder.binding.tvDate.text = strDate
        } catch (e: Exception) {

        }

        if (item.IsEnroll) {
            holder.binding.btnJoinNow.visibility = View.GONE
            holder.binding.btnStatus.visibility = View.VISIBLE
            holder.binding.txtStatus.text = context.getString(R.string.in_progress)
        } else {
            holder.binding.btnJoinNow.visibility = View.VISIBLE
            holder.binding.btnStatus.visibility = View.GONE
        }

        // Checked after IsEnroll so a completed program shows the completed text, overriding in
        // progress.
        if (item.IsCompleted) {
            holder.binding.btnJoinNow.visibility = View.GONE
            holder.binding.btnStatus.visibility = View.VISIBLE
            holder.binding.txtStatus.text = context.getString(R.string.completed)
        }

        // The countdown uses ChallengeStartDate, a timestamp parsed in the device's default zone,
        // not the display string above.
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = simpleDateFormat.parse(item.ChallengeStartDate)
            val endDate: Date = date
            val startDate = Date()

            val diff = printDifference(startDate, endDate)
            Log.e("printDifference", diff.toString())

            // Only starts 1 to 10 whole days away show the countdown; e.g. 3 days 5 hours ahead
            // gives diff 3.
            if (diff in 1..10) {
                holder.binding.tvRemainingDay.text = diff.toString()
                holder.binding.tvRemainingDay.visibility = View.VISIBLE
                holder.binding.tvDaysToGo.visibility = View.VISIBLE
                holder.binding.ivClock.visibility = View.VISIBLE
            } else {
                // More than 14 days out hides both buttons, even for enrolled rows. Diff of 0 or
                // less, or 11 to 14, only hides the countdown.
                if (diff > 14) {
                    holder.binding.btnJoinNow.visibility = View.GONE
                    holder.binding.btnStatus.visibility = View.GONE
                    holder.binding.txtStatus.text = context.getString(R.string.coming_soon)
                    holder.binding.tvRemainingDay.visibility = View.GONE
                    holder.binding.tvDaysToGo.visibility = View.GONE
                    holder.binding.ivClock.visibility = View.INVISIBLE
                } else {
                    holder.binding.tvRemainingDay.visibility = View.GONE
                    holder.binding.tvDaysToGo.visibility = View.GONE
                    holder.binding.ivClock.visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each tap listener requires fragment to be a ChallengeListFragment; the cast happens at
        // click time.
        holder.binding.btnJoinNow.setOnClickListener {
            (fragment as ChallengeListFragment).checkEnrolledOrNot(item)
        }

        holder.binding.btnStatus.setOnClickListener {
            // Completed rows that are not enrolled show the status button but ignore taps.
            if (item.IsEnroll)
                (fragment as ChallengeListFragment).loadCalender(item)
        }

        holder.binding.mainLayout.setOnClickListener {
            (fragment as ChallengeListFragment).joinChallengeDialog(item, false)
        }
    }

    private fun setBGColor(holder: ViewHolder, color: Int) {
        holder.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Splits the millisecond gap into days, hours, minutes and seconds, prints them, and returns
     * only the days. Division truncates toward zero, so 2 days 3 hours (183,600,000 ms) returns 2
     * and a start 20 hours past returns 0.
     */
    fun printDifference(startDate: Date, endDate: Date): Long {

        //milliseconds
        var different = endDate.time - startDate.time
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $different")
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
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

    /**
     * Indexes data directly, so an out-of-range position throws.
     */
    fun getItemAt(position: Int) = data[position]

    class ViewHolder(var binding: AdapterChallengeListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
