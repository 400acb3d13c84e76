/*
 * Shows a fixed list of meal names in a RecyclerView: each holder wraps a row inflated from a
 * data-binding layout, and binding a position writes that list entry into the row's text view.
 */
package com.calvedex.transform.ui.shoppinglist.showShopList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.databinding.LayoutFoodMealPrepItemBinding

class FoodMealPrepAdapter(private val mealsList : List<String>) : RecyclerView.Adapter<FoodMealPrepAdapter.FoodMealPrepHolder>()
{
    class FoodMealPrepHolder(val layoutBinding: LayoutFoodMealPrepItemBinding): RecyclerView.ViewHolder(layoutBinding.root)
    {
        fun bindItem(mealName : String)
        {
            layoutBinding.txtMealName.text = mealName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodMealPrepHolder {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        val binding : LayoutFoodMealPrepItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_food_meal_prep_item, parent, false
        )
        return  FoodMealPrepHolder(binding)
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows.
        return  mealsList.size
    }

    override fun onBindViewHolder(holder: FoodMealPrepHolder, position: Int) {
        // Positions stay below getItemCount, so they always index within mealsList.
        holder.bindItem(mealsList[position])
    }
}
