/*
 * Binds a list of meal sessions to cards in a RecyclerView and passes each user action to
 * callbacks supplied by the host. Apart from holding the list, the adapter changes no meal data
 * itself. Each card's more button opens a bottom-anchored menu dialog built from that session's
 * fields. Choosing change meal fires its callback straight from the menu. Repeat, avoid and copy
 * each open a second dialog, and only that dialog's confirm control fires the matching callback.
 * The list lives in one nullable field set by setMealList, and until then the adapter reports zero
 * items.
 */
package com.calvedex.transform.ui.nourishmyplan

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession
import com.calvedex.transform.databinding.AdapterMyplanNourishBinding
import com.calvedex.transform.util.DatePicketController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each lambda carries ids and flags out of the adapter; whatever the host does with them reaches
 * the cards only through a later setMealList.
 */
class NourishMyPlanAdapterNew(
    private val context: Context,
    private val onFavBtnClicked: ((id: Int) -> Unit),
    private val onRepeatMealClicked: ((sessionId: Int, repeatWeekBool: Boolean) -> Unit),
    private val onAvoidMealClicked: ((id: Int, avoidMealBool: Boolean) -> Unit),
    private val onChangeMealClicked: ((id: Int, mealSessionId: Int, mealTypeEnum:String) -> Unit),
    private val onCopyToAnotherMeal: ((id: Int, mealSessionId: Int, mealType: String, date: String, mealOrder: Int, mealTypeInt: Int) -> Unit),
    private val onMealItemClicked: ((id: Int, isFavorite: Boolean) -> Unit)
): RecyclerView.Adapter<NourishMyPlanAdapterNew.MyplanViewHolder>() {

    /**
     * Stays null until setMealList runs. It holds the caller's list by reference, not a copy.
     */
    private var meals: ArrayList<SquadMealSession>? = null

    inner class MyplanViewHolder(employeetListItemBinding: AdapterMyplanNourishBinding) :
            RecyclerView.ViewHolder(employeetListItemBinding.root) {
        val myplanBinding = employeetListItemBinding
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; attaching here would
     * add it twice.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyplanViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<AdapterMyplanNourishBinding>(
                layoutInflater,
                R.layout.adapter_myplan_nourish,
                viewGroup, false
        )
        return MyplanViewHolder(binding)
    }

    override fun onBindViewHolder(myplanViewHolder: MyplanViewHolder, i: Int) {

        // The non-null assertion relies on getItemCount returning 0 while meals is null, so no
        // bind happens before setMealList. Every listener below captures this item and is replaced
        // on each bind, so a recycled holder acts on its current item.
        val mealsDetails = meals!![i]

        myplanViewHolder.myplanBinding.viewmodel = mealsDetails

        myplanViewHolder.myplanBinding.imgFav.setOnClickListener {
            // Ignores clicks on a holder that is being removed or rebound and has no adapter
            // position.
            if (myplanViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                // The icon is flipped locally from the bound isFavorite value, but the flag itself
                // is not changed here. Until the list is rebound, repeated clicks therefore show
                // the same icon.
                if (mealsDetails.isFavorite) {
                    myplanViewHolder.myplanBinding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
                } else {
                    myplanViewHolder.myplanBinding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
                }
                onFavBtnClicked(mealsDetails.mealId)
            }
        }

        myplanViewHolder.myplanBinding.imgMore.setOnClickListener {
            if (myplanViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                Log.e("print meal name",mealsDetails.mealDetails.mealName + mealsDetails.mealSessionId)
                // The session's fields are passed as values, so the menu and the dialogs it opens
                // work from a snapshot taken at the click.
                funMoreDialog(mealsDetails.mealDetails.mealName, mealsDetails.mealSessionId, mealsDetails.repeatNextWeek,
                        mealsDetails.mealId, mealsDetails.avoidMeal, mealsDetails.mealDetails.mealTypeEnum, mealsDetails.mealOrder, mealsDetails.mealType)
            }
        }

        myplanViewHolder.myplanBinding.llTextPart.setOnClickListener {
            onMealItemClicked(mealsDetails.mealId, mealsDetails.isFavorite)
        }

        // For an empty path, clear cancels any pending Glide load on this recycled ImageView. That
        // stops an earlier item's request from replacing the placeholder afterwards.
        if(mealsDetails.mealDetails.photoSmallPath.isNotEmpty()){
            Glide.with(context).load(mealsDetails.mealDetails.photoSmallPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.logo_header)
                    .into(myplanViewHolder.myplanBinding.imgPhoto)
        } else {
            Glide.with(context).clear(myplanViewHolder.myplanBinding.imgPhoto)
            myplanViewHolder.myplanBinding.imgPhoto.setImageResource(R.drawable.logo_header)
        }
    }

    override fun getItemCount(): Int {
        if (meals != null) {
            return meals!!.size
        }
        return 0
    }

    /**
     * Rebinds every row, since the adapter does not track which items changed.
     */
    fun setMealList(meals: ArrayList<SquadMealSession>) {
        this.meals = meals
        notifyDataSetChanged()
    }

    /**
     * Because meals is the same object passed to setMealList, the caller's list is emptied too.
     */
    fun clearMeals() {
        meals?.clear()
    }


    /**
     * Builds a bottom-anchored menu whose labels and follow-up texts depend on the session's
     * current repeat and avoid flags. Every menu entry dismisses the menu after starting its
     * action.
     */
    private fun funMoreDialog(
        mealName: String, mealSessionId: Int, repeatNextWeek: Boolean, mealID: Int,
        avoidMeal: Boolean, mealTypeEnum: String, mealOrder: Int, mealType: Int
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setContentView(R.layout.dialog_more_myplan)

        val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val txtMealName = dialog.findViewById(R.id.txtMealName) as TextView
        val rlRepeatNextWeek = dialog.findViewById(R.id.rlRepeatNextWeek) as RelativeLayout
        val rlCopyToAnotherDay = dialog.findViewById(R.id.rlCopyToAnotherDay) as RelativeLayout
        val rlChangeMeal = dialog.findViewById(R.id.rlChangeMeal) as RelativeLayout
        val txtRepeat = dialog.findViewById(R.id.txtRepeat) as TextView
        val rlAvoidMeal = dialog.findViewById(R.id.rlAvoidMeal) as RelativeLayout
        val txtAvoidMeal = dialog.findViewById(R.id.txtAvoidMeal) as TextView

        txtMealName.text = mealName
        var repeatTextDialog = ""
        var repeatTextDialogButton = ""
        var avoidTextDialogButton = ""

        // For example, repeatNextWeek false shows "Repeat Next Week" and prepares the repeat
        // confirmation. True shows "Turn Off Repeat" in all three places.
        if (!repeatNextWeek) {
            txtRepeat.text = "Repeat Next Week"
            repeatTextDialog = "This meal get repeated\n" +
                    "   next week's plan"
            repeatTextDialogButton = "REPEAT MEAL"
        } else {
            txtRepeat.text = "Turn Off Repeat"
            repeatTextDialog = "Turn Off Repeat"
            repeatTextDialogButton = "Turn Off Repeat"
        }

        if (!avoidMeal) {
            avoidTextDialogButton = "Avoid Meal From Tomorrow Onward"
            txtAvoidMeal.text = "Avoid This Meal In Future"
        } else {
            avoidTextDialogButton = "Allow Meal"
            txtAvoidMeal.text = "Allow Meal In Future"
        }

        rlChangeMeal.setOnClickListener {
            onChangeMealClicked(mealID, mealSessionId, mealTypeEnum)
            dialog.dismiss()
        }

        // The confirmation receives the inverse of the current state. A session with
        // repeatNextWeek false sends true to onRepeatMealClicked, and one with true sends false.
        rlRepeatNextWeek.setOnClickListener {
            if (!repeatNextWeek) {
                repeatAlertDialog(mealSessionId, true, mealName, repeatTextDialog, repeatTextDialogButton)
            } else {
                repeatAlertDialog(mealSessionId, false, mealName, repeatTextDialog, repeatTextDialogButton)
            }
            dialog.dismiss()
        }

        rlAvoidMeal.setOnClickListener {
            // The first argument is the meal id, not the session id. The flag is negated, so a
            // meal with avoidMeal false asks the host to set it to true.
            AvoidAlertDialog(mealID, !avoidMeal, mealName, avoidTextDialogButton, rlAvoidMeal)
            dialog.dismiss()
        }

        rlCopyToAnotherDay.setOnClickListener {
            Log.e("Meal session id",mealSessionId.toString())
            CopyToAnotherDayDialog(mealID, mealSessionId, mealName, mealOrder, mealType)
            dialog.dismiss()
        }


        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }


    /**
     * Shows a confirmation using the texts chosen in funMoreDialog. onRepeatMealClicked fires only
     * from rlRepeatNextWeek; closing the dialog sends nothing.
     */
    private fun repeatAlertDialog(mealSessionId: Int, repeatNextWeek: Boolean, mealName: String
                                  , repeatTextDialog: String, repeatTextDialogButton: String) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirm_repeat_meal)

    val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val txtMealName = dialog.findViewById(R.id.txtMealName) as TextView
        val rlRepeatNextWeek = dialog.findViewById(R.id.rlRepeatNextWeek) as RelativeLayout
        val txtRepeatButton = dialog.findViewById(R.id.txtRepeatButton) as TextView
        val txtRepeat = dialog.findViewById(R.id.txtRepeat) as TextView



    imgClose.setOnClickListener {
        dialog.dismiss()
    }

    rlRepeatNextWeek.setOnClickListener {
        onRepeatMealClicked(mealSessionId, repeatNextWeek)
        dialog.dismiss()
    }

    txtMealName.text = mealName
    txtRepeat.text = repeatTextDialog
    txtRepeatButton.text = repeatTextDialogButton

    dialog.show()
}


    /**
     * The first parameter receives mealID from funMoreDialog and is forwarded unchanged to
     * onAvoidMealClicked. The header and the button both show avoidTextDialogButton.
     */
    private fun AvoidAlertDialog(
        mealSessionId: Int, avoidMealBool: Boolean,
        mealName: String, avoidTextDialogButton: String, rlAvoidMeal: RelativeLayout
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirm_avoid)

        val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val txtMealName = dialog.findViewById(R.id.txtMealName) as TextView
        val txtHeader = dialog.findViewById(R.id.txtHeader) as TextView
        val rlAvoidBtn = dialog.findViewById(R.id.rlAvoidBtn) as RelativeLayout
        val txtAvoidButton = dialog.findViewById(R.id.txtAvoidButton) as TextView

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        rlAvoidBtn.setOnClickListener {
            // Hides the rlAvoidMeal row that was passed in before reporting the change to the
            // host.
            rlAvoidMeal.setVisibility(View.GONE)
            onAvoidMealClicked(mealSessionId, avoidMealBool)
            dialog.dismiss()
        }

        txtMealName.text = mealName
        txtAvoidButton.text = avoidTextDialogButton
        txtHeader.text = avoidTextDialogButton

        dialog.show()
    }




    /**
     * The two vars below are shared between the spinner listener, which writes them, and the apply
     * handler, which reads them when clicked. Apply therefore sends whatever meal type was
     * selected last.
     */
    private fun CopyToAnotherDayDialog(
        mealId: Int, mealSessionId: Int, mealName: String, mealOrder: Int, mealType: Int
    ) {
        var mealTypeString = ""
        var mealTypeInt = 0
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_copy_to_another_day)

        val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val spinner = dialog.findViewById(R.id.spinnerMealType) as Spinner
        val txtDate = dialog.findViewById(R.id.txtDate) as TextView
        val llCal = dialog.findViewById(R.id.llCal) as LinearLayout
        val rlApply = dialog.findViewById(R.id.rlApply) as RelativeLayout

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        rlApply.setOnClickListener {
            dialog.dismiss()
            // txtDate must hold text in the dd MMM yyy pattern at this point, since
            // SimpleDateFormat.parse throws ParseException otherwise. The parsed date is then
            // re-emitted as year-month-day with dashes before being sent to onCopyToAnotherMeal.
            val sdf = SimpleDateFormat("dd MMM yyy")
            val strDate = sdf.parse(txtDate.text.toString())
            val datePickerDateSend = SimpleDateFormat("yyy-MM-dd").format(strDate)
            Log.e("Meal session id",mealSessionId.toString())
            onCopyToAnotherMeal(mealId, mealSessionId, mealTypeString, datePickerDateSend, mealOrder, mealTypeInt)
        }

        // "Snack" appears twice, at positions 1 and 3. The string alone cannot tell them apart, so
        // mealTypeInt carries the difference.
        val listOfItems = arrayOf("Breakfast", "Snack", "Lunch", "Snack", "Dinner") //MealType list
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listOfItems)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        // The date picker receives today's date in MM/dd/yyyy form together with txtDate; only the
        // text in txtDate is read back by apply.
        val sdfEz = SimpleDateFormat("MM/dd/yyyy")

        llCal.setOnClickListener {
            val currentDate = sdfEz.format(Date())
            DatePicketController(context, txtDate, currentDate,false)
        }

        spinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) { }
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                Log.e("position--", "$position")
                // A Spinner normally reports its initial selection as well, so position 0 sets
                // "Breakfast" and 0 before the user picks anything.
                mealTypeString = listOfItems[position]
                // Worked values: position 1 gives "Snack" and 1, position 3 gives "Snack" and 2,
                // and position 4 gives "Dinner" and 0.
                mealTypeInt = if (position == 1 || position == 3) {
                    if (position == 1) {
                        1 // 1 for first snack
                    } else {
                        2 // 2 for second snack
                    }
                } else {
                    0 // for other types
                }
            }
        })
        // Nothing is sent to the host until rlApply is clicked; closing the dialog discards the
        // chosen date and meal type.
        dialog.show()
    }

}
