package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show

class NutritionSettingsFragment : Fragment(), GetUserFlagsListner, AddUpdateUserFlagsListner,
    FoodDonotListener {

    private lateinit var binding: FragmentNutritionSettingsBinding
    private lateinit var viewModel: NutritionSettingsViewModel
    private var avoidedIngredients: MutableList<String> = ArrayList()


    override fun onAddUpdateUserFlagsStarted() {
        binding.progressBar.show()
    }

    override fun onAddUpdateUserFlagsSuccess(response: BasicResponseModel?) {
        binding.progressBar.hide()
        if (response != null && response.success!!) {
            activity?.let {
                it.Snackbar(Util.successfully_saved, binding.rlCordinate)
            }
            // The avoided-ingredient list is sent only after the flags save succeeds, and the plan
            // screen is opened right after.
            viewModel.avoidIngredientGroupApiCall(requireContext(), avoidedIngredients)
            (activity as MainActivity).loadFragment(
                MyPlanNourishFragment.newInstance(true),
                true
            )
        } else if (response != null && !response.success!! && response.errorMessage != null) {
            // A failed response with no error message shows nothing; a null response shows nothing
            // either, with the progress bar already hidden.
            Util.showDialog(requireContext(), "Alert!", response.errorMessage, false)
        }
    }

    /**
     * The failure message is not shown; the user always sees the generic text.
     */
    override fun onAddUpdateUserFlagsFailure(messge: String) {
        binding.progressBar.hide()
        activity?.let {
            it.Snackbar(Util.something_went_wrong, binding.rlCordinate)
        }
    }

    /**
     * Clears each flag together with its image so the icons stay in step with the viewModel.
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
        // Runs the fallback only when all fourteen flags are false; any one set leaves the
        // selection unchanged.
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
            // performClick runs that option's own click listener, so whatever it does to the flags
            // and images happens just as if the user tapped it.
            binding.rlNoThanksIamAllGood.performClick()
        }
    }


}
