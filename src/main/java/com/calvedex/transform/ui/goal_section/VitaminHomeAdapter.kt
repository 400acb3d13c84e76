/*
 * Shows rows that each hold two vitamin slots, and passes taps back to the caller through the
 * three constructor callbacks. The rows come from setVitaminList, which replaces the list and
 * redraws every row; until it is called the adapter shows nothing. Tapping a slot's check image
 * flips that slot's showButtonChecked flag on the model, reports the new state with the slot's
 * task id and user vitamin id, and redraws the row. In the second slot, an add image replaces the
 * vitamin when the slot asks for a plus button and has no name.
 */
package com.calvedex.transform.ui.goal_section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.CustomVitaminHomeModel
import com.calvedex.transform.databinding.AdapterVitaminHomePageBinding

class VitaminHomeAdapter(
    private val context: Context,
    val onCheckedButtonClicked:(taskId:Int,isChecked:Boolean,userVitaminId:Int)->Unit,
    val onAddButtonClickedFromAdapter:()->Unit,
    val onVitaminClicked:(userVitaminId:Int)->Unit
) : RecyclerView.Adapter<VitaminHomeAdapter.MyplanViewHolder>() {
    /**
     * Stays null until setVitaminList is called, and getItemCount counts null as zero rows. The
     * list is held by reference, so check toggles change the caller's model objects.
     */
    private var lstVitaminList: List<CustomVitaminHomeModel>? = null

    inner class MyplanViewHolder(val vitaminHomeBinding: AdapterVitaminHomePageBinding) : RecyclerView.ViewHolder(
        vitaminHomeBinding.root )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyplanViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself; the cast needs
         * the layout to produce AdapterVitaminHomePageBinding.
         */
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_vitamin_home_page, parent,
            false
        )as AdapterVitaminHomePageBinding
        return MyplanViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lstVitaminList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyplanViewHolder, position: Int) {
        // Binding only happens for positions below getItemCount, so the list is non-null here.
        lstVitaminList!![position].let { model ->
                holder.vitaminHomeBinding.txtVitamin1.text = model.vitaminFirst?.vitaminName

            holder.vitaminHomeBinding.txtVitamin1.setOnClickListener{
                // Needs the first slot and its userVitaminId to be non-null when the name is
                // tapped.
                onVitaminClicked(model.vitaminFirst!!.userVitaminId!!)
            }

            // An empty second slot shows the add button instead of a vitamin
            when{
                  // With showPlusButton true and no name, the add image shows; with the flag true
                  // but a name present, the vitamin still shows.
                  model.vitaminSecond?.showPlusButton == true && model.vitaminSecond?.vitaminName == null ->{
                      holder.vitaminHomeBinding.rlVitaminTotal2.visibility = View.GONE
                      holder.vitaminHomeBinding.imgAddVitamin2.visibility = View.VISIBLE
                  }
                else ->{
                    // Both visibilities are set in each branch because a recycled holder keeps
                    // whatever the previous row set.
                    holder.vitaminHomeBinding.rlVitaminTotal2.visibility=View.VISIBLE
                    holder.vitaminHomeBinding.imgAddVitamin2.visibility = View.GONE
                    holder.vitaminHomeBinding.txtVitamin2.text = model.vitaminSecond?.vitaminName

                    holder.vitaminHomeBinding.txtVitamin2.setOnClickListener{
                        onVitaminClicked(model.vitaminSecond!!.userVitaminId!!)
                    }

                }
            }

            // A missing slot or a null flag shows the unchecked image.
            when (model.vitaminFirst?.showButtonChecked){
                true -> holder.vitaminHomeBinding.imgVitamin1.setImageResource(R.drawable.checked_pink)
                else -> holder.vitaminHomeBinding.imgVitamin1.setImageResource(R.drawable.uncheck_pink)
                }

            when (model.vitaminSecond?.showButtonChecked){
                true -> holder.vitaminHomeBinding.imgVitamin2.setImageResource(R.drawable.checked_pink)
                else -> holder.vitaminHomeBinding.imgVitamin2.setImageResource(R.drawable.uncheck_pink)
            }

            // Checked reports false and clears the flag, anything else reports true and sets it.
            // With a null taskId nothing happens: no callback and no flag change.
            holder.vitaminHomeBinding.imgVitamin1.setOnClickListener {
                when {
                    model.vitaminFirst?.showButtonChecked == true -> {
                          model.vitaminFirst!!.taskId?.let {
                              onCheckedButtonClicked(it,false,model.vitaminFirst!!.userVitaminId!!)
                              model.vitaminFirst!!.showButtonChecked = false
                              // Rebinds the row so the image follows the new flag; the position is
                              // the one captured when the row was bound.
                              notifyItemChanged(position)
                          }
                    }
                    else -> {
                        model.vitaminFirst!!.taskId?.let {
                            onCheckedButtonClicked(it,true,model.vitaminFirst!!.userVitaminId!!)
                            model.vitaminFirst!!.showButtonChecked = true

                            notifyItemChanged(position)
                        }
                    }
                }
            }

            // Same toggle as the first slot, applied to the second slot's task.
            holder.vitaminHomeBinding.imgVitamin2.setOnClickListener {
                when {
                    model.vitaminSecond?.showButtonChecked == true -> {
                        model.vitaminSecond!!.taskId?.let {
                            onCheckedButtonClicked(it,false,model.vitaminSecond!!.userVitaminId!!)
                            model.vitaminSecond!!.showButtonChecked =false

                            notifyItemChanged(position)
                        }
                    }
                    else -> {
                        model.vitaminSecond!!.taskId?.let {
                            onCheckedButtonClicked(it,true,model.vitaminSecond!!.userVitaminId!!)
                            model.vitaminSecond!!.showButtonChecked =true
                            notifyItemChanged(position)
                        }
                    }
                }
            }

            // Attached on every row, but the image is only visible in the plus-button case.
            holder.vitaminHomeBinding.imgAddVitamin2.setOnClickListener {
                onAddButtonClickedFromAdapter()

            }

        }
    }



    /**
     * Swaps the whole list and redraws every row, with no item-level diff.
     */
    fun setVitaminList(lstVitaminList: List<CustomVitaminHomeModel>) {

        this.lstVitaminList = lstVitaminList
        notifyDataSetChanged()

    }

}
