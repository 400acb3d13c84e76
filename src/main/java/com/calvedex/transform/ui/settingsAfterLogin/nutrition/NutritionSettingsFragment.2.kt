package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.view.View
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.allrecipe.FoodDonotListener

/*
 * Click handlers that toggle the diet, allergy and time options and update their icons.
 */
class NutritionSettingsFragment : Fragment(), GetUserFlagsListner, AddUpdateUserFlagsListner,
    FoodDonotListener {
    private lateinit var binding: FragmentNutritionSettingsBinding
    private lateinit var viewModel: NutritionSettingsViewModel

    private fun onThirtyToSixtyClick(view: View) {
        // The reset runs before the setter, so this option ends up set after whatever the reset
        // clears. Swapping the two calls could undo the selection.
        makeAlluttonFalseForPrepTime()
        viewModel.setThirtyToSixty(true)
        binding.img30to60min.setImageResource(R.drawable.checked_pink)
    }

    private fun onHappyPrepTimeClick(view: View) {
        makeAlluttonFalseForPrepTime()
        viewModel.setIAmHappyPrepTime(true)
        binding.imgIamhappywithanytime.setImageResource(R.drawable.checked_pink)
    }

    private fun onGlutenFreeClick(view: View) {
        if (viewModel.isGlutenFree) {
            viewModel.isGlutenFree = false
            binding.imgGlutenFree.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.isGlutenFree = true
            binding.imgGlutenFree.setImageResource(R.drawable.checked_pink)
        }
        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        // This runs last, so it sees both the toggled flag and the cleared "no thanks" state from
        // this click.
        didAllDietPrefDisallowed()
    }

    private fun onDairyFreeClick(view: View) {
        if (viewModel.isDiaryFree) {
            viewModel.isDiaryFree = false
            binding.imgDairyFree.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.isDiaryFree = true
            binding.imgDairyFree.setImageResource(R.drawable.checked_pink)
        }
        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    private fun onNoRedMeatClick(view: View) {
        if (viewModel.isNoRedMeat) {
            viewModel.isNoRedMeat = false
            binding.imgNoRedMeat.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.isNoRedMeat = true
            binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
        }
        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    private fun onLactoOvoClick(view: View) {
        if (viewModel.isLactoOvo) {
            // On deselect, the additional options are cleared while isLactoOvo is still true.
            makeAllAdditionalOptionsUnselectedFirst()
            viewModel.isLactoOvo = false
            binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
        } else {
            // The reset comes before isLactoOvo is set, so the new choice survives it.
            // onLactoOVOSelected runs only once the flag is true.
            resetVegetarianPescLacto()
            viewModel.isLactoOvo = true
            binding.imgLactoOvo.setImageResource(R.drawable.checked_pink)
            onLactoOVOSelected()
        }
        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    private fun onPescatarianClick(view: View) {
        if (viewModel.isPescatarian) {
            // On deselect, the additional options are cleared while isPescatarian is still true.
            makeAllAdditionalOptionsUnselectedFirst()
            viewModel.isPescatarian = false
            binding.imgPescetarian.setImageResource(R.drawable.uncheck_pink)
        } else {
            // The reset comes before isPescatarian is set, so the new choice survives it.
            // onPescatarianSelected runs only once the flag is true.
            resetVegetarianPescLacto()
            viewModel.isPescatarian = true
            binding.imgPescetarian.setImageResource(R.drawable.checked_pink)
            onPescatarianSelected()
        }
        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

}
