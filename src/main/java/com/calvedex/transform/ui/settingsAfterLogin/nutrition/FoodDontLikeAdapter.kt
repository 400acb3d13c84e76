/*
 * Shows ingredient names in a dialog's list, narrows them by substring and reports the tapped
 * name. ingredientNames keeps the full set passed to the constructor, while ingredients holds the
 * sorted, possibly filtered subset that binding and item count read. Tapping a row passes its name
 * to the callback and dismisses the dialog.
 */
package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvedex.transform.R

class FoodDontLikeAdapter() :
    RecyclerView.Adapter<FoodDontLikeAdapter.ViewHolder>() {
    private var dialog: Dialog? = null
    private var ingredients: MutableList<String> = mutableListOf()
    /**
     * This body runs after every property initializer, so the fields declared below are already
     * empty lists when filled here.
     */
    constructor(
        dialog: Dialog,
        ingredientNameToIdMap: List<String>,
        onMealSelected: (String) -> Unit
    ) : this() {
        this.dialog = dialog
        this.onIngredientSelected = onMealSelected
        this.ingredientNames.addAll(ingredientNameToIdMap)
        this.ingredients.addAll(ingredientNames)
        ingredients.sort()
    }

    private var onIngredientSelected: ((String) -> Unit)? = null
    private var ingredientNames: MutableList<String> = mutableListOf<String>()


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtFoodName: TextView = itemView.findViewById(R.id.txtFoodName)
        var rlMain: RelativeLayout = itemView.findViewById(R.id.rlMain)
        var imgCross: ImageView = itemView.findViewById(R.id.imgCross)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_dialog_food_dont_like, parent, false)
            )

    }

    /**
     * Rebuilds ingredients from the full list using a case-insensitive substring match, so "to"
     * keeps "Tomato" and "Potato", and an empty query keeps every name.
     */
    fun filterList(filterdNames: String) {
        ingredients.clear()
        for (name in ingredientNames) {
            if (name.contains(filterdNames, ignoreCase = true)) {
                ingredients.add(name)
            }
        }
        if(ingredients.count()>1)ingredients.sortBy { it }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtFoodName.text = ingredients[position]
        holder.imgCross.visibility=View.GONE
        holder.rlMain.setOnClickListener {
            onIngredientSelected?.invoke(ingredients[position])
            // The callback runs before the dismiss; with the no-argument constructor both are
            // null, so a tap does nothing.
            dialog?.dismiss()
        }
    }


    override fun getItemCount(): Int {
        return ingredients.size
    }

}
