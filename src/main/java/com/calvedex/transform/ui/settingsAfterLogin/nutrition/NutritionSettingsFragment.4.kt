package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.view.View
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show

// Click handlers for the nutrition option rows (no nuts, legumes, PCOS, keto, no-thanks, and the
// meal balance levels), which update the view model, the row images and the meal balance section.
class NutritionSettingsFragment : Fragment(), GetUserFlagsListner,
    AddUpdateUserFlagsListner, FoodDonotListener {

    private lateinit var viewModel: NutritionSettingsViewModel
    private lateinit var binding: FragmentNutritionSettingsBinding
    private fun onNoNutsClick(view: View) {
        if (viewModel.isNoNuts) {
            viewModel.isNoNuts = false
            binding.imgNoNuts.setImageResource(R.drawable.uncheck_pink)

        } else {
            if (viewModel.isVegetarianVegan) {
                // Clears vegan by clicking its row, so that row's own handler runs instead of the
                // flag being changed here; nuts is selected either way.
                binding.rlVegetarian.performClick()
                activity?.let {
                    Snackbar(it, "No Nuts and Vegan can not be selected together", binding.rlCordinate)
                }
            }
            viewModel.isNoNuts = true
            binding.imgNoNuts.setImageResource(R.drawable.checked_pink)

        }


        // Any dietary choice unmarks "no thanks", then the combined preference check runs again.
        viewModel.iAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }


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

        viewModel.iAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }

    private fun onPcosClick(view: View) {
        if (viewModel.isPCOS) {
            viewModel.isPCOS = false
            binding.imgPcos.setImageResource(R.drawable.uncheck_pink)

        } else {
            viewModel.isPCOS = true
            binding.imgPcos.setImageResource(R.drawable.checked_pink)

        }

        viewModel.iAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        didAllDietPrefDisallowed()
    }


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
            // Keto excludes both vegan and FODMAP; each conflict is cleared by clicking its row
            // and shows its own snackbar.
            if(viewModel.isFodMap){
                binding.rlFodmap.performClick()
                activity?.let {
                    Snackbar(it, "Fodmap and Keto can not be selected together", binding.rlCordinate)
                }
            }
            viewModel.isKeto = true
            binding.imgKeto.setImageResource(R.drawable.checked_pink)

        }


        viewModel.iAmHappyDietery = false
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        // Read after the clicks above, so a vegan flag cleared through the vegetarian row no
        // longer hides the meal balance section; it stays hidden while either vegan or keto is
        // set.
        if (viewModel.isVegetarianVegan || viewModel.isKeto) {

            binding.txtMealBalance.hide()
            binding.llMealBalance.hide()

        } else {
            binding.txtMealBalance.show()
            binding.llMealBalance.show()
        }


        didAllDietPrefDisallowed()
    }


    private fun onNoThanksClick(view: View) {
        // Dietary flags are cleared before "no thanks" is marked, just as each dietary toggle
        // unmarks "no thanks".
        makeAllFalseDieteryPref()
        viewModel.iAmHappyDietery = true
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.checked_pink)

    }

    private fun onLowMealBalanceClick(view: View) {
        // Clears the other levels first so one meal balance level is marked at a time.
        makeAllFalseMealBalanceLevel()
        viewModel.low = true
        binding.imgLow.setImageResource(R.drawable.checked_pink)

        // Must run before the protein row is disabled, or enabling all meal types would turn that
        // row back on.
        enableAllMealType()
        binding.rlProteinMealBalance.isEnabled = false
        binding.rlProteinMealBalance.isClickable = false
        binding.rlProteinMealBalance.alpha = 0.5f

        // The low level leaves protein unselected, so the flag and image are cleared as well as
        // the row being disabled.
        viewModel.protein = false
        binding.imgProteinMealBalance.setImageResource(R.drawable.uncheck_pink)

    }

    private fun onModerateMealBalanceClick(view: View) {
        makeAllFalseMealBalanceLevel()
        viewModel.moderate = true
        binding.imgModerate.setImageResource(R.drawable.checked_pink)

        enableAllMealType()
    }

}
