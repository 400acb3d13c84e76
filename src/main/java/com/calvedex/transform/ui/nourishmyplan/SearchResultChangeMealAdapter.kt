/*
 * Shows the change-meal search results as a RecyclerView list, binding each Meal's mealdetail into
 * the adapter_all_reciepes_change_meal layout. A tap on a row's select control is reported through
 * the onSelectButtonClicked lambda with that meal's id. Rows are read from the given list by
 * position, so they appear in the order the caller left the list in.
 */
package com.calvedex.transform.ui.nourishmyplan

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Meal
import com.calvedex.transform.databinding.AdapterAllReciepesChangeMealBinding

import android.view.LayoutInflater

class SearchResultChangeMealAdapter (private val context: Context, private val receipeList:List<Meal>,  val onSelectButtonClicked:(mealId:Int)->Unit) : RecyclerView.Adapter<SearchResultChangeMealAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_all_reciepes_change_meal,
            parent,
            false
        )
        // The cast holds because DataBindingUtil.inflate returns the binding class generated for
        // adapter_all_reciepes_change_meal.
        return ViewHolder(view as AdapterAllReciepesChangeMealBinding)
    }

    override fun getItemCount() = receipeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var getReceipeData:Meal = receipeList[position]
        holder.myplanBinding.viewmodel = getReceipeData.mealdetail
        // Set again on every bind, so a recycled holder's listener is replaced and always reports
        // the meal now at this position.
        holder.myplanBinding.rlSelect.setOnClickListener {
            onSelectButtonClicked(getReceipeData.mealdetail.id)
        }
    }



    inner class ViewHolder(val myplanBinding:AdapterAllReciepesChangeMealBinding) :RecyclerView.ViewHolder(myplanBinding.root){

    }
}
