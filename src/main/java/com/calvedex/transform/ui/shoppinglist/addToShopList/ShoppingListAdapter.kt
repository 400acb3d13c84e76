/*
 * Shows one RecyclerView row per CustomGetSquadMealModel day: a day label and up to five meal
 * slots, each read from arrMealList by fixed index with a check icon. Tapping a slot flips that
 * session's noofServe between 0 and 1, passes the session id with "ADD" or "DEL" to
 * ShoppingListFragment.addDeleteMealSesionIdForNoOfServe, and redraws all rows. The adapter keeps
 * the caller's list itself and writes noofServe into its models, so every later bind reads those
 * changes. Rows appear only after setMealList or mealList supplies a list; with no list or null
 * the count is zero.
 */
package com.calvedex.transform.ui.shoppinglist.addToShopList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession
import com.calvedex.transform.data.network.responses.nourishShoppingList.CustomGetSquadMealModel
import com.calvedex.transform.databinding.AdapterShoppingListBinding

import java.util.ArrayList

/**
 * The fragment is the only place tap results are sent. The adapter does not keep a separate record
 * of which sessions were picked; that state lives in the models' noofServe values.
 */
class ShoppingListAdapter(
    private val context:Context,
    private val fragment: ShoppingListFragment
) : RecyclerView.Adapter<ShoppingListAdapter.ViewHolder>() {
    /**
     * This is the same list object the caller passed in, not a copy. Slot taps change noofServe on
     * its elements, so the caller sees those changes too.
     */
    private var meals: ArrayList<CustomGetSquadMealModel>? = null

    /**
     * The day rows; assigning works as setMealList does.
     */
    var mealList: ArrayList<CustomGetSquadMealModel>?
        get() = meals
        /**
         * Without the JVM rename, this property setter would compile to setMealList(ArrayList) and
         * clash with the explicit setMealList method of the same signature.
         */
        @JvmName("assignMealList") set(value) = setMealList(value)

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself. Adding it
     * here would make it a child twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterShoppingListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_shopping_list,
            parent,
            false
        )
        return ViewHolder(binding)

    }

    /**
     * A null list counts as no rows, so binding is never asked for a position while meals is null.
     */
    override fun getItemCount(): Int {
        return meals?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // If the cast or get throws, the outer catch is reached before any view is cleared. A
        // recycled holder then keeps whatever the previous day had drawn.
        try {
            val model: CustomGetSquadMealModel = meals?.get(position) as CustomGetSquadMealModel

            // The day label is set before any slot so it shows even when every slot fails.
            holder.shoppingListBinding.txtDayofWeek.setText(model.dayOfWeek)


            // Slots are positional: 0 breakfast, 1 first snack, 2 lunch, 3 second snack, 4 dinner.
            // Each slot has its own try, so a day with three sessions still fills slots 0-2. Slots
            // 3 and 4 then throw and stay cleared, with no tap action.
            holder.shoppingListBinding.txtBreakFastHeader.setText("")
            holder.shoppingListBinding.txtBreakFast.setText("")
            holder.shoppingListBinding.imgBreakfastSelect.setImageResource(R.drawable.uncheck_pink)
            // Holders are recycled, so the old listener may capture another day's model. Clearing
            // it keeps a tap on an empty slot from changing that other day.
            holder.shoppingListBinding.rlBreakFastSelect.setOnClickListener(null)
            try {
                // If arrMealList has no element 0, this throws before anything is set and the slot
                // stays as cleared above.
                holder.shoppingListBinding.txtBreakFastHeader.setText(model.arrMealList[0].mealDetails.mealTypeEnum)
                holder.shoppingListBinding.txtBreakFast.setText(model.arrMealList[0].mealDetails.mealName)
                // Any positive count shows as checked. For example, a session arriving with
                // noofServe 2 is drawn checked, the same as 1.
                if (model.arrMealList[0].noofServe > 0) {
                    holder.shoppingListBinding.imgBreakfastSelect.setImageResource(R.drawable.checked_pink)
                } else {
                    holder.shoppingListBinding.imgBreakfastSelect.setImageResource(R.drawable.uncheck_pink)
                }
                // The lambda captures this day's model, not the position. A tap therefore changes
                // the object that was bound, even if the list's order has since changed.
                holder.shoppingListBinding.rlBreakFastSelect.setOnClickListener {

                    // The test uses the count at tap time. Starting from 2, the first tap sends
                    // "DEL" and sets 0, and the next sends "ADD" and sets 1, so the original 2 is
                    // not restored.
                    if (model.arrMealList[0].noofServe > 0) {
                        holder.shoppingListBinding.imgBreakfastSelect.setImageResource(R.drawable.uncheck_pink)
                        // The fragment is told before the model is changed. The id is sent as
                        // text, using whatever toString gives for mealSessionId.
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[0].mealSessionId.toString(),
                            "DEL"
                        )
                        // Writing the count into the model makes the next bind draw this same
                        // unchecked state instead of the server's original value.
                        model.arrMealList[0].noofServe = 0


                    } else {
                        holder.shoppingListBinding.imgBreakfastSelect.setImageResource(R.drawable.checked_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[0].mealSessionId.toString(),
                            "ADD"
                        )
                        model.arrMealList[0].noofServe = 1


                    }
                    // This rebinds every row, not just the tapped one, and each bind rebuilds its
                    // icons and listeners from the models.
                    notifyDataSetChanged()

                }
            } catch (e: Exception) {
                // The slot keeps the empty text, unchecked icon and null listener set before the
                // try.
                e.printStackTrace()
            }

            holder.shoppingListBinding.txtSnack1Header.setText("")
            holder.shoppingListBinding.txtSnack1.setText("")
            holder.shoppingListBinding.imgSnack1Select.setImageResource(R.drawable.uncheck_pink)
            holder.shoppingListBinding.rlSnack1Select.setOnClickListener(null)
            try {
                // The first snack slot follows the breakfast pattern on index 1, so a day with
                // only one session leaves this slot cleared.
                holder.shoppingListBinding.txtSnack1Header.setText(model.arrMealList[1].mealDetails.mealTypeEnum)
                holder.shoppingListBinding.txtSnack1.setText(model.arrMealList[1].mealDetails.mealName)
                if (model.arrMealList[1].noofServe > 0) {
                    holder.shoppingListBinding.imgSnack1Select.setImageResource(R.drawable.checked_pink)
                } else {
                    holder.shoppingListBinding.imgSnack1Select.setImageResource(R.drawable.uncheck_pink)
                }
                // This uses the same toggle as breakfast: the current count decides between "DEL"
                // to 0 and "ADD" to 1.
                holder.shoppingListBinding.rlSnack1Select.setOnClickListener {


                    if (model.arrMealList[1].noofServe > 0) {
                        holder.shoppingListBinding.imgSnack1Select.setImageResource(R.drawable.uncheck_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[1].mealSessionId.toString(),
                            "DEL"
                        )
                        // Setting the count in place keeps the icon right on rebind.
                        model.arrMealList[1].noofServe=0

                    } else {
                        holder.shoppingListBinding.imgSnack1Select.setImageResource(R.drawable.checked_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[1].mealSessionId.toString(),
                            "ADD"
                        )
                        model.arrMealList[1].noofServe=1

                    }
                    // This redraws all rows.
                    notifyDataSetChanged()

                }
            } catch (e: Exception) {
                // A day with fewer than two sessions ends here, with the slot cleared and not
                // tappable.
                e.printStackTrace()
            }




            holder.shoppingListBinding.txtLunchHeader.setText("")
            holder.shoppingListBinding.txtLunch.setText("")
            holder.shoppingListBinding.imgLunchSelect.setImageResource(R.drawable.uncheck_pink)
            holder.shoppingListBinding.rlLunchSelect.setOnClickListener(null)
            try {
                // The lunch slot is always index 2, whatever mealTypeEnum says. The header only
                // shows that value; it does not pick the slot.
                holder.shoppingListBinding.txtLunchHeader.setText(model.arrMealList[2].mealDetails.mealTypeEnum)
                holder.shoppingListBinding.txtLunch.setText(model.arrMealList[2].mealDetails.mealName)
                if (model.arrMealList[2].noofServe > 0) {
                    holder.shoppingListBinding.imgLunchSelect.setImageResource(R.drawable.checked_pink)
                } else {
                    holder.shoppingListBinding.imgLunchSelect.setImageResource(R.drawable.uncheck_pink)
                }

                // Same toggle logic, sending this session's id with "DEL" or "ADD".
                holder.shoppingListBinding.rlLunchSelect.setOnClickListener {

                    if (model.arrMealList[2].noofServe > 0) {
                        holder.shoppingListBinding.imgLunchSelect.setImageResource(R.drawable.uncheck_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[2].mealSessionId.toString(),
                            "DEL"
                        )
                        // Setting the count in place keeps the icon right on rebind.
                        model.arrMealList[2].noofServe=0

                    } else {
                        holder.shoppingListBinding.imgLunchSelect.setImageResource(R.drawable.checked_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[2].mealSessionId.toString(),
                            "ADD"
                        )
                        model.arrMealList[2].noofServe=1

                    }
                    // This redraws all rows.
                    notifyDataSetChanged()

                }
            } catch (e: Exception) {
                // Days with fewer than three sessions leave the lunch slot cleared.
                e.printStackTrace()
            }


            holder.shoppingListBinding.txtSnack2Header.setText("")
            holder.shoppingListBinding.txtSnack2.setText("")
            holder.shoppingListBinding.imgSnack2Select.setImageResource(R.drawable.uncheck_pink)
            holder.shoppingListBinding.rlSnack2Select.setOnClickListener(null)
            try {
                // Index 3 fills the second snack slot.
                holder.shoppingListBinding.txtSnack2Header.setText(model.arrMealList[3].mealDetails.mealTypeEnum)
                holder.shoppingListBinding.txtSnack2.setText(model.arrMealList[3].mealDetails.mealName)
                if (model.arrMealList[3].noofServe > 0) {
                    holder.shoppingListBinding.imgSnack2Select.setImageResource(R.drawable.checked_pink)
                } else {
                    holder.shoppingListBinding.imgSnack2Select.setImageResource(R.drawable.uncheck_pink)
                }

                // This uses the same toggle as the other slots.
                holder.shoppingListBinding.rlSnack2Select.setOnClickListener {


                    if (model.arrMealList[3].noofServe > 0) {
                        holder.shoppingListBinding.imgSnack2Select.setImageResource(R.drawable.uncheck_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[3].mealSessionId.toString(),
                            "DEL"
                        )
                        // Setting the count in place keeps the icon right on rebind.
                        model.arrMealList[3].noofServe=0

                    } else {
                        holder.shoppingListBinding.imgSnack2Select.setImageResource(R.drawable.checked_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[3].mealSessionId.toString(),
                            "ADD"
                        )
                        model.arrMealList[3].noofServe=1

                    }
                    // This redraws all rows.
                    notifyDataSetChanged()

                }
            } catch (e: Exception) {
                // Days with fewer than four sessions leave this slot cleared.
                e.printStackTrace()
            }




            holder.shoppingListBinding.txtDinnerHeader.setText("")
            holder.shoppingListBinding.txtDinner.setText("")
            holder.shoppingListBinding.imgDinnerSelect.setImageResource(R.drawable.uncheck_pink)
            holder.shoppingListBinding.rlDinnerSelect.setOnClickListener(null)
            try {
                // Index 4 is the last slot, so any session at index 5 or above is never shown or
                // made tappable.
                holder.shoppingListBinding.txtDinnerHeader.setText(model.arrMealList[4].mealDetails.mealTypeEnum)
                holder.shoppingListBinding.txtDinner.setText(model.arrMealList[4].mealDetails.mealName)
                if (model.arrMealList[4].noofServe > 0) {
                    holder.shoppingListBinding.imgDinnerSelect.setImageResource(R.drawable.checked_pink)
                } else {
                    holder.shoppingListBinding.imgDinnerSelect.setImageResource(R.drawable.uncheck_pink)
                }
                // This uses the same toggle, on the dinner session's id.
                holder.shoppingListBinding.rlDinnerSelect.setOnClickListener {


                    if (model.arrMealList[4].noofServe > 0) {
                        holder.shoppingListBinding.imgDinnerSelect.setImageResource(R.drawable.uncheck_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[4].mealSessionId.toString(),
                            "DEL"
                        )
                        // Setting the count in place keeps the icon right on rebind.
                        model.arrMealList[4].noofServe=0

                    } else {
                        holder.shoppingListBinding.imgDinnerSelect.setImageResource(R.drawable.checked_pink)
                        fragment.addDeleteMealSesionIdForNoOfServe(
                            model.arrMealList[4].mealSessionId.toString(),
                            "ADD"
                        )
                        model.arrMealList[4].noofServe=1

                    }
                    // This redraws all rows.
                    notifyDataSetChanged()

                }
            } catch (e: Exception) {
                // Days with fewer than five sessions leave the dinner slot cleared.
                e.printStackTrace()
            }


        } catch (e: Exception) {
            // A failure in one slot is caught by that slot's own try, so reaching this catch means
            // only the model lookup itself failed.
            e.printStackTrace()
        }

    }




    /**
     * The reference is swapped and every row is redrawn. Passing null empties the list, and the
     * mealList setter comes through here too.
     */
    fun setMealList(meals: ArrayList<CustomGetSquadMealModel>?) {
        this.meals = meals
        notifyDataSetChanged()
    }



    /**
     * The holder keeps the binding so onBindViewHolder can reach the row's views directly on each
     * rebind.
     */
    class ViewHolder(binding: AdapterShoppingListBinding) : RecyclerView.ViewHolder(binding.root) {
        val shoppingListBinding = binding

    }


}
