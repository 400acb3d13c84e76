/*
 * Shows sessions in a RecyclerView, binding each Session to a data-binding row. setWorkoutList
 * replaces the whole list and redraws every row. Tapping the favourite icon reports the session id
 * and the new flag through the callback, flips the session's flag locally and rebinds that row.
 * Tapping the row itself reports only the session id.
 */
package com.calvedex.transform.ui.trainAllWorkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.Session
import com.calvedex.transform.databinding.AdapterAllWorkoutBinding

class TrainAllWorkoutAdapter(private val context: Context,
                             private val onFavouriteButtonClicked: (workoutSessionId: Int,isFavouriteValue: Boolean) -> Unit,
                             private val onSessionItemClicked: (workoutSessionId: Int) -> Unit
) : RecyclerView.Adapter<TrainAllWorkoutAdapter.MyplanViewHolder>() {


    /**
     * Null until setWorkoutList runs; getItemCount then reports zero rows, so nothing is bound.
     */
    private var lstWorkoutSessionList: List<Session>? = null


    inner class MyplanViewHolder(val trainAllWorkoutBinding: AdapterAllWorkoutBinding) :
            RecyclerView.ViewHolder(trainAllWorkoutBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyplanViewHolder {

        val trainAllWorkoutBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.adapter_all_workout, parent, false)

        /**
         * The cast relies on adapter_all_workout generating an AdapterAllWorkoutBinding.
         */
        return MyplanViewHolder(trainAllWorkoutBinding as AdapterAllWorkoutBinding)
    }

    override fun getItemCount(): Int {

        return lstWorkoutSessionList?.size ?:0
    }

    fun setWorkoutList(lstWorkoutSessionList : List<Session>?){

        this.lstWorkoutSessionList = lstWorkoutSessionList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyplanViewHolder, position: Int) {

        // Rows exist only while the list is non-null, because getItemCount returns 0 otherwise.
        val session  = lstWorkoutSessionList!![position]

        holder.trainAllWorkoutBinding.viewmodel = session

        holder.trainAllWorkoutBinding.imgFavouriteAdapter.setOnClickListener {

            // The callback gets the inverse of the current flag, so a favourite session sends
            // false. The local flag changes without waiting for the server's reply.
            if (session.isFavourite){

                onFavouriteButtonClicked(session.exerciseSessionId,false)
                session.isFavourite = false

            }else{
                onFavouriteButtonClicked(session.exerciseSessionId,true)
                session.isFavourite = true

            }
            // Rebinds this row so the icon reflects the flipped flag; position is the one captured
            // at bind time.
            notifyItemChanged(position)

        }

        holder.trainAllWorkoutBinding.rlMain.setOnClickListener {

            onSessionItemClicked(session.exerciseSessionId)

        }

    }
}
