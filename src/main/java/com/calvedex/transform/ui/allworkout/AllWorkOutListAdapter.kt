/*
 * Shows one image per row in a RecyclerView and turns a tap on a row into a workout type string
 * passed to the onWorkoutSelected callback. The caller supplies the images through setWorkOut,
 * which must run before the list asks for its item count. The row order must match the fixed
 * position-to-type mapping in onBindViewHolder.
 */
package com.calvedex.transform.ui.allworkout

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.databinding.AdapterAllWorkoutsBinding

class AllWorkOutListAdapter(val context: Context, val onWorkoutSelected: (String) -> Unit) :
    RecyclerView.Adapter<AllWorkOutListAdapter.ViewHolder>() {
    private var workoutList: ArrayList<Drawable>?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_all_workouts, parent, false) as AdapterAllWorkoutsBinding
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding, such as a null list or an out-of-range position, is caught,
        // so the row is left without an image or click action.
        try {
            holder.binding.imgPhoto.setImageDrawable(workoutList!!.get(position))
            holder.binding.imgPhoto.setOnClickListener {
                // The type comes from the position captured at bind time: index 0 gives weight, 1
                // hiit, 2 pilates, 3 yoga and 4 All, and any other index does nothing.
                when(position){
                        0->onWorkoutSelected("weight")
                        1->onWorkoutSelected("hiit")
                        2->onWorkoutSelected("pilates")
                        3->onWorkoutSelected("yoga")
                        4->onWorkoutSelected("All")
                }



            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun getItemCount(): Int {
        return workoutList!!.size
    }

    fun setWorkOut(workoutList: ArrayList<Drawable>) {
        this.workoutList = workoutList
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged()
    }


    class ViewHolder (var binding: AdapterAllWorkoutsBinding):RecyclerView.ViewHolder(binding.root) {
    }
}
