package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.view.View
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show

/**
 * Screen for toggling diet options; each option's state is kept in the view model and its checkbox
 * image is set to match.
 */
class NutritionSettingsFragment : Fragment(), GetUserFlagsListner, AddUpdateUserFlagsListner, FoodDonotListener {

    private lateinit var binding: FragmentNutritionSettingsBinding

    private lateinit var viewModel: NutritionSettingsViewModel

    /**
     * Toggles vegan; turning it on first turns off Keto, Paleo, No-Nuts and No-Legumes, showing a
     * message for each one removed.
     */
    private fun onVeganClick(view: View) {
        if (viewModel.isVegetarianVegan()) {
            // Runs while the vegan flag is still set, before it is cleared.
            makeAllAdditionalOptionsUnselectedFirst()
            viewModel.setVegetarianVegan(false)
            binding.imgVegetarian.setImageResource(R.drawable.uncheck_pink)
        } else {
            // Options that conflict with vegan are deselected before vegan is set
            when {
                viewModel.isKeto() -> {
                    // performClick runs the row's own click listener, so Keto is switched off the
                    // same way a user tap would do it.
                    binding.rlKeto.performClick()
                    // The message is skipped when the fragment has no activity, but the option is
                    // still switched off.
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
               viewModel.isPaleo() ->  {
                   binding.rlPaleo.performClick()
                   activity?.let { Snackbar(it, "Paleo and Vegan can not be selected together", binding.rlCordinate) }
               }
           }


            when {
                viewModel.isNoNuts() -> {
                    binding.rlNoNuts.performClick()
                    activity?.let { Snackbar(it, "No-Nuts and Vegan can not be selected together", binding.rlCordinate) }

                }
            }


             when {
                viewModel.isLegumes() -> {
                    binding.rlnoLegumes.performClick()
                    activity?.let { Snackbar(it, "No-Legumes and Vegan can not be selected together",binding.rlCordinate) }
                }
            }


            // Cleared before vegan is set so the vegetarian variants never end up on alongside
            // vegan.
            resetVegetarianPescLacto()
            viewModel.setVegetarianVegan(true)

            binding.imgVegetarian.setImageResource(R.drawable.checked_pink)
            onVeganSelected()
        }
        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        // Meal balance is hidden whenever vegan or Keto is on, after either toggle direction.
        if (viewModel.isVegetarianVegan() || viewModel.isKeto()) {
            hide(binding.txtMealBalance)
            hide(binding.llMealBalance)
        } else {
            show(binding.txtMealBalance)
            show(binding.llMealBalance)
        }

        // Called last so it sees the final state of every option.
        didAllDietPrefDisallowed()
    }

    private fun onNoSeaFoodClick(view: View) {
        if (viewModel.isNoSeaFood()) {
            viewModel.setNoSeaFood(false)
            binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.setNoSeaFood(true)
            binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
        }

        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        didAllDietPrefDisallowed()
    }

    private fun onFodmapClick(view: View) {
        if (viewModel.isFodMap()) {
            viewModel.setFodMap(false)
            binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)
        } else {

            when {
                viewModel.isKeto() -> {
                    binding.rlKeto.performClick()
                    activity?.let { Snackbar(it, "Fodmap and Keto can not be selected together", binding.rlCordinate) }
                }
            }

            viewModel.setFodMap(true)
            binding.imgFodmap.setImageResource(R.drawable.checked_pink)
        }

        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        didAllDietPrefDisallowed()
    }

    private fun onPaleoClick(view: View) {
        if (viewModel.isPaleo()) {
            viewModel.setPaleo(false)
            binding.imgPaleo.setImageResource(R.drawable.uncheck_pink)
        } else {

            // Vegan is turned off before Paleo is set so the two are never on together.
            when {
                viewModel.isVegetarianVegan() -> {
                    binding.rlVegetarian.performClick()
                    activity?.let { Snackbar(it, "Paleo and Vegan can not be selected together", binding.rlCordinate) }
                }
            }

            viewModel.setPaleo(true)
            binding.imgPaleo.setImageResource(R.drawable.checked_pink)
        }

        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        didAllDietPrefDisallowed()
    }

    private fun onNoEggsClick(view: View) {
        if (viewModel.isNoEggs()) {
            viewModel.setNoEggs(false)
            binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
        } else {
            viewModel.setNoEggs(true)
            binding.imgNoEggs.setImageResource(R.drawable.checked_pink)
        }

        viewModel.setIAmHappyDietery(false)
        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)

        didAllDietPrefDisallowed()
    }

}
