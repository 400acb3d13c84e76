package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.ui.settingsAfterLogin.settingsMain.SettingsMainMenuFragment
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.GsonBuilder

// Settings screen where the user picks units, prep time, diet flags and foods to avoid.
class NutritionSettingsFragment : Fragment(), GetUserFlagsListner,
    AddUpdateUserFlagsListner, FoodDonotListener {
    /**
     * Both lateinit fields must be assigned before onActivityCreated runs; reading them earlier
     * throws.
     */
    private lateinit var binding: FragmentNutritionSettingsBinding
    private lateinit var viewModel: NutritionSettingsViewModel
    private var foodDonotLikeModel: FoodIDontLikeMainModel? = null
    /**
     * Refilled on every search tap; it is never appended to across taps.
     */
    private var allIngredientsThatCanBeAvoided: ArrayList<String> = arrayListOf()
    private var avoidedIngredients: ArrayList<String> = arrayListOf()
    private var globalVegetarianLactoPescValue: Int? = -1
    var globalUserFlagValue: List<UserFlagValue>? = null
    var globalUserFlagValueForSave: List<UserFlagValue> = arrayListOf()
    private var foodIDontLikeAdapter: FoodDontLikeAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached before any request below is started, so the view model has this
        // fragment as its callback target when results arrive.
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
            viewModel.getFoodIDonotLike(this@NutritionSettingsFragment.requireContext())
        } else {
            // The cached JSON is read and parsed a second time; the result of the null check above
            // is not kept.
            foodDonotLikeModel = GsonBuilder().create()
                .fromJson(
                    ModelPreferencesManager.preferences.getString(
                        Constant.KEY_INGREDIENT_LIST,
                        null
                    ), FoodIDontLikeMainModel::class.java
                )
            // On the cached path the list is filtered straight away, with no network request for
            // ingredients.
            funFilterDonNotLikeMeal()
        }

        binding.llTotalBack.setOnClickListener {
            (activity as MainActivity).loadFragment(SettingsMainMenuFragment(), true)
        }
        // Metric and imperial are kept opposite, with both flags and both icons set together so
        // the screen matches the view model.
        binding.rlMetric.setOnClickListener {
            viewModel.metric = true
            viewModel.imperial = false
            binding.imgMetric.setImageResource(R.drawable.checked_pink)
            binding.imgImperial.setImageResource(R.drawable.uncheck_pink)
        }
        binding.rlImperial.setOnClickListener {
            viewModel.metric = false
            viewModel.imperial = true
            binding.imgMetric.setImageResource(R.drawable.uncheck_pink)
            binding.imgImperial.setImageResource(R.drawable.checked_pink)
        }
        binding.rlLessThan5min.setOnClickListener {
            // The reset is called before this option's flag is set, so whatever the reset clears
            // cannot undo the new choice.
            makeAlluttonFalseForPrepTime()
            viewModel.lessThanFive = true
            binding.imgLessThan5min.setImageResource(R.drawable.checked_pink)
        }
        binding.rl5to15.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.fiveToFifteen = true
            binding.img5to15.setImageResource(R.drawable.checked_pink)
        }
        binding.rl15to30min.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.fifteenToThirty = true
            binding.img15to30min.setImageResource(R.drawable.checked_pink)
        }
        binding.rl30to60min.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.thirtyToSixty = true
            binding.img30to60min.setImageResource(R.drawable.checked_pink)
        }
        binding.rlIamhappywithanytime.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.anyTime = true
            binding.imgIamhappywithanytime.setImageResource(R.drawable.checked_pink)
        }
        // Independent toggle: the view model flag holds the state and the icon is switched to
        // match it in the same branch.
        binding.rlGlutenFree.setOnClickListener {
            if (viewModel.glutenFree) {
                viewModel.glutenFree = false
                binding.imgGlutenFree.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgGlutenFree.setImageResource(R.drawable.checked_pink)
                viewModel.glutenFree = true
            }
        }
        binding.rlDairyFree.setOnClickListener {
            if (viewModel.dayIsKol) {
                viewModel.dayIsKol = false
                binding.imgDayisKol.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgDayisKol.setImageResource(R.drawable.checked_pink)
                viewModel.dayIsKol = true
            }
        }
        binding.rlNoRedMeat.setOnClickListener {
            if (viewModel.noRedMeat) {
                viewModel.noRedMeat = false
                binding.imgNoRecomeat.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgNoRecomeat.setImageResource(R.drawable.checked_pink)
                viewModel.noRedMeat = true
            }
        }
        // Lacto-ovo, pescatarian and vegetarian are mutually exclusive. Selecting one sets its
        // flag and clears the other two. Deselecting clears only its own flag but resets all three
        // icons, since the others are already false under that rule.
        binding.rlLactoOvo.setOnClickListener {
            if (viewModel.lactoOvo) {
                viewModel.lactoOvo = false
                binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
                binding.imgpscterian.setImageResource(R.drawable.uncheck_pink)
                binding.imgVagetarion.setImageResource(R.drawable.uncheck_pink)
            } else {

                viewModel.lactoOvo = true
                viewModel.pescatarian = false
                viewModel.vegetarian = false
                binding.imgLactoOvo.setImageResource(R.drawable.checked_pink)
                binding.imgpscterian.setImageResource(R.drawable.uncheck_pink)
                binding.imgVagetarion.setImageResource(R.drawable.uncheck_pink)
            }

        }
        binding.rlPescetarian.setOnClickListener {
            if (viewModel.pescatarian) {
                viewModel.pescatarian = false
                binding.imgpscterian.setImageResource(R.drawable.uncheck_pink)
                binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
                binding.imgVagetarion.setImageResource(R.drawable.uncheck_pink)
            } else {

                viewModel.pescatarian = true
                viewModel.lactoOvo = false
                viewModel.vegetarian = false
                binding.imgpscterian.setImageResource(R.drawable.checked_pink)
                binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
                binding.imgVagetarion.setImageResource(R.drawable.uncheck_pink)
            }
        }
        binding.rlVegetarian.setOnClickListener {
            if (viewModel.vegetarian) {
                viewModel.vegetarian = false
                binding.imgpscterian.setImageResource(R.drawable.uncheck_pink)
                binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
                binding.imgVagetarion.setImageResource(R.drawable.uncheck_pink)
            } else {

                viewModel.pescatarian = false
                viewModel.lactoOvo = false
                viewModel.vegetarian = true
                binding.imgpscterian.setImageResource(R.drawable.uncheck_pink)
                binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
                binding.imgVagetarion.setImageResource(R.drawable.checked_pink)
            }
        }
        binding.rlNoSeaFood.setOnClickListener {
            if (viewModel.noSeaFood) {
                viewModel.noSeaFood = false
                binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
                viewModel.noSeaFood = true
            }
        }
        binding.rlFodmap.setOnClickListener {
            if (viewModel.lowFodmap) {
                viewModel.lowFodmap = false
                binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgFodmap.setImageResource(R.drawable.checked_pink)
                viewModel.lowFodmap = true
            }
        }
        binding.rlPaleo.setOnClickListener {
            if (viewModel.lowCarb) {
                viewModel.lowCarb = false
                binding.imgPaleo.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgPaleo.setImageResource(R.drawable.checked_pink)
                viewModel.lowCarb = true
            }
        }
        binding.rlNoEggs.setOnClickListener {
            if (viewModel.paleo) {
                viewModel.paleo = false
                binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgNoEggs.setImageResource(R.drawable.checked_pink)
                viewModel.paleo = true
            }
        }
        binding.rlNoNuts.setOnClickListener {
            if (viewModel.pcos) {
                viewModel.pcos = false
                binding.imgNonuts.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgNonuts.setImageResource(R.drawable.checked_pink)
                viewModel.pcos = true
            }
        }
        binding.rlnoLegumes.setOnClickListener {
            if (viewModel.noLegumes) {
                viewModel.noLegumes = false
                binding.imgNoLegumes.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgNoLegumes.setImageResource(R.drawable.checked_pink)
                viewModel.noLegumes = true
            }
        }
        binding.rlPcos.setOnClickListener {
            if (viewModel.keto) {
                viewModel.keto = false
                binding.imgPcos.setImageResource(R.drawable.uncheck_pink)
            } else {
                binding.imgPcos.setImageResource(R.drawable.checked_pink)
                viewModel.keto = true
            }
        }
        binding.rlKeto.setOnClickListener {
            if (viewModel.noNightShade) {
                viewModel.noNightShade = false
                binding.imgKeto.setImageResource(R.drawable.uncheck_pink)
            } else {
                viewModel.noNightShade = true
                binding.imgKeto.setImageResource(R.drawable.checked_pink)
            }
        }
        binding.rlNoThanksIamAllGood.setOnClickListener {
            if (viewModel.iamHappy) {
                viewModel.iamHappy = false
                binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
            } else {
                viewModel.iamHappy = true
                binding.imgNoThanksIamAllGood.setImageResource(R.drawable.checked_pink)
            }
        }
        binding.rlLow.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.low = true
            binding.imgLow.setImageResource(R.drawable.checked_pink)
        }
        binding.rlModerate.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.moderate = true
            binding.imgModerate.setImageResource(R.drawable.checked_pink)
        }
        binding.rlHigh.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.high = true
            binding.imgHigh.setImageResource(R.drawable.checked_pink)
        }
        binding.rlProteinMealBalance.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.proteinMealBalance = true
            binding.imgProteinMealBalance.setImageResource(R.drawable.checked_pink)
        }
        binding.rlCarbs.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.lowCarb = true
            binding.imgCarb.setImageResource(R.drawable.checked_pink)
        }
        binding.rlFats.setOnClickListener {
            makeAlluttonFalseForPrepTime()
            viewModel.lowFat = true
            binding.imgFat.setImageResource(R.drawable.checked_pink)
        }
        binding.rlNoThanksIamAllGoodMealType.setOnClickListener {
            // The flag is flipped first, and the icon is then chosen from the new value.
            viewModel.stayingHappy = !viewModel.stayingHappy
            if (viewModel.stayingHappy) {
                binding.imgNoThanksIamAllGoodTypeMeal.setImageResource(R.drawable.checked_pink)
            } else {
                binding.imgNoThanksIamAllGoodTypeMeal.setImageResource(R.drawable.uncheck_pink)
            }
        }


        // Clearing marks the clear icon as checked and empties the input, but it does not touch
        // any list already built.
        binding.rlClear.setOnClickListener {
            binding.imgClear.setImageResource(R.drawable.checked_pink)
            binding.etAddDonnotLike.text.clear()
        }
        // Empty input is ignored. Non-empty text is added to the list, and the field is then
        // cleared so the same entry is not added again on the next tap.
        binding.rlGo.setOnClickListener {
            binding.etAddDonnotLike.text?.let {
                if (it.isNotEmpty()) {
                    binding.imgClear.setImageResource(R.drawable.uncheck_pink)
                    binding.imgGo.setImageResource(R.drawable.checked_pink)
                    addFoodToDonNotLikeList(it.toString(), 0)
                    binding.etAddDonnotLike.text.clear()
                }
            }

        }
        // The flags request is only made when a network is available. Otherwise the user sees a
        // snackbar with Util.NO_NETWORK and no request is sent.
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
        // Each tap rebuilds allIngredientsThatCanBeAvoided from scratch. Non-empty text keeps only
        // matching names and passes each match to the view model.
        binding.rlSearchBelow.setOnClickListener {
            binding.tvSearchBelow.text?.let {
                if (it.isNotEmpty()) {
                    allIngredientsThatCanBeAvoided.clear()
                    foodDonotLikeModel?.let {
                        for (i in it.indices) {
                            foodDonotLikeModel?.get(0)?.let {
                                // Inside this lambda `binding` is the search text, shadowing the
                                // view binding field, and `it` is the ingredient entry, so
                                // `it.name` is the ingredient and `binding.toString()` is what the
                                // user typed.
                                binding.tvSearchBelow.text?.let {binding->
                                    val fullFoodToAddInTheCLient =
                                        it.name.lowercase() + ", " + binding.toString()
                                            .lowercase()
                                    // The combined "name, text" string is capped below 255
                                    // characters. For example, a 10-character name plus ", " plus
                                    // a 243-character search gives 255 and is rejected, while 242
                                    // characters of search text would pass.
                                    if (
                                        fullFoodToAddInTheCLient.length >= 255
                                    ) {
                                        Toast.makeText(
                                            requireContext(),
                                            "Your search text is too long, please reduce it and try again.",
                                            Toast.LENGTH_LONG
                                        ).show()
                                        // This returns from the whole click handler, not just the
                                        // loop. The list was already cleared above, so it keeps
                                        // only the names added before the limit was hit.
                                        return@setOnClickListener
                                    } else if (it.name.contains(
                                            binding.toString().trim().toLowerCase()
                                        )
                                    ) {
                                        viewModel.setTvSearchTheListBelow(it.name)
                                        allIngredientsThatCanBeAvoided.add(it.name)
                                    }

                                }
                            }
                        }
                    }
                } else {
                    // With empty search text the list is cleared and refilled without filtering,
                    // and the search label is reset to an empty string.
                    allIngredientsThatCanBeAvoided.clear()
                    foodDonotLikeModel?.let {
                        for (i in it.indices) {
                            foodDonotLikeModel?.get(0)?.let {
                                viewModel.setTvSearchTheListBelow("")
                                allIngredientsThatCanBeAvoided.add(it.name)
                            }
                        }
                    }
                }
            }
        }

    }

}
