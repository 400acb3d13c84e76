/*
 * Shows goals in a RecyclerView, each row with its text and a pink tick image that follows
 * isChecked. Rows appear only after setVitaminList supplies a list. Tapping a row's image flips
 * that goal's flag in the shared list, redraws the rows and saves the whole list to
 * SharedPreference under MY_GOALS.
 */
package com.calvedex.transform.ui.goal_section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.ticks.MyGoals
import com.calvedex.transform.databinding.AdapterMyGoalsBinding
import com.calvedex.transform.util.SharedPreference

class MyGoalsAdapter(
    private val context: Context,
    val onCheckedButtonClicked: (Int, Boolean, Int) -> Unit,
    val onAddButtonClickedFromAdapter: () -> Unit,
    val onVitaminClicked: (Int) -> Unit
) : RecyclerView.Adapter<MyGoalsAdapter.MyplanViewHolder>() {

    /**
     * Null until setVitaminList is called, so getItemCount reports 0 until then. The adapter keeps
     * the caller's list reference, so tick changes also show in the caller's list.
     */
    private var lstVitaminList: ArrayList<MyGoals>? = null


    inner class MyplanViewHolder(val vitaminHomeBinding: AdapterMyGoalsBinding) :
        RecyclerView.ViewHolder(vitaminHomeBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyplanViewHolder {

        val lifeStoryBinding: AdapterMyGoalsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_my_goals, parent, false
            )
        return MyplanViewHolder(lifeStoryBinding)

    }

    override fun getItemCount(): Int = lstVitaminList?.size ?: 0
    override fun onBindViewHolder(holder: MyplanViewHolder, position: Int) {

        // The !! holds because rows are bound only while getItemCount is above zero, and that
        // needs a list to be set.
        val currentVitaminRow = lstVitaminList!![position]

        holder.vitaminHomeBinding.txtVitamin1.text = currentVitaminRow.value

        if (currentVitaminRow.isChecked) {
            holder.vitaminHomeBinding.imgVitamin1.setImageResource(R.drawable.checked_pink)
        } else {
            holder.vitaminHomeBinding.imgVitamin1.setImageResource(R.drawable.uncheck_pink)
        }

        // The listener captures this row's goal object, and each later bind of the holder replaces
        // the listener.
        holder.vitaminHomeBinding.imgVitamin1.setOnClickListener {
            if (currentVitaminRow.isChecked) {
                currentVitaminRow.isChecked = false
            } else {
                currentVitaminRow.isChecked = true
            }
            // Redraws every row so the image matches the flipped flag, then the updated list is
            // saved.
            notifyDataSetChanged()
            SharedPreference(context).writeMyGoalsModel(
                "MY_GOALS", "",
                lstVitaminList
            )
        }
    }

    fun setVitaminList(lstVitaminList: ArrayList<MyGoals>) {
        this.lstVitaminList = lstVitaminList
        notifyDataSetChanged()
    }
}
