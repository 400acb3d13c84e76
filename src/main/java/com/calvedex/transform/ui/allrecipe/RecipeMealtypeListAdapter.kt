/*
 * Shows meal-type images in a RecyclerView and reports which meal type the user tapped, as a name
 * string. The caller supplies the images through setMealList, and each item's position decides the
 * name sent to onMealSelected. setMealList must run before the RecyclerView asks for the item
 * count, because getItemCount dereferences the list with !! and throws while it is null.
 */
package com.calvedex.transform.ui.allrecipe

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.transform.R
import com.calvedex.transform.databinding.AdapterMealtypeRecipeBinding

class RecipeMealtypeListAdapter(
    private val context: Context,
    val onMealSelected: (String) -> Unit
) :
    RecyclerView.Adapter<RecipeMealtypeListAdapter.ViewHolder>() {
    /**
     * Stays null until setMealList is called; the order of the drawables fixes which meal name
     * each image reports.
     */
    private var receipeList: ArrayList<Drawable>? = null

    inner class ViewHolder(recipeListBinding: AdapterMealtypeRecipeBinding) :
        RecyclerView.ViewHolder(recipeListBinding.root) {
        val myplanBinding: AdapterMealtypeRecipeBinding = recipeListBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_mealtype_recipe,
            parent,
            false
        )

         // The cast succeeds because the adapter_mealtype_recipe layout generates
         // AdapterMealtypeRecipeBinding.
         var recipeListBinding=binding as AdapterMealtypeRecipeBinding
        return ViewHolder(recipeListBinding)
    }

    fun setMealList(receipeList: ArrayList<Drawable>) {
        this.receipeList = receipeList
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return receipeList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.myplanBinding.imgPhoto.setImageDrawable(receipeList!![position])
        // The item position maps to a fixed meal type
        holder.myplanBinding.imgPhoto.setOnClickListener {
            // The position is captured when the row is bound, so tapping the fourth image
            // (position 3) reports "Dinner"; an image at position 6 or later is shown but reports
            // nothing when tapped.
            if(position==0){
                onMealSelected.invoke("Drink")
            }else if(1==position){
                onMealSelected.invoke("Breakfast")
            }else if(2==position){
                onMealSelected.invoke("Lunch")
            }else if(3==position){
                onMealSelected.invoke("Dinner")
            }else if(4==position){
                onMealSelected.invoke("Snack")
            }else if(5==position){
                onMealSelected.invoke("AnyMeal")
            }
        }

    }
}
