/*
 * Runs a nutrition settings screen: it loads the user's saved flag values, shows each one by
 * replaying clicks on the option rows, lets the user change units, prep time, diet options, a
 * meal-balance level and type, and a list of avoided foods, then writes the choices back into the
 * loaded flag objects and saves them. What is selected lives in NutritionSettingsViewModel
 * booleans, and the check images on the binding mirror them; each click handler updates both.
 * onActivityCreated wires the listeners and starts the ingredient and flag loads, so the binding
 * and view model from onCreateView must exist first. Replies come back through the three listener
 * interfaces this class implements. A successful save then sends the avoided ingredients and opens
 * the plan screen.
 */
package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.GetUserFlagsModel
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.databinding.AdapterDialogFoodDontLikeBinding
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.ui.settingsAfterLogin.settingsMain.SettingsMainMenuFragment
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.GsonBuilder

// Settings screen where the user picks units, prep time, diet flags and foods to avoid.
class NutritionSettingsFragment : Fragment(), GetUserFlagsListner,
    AddUpdateUserFlagsListner, FoodDonotListener {
    /**
     * Assigned in onCreateView; every handler reads and writes check images and row states through
     * it, so none of them may run before the view is created.
     */
    private lateinit var binding: FragmentNutritionSettingsBinding
    /**
     * Holds the is* booleans that say what is selected; the images only mirror them, and
     * makeJsonForUpdateUserFlag reads only these booleans and one view visibility when saving.
     */
    private lateinit var viewModel: NutritionSettingsViewModel
    /**
     * Ingredient catalogue, either parsed from the KEY_INGREDIENT_LIST preference or received in
     * onApiSuccess; it stays null until one of those happens, and funFilterDonNotLikeMeal
     * dereferences it with !!.
     */
    private var foodDonotLikeModel: FoodIDontLikeMainModel? = null
    /**
     * Replaced each time the foods dialog opens, so search filtering always targets the adapter of
     * the dialog currently shown.
     */
    private var foodDontLikeAdapter: FoodDontLikeAdapter? = null
    /**
     * Candidates for the avoided-foods picker: at first the distinct non-blank group names from
     * the catalogue, later replaced by ingredient names when the search row is used. The dialog
     * adapter is handed this list object.
     */
    private var allIngredientsThatCanBeAvoided: ArrayList<String> = arrayListOf()
    /**
     * The user's avoided foods in display order: seeded from the server's avoidedMeals, extended
     * by the dialog and the text box, shrunk by each row's cross, and sent through
     * avoidIngredientGroupApiCall after a successful save. Adds skip names already present.
     */
    private var avoidedIngredients: ArrayList<String> = arrayListOf()
    /**
     * Records which of the values 2, 3 or 4 flag 60 carried while setSettingsValue runs, so the
     * later flags 61 and 71 can skip clicks on options the diet preset already ticked; it stays -1
     * when none matched.
     */
    private var globalVegetarianLactoPescValue: Int? = -1
    /**
     * Raw flag list from the last successful flags response; setSettingsValue walks it and only
     * shows an error snackbar when it is null.
     */
    var globalUserFlagValue: List<UserFlagValue>? = null
    /**
     * Filled in load order by setSettingsValue, one entry per recognized flag read, and sent as the
     * save request body once makeJsonForUpdateUserFlag has set the values.
     */
    private var globalUserFlagValueForSave: MutableList<UserFlagValue> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are registered before any API call below so the view model can report start,
        // success and failure of each request back to this fragment.
        viewModel.getUserFlagsListner = this
        viewModel.addUpdateUserFlagsListner = this
        viewModel.foodDonotListener = this

        // Use the cached ingredient list if there is one, otherwise load it.
        if (GsonBuilder().create()
                .fromJson(
                    ModelPreferencesManager.preferences.getString(
                        Constant.KEY_INGREDIENT_LIST,
                        null
                    ), FoodIDontLikeMainModel::class.java
                ) == null
        ) {
            // Nothing cached: fetch the catalogue; onApiSuccess caches it and builds the picker
            // list.
            viewModel.getFoodIDonotLike(this@NutritionSettingsFragment.requireContext())
        } else {
            // Parses the same cached JSON again to keep the model; Gson returns null for a null
            // string, which is what sent the first branch when nothing was cached.
            foodDonotLikeModel = GsonBuilder().create()
                .fromJson(
                    ModelPreferencesManager.preferences.getString(
                        Constant.KEY_INGREDIENT_LIST,
                        null
                    ), FoodIDontLikeMainModel::class.java
                )
            // Builds allIngredientsThatCanBeAvoided from the cached model right away, so the
            // picker has candidates without a network round-trip.
            funFilterDonNotLikeMeal()
        }

        // Back returns to the settings menu through MainActivity.loadFragment; the cast requires
        // this fragment to be hosted by MainActivity.
        binding.llTotalBack.setOnClickListener {
            (activity as MainActivity).loadFragment(SettingsMainMenuFragment(), true)
        }
        // Units act as a two-way radio: after either click exactly one of isMetric and isImperial
        // is true, and makeJsonForUpdateUserFlag turns them into 1 or 2 for flag 78.
        binding.rlMetric.setOnClickListener {
            viewModel.isMetric = true
            viewModel.isImperial = false
            binding.imgMetric.setImageResource(R.drawable.checked_pink)
            binding.imgImperial.setImageResource(R.drawable.uncheck_pink)
        }
        binding.rlImperial.setOnClickListener {
            viewModel.isMetric = false
            viewModel.isImperial = true
            binding.imgMetric.setImageResource(R.drawable.uncheck_pink)
            binding.imgImperial.setImageResource(R.drawable.checked_pink)
        }
        // Prep time is a single choice: makeAlluttonFalseForPrepTime clears all five booleans and
        // images before the picked bucket is set, so after a click only that one is true.
        binding.rlLessThan5min.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.isLessThanFive = true
            binding.imgLessThan5min.setImageResource(R.drawable.checked_pink)
        }
        binding.rl5to15.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.isFiveToFifteen = true
            binding.img5to15.setImageResource(R.drawable.checked_pink)
        }
        binding.rl15to30min.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.isFifteenToThirty = true
            binding.img15to30min.setImageResource(R.drawable.checked_pink)
        }
        // The remaining rows delegate to named handlers; each diet handler toggles its own
        // boolean, then unticks the no-thanks option and may fall back to it through
        // didAllDietPrefDisallowed.
        binding.rl30to60min.setOnClickListener { onThirtyToSixtyClick(it) }
        binding.rlIamhappywithanytime.setOnClickListener { onHappyPrepTimeClick(it) }
        binding.rlGlutenFree.setOnClickListener { onGlutenFreeClick(it) }
        binding.rlDairyFree.setOnClickListener { onDairyFreeClick(it) }
        binding.rlNoRedMeat.setOnClickListener { onNoRedMeatClick(it) }
        // Lacto-ovo, pescatarian and vegetarian are mutually exclusive.
        binding.rlLactoOvo.setOnClickListener { onLactoOvoClick(it) }
        binding.rlPescetarian.setOnClickListener { onPescatarianClick(it) }
        binding.rlVegetarian.setOnClickListener { onVeganClick(it) }
        binding.rlNoSeaFood.setOnClickListener { onNoSeaFoodClick(it) }
        binding.rlFodmap.setOnClickListener { onFodmapClick(it) }
        binding.rlPaleo.setOnClickListener { onPaleoClick(it) }
        binding.rlNoEggs.setOnClickListener { onNoEggsClick(it) }
        binding.rlNoNuts.setOnClickListener { onNoNutsClick(it) }
        binding.rlnoLegumes.setOnClickListener { onLegumesClick(it) }
        binding.rlPcos.setOnClickListener { onPcosClick(it) }
        binding.rlKeto.setOnClickListener { onKetoClick(it) }
        binding.rlNoThanksIamAllGood.setOnClickListener { onNoThanksClick(it) }
        binding.rlLow.setOnClickListener { onLowMealBalanceClick(it) }
        binding.rlModerate.setOnClickListener { onModerateMealBalanceClick(it) }

        // The High level cannot be paired with the carbs type: all types are re-enabled first, in
        // case another level had disabled one, then Carbs is disabled, dimmed to half alpha and
        // unset.
        binding.rlHigh.setOnClickListener {
            makeAllFalseMealBalanceLevel()
            viewModel.isHigh = true
            binding.imgHigh.setImageResource(R.drawable.checked_pink)
            enableAllMealType()
            //disable carbs click
            binding.rlCarbs.isEnabled = false
            binding.rlCarbs.isClickable = false
            //Set alpha to 50%
            binding.rlCarbs.alpha = 50F / 100F
            viewModel.isCarbs = false
            binding.imgCarbs.setImageResource(R.drawable.uncheck_pink)
        }

        // The protein type excludes the Low level: all levels are re-enabled, then Low is
        // disabled, dimmed and unset. Example: with Low chosen, tapping Protein leaves no level
        // true, so on save flag 88 keeps whatever value it was loaded with until a level is picked
        // again.
        binding.rlProteinMealBalance.setOnClickListener {
            makeAllFalseMealBalanceType()
            viewModel.isProtein = true
            binding.imgProteinMealBalance.setImageResource(R.drawable.checked_pink)
            enableAllMealLevel()
            //disable low click
            binding.rlLow.isEnabled = false
            binding.rlLow.isClickable = false
            //Set alpha to 50%
            binding.rlLow.alpha = 50F / 100F
            viewModel.isLow = false
            binding.imgLow.setImageResource(R.drawable.uncheck_pink)
        }
        // Carbs excludes the High level, so together with Protein/Low and High/Carbs each of these
        // pairings is blocked from both of its sides.
        binding.rlCarbs.setOnClickListener {
            makeAllFalseMealBalanceType()
            viewModel.isCarbs = true
            binding.imgCarbs.setImageResource(R.drawable.checked_pink)
            enableAllMealLevel()
            //disable high click
            binding.rlHigh.isEnabled = false
            binding.rlHigh.isClickable = false
            //Set alpha to 50%
            binding.rlHigh.alpha = 50F / 100F
            viewModel.isHigh = false
            binding.imgHigh.setImageResource(R.drawable.uncheck_pink)
        }
        // Fats has no excluded level, so it only re-enables all three levels after becoming the
        // one chosen type.
        binding.rlFats.setOnClickListener {
            makeAllFalseMealBalanceType()
            viewModel.isFats = true
            binding.imgFats.setImageResource(R.drawable.checked_pink)
            enableAllMealLevel()
        }

        // Meal-balance no-thanks clears the level and all three types and re-enables every row;
        // with no type true, flags 88, 89 and 90 are all saved as -1.
        binding.rlNoThanksIamAllGoodMealType.setOnClickListener {
            makeAllFalseMealBalanceLevel()
            enableAllMealLevelAndType()
            viewModel.isProtein = false
            viewModel.isCarbs = false
            viewModel.isFats = false

            binding.imgProteinMealBalance.setImageResource(R.drawable.uncheck_pink)
            binding.imgCarbs.setImageResource(R.drawable.uncheck_pink)
            binding.imgFats.setImageResource(R.drawable.uncheck_pink)
            viewModel.isIAmHappyMealBalance = true
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.checked_pink)
        }

        //Resets the selections to their defaults.
        binding.tvReset.setOnClickListener {
            // Reset replays clicks on the default rows so each handler's own clearing runs: metric
            // units, any prep time, no diet options and no meal balance. It changes only local
            // state; nothing reaches the server until Save.
            binding.rlMetric.performClick()
            binding.rlIamhappywithanytime.performClick()
            binding.rlNoThanksIamAllGood.performClick()
            binding.rlNoThanksIamAllGoodMealType.performClick()
        }

        binding.tvSave.setOnClickListener {
            // The loaded flag objects are updated in place before the network check, so even an
            // offline tap leaves them holding the current choices for the next Save.
            makeJsonForUpdateUserFlag()
            // The !! requires the fragment to be attached to its activity when Save is tapped.
            val isNetworkAvailable: Boolean = activity?.verifyAvailableNetwork()!!
            //if network is available
            if (isNetworkAvailable)
                // Sends the same flag objects received from the server, now with updated values;
                // results arrive in the onAddUpdateUserFlags callbacks below.
                viewModel.addUpdateUserFlagsApiCall(
                    requireContext(),
                    globalUserFlagValueForSave!!
                )
            else activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
        }

        binding.rlFoodsIDontLike.setOnClickListener {
            openFoodDoNotLikeDialog()
        }


        binding.rlClear.setOnClickListener {
            // Clear only empties the text box and ticks its own image; the Go image keeps whatever
            // state it had.
            binding.imgClear.setImageResource(R.drawable.checked_pink)
            binding.etAddDonnotLike.text.clear()
        }
        binding.rlGo.setOnClickListener {
            binding.etAddDonnotLike.text?.let {
                if (it.isNotEmpty()) {
                    binding.imgClear.setImageResource(R.drawable.uncheck_pink)
                    binding.imgGo.setImageResource(R.drawable.checked_pink)
                    // Position 0 puts the typed food at the top of the avoided list; an empty box
                    // does nothing, and a name already listed is not added again.
                    addFoodToDonNotLikeList(it.toString(), 0)
                    binding.etAddDonnotLike.text.clear()
                }
            }

        }
        // Saved flags are requested on every activity creation when a network is available;
        // onGetUserFlagsSuccess then fills the screen from them.
        if (activity?.let { verifyAvailableNetwork(it) }!!) {
            viewModel.getUserFlagsApicall(this@NutritionSettingsFragment.requireContext())
        } else {
            activity?.let {
                Snackbar(
                    it,
                    Util.NO_NETWORK,
                    binding.rlCordinate
                )
            }
        }
        // Filters the picker candidates by the text in tvSearchBelow: each ingredient whose
        // lower-cased name contains the trimmed, lower-cased text is kept. Example: text 'Egg '
        // matches 'Boiled egg' but not 'Omelette'. The matches replace the group names that
        // funFilterDonNotLikeMeal had put in the list.
        binding.rlSearchBelow.setOnClickListener {
            binding.tvSearchBelow.text?.let {
                if (it.isNotEmpty()) {
                    // The candidate list is emptied before matching, so after a search it holds
                    // only the matches, or nothing when none match.
                    allIngredientsThatCanBeAvoided.clear()
                    foodDonotLikeModel?.ingredients?.let {
                        for (i in it.indices) {
                            foodDonotLikeModel?.ingredients?.get(i)?.let {
                                // Inside this lambda `binding` is the search text, shadowing the
                                // view binding field, and `it` is the ingredient entry, so
                                // `it.ingredientName` is the ingredient and `binding.toString()`
                                // is what the user typed.
                                binding.tvSearchBelow.text?.let {binding->
                                    val fullFoodToAddInTheCLient =
                                        it.ingredientName.lowercase() + ", " + binding.toString()
                                            .lowercase()
                                    // The length test joins the ingredient name, ', ' and the
                                    // untrimmed text; a total of 255 or more ends the whole click
                                    // at once, leaving only the matches collected before that
                                    // ingredient. Example: a 240-character name plus 2 plus 13
                                    // typed characters gives 255 and stops there.
                                    if (
                                        fullFoodToAddInTheCLient.length >= 255
                                    ) {
                                        Toast.makeText(
                                            requireContext(),
                                            "Your search text is too long, please reduce it and try again.",
                                            Toast.LENGTH_LONG
                                        ).show()
                                        return@setOnClickListener
                                    } else if (it.ingredientName.lowercase().contains(
                                            binding.toString().trim().toLowerCase()
                                        )
                                    ) {
                                        // Each match is also passed to the view model, so the last
                                        // call carries the last matching name.
                                        viewModel.setTvSearchTheListBelow(it.ingredientName)
                                        allIngredientsThatCanBeAvoided.add(it.ingredientName)
                                    }

                                }
                            }
                        }
                    }
                } else {
                    // Empty text puts every ingredient name back (ingredient names, not the group
                    // names), and setTvSearchTheListBelow receives an empty string once per
                    // ingredient.
                    allIngredientsThatCanBeAvoided.clear()
                    foodDonotLikeModel?.ingredients?.let {
                        for (i in it.indices) {
                            foodDonotLikeModel?.ingredients?.get(i)?.let {
                                viewModel.setTvSearchTheListBelow("")
                                allIngredientsThatCanBeAvoided.add(it.ingredientName)
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Selects the 30 to 60 minute bucket, which makeJsonForUpdateUserFlag saves as 60 for flag 91.
     */
    private fun onThirtyToSixtyClick(view: View) {
        makeAlluttonFalseForPrepTime()
        viewModel.isThirtyToSixty = true
        binding.img30to60min.setImageResource(R.drawable.checked_pink)
    }

    /**
     * Selects any prep time; it is checked first when saving, so it saves flag 91 as 0 ahead of
     * any other prep-time boolean.
     */
    private fun onHappyPrepTimeClick(view: View) {
        makeAlluttonFalseForPrepTime()
        viewModel.isIAmHappyPrepTime = true
        binding.imgIamhappywithanytime.setImageResource(R.drawable.checked_pink)
    }

    /**
     * Toggles gluten free, flag 57. Like every diet toggle it then unticks no-thanks and calls
     * didAllDietPrefDisallowed, which ticks no-thanks again when this click turned off the last
     * diet option.
     */
    private fun onGlutenFreeClick(view: View) {
        if (viewModel.isGlutenFree) {
            viewModel.isGlutenFree = false
            binding.imgGlutenFree.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.isGlutenFree = true
            binding.imgGlutenFree.setImageResource(R.drawable.checked_pink)
        }
        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    /**
     * Toggles dairy free; isDiaryFree is the boolean saved as flag 58.
     */
    private fun onDairyFreeClick(view: View) {
        if (viewModel.isDiaryFree) {
            viewModel.isDiaryFree = false
            binding.imgDairyFree.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.isDiaryFree = true
            binding.imgDairyFree.setImageResource(R.drawable.checked_pink)
        }
        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    /**
     * Toggles no red meat, flag 59; the lacto-ovo, pescatarian and vegan presets set this boolean
     * and disable the row.
     */
    private fun onNoRedMeatClick(view: View) {
        if (viewModel.isNoRedMeat) {
            viewModel.isNoRedMeat = false
            binding.imgNoRedMeat.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.isNoRedMeat = true
            binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        }
        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    /**
     * Lacto-ovo is one of three exclusive diet presets saved together in flag 60. Turning it off
     * clears the four extra options presets can set; turning it on first clears all three presets,
     * then applies the lacto-ovo preset.
     */
    private fun onLactoOvoClick(view: View) {
        if (viewModel.isLactoOvo) {
            // Unselecting also clears no red meat, no seafood, no eggs and FODMAP, including any
            // the user had ticked before choosing the preset.
            makeAllAdditionalOptionsUnselectedFirst()
            viewModel.isLactoOvo = false
            binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
        } else {
            resetVegetarianPescLacto()
            viewModel.isLactoOvo = true
            binding.imgLactoOvo.setImageResource(R.drawable.checked_pink)
            onLactoOVOSelected()
        }
        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    /**
     * Same shape as the lacto-ovo toggle; the pescatarian preset sets and locks only no red meat.
     */
    private fun onPescatarianClick(view: View) {
        if (viewModel.isPescatarian) {
            makeAllAdditionalOptionsUnselectedFirst()
            viewModel.isPescatarian = false
            binding.imgPescetarian.setImageResource(R.drawable.uncheck_pink)
        } else {
            resetVegetarianPescLacto()
            viewModel.isPescatarian = true
            binding.imgPescetarian.setImageResource(R.drawable.checked_pink)
            onPescatarianSelected()
        }
        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    /**
     * Vegan conflicts with keto, paleo, no nuts and no legumes. Each of those that is on is turned
     * off through its own row's performClick, so its handler and image update run, and a snackbar
     * explains why. Example: with keto and no nuts on, tapping vegan clicks Keto and No Nuts off,
     * then sets vegan.
     */
    private fun onVeganClick(view: View) {
        if (viewModel.isVegetarianVegan) {
            makeAllAdditionalOptionsUnselectedFirst()
            viewModel.isVegetarianVegan = false
            binding.imgVegetarian.setImageResource(R.drawable.uncheck_pink)
        } else {
            // Options that conflict with vegan are deselected before vegan is set
            when {
                viewModel.isKeto -> {
                    binding.rlKeto.performClick()
                    activity?.let {
                        Snackbar(
                            it,
                            "Vegan and Keto can not be selected together",
                            binding.rlCordinate
                        )
                    }
                }
            }



           when {
               viewModel.isPaleo ->  {
                   binding.rlPaleo.performClick()
                   activity?.let { Snackbar(it, "Paleo and Vegan can not be selected together", binding.rlCordinate) }
               }
           }


            when {
                viewModel.isNoNuts -> {
                    binding.rlNoNuts.performClick()
                    activity?.let { Snackbar(it, "No-Nuts and Vegan can not be selected together", binding.rlCordinate) }

                }
            }


             when {
                viewModel.isLegumes -> {
                    binding.rlnoLegumes.performClick()
                    activity?.let { Snackbar(it, "No-Legumes and Vegan can not be selected together",binding.rlCordinate) }
                }
            }


            // Presets are cleared only after the conflict clicks, because those nested handlers
            // can themselves clear diet state through the no-thanks fallback; vegan is set last so
            // nothing undoes it.
            resetVegetarianPescLacto()
            viewModel.isVegetarianVegan = true

            binding.imgVegetarian.setImageResource(R.drawable.checked_pink)
            onVeganSelected()
        }
        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        // The meal-balance section is hidden while vegan or keto is on; llMealBalance's visibility
        // is what makeJsonForUpdateUserFlag checks, so a hidden section makes flags 88 to 90 save
        // as -1 even for a chosen type.
        if (viewModel.isVegetarianVegan || viewModel.isKeto) {
            hide(binding.txtMealBalance)
            hide(binding.llMealBalance)
        } else {
            show(binding.txtMealBalance)
            show(binding.llMealBalance)
        }

        didAllDietPrefDisallowed()
    }

    /**
     * Toggles no seafood, flag 61; lacto-ovo and vegan set it as part of their presets.
     */
    private fun onNoSeaFoodClick(view: View) {
        if (viewModel.isNoSeaFood) {
            viewModel.isNoSeaFood = false
            binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.isNoSeaFood = true
            binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
        }

        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        didAllDietPrefDisallowed()
    }

    /**
     * FODMAP excludes keto: an active keto is clicked off first. The vegan preset also forces
     * FODMAP off and disables its row.
     */
    private fun onFodmapClick(view: View) {
        if (viewModel.isFodMap) {
            viewModel.isFodMap = false
            binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)
        } else {

            when {
                viewModel.isKeto -> {
                    binding.rlKeto.performClick()
                    activity?.let { Snackbar(it, "Fodmap and Keto can not be selected together", binding.rlCordinate) }
                }
            }

            viewModel.isFodMap = true
            binding.imgFodmap.setImageResource(R.drawable.checked_pink)
        }

        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        didAllDietPrefDisallowed()
    }

    /**
     * Paleo excludes vegan; turning vegan off through its row also clears the extra options the
     * vegan preset had set.
     */
    private fun onPaleoClick(view: View) {
        if (viewModel.isPaleo) {
            viewModel.isPaleo = false
            binding.imgPaleo.setImageResource(R.drawable.uncheck_pink)
        } else {

            when {
                viewModel.isVegetarianVegan -> {
                    binding.rlVegetarian.performClick()
                    activity?.let { Snackbar(it, "Paleo and Vegan can not be selected together", binding.rlCordinate) }
                }
            }

            viewModel.isPaleo = true
            binding.imgPaleo.setImageResource(R.drawable.checked_pink)
        }

        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        didAllDietPrefDisallowed()
    }

    /**
     * Toggles no eggs, flag 71; the vegan preset sets it and disables the row.
     */
    private fun onNoEggsClick(view: View) {
        if (viewModel.isNoEggs) {
            viewModel.isNoEggs = false
            binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.isNoEggs = true
            binding.imgNoEggs.setImageResource(R.drawable.checked_pink)
        }

        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        didAllDietPrefDisallowed()
    }

    /**
     * No nuts excludes vegan, enforced here from this side just as onVeganClick enforces it from
     * the other.
     */
    private fun onNoNutsClick(view: View) {
        if (viewModel.isNoNuts) {
            viewModel.isNoNuts = false
            binding.imgNoNuts.setImageResource(R.drawable.uncheck_pink)

        } else {
            if (viewModel.isVegetarianVegan) {
                binding.rlVegetarian.performClick()
                activity?.let {
                    Snackbar(it, "No Nuts and Vegan can not be selected together", binding.rlCordinate)
                }
            }
            viewModel.isNoNuts = true
            binding.imgNoNuts.setImageResource(R.drawable.checked_pink)

        }


        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }


    /**
     * isLegumes means no legumes on this screen, matching the rlnoLegumes row, and is saved as
     * flag 72; it excludes vegan like no nuts does.
     */
    private fun onLegumesClick(view: View) {
        if (viewModel.isLegumes) {
            viewModel.isLegumes = false
            binding.imgLegumes.setImageResource(R.drawable.uncheck_pink)

        } else {
            if (viewModel.isVegetarianVegan) {
                binding.rlVegetarian.performClick()
                activity?.let {
                    Snackbar(it, "No Legumes and Vegan can not be selected together", binding.rlCordinate)
                }
            }
            viewModel.isLegumes = true
            binding.imgLegumes.setImageResource(R.drawable.checked_pink)

        }

        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    /**
     * Toggles PCOS, flag 68; it has no exclusions with other options.
     */
    private fun onPcosClick(view: View) {
        if (viewModel.isPCOS) {
            viewModel.isPCOS = false
            binding.imgPcos.setImageResource(R.drawable.uncheck_pink)

        } else {
            viewModel.isPCOS = true
            binding.imgPcos.setImageResource(R.drawable.checked_pink)

        }

        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }


    /**
     * Keto excludes vegan and FODMAP; each active one is clicked off through its row before keto
     * is set. The meal-balance section is then shown or hidden the same way as in onVeganClick.
     */
    private fun onKetoClick(view: View) {
        if (viewModel.isKeto) {
            viewModel.isKeto = false
            binding.imgKeto.setImageResource(R.drawable.uncheck_pink)

        } else {
            if (viewModel.isVegetarianVegan) {
                binding.rlVegetarian.performClick()
                activity?.let {
                    Snackbar(it, "Vegan and Keto can not be selected together", binding.rlCordinate)
                }
            }
            if(viewModel.isFodMap){
                binding.rlFodmap.performClick()
                activity?.let {
                    Snackbar(it, "Fodmap and Keto can not be selected together", binding.rlCordinate)
                }
            }
            viewModel.isKeto = true
            binding.imgKeto.setImageResource(R.drawable.checked_pink)

        }


        viewModel.isIAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        if (viewModel.isVegetarianVegan || viewModel.isKeto) {

            binding.txtMealBalance.hide()
            binding.llMealBalance.hide()

        } else {
            binding.txtMealBalance.show()
            binding.llMealBalance.show()
        }


        didAllDietPrefDisallowed()
    }


    /**
     * Clears every diet option, presets and locks included, then ticks itself;
     * didAllDietPrefDisallowed reaches this through performClick.
     */
    private fun onNoThanksClick(view: View) {
        makeAllFalseDieteryPref()
        viewModel.isIAmHappyDietery = true
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.checked_pink)

    }

    /**
     * The Low level excludes the protein type: all types are re-enabled, then Protein is disabled,
     * dimmed to 0.5 and unset.
     */
    private fun onLowMealBalanceClick(view: View) {
        makeAllFalseMealBalanceLevel()
        viewModel.isLow = true
        binding.imgLow.setImageResource(R.drawable.checked_pink)

        enableAllMealType()
        binding.rlProteinMealBalance.isEnabled = false
        binding.rlProteinMealBalance.isClickable = false
        binding.rlProteinMealBalance.alpha = 0.5f

        viewModel.isProtein = false
        binding.imgProteinMealBalance.setImageResource(R.drawable.uncheck_pink)

    }

    /**
     * Moderate excludes no type, so all type rows are simply re-enabled.
     */
    private fun onModerateMealBalanceClick(view: View) {
        makeAllFalseMealBalanceLevel()
        viewModel.isModerate = true
        binding.imgModerate.setImageResource(R.drawable.checked_pink)

        enableAllMealType()
    }

    // Lacto-ovo preset: no red meat and no seafood, both locked.
    private fun onLactoOVOSelected() {
        makeAllAdditionalOptionsUnselectedFirst()
        viewModel.isNoRedMeat = true
        viewModel.isNoSeaFood = true
        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
        // Disabling the rows stops the user unticking these options while the preset holds;
        // makeAllAdditionalOptionsUnselectedFirst enables them again.
        binding.rlNoRedMeat.isEnabled = false
        binding.rlNoSeaFood.isEnabled = false
    }

    // Pescatarian preset: no red meat, locked.
    private fun onPescatarianSelected() {
        makeAllAdditionalOptionsUnselectedFirst()
        viewModel.isNoRedMeat = true
        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        binding.rlNoRedMeat.isEnabled = false
    }

    // Vegan preset: no red meat, eggs or seafood, FODMAP off; all four locked.
    private fun onVeganSelected() {
        // Starts from a clean slate so options from an earlier preset never remain ticked or
        // locked.
        makeAllAdditionalOptionsUnselectedFirst()
        viewModel.isNoRedMeat = true
        viewModel.isNoEggs = true
        viewModel.isNoSeaFood = true
        viewModel.isFodMap = false
        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        binding.imgNoEggs.setImageResource(R.drawable.checked_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
        binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)

        binding.rlNoEggs.isEnabled = false
        binding.rlNoRedMeat.isEnabled = false
        binding.rlNoSeaFood.isEnabled = false
        binding.rlFodmap.isEnabled = false
    }

    /**
     * Undoes any diet preset's side effects: re-enables the four option rows a preset may lock and
     * unsets them. Every preset calls it first, so switching presets never leaves stale locks
     * behind.
     */
    private fun makeAllAdditionalOptionsUnselectedFirst() {
        binding.rlNoEggs.isEnabled = true
        binding.rlNoRedMeat.isEnabled = true
        binding.rlNoSeaFood.isEnabled = true
        binding. rlFodmap.isEnabled = true
        viewModel.isNoRedMeat =false
        viewModel.isNoEggs = false
        viewModel.isNoSeaFood = false
        viewModel.isFodMap = false
        binding.imgNoRedMeat.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
        binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)

    }

    /**
     * Restores all three level rows to enabled, clickable and full alpha; the type handlers call
     * it before disabling their one excluded level.
     */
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

    /**
     * Restores all three type rows; the level handlers call it before disabling their one excluded
     * type.
     */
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

    /**
     * Builds a new dialog on each call; its adapter is handed the dialog, the shared candidate
     * list and a callback that adds the picked food.
     */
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
                // Each edit filters the adapter with the full current text of the search box.
                filterFoodDonotLike(s.toString())
            }
        })

        dialog.show()
    }

    // Rebuilds the list of avoided ingredients shown in the fragment
    fun funDynamicallyAddFoodDonotLike() {
        // Views are cleared and inflated again from avoidedIngredients on every call, so the list
        // is the only state and the rows always match it.
        binding.llDynamicFoodDonotLike.removeAllViews()


        val inflater = LayoutInflater.from(requireContext())


        for (i in avoidedIngredients) {
            // This local binding shadows the fragment's; the row is inflated without a parent and
            // then added to the container through this.binding.
            val binding = DataBindingUtil.inflate<AdapterDialogFoodDontLikeBinding>(
                inflater,
                R.layout.adapter_dialog_food_dont_like,
                null,
                false
            )
            binding.txtFoodName.text = (i)
            // The cross removes this row's name and rebuilds, which replaces every row, this one
            // included.
            binding.imgCross.setOnClickListener {
                avoidedIngredients.remove(i)
                funDynamicallyAddFoodDonotLike()
            }

            // Add the root view of binding to the container
            this.binding.llDynamicFoodDonotLike.addView(binding.root)
        }


    }

    /**
     * Catalogue-load callbacks from FoodDonotListener share the progress bar with the flag calls.
     */
    override fun onApiStarted() {
        binding.progressBar.show()
    }

    override fun onApiSuccess(responseModel: FoodIDontLikeMainModel?) {
        binding.progressBar.hide()
        // A null response throws at !!; only a successful one is cached under KEY_INGREDIENT_LIST,
        // so later openings of this screen read the cache and skip the request.
        if (responseModel!!.success) {
            Log.e("response list", responseModel.toString())
           ModelPreferencesManager.put(responseModel, Constant.KEY_INGREDIENT_LIST)

            this.foodDonotLikeModel = responseModel

            funFilterDonNotLikeMeal()
        }
    }

    override fun onApiFailure(message: String) {
        binding.progressBar.hide()
    }

    /**
     * Gathers the catalogue's non-blank group1 and group2 names without duplicates, in first-seen
     * order. Example: (Dairy, Cheese), (Dairy, blank), (Nuts, Dairy) give [Dairy, Cheese, Nuts].
     * It appends to whatever the list already holds and requires foodDonotLikeModel to be set.
     */
    private fun funFilterDonNotLikeMeal() {
        with(this.foodDonotLikeModel!!) {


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
        // Reached only from the dialog's search box, after openFoodDoNotLikeDialog has assigned
        // foodDontLikeAdapter.
        foodDontLikeAdapter!!.filterList(searchString)
    }

    /**
     * Clears the level choice and the meal-balance no-thanks option; the enabled state of the type
     * rows is left as it was.
     */
    private fun makeAllFalseMealBalanceLevel() {
        viewModel.isLow = false
        viewModel.isModerate = false
        viewModel.isHigh = false
        viewModel.isIAmHappyMealBalance = false
        binding.imgLow.setImageResource(R.drawable.uncheck_pink)
        binding.imgModerate.setImageResource(R.drawable.uncheck_pink)
        binding.imgHigh.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
    }

    /**
     * Clears the type choice and meal-balance no-thanks; the enabled state of the level rows is
     * left as it was.
     */
    private fun makeAllFalseMealBalanceType() {
        viewModel.isProtein = false
        viewModel.isCarbs = false
        viewModel.isFats = false
        viewModel.isIAmHappyMealBalance = false
        binding.imgProteinMealBalance.setImageResource(R.drawable.uncheck_pink)
        binding.imgCarbs.setImageResource(R.drawable.uncheck_pink)
        binding.imgFats.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
    }

    /**
     * Full diet reset: clears preset locks first, then every diet boolean and image, no-thanks
     * included, which the caller ticks afterwards when needed.
     */
    private fun makeAllFalseDieteryPref() {
        makeAllAdditionalOptionsUnselectedFirst()

        viewModel.isGlutenFree = false
        viewModel.isDiaryFree = false
        viewModel.isNoRedMeat = false
        viewModel.isLactoOvo = false
        viewModel.isPescatarian = false
        viewModel.isVegetarianVegan = false
        viewModel.isNoSeaFood = false
        viewModel.isFodMap = false
        viewModel.isPaleo = false
        viewModel.isNoEggs = false
        viewModel.isNoNuts = false
        viewModel.isLegumes = false
        viewModel.isPCOS = false
        viewModel.isKeto = false
        viewModel.isIAmHappyDietery = false

        binding.imgGlutenFree.setImageResource(R.drawable.uncheck_pink)
        binding.imgDairyFree.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoRedMeat.setImageResource(R.drawable.uncheck_pink)
        binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
        binding.imgPescetarian.setImageResource(R.drawable.uncheck_pink)
        binding.imgVegetarian.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
        binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)
        binding.imgPaleo.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoNuts.setImageResource(R.drawable.uncheck_pink)
        binding.imgLegumes.setImageResource(R.drawable.uncheck_pink)
        binding.imgPcos.setImageResource(R.drawable.uncheck_pink)
        binding.imgKeto.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
    }

    /**
     * Prep-time reset used before each bucket is chosen; it leaves no bucket true on its own.
     */
    private fun makeAlluttonFalseForPrepTime() {
        viewModel.isLessThanFive = false
        viewModel.isFiveToFifteen = false
        viewModel.isFifteenToThirty = false
        viewModel.isThirtyToSixty = false
        viewModel.isIAmHappyPrepTime = false

        binding.imgLessThan5min.setImageResource(R.drawable.uncheck_pink)
        binding.img5to15.setImageResource(R.drawable.uncheck_pink)
        binding.img15to30min.setImageResource(R.drawable.uncheck_pink)
        binding.img30to60min.setImageResource(R.drawable.uncheck_pink)
        binding.imgIamhappywithanytime.setImageResource(R.drawable.uncheck_pink)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and view model are created here, before onActivityCreated uses them; the
        // view model is scoped to this fragment.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_nutrition_settings, container, false)
        viewModel = ViewModelProvider(this).get(NutritionSettingsViewModel::class.java)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onPause() {
        // The activity's tab layout and bottom bar are hidden while this screen is resumed and
        // shown again once it pauses.
        super.onPause()
        (activity as MainActivity).tab_layout!!.visibility = View.VISIBLE
        (activity as MainActivity).llBottom!!.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).tab_layout!!.visibility = View.GONE
        (activity as MainActivity).llBottom!!.visibility = View.GONE
    }

    override fun onGetUserFlagsStarted() {
        binding.progressBar.show()
    }

    /**
     * Only a non-null, successful response is used; otherwise the progress bar is just hidden.
     * setSettingsValue rebuilds globalUserFlagValueForSave, so Save has flags to send only after
     * this has succeeded once.
     */
    override fun onGetUserFlagsSuccess(getUserFlagsResponse: GetUserFlagsModel?) {
        binding.progressBar.hide()
        if (getUserFlagsResponse != null && getUserFlagsResponse.success){
            val sharedPreference = SharedPreference(requireContext())
            // Flag 78 holds the unit preference; flags 83 and 85 pick the equipment type
            for(item in getUserFlagsResponse.userFlagValue){
                when(item.flagId) {
                    78 -> {
                        // The raw value is copied as text, so 1 or 2 as read by setSettingsValue
                        // lands in UNIT_PREFERENCE unchanged.
                        sharedPreference.write("UNIT_PREFERENCE", "", "${item.value}")
                    }
                }

                // If both 83 and 85 carry 1, the one later in the list decides
                // SessionEquipmentType; other values write nothing.
                when(item.flagId){
                    83->{
                        when(item.value){
                            1->{
                                sharedPreference.write("SessionEquipmentType", "", "1")
                            }
                        }
                    }
                }

                when(item.flagId){
                    85->{
                        when(item.value){
                            1->{
                                sharedPreference.write("SessionEquipmentType", "", "2")
                            }
                        }
                    }
                }
            }
            globalUserFlagValue = getUserFlagsResponse.userFlagValue
            setSettingsValue()

            // The server's avoidedMeals replace any local entries, then the rows are redrawn.
            avoidedIngredients.clear()
            avoidedIngredients.addAll(getUserFlagsResponse.avoidedMeals)
            funDynamicallyAddFoodDonotLike()
        }
    }

    override fun onGetUserFlagsFailure(messge: String) {
        binding.progressBar.hide()
        // Failure only hides the progress bar and shows the generic error message.
        activity?.let { it.Snackbar(Util.something_went_wrong, binding.rlCordinate) }
    }

    // Sets the value of each saved user flag from the choices currently held by the view model.
    private fun makeJsonForUpdateUserFlag() {
        // Only entries recognised while loading are in the list, so a flag the server did not send
        // is never added here. Example: flag 91 with isFifteenToThirty set saves 30.
        if (globalUserFlagValueForSave != null && globalUserFlagValueForSave!!.size > 0) {
            val size = globalUserFlagValueForSave!!.size

            if (size > 0) {
                var i = 0
                var ii = 0
                // i indexes the entry and ii counts visits; both advance together, so each of the
                // size entries is visited once.
                do {
                    when (globalUserFlagValueForSave!![i].flagId) {
                        78 -> {
                            // If neither unit boolean is true, the loaded value stays as it was.
                            if (viewModel.isMetric) {
                                globalUserFlagValueForSave!![i].value = 1
                            }
                            if (viewModel.isImperial) {
                                globalUserFlagValueForSave!![i].value = 2
                            }
                        }
                        57 -> {
                            if (viewModel.isGlutenFree) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        58 -> {
                            if (viewModel.isDiaryFree) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }

                        60 -> {
                            // A later matching choice overrides an earlier one; 0 when none is chosen
                            if (viewModel.isLactoOvo) {
                                globalUserFlagValueForSave!![i].value = 2
                            }

                            if (viewModel.isVegetarianVegan) {
                                globalUserFlagValueForSave!![i].value = 3
                            }

                            if (viewModel.isPescatarian) {
                                globalUserFlagValueForSave!![i].value = 4
                            }

                            if (!viewModel.isLactoOvo && !viewModel.isVegetarianVegan && !viewModel.isPescatarian) {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }

                        62 -> {
                            if (viewModel.isFodMap) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        59 -> {
                            if (viewModel.isNoRedMeat) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        61 -> {
                            if (viewModel.isNoSeaFood) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        71 -> {
                            if (viewModel.isNoEggs) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        68 -> {
                            if (viewModel.isPCOS) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        63 -> {
                            if (viewModel.isPaleo) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        73 -> {
                            if (viewModel.isNoNuts) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        72 -> {
                            if (viewModel.isLegumes) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }

                        87 -> {
                            if (viewModel.isKeto) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }

                        // Checked in the order any time, under 5, 5 to 15, 15 to 30, 30 to 60;
                        // when none is true the loaded value is kept.
                        91 -> {
                            if (viewModel.isIAmHappyPrepTime) {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                            else if (viewModel.isLessThanFive) {
                                globalUserFlagValueForSave!![i].value = 5
                            }
                            else if (viewModel.isFiveToFifteen) {
                                globalUserFlagValueForSave!![i].value = 15
                            }
                            else if (viewModel.isFifteenToThirty) {
                                globalUserFlagValueForSave!![i].value = 30
                            }
                            else if (viewModel.isThirtyToSixty) {
                                globalUserFlagValueForSave!![i].value = 60
                            }

                        }


                        // Protein percentage: 20, 40 or 100 for low, moderate or high, but only
                        // when protein is the chosen type and the section is visible; otherwise
                        // -1. Example: protein with moderate and vegan off saves 40; turning vegan
                        // on hides the section and saves -1.
                        88 -> {
                            if ( viewModel.isProtein) {
                                if ( binding.llMealBalance.visibility == View.VISIBLE) {
                                    if ( viewModel.isLow) {
                                        globalUserFlagValueForSave!![i].value = 20
                                    }else if ( viewModel.isModerate) {
                                        globalUserFlagValueForSave!![i].value = 40
                                    }else if  ( viewModel.isHigh) {
                                        globalUserFlagValueForSave!![i].value = 100
                                    }
                                }else{
                                    globalUserFlagValueForSave!![i].value = -1
                                }
                            }else{
                                globalUserFlagValueForSave!![i].value = -1
                            }
                        }

                        // Carbs uses the same 20, 40, 100 mapping and the same -1 rules as
                        // protein.
                        89 -> {
                            if ( viewModel.isCarbs) {
                                if ( binding.llMealBalance.visibility == View.VISIBLE) {
                                    if ( viewModel.isLow) {
                                        globalUserFlagValueForSave!![i].value = 20
                                    }else if ( viewModel.isModerate) {
                                        globalUserFlagValueForSave!![i].value = 40
                                    }else if  ( viewModel.isHigh) {
                                        globalUserFlagValueForSave!![i].value = 100
                                    }
                                }else{
                                    globalUserFlagValueForSave!![i].value = -1
                                }
                            }else{
                                globalUserFlagValueForSave!![i].value = -1
                            }
                        }

                        // Fats uses 45 instead of 40 for moderate, the same 45 that
                        // setSettingsValue maps back to Fats with Moderate.
                        90 -> {
                            if ( viewModel.isFats) {
                                if ( binding.llMealBalance.visibility == View.VISIBLE) {
                                    if ( viewModel.isLow) {
                                        globalUserFlagValueForSave!![i].value = 20
                                    }else if ( viewModel.isModerate) {
                                        globalUserFlagValueForSave!![i].value = 45
                                    }else if  ( viewModel.isHigh) {
                                        globalUserFlagValueForSave!![i].value = 100
                                    }
                                }else{
                                    globalUserFlagValueForSave!![i].value = -1
                                }
                            }else{
                                globalUserFlagValueForSave!![i].value = -1
                            }
                        }
                    }

                    i++
                    ii++
                } while (ii < size)
            }
        }
    }

    // Ticks every settings option that matches the user's currently saved nutrition preferences.
    private fun setSettingsValue() {
        // Each saved value is replayed as a real click so the same exclusions and presets run as
        // for a user tap. The order of entries matters: flag 60 must come before 61 and 71 for
        // their duplicate-click guards to see the preset.
        if (globalUserFlagValue != null) {
            globalUserFlagValueForSave.clear()
            // Diet state starts cleared so each performClick for a value of 1 toggles the option
            // on rather than off.
            makeAllFalseDieteryPref()
            for (x in globalUserFlagValue!!.indices) {
                when (globalUserFlagValue!![x].flagId) {
                    57 -> {

                        // Every recognized flag is appended whatever its value, so entries set to
                        // 0 are kept for saving as well. The list is appended to here and
                        // emptied only when the flags are loaded again.
                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlGlutenFree.performClick()
                        }
                    }

                    58 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlDairyFree.performClick()
                        }
                    }

                    60 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        // Only one of the three values can match; the preset's click also ticks
                        // and locks its extra options.
                        if (globalUserFlagValue!![x].value == 2) {
                            globalVegetarianLactoPescValue = 2
                            binding.rlLactoOvo.performClick()
                        }
                        if (globalUserFlagValue!![x].value == 3) {
                            globalVegetarianLactoPescValue = 3
                            binding.rlVegetarian.performClick()
                        }
                        if (globalUserFlagValue!![x].value == 4) {
                            globalVegetarianLactoPescValue = 4
                            binding.rlPescetarian.performClick()
                        }
                    }

                    62 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlFodmap.performClick()
                        }
                    }

                    59 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlNoRedMeat.performClick()
                        }
                    }

                    61 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            // Lacto-ovo and vegetarian diets already exclude seafood
                            if (globalVegetarianLactoPescValue != 2 && globalVegetarianLactoPescValue != 3) {
                                binding.rlNoSeaFood.performClick()
                            }
                        }
                    }

                    71 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            // Only the vegan preset (3) already ticked no eggs; clicking it again
                            // would toggle it off.
                            if (globalVegetarianLactoPescValue != 3) {
                                binding.rlNoEggs.performClick()
                            }
                        }
                    }

                    68 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlPcos.performClick()
                        }
                    }

                    63 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlPaleo.performClick()
                        }
                    }

                    73 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlNoNuts.performClick()
                        }
                    }

                    72 -> {
                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlnoLegumes.performClick()
                        }
                    }

                    78 -> {
                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        // Any value other than 2 falls back to metric, so an unknown unit shows as
                        // metric.
                        when (globalUserFlagValue!![x].value) {
                            1 -> {
                                binding.rlMetric.performClick()
                            }
                            2 -> {
                                binding.rlImperial.performClick()
                            }
                            else -> {
                                binding.rlMetric.performClick()
                            }
                        }
                    }

                    87 -> {
                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlKeto.performClick()
                        }
                    }

                    91 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        // Values other than 0, 5, 15, 30 and 60 click nothing, so no prep-time row
                        // is picked by this flag.
                        when (globalUserFlagValue!![x].value) {
                            0 -> {
                                binding.rlIamhappywithanytime.performClick()
                            }
                            5 -> {
                                binding.rlLessThan5min.performClick()
                            }
                            15 -> {
                                binding.rl5to15.performClick()
                            }
                            30 -> {
                                binding.rl15to30min.performClick()
                            }
                            60 -> {
                                binding.rl30to60min.performClick()
                            }
                        }
                    }

                    88 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        // The type is clicked before the level; each type click re-enables all
                        // levels and may disable one, and the level click then re-enables the
                        // types and may disable another. Example: 100 clicks Protein then High,
                        // and High disables Carbs.
                        when (globalUserFlagValue!![x].value) {
                            20 -> {
                                binding.rlProteinMealBalance.performClick()
                                binding.rlLow.performClick()
                            }
                            40 -> {
                                binding.rlProteinMealBalance.performClick()
                                binding.rlModerate.performClick()
                            }
                            100 -> {
                                binding.rlProteinMealBalance.performClick()
                                binding.rlHigh.performClick()
                            }
                        }
                    }
                    89 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        when (globalUserFlagValue!![x].value) {
                            20 -> {
                                binding.rlCarbs.performClick()
                                binding.rlLow.performClick()
                            }
                            40 -> {
                                binding.rlCarbs.performClick()
                                binding.rlModerate.performClick()
                            }
                            100 -> {
                                binding.rlCarbs.performClick()
                                binding.rlHigh.performClick()
                            }
                        }
                    }

                    90 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        when (globalUserFlagValue!![x].value) {
                            20 -> {
                                binding.rlFats.performClick()
                                binding.rlLow.performClick()
                            }
                            // 45 is the fats moderate value, matching makeJsonForUpdateUserFlag.
                            45 -> {
                                binding.rlFats.performClick()
                                binding.rlModerate.performClick()
                            }
                            100 -> {
                                binding.rlFats.performClick()
                                binding.rlHigh.performClick()
                            }
                        }
                    }
                    else -> { }
                }
            }
        } else {
            // A null flag list only shows the generic error message; no option is changed.
            activity?.let {
                Snackbar(it, Util.something_went_wrong, binding.rlCordinate)
            }
        }
    }

    override fun onAddUpdateUserFlagsStarted() {
        binding.progressBar.show()
    }

    /**
     * After a confirmed save: show success, store the unit for other screens, send the avoided
     * foods, then open the plan screen. A false success with an errorMessage shows a dialog; any
     * other reply only hides the progress bar.
     */
    override fun onAddUpdateUserFlagsSuccess(response: BasicResponseModel?) {
        binding.progressBar.hide()
        if (response != null && response.success!!) {
            activity?.let {
                it.Snackbar(Util.successfully_saved, binding.rlCordinate)
            }
            // The saved unit is the one the meal details and the shopping list read from now on.
            globalUserFlagValueForSave.firstOrNull { it.flagId == 78 }?.let {
                SharedPreference(requireContext()).write("UNIT_PREFERENCE", "", "${it.value}")
            }
            // The avoided list is sent only after the flags have been saved successfully.
            viewModel.avoidIngredientGroupApiCall(requireContext(), avoidedIngredients)
            (activity as MainActivity).loadFragment(
                MyPlanNourishFragment.newInstance(true),
                true
            )
        } else if (response != null && !response.success!! && response.errorMessage != null) {
            Util.showDialog(requireContext(), "Alert!", response.errorMessage, false)
        }
    }

    override fun onAddUpdateUserFlagsFailure(messge: String) {
        binding.progressBar.hide()
        activity?.let {
            it.Snackbar(Util.something_went_wrong, binding.rlCordinate)
        }
    }

    /**
     * Clears all three exclusive presets and their images but not the options they set; callers
     * follow with the new preset or with makeAllAdditionalOptionsUnselectedFirst.
     */
    private fun resetVegetarianPescLacto() {
        viewModel.isLactoOvo = false
        binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
        viewModel.isPescatarian = false
        binding.imgPescetarian.setImageResource(R.drawable.uncheck_pink)
        viewModel.isVegetarianVegan = false
        binding.imgVegetarian.setImageResource(R.drawable.uncheck_pink)
    }

    // With no diet preference left selected, fall back to the "no thanks, I'm all good" option.
    fun didAllDietPrefDisallowed() {
        // isIAmHappyDietery is not part of the test; the fallback click runs onNoThanksClick,
        // which clears every diet option again before ticking no-thanks.
        if (!viewModel.isGlutenFree
            && !viewModel.isDiaryFree
            && !viewModel.isNoRedMeat
            && !viewModel.isLactoOvo
            && !viewModel.isPescatarian
            && !viewModel.isVegetarianVegan
            && !viewModel.isFodMap
            && !viewModel.isNoSeaFood
            && !viewModel.isPaleo
            && !viewModel.isNoEggs
            && !viewModel.isNoNuts
            && !viewModel.isLegumes
            && !viewModel.isPCOS
            && !viewModel.isKeto
        ) {
            binding.rlNoThanksIamAllGood.performClick()
        }
    }

    // Adds a typed food to the avoided list at the given position, then redraws the list.
    private fun addFoodToDonNotLikeList(foodName: String, position: Int) {
        // Duplicates are ignored but the list is still redrawn; position 0 puts typed foods at the
        // top.
        if (!avoidedIngredients.contains(foodName)) {
            avoidedIngredients.add(position, foodName)
        }
        funDynamicallyAddFoodDonotLike()
    }

    // However the foods dialog closes, the list on the screen shows what was picked in it.
    private fun onFoodDialogDismissed(dialogInterface: DialogInterface) {
        // Redraws from avoidedIngredients, which the dialog's callback has already updated.
        funDynamicallyAddFoodDonotLike()
    }
}
