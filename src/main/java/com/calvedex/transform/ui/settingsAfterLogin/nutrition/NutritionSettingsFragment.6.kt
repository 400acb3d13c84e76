package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel
import com.calvedex.transform.databinding.AdapterDialogFoodDontLikeBinding
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show

class NutritionSettingsFragment : Fragment(), GetUserFlagsListner, AddUpdateUserFlagsListner,
    FoodDonotListener {

    private lateinit var binding: FragmentNutritionSettingsBinding

    private lateinit var viewModel: NutritionSettingsViewModel

    private var foodDonotLikeModel: FoodIDontLikeMainModel? = null
    private var foodDontLikeAdapter: FoodDontLikeAdapter? = null
    private var allIngredientsThatCanBeAvoided = arrayListOf<String>()
    private var avoidedIngredients = arrayListOf<String>()


    /**
     * Resets the enabled state, the view model flags and the icons together, so the screen and the
     * view model agree before a new choice is applied.
     */
    private fun makeAllAdditionalOptionsUnselectedFirst() {
        binding.rlNoEggs.isEnabled = true
        binding.rlNoRedMeat.isEnabled = true
        binding.rlNoSeaFood.isEnabled = true
        binding. rlFodmap.isEnabled = true
        viewModel.noRedMeat =false
        viewModel.noEggs = false
        viewModel.noSeaFood = false
        viewModel.fodMap = false
        binding.imgNoRedMeat.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
        binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)

    }

    private fun enableAllMealLevel() {
        binding.rlLow.isEnabled = true
        binding.rlLow.isClickable = true
        binding.rlLow.alpha = 1f

        binding.rlModerate.isEnabled = true
        binding.rlModerate.isClickable = true
        binding.rlModerate.alpha = 1f

        binding.rlHigh.isEnabled = true
        binding.rlHigh.isClickable = true
        binding.rlHigh.alpha = 1f
    }

    private fun enableAllMealType() {
        binding.rlProteinMealBalance.isEnabled = true
        binding.rlProteinMealBalance.isClickable = true
        binding.rlProteinMealBalance.alpha = 1f

        binding.rlCarbs.isEnabled = true
        binding.rlCarbs.isClickable = true
        binding.rlCarbs.alpha = 1f

        binding.rlFats.isEnabled = true
        binding.rlFats.isClickable = true
        binding.rlFats.alpha = 1f
    }

    private fun enableAllMealLevelAndType() {
        enableAllMealLevel()
        enableAllMealType()
    }

    private fun openFoodDoNotLikeDialog() {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_food_i_donot_like)

        val rvFood = dialog.findViewById<View>(R.id.rvFood) as RecyclerView
        val imageView = dialog.findViewById<View>(2131362095) as ImageView
        val edtSearch = dialog.findViewById<View>(R.id.edtSearch) as EditText

        // Adds the selected food to the avoided list and refreshes the shown list
        val onFoodClicked: (String) -> Unit = { foodName ->
            if (!avoidedIngredients.contains(foodName)) {
                avoidedIngredients.add(foodName)
            }
            funDynamicallyAddFoodDonotLike()
        }
        foodDontLikeAdapter = FoodDontLikeAdapter(dialog, allIngredientsThatCanBeAvoided, onFoodClicked)
        rvFood.adapter = foodDontLikeAdapter

        // X button closes the dialog
        val imgCross = dialog.findViewById<ImageView>(R.id.imgCross)
        imgCross.setOnClickListener {
            dialog.dismiss()
        }

        // Runs whenever the dialog is dismissed (X button, back button, tap outside, etc.)
        dialog.setOnDismissListener { dialogInterface ->
            onFoodDialogDismissed(dialogInterface)
        }

        // Real-time search filtering
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                filterFoodDonotLike(s.toString())
            }
        })

        dialog.show()
    }

    // Rebuilds the list of avoided ingredients shown in the fragment
    fun funDynamicallyAddFoodDonotLike() {
        // Clearing first matters: every call redraws the whole list, so without it each rebuild
        // would append copies of the rows already shown.
        binding.llDynamicFoodDonotLike.removeAllViews()


        val inflater = LayoutInflater.from(requireContext())


        for (i in avoidedIngredients) {
            // Local binding for one row; it shadows the fragment's binding, so the container below
            // is reached through this.binding.
            val binding = DataBindingUtil.inflate<AdapterDialogFoodDontLikeBinding>(
                inflater,
                R.layout.adapter_dialog_food_dont_like,
                null,
                false
            )
            binding.txtFoodName.text = (i)
            binding.imgCross.setOnClickListener {
                // Each row's cross captures its own name, and the list never holds duplicates, so
                // this removes exactly that entry before the rows are rebuilt.
                avoidedIngredients.remove(i)
                funDynamicallyAddFoodDonotLike()
            }

            // Add the root view of binding to the container
            this.binding.llDynamicFoodDonotLike.addView(binding.root)
        }


    }

    override fun onApiStarted() {
        binding.progressBar.show()
    }

    override fun onApiSuccess(responseModel: FoodIDontLikeMainModel?) {
        binding.progressBar.hide()
        // Expects a non-null response; a null one throws here. An unsuccessful response leaves the
        // cached list and allIngredientsThatCanBeAvoided unchanged.
        if (responseModel!!.success) {
            Log.e("response list", responseModel.toString())
           // Stores the response under KEY_INGREDIENT_LIST before the in-memory model is replaced.
           ModelPreferencesManager.put(responseModel, Constant.KEY_INGREDIENT_LIST)

            this.foodDonotLikeModel = responseModel

            funFilterDonNotLikeMeal()
        }
    }

    /**
     * On failure only the progress bar is hidden; previously loaded ingredients stay as they were.
     */
    override fun onApiFailure(message: String) {
        binding.progressBar.hide()
    }

    private fun funFilterDonNotLikeMeal() {
        // Requires foodDonotLikeModel to be set; onApiSuccess assigns it just before calling here.
        with(this.foodDonotLikeModel!!) {


            // Merges group1 and group2 of every ingredient into one list, skipping blank names and
            // keeping first-seen order. For example, (Dairy, Nuts) and (Dairy, "") give [Dairy,
            // Nuts]. The list is never cleared, so a later success adds only names not already
            // present.
            for (i in this.ingredients) {
                val group1 = i.group1
                if (!group1.isBlank()) {
                    if (!allIngredientsThatCanBeAvoided.contains(group1)) {
                        allIngredientsThatCanBeAvoided.add(group1)
                    }
                }
                val group2 = i.group2
                if (!group2.isBlank()) {
                    if (!allIngredientsThatCanBeAvoided.contains(group2)) {
                        allIngredientsThatCanBeAvoided.add(group2)
                    }
                }
            }
        }
    }

    private fun filterFoodDonotLike(searchString: String) {
        // Only the dialog's search field calls this, and that dialog creates foodDontLikeAdapter
        // before the watcher exists.
        foodDontLikeAdapter!!.filterList(searchString)
    }

    private fun makeAllFalseMealBalanceLevel() {
        viewModel.low = false
        viewModel.moderate = false
        viewModel.high = false
        viewModel.iAmHappyMealBalance = false
        binding.imgLow.setImageResource(R.drawable.uncheck_pink)
        binding.imgModerate.setImageResource(R.drawable.uncheck_pink)
        binding.imgHigh.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
    }

}
