/*
 * Shows a list of workout sessions as RecyclerView rows, one data-bound row per session. The list
 * is supplied through setSessionList and redrawn in full each time. Each row can show a check
 * button, a workout name and steps, depending on its id and session details. Taps are passed back
 * through the three constructor lambdas: the check button toggles done state, steps reports date
 * and count, and the text area opens a session. The check tap also updates the item locally and
 * redraws that row, so the screen changes without waiting for a reload.
 */
package com.calvedex.transform.ui.trainMyPlan

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession
import com.calvedex.transform.databinding.AdapterTrainMyplanBinding

class TrainMyPlanAdapter(
    private val context: Context,
    val onCheckButtonClicked: (id: Int, isCompleted: Boolean) -> Unit,
    val onItemClicked: (id: Int, squadUserWorkoutSessionId: Int, startDateTimeStr: String) -> Unit,
    val onStepsClicked: (date: String, steps: Int) -> Unit
) :
    RecyclerView.Adapter<TrainMyPlanAdapter.MyplanViewHolder>() {

    /**
     * Stays null until setSessionList is first called, so the adapter shows no rows before then.
     */
    private  var lstWorkoutSessionList: List<SquadUserWorkoutSession>?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyplanViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val trainMyplanListBinding =
            DataBindingUtil.inflate<AdapterTrainMyplanBinding>(
                layoutInflater,
                R.layout.adapter_train_myplan,
                parent,
                false
            )

        return MyplanViewHolder(
            trainMyplanListBinding
        )
    }

    /**
     * Returns 0 while no list has been set, so onBindViewHolder is not reached with a null list.
     */
    override fun getItemCount(): Int {
        return when (lstWorkoutSessionList) {
            null ->
                0
            else ->
                lstWorkoutSessionList!!.size
        }

    }

    /**
     * Keeps the caller's list reference rather than a copy, and redraws every row instead of
     * computing a diff.
     */
    fun setSessionList(lstWorkoutSessionList: List<SquadUserWorkoutSession>){
        this.lstWorkoutSessionList=lstWorkoutSessionList
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: MyplanViewHolder, position: Int) {

        // The row's session is also what the click lambdas below read, so each listener acts on
        // the session bound at this position.
        val workoutSession = lstWorkoutSessionList!![position]


        holder.trainMyplanBinding.viewmodel = workoutSession

        // Entries with a negative id are placeholders without a check button
        if (workoutSession.id!! < 0) {
            holder.trainMyplanBinding.imgCheck.visibility = View.GONE
            holder.trainMyplanBinding.txtWorkoutType.visibility = View.GONE
            holder.trainMyplanBinding.txtWorkoutName.text=workoutSession.sessionTypeName
        } else {
            holder.trainMyplanBinding.imgCheck.visibility = View.VISIBLE
            holder.trainMyplanBinding.txtWorkoutType.visibility = View.VISIBLE
            // A positive-id session with no exercise details is titled "Recovery" instead of a
            // session title.
            if (workoutSession.exerciseSessionDetails != null) {
                holder.trainMyplanBinding.txtWorkoutName.text = workoutSession.exerciseSessionDetails!!.sessionTitle
            }else{
                holder.trainMyplanBinding.txtWorkoutName.text = "Recovery"
            }
        }


        // The toggle acts only for ids above zero, so a zero id shows the check button but a tap
        // only logs. For example, id 42 with isDone true calls onCheckButtonClicked(42, false),
        // sets isDone false and rebinds that row. The row therefore flips before any server reply
        // arrives.
        holder.trainMyplanBinding.imgCheck.setOnClickListener({
            if (workoutSession.id!! > 0) {
                if (workoutSession.isDone!!)
                {
                    onCheckButtonClicked(workoutSession.id!!, false)
                    workoutSession.isDone=false
                    notifyItemChanged(position)
                }
                else
                {
                    onCheckButtonClicked(workoutSession.id!!, true)
                    workoutSession.isDone=true
                    notifyItemChanged(position)
                }
            } else {
                Log.e("ID>>>>>>", "LESS_THAN_ZERO")
            }
        })
        holder.trainMyplanBinding.txtSteps.setOnClickListener({
            // A missing step count is sent as 0, and a null date becomes the text "null" through
            // toString.
            onStepsClicked(workoutSession.startDateTimeStr.toString(), workoutSession.steps ?: 0)
        })

        // The first argument is exerciseSessionId, and the row's own id fills the
        // squadUserWorkoutSessionId parameter. Recovery sessions and ids of zero or below raise no
        // callback.
        holder.trainMyplanBinding.llTextPart.setOnClickListener({
            Log.e("click item a---", workoutSession.id.toString())
            Log.e("click item b---", workoutSession.exerciseSessionId.toString())
            Log.e("click item c---", workoutSession.startDateTimeStr.toString())

            if (workoutSession.id!! > 0) {
                if (!workoutSession.isRecovery!!)
                    onItemClicked(
                        workoutSession.exerciseSessionId!!,
                        workoutSession.id!!,
                        workoutSession.startDateTimeStr!!
                    )
            } else {
                Log.e("ID>>>>>>", "LESS_THAN_ZERO")
            }


        })
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the row's views and bind the
     * session to its viewmodel variable.
     */
    inner class MyplanViewHolder(itemView: AdapterTrainMyplanBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val trainMyplanBinding = itemView
    }
}
