/*
 * Binds a list of sessions into numbered day cells, one per session. Each cell shows the session's
 * dayNumber, a background color chosen from that number, and a check mark when isTickDate is set.
 * Tapping the number passes the bound session back to the owning fragment's joinSessionDialog.
 */
package com.calvedex.transform.ui.challenge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.transform.R
import com.calvedex.transform.databinding.AdapterCalenderBinding

class CalendarAdapter(
    val context: Context,
    val sessionList: List<SessionList>,
    val fragment: ChallengeCalendarFragment,
) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterCalenderBinding>(
            LayoutInflater.from(context),
            R.layout.adapter_calender,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sessionList[position]

        val startDay = item.dayNumber
        holder.binding.tvNumber.text = startDay.toString()

        // Colors repeat every four days: day 1 is special-cased to purple, since the odd-day rule
        // below would make it pink. Later days cycle, e.g. 5 pink, 6 violet, 7 cyan, 8 purple.
        if (startDay == 1) {
            setBGColor(holder, R.color.purple_list_color)
        } else {
            if (startDay % 2 == 0) {
                if (startDay % 4 == 0)
                    setBGColor(holder, R.color.purple_list_color)
                else
                    setBGColor(holder, R.color.violet_list_color)
            } else {
                if ((startDay + 1) % 4 == 0)
                    setBGColor(holder, R.color.cyan_list_color)
                else
                    setBGColor(holder, R.color.pink_list_color)
            }
        }

        // The listener is set on every bind, so a recycled holder drops its previous item's click
        // target.
        holder.binding.tvNumber.setOnClickListener {
            fragment.joinSessionDialog(item)
        }

        // Visibility is set both ways so a recycled cell never keeps another item's check mark.
        holder.binding.ivCheck.visibility = if (item.isTickDate) View.VISIBLE else View.GONE
    }

    private fun setBGColor(holder: ViewHolder, color: Int) {
        holder.binding.tvNumber.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    override fun getItemCount() = sessionList.size

    class ViewHolder(val binding: AdapterCalenderBinding) : RecyclerView.ViewHolder(binding.root)
}
