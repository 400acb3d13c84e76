/*
 * Shows a list of Meal rows in a RecyclerView, binding each row's mealdetail to the
 * AdapterAllRecipeBinding layout and loading its small photo with Glide. setMealList must supply
 * the list before the RecyclerView asks for the count or binds rows. Taps go back to the owner
 * through the three constructor lambdas: a favorite toggle reports the meal id, a text-block tap
 * reports the id and the current favorite flag, and the avoid control opens a confirmation dialog
 * whose confirm button reports (id, false). The adapter changes the Meal objects it holds, so the
 * favorite state it sets is still there when a row is bound again.
 */
package com.calvedex.transform.ui.allrecipe

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Meal
import com.calvedex.transform.databinding.AdapterAllRecipeBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Each callback gets the meal id from mealdetail.id.
 */
class RecipeListAdapter(
    private val context: Context,
    val onFavButtonClicked: (Int) -> Unit,
    val onMealSelected: (Int, Boolean) -> Unit,
    val onAvoidButtonClicked: (Int, Boolean) -> Unit
) :
    RecyclerView.Adapter<RecipeListAdapter.ViewHolder>() {
    /**
     * Holds the caller's list reference, not a copy, so changes the adapter makes to its Meal
     * objects are visible to the caller.
     */
    private var receipeList: ArrayList<com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Meal>? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterAllRecipeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_all_recipe,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Replaces the list and redraws every row, with no per-item diffing.
     */
    fun setMealList(receipeList: ArrayList<com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Meal>) {
        this.receipeList = receipeList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return receipeList!!.size
    }

    /**
     * The heart icon is set from the stored favorite flag on every bind, so a recycled view never
     * keeps the icon of the row it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mealrow = receipeList!![position]
        holder.myplanBinding.viewmodel = mealrow.mealdetail
        if (mealrow.userFavoriteMealdetail.isFavorite) {
            holder.myplanBinding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
        } else {
            holder.myplanBinding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
        }

        // Flips the flag and the icon locally before the callback runs, so the row changes at
        // once. For example, a favorite meal turns inactive, and the callback still gets only its
        // id, not the new state.
        holder.myplanBinding.rlFav.setOnClickListener {
            if (mealrow.userFavoriteMealdetail.isFavorite) {
                holder.myplanBinding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
                mealrow.userFavoriteMealdetail.isFavorite = false
            } else {
                holder.myplanBinding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
                mealrow.userFavoriteMealdetail.isFavorite = true
            }
            onFavButtonClicked.invoke(mealrow.mealdetail.id)
        }

        // avoidEnum is cleared as soon as the control is tapped, before the dialog is confirmed or
        // closed. The dialog is always built with the "Allow Meal" label.
        holder.myplanBinding.rlAvoid.setOnClickListener {
            mealrow.mealdetail.avoidEnum = false
            AvoidAlertDialog(
                true,
                mealrow.mealdetail.mealName,
                "Allow Meal",
                mealrow.mealdetail.id,
                holder.myplanBinding.rlAvoid
            )
        }

        // Passes the favorite flag as it is now, including any toggles already made on this row.
        holder.myplanBinding.llTextBlock.setOnClickListener {
            onMealSelected.invoke(
                mealrow.mealdetail.id,
                mealrow.userFavoriteMealdetail.isFavorite
            )
        }

        // With an empty path no load is started, and imgPhoto shows logo_header, as a failed
        // load does.
        if (mealrow.mealdetail.photoSmallPath.isNotEmpty()) {
            Glide.with(context)
                .load(mealrow.mealdetail.photoSmallPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.logo_header)
                .into(holder.myplanBinding.imgPhoto)
        } else {
            // Clearing cancels any pending Glide load for this recycled view, so a late image from
            // an earlier row cannot replace the placeholder.
            Glide.with(context).clear(holder.myplanBinding.imgPhoto)
            holder.myplanBinding.imgPhoto.setImageResource(R.drawable.logo_header)
        }
    }

    inner class ViewHolder(recipeListBinding: AdapterAllRecipeBinding) :
        RecyclerView.ViewHolder(recipeListBinding.root) {
        val myplanBinding: AdapterAllRecipeBinding = recipeListBinding
    }


    /*====================================Avoid Alert ==================================*/
    private fun AvoidAlertDialog(
        AvoidOrOption: Boolean,
        mealname: String,
        avoidTextDialogButton: String,
        mealId: Int,
        rlAvoid: RelativeLayout
    ) {
        // Builds a new untitled Dialog on each tap from the adapter's context.
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirm_avoid)
        val closeImage = dialog.findViewById(R.id.imgClose) as ImageView
        val txtMealName = dialog.findViewById(R.id.txtMealName) as TextView
        val rlAvoidBtn = dialog.findViewById(R.id.rlAvoidBtn) as RelativeLayout
        val txtAvoidButton = dialog.findViewById(R.id.txtAvoidButton) as TextView
        val txtHeader = dialog.findViewById(R.id.txtHeader) as TextView
        // The header is always "Allow Meal", whatever label is passed for the button.
        txtHeader.text = "Allow Meal"
        closeImage.setOnClickListener { dialog.dismiss() }
        // Only this confirm button hides the row's avoid control and reports (mealId, false) to the
        // owner.
        rlAvoidBtn.setOnClickListener {
            rlAvoid.visibility = View.INVISIBLE
            onAvoidButtonClicked.invoke(mealId, false)
            dialog.dismiss()
        }
        txtMealName.text = mealname
        txtAvoidButton.text = avoidTextDialogButton
        dialog.show()
    }


}
