package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.verifyAvailableNetwork

/**
 * Nutrition settings screen. It also receives user-flag load and save results and food-dislike
 * callbacks through the listener interfaces it implements.
 */
class NutritionSettingsFragment : Fragment(),
    GetUserFlagsListner,
    AddUpdateUserFlagsListner,
    FoodDonotListener {

    private lateinit var binding: FragmentNutritionSettingsBinding
    private lateinit var viewModel: NutritionSettingsViewModel
    /**
     * Filled by makeJsonForUpdateUserFlag and sent as the save request body.
     */
    private var globalUserFlagValueForSave: MutableList<UserFlagValue> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A high balance level and the carbs type exclude each other. All types are re-enabled
        // first, then carbs is locked and unticked, so this order keeps the lock in place.
        binding.rlHigh.setOnClickListener {
            makeAllFalseMealBalanceLevel()
            viewModel.setHigh(true)
            binding.imgHigh.setImageResource(R.drawable.checked_pink)
            enableAllMealType()
            //disable carbs click
            binding.rlCarbs.isEnabled = false
            binding.rlCarbs.isClickable = false
            //Set alpha to 50%
            binding.rlCarbs.alpha = 50F / 100F
            viewModel.setCarbs(false)
            binding.imgCarbs.setImageResource(R.drawable.uncheck_pink)
        }

        // A protein balance type excludes the low level: levels are re-enabled, then low is locked
        // and unticked.
        binding.rlProteinMealBalance.setOnClickListener {
            makeAllFalseMealBalanceType()
            viewModel.setProtein(true)
            binding.imgProteinMealBalance.setImageResource(R.drawable.checked_pink)
            enableAllMealLevel()
            //disable low click
            binding.rlLow.isEnabled = false
            binding.rlLow.isClickable = false
            //Set alpha to 50%
            binding.rlLow.alpha = 50F / 100F
            viewModel.setLow(false)
            binding.imgLow.setImageResource(R.drawable.uncheck_pink)
        }
        // Mirror of the high handler: carbs locks and clears the high level.
        binding.rlCarbs.setOnClickListener {
            makeAllFalseMealBalanceType()
            viewModel.setCarbs(true)
            binding.imgCarbs.setImageResource(R.drawable.checked_pink)
            enableAllMealLevel()
            //disable high click
            binding.rlHigh.isEnabled = false
            binding.rlHigh.isClickable = false
            //Set alpha to 50%
            binding.rlHigh.alpha = 50F / 100F
            viewModel.setHigh(false)
            binding.imgHigh.setImageResource(R.drawable.uncheck_pink)
        }
        // Fats excludes no level, so every level stays enabled.
        binding.rlFats.setOnClickListener {
            makeAllFalseMealBalanceType()
            viewModel.setFats(true)
            binding.imgFats.setImageResource(R.drawable.checked_pink)
            enableAllMealLevel()
        }

        // Clears all balance types and levels and unlocks every option before marking this choice.
        binding.rlNoThanksIamAllGood.setOnClickListener {
            makeAllFalseMealBalanceLevel()
            enableAllMealLevelAndType()
            viewModel.setProtein(false)
            viewModel.setCarbs(false)
            viewModel.setFats(false)

            binding.imgProteinMealBalance.setImageResource(R.drawable.uncheck_pink)
            binding.imgCarbs.setImageResource(R.drawable.uncheck_pink)
            binding.imgFats.setImageResource(R.drawable.uncheck_pink)
            viewModel.setIAmHappyMealBalance(true)
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.checked_pink)
        }

        //Resets the selections to their defaults.
        binding.tvReset.setOnClickListener {
            // performClick runs each row's own listener, so reset applies the same exclusions and
            // locks as tapping the rows by hand.
            binding.rlMetric.performClick()
            binding.rlIamhappywithanytime.performClick()
            binding.rlNoThanksIamAllGood.performClick()
            binding.rlNoThanksIamAllGoodMealType.performClick()
        }

        binding.tvSave.setOnClickListener {
            // Must run before the list is read below, or stale values would be sent.
            makeJsonForUpdateUserFlag()
            // Throws if the fragment has no activity when tapped.
            val isNetworkAvailable: Boolean = activity?.verifyAvailableNetwork()!!
            //if network is available
            if (isNetworkAvailable)
                viewModel.addUpdateUserFlagsApiCall(
                    requireContext(),
                    getGlobalUserFlagValueForSave()!!
                )
            else activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
        }

        binding.rlFoodsIDontLike.setOnClickListener {
            openFoodDoNotLikeDialog()
        }

    }

    // Lacto-ovo preset: no red meat and no seafood, both locked.
    private fun onLactoOVOSelected() {
        // Clears previous options first, so restrictions from an earlier preset don't carry over.
        makeAllAdditionalOptionsUnselectedFirst()
        viewModel.setNoRedMeat(true)
        viewModel.setNoSeaFood(true)
        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
        // Locked rows stop the user from unticking the preset's restrictions.
        binding.rlNoRedMeat.isEnabled = false
        binding.rlNoSeaFood.isEnabled = false
    }

    // Pescatarian preset: no red meat, locked.
    private fun onPescatarianSelected() {
        makeAllAdditionalOptionsUnselectedFirst()
        viewModel.setNoRedMeat(true)
        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        binding.rlNoRedMeat.isEnabled = false
    }

    // Vegan preset: no red meat, eggs or seafood, FODMAP off; all four locked.
    private fun onVeganSelected() {
        makeAllAdditionalOptionsUnselectedFirst()
        viewModel.setNoRedMeat(true)
        viewModel.setNoEggs(true)
        viewModel.setNoSeaFood(true)
        viewModel.setFodMap(false)
        binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        binding.imgNoEggs.setImageResource(R.drawable.checked_pink)
        binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
        binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)

        binding.rlNoEggs.isEnabled = false
        binding.rlNoRedMeat.isEnabled = false
        binding.rlNoSeaFood.isEnabled = false
        binding.rlFodmap.isEnabled = false
    }


}
