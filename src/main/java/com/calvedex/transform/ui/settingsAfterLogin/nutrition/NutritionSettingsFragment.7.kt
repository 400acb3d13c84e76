package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.GetUserFlagsModel
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show

class NutritionSettingsFragment: Fragment(), GetUserFlagsListner, AddUpdateUserFlagsListner,FoodDonotListener {

    private lateinit var viewModel: NutritionSettingsViewModel
    private lateinit var binding: FragmentNutritionSettingsBinding

    private val avoidedIngredients = mutableListOf<String>()
    private lateinit var globalUserFlagValue: List<UserFlagValue>

    /**
     * Each reset clears both the view model flags and the icons so the two stay in step.
     */
    private fun makeAllFalseMealBalanceType() {
        viewModel.setProtein(false)
        viewModel.setCarbs(false)
        viewModel.setFats(false)
        viewModel.setIAmHappyMealBalance(false)
        binding.imgProteinMealBalance.setImageResource(R.drawable.uncheck_pink)
        binding.imgCarbs.setImageResource(R.drawable.uncheck_pink)
        binding.imgFats.setImageResource(R.drawable.uncheck_pink)
        binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
    }

    private fun makeAllFalseDieteryPref() {
        makeAllAdditionalOptionsUnselectedFirst()

        viewModel.setGlutenFree(false)
        viewModel.setDiaryFree(false)
        viewModel.setNoRedMeat(false)
        viewModel.setLactoOvo(false)
        viewModel.setPescatarian(false)
        viewModel.setVegetarianVegan(false)
        viewModel.setNoSeaFood(false)
        viewModel.setFodMap(false)
        viewModel.setPaleo(false)
        viewModel.setNoEggs(false)
        viewModel.setNoNuts(false)
        viewModel.setLegumes(false)
        viewModel.setPCOS(false)
        viewModel.setKeto(false)
        viewModel.setIAmHappyDietery(false)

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

    private fun makeAlluttonFalseForPrepTime() {
        viewModel.setLessThanFive(false)
        viewModel.setFiveToFifteen(false)
        viewModel.setFifteenToThirty(false)
        viewModel.setThirtyToSixty(false)
        viewModel.setIAmHappyPrepTime(false)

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
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_nutrition_settings, container, false)
        // This is scoped to this fragment, so the state survives configuration changes but not
        // removal of the fragment.
        viewModel = ViewModelProvider(this).get(NutritionSettingsViewModel::class.java)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        (activity as MainActivity).tab_layout!!.visibility = View.VISIBLE
        (activity as MainActivity).llBottom!!.visibility = View.VISIBLE
    }

    /**
     * This pairs with onPause. The tab bar and bottom bar are hidden only while this screen is
     * resumed. The cast and !! throw if the host is not MainActivity or if those views are null.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).tab_layout!!.visibility = View.GONE
        (activity as MainActivity).llBottom!!.visibility = View.GONE
    }

    override fun onGetUserFlagsStarted() {
        binding.progressBar.show()
    }

    override fun onGetUserFlagsSuccess(getUserFlagsResponse: GetUserFlagsModel?) {
        binding.progressBar.hide()
        // A null response or success == false leaves stored preferences, flags and avoided
        // ingredients unchanged. Only the progress bar is hidden.
        if (getUserFlagsResponse != null && getUserFlagsResponse.success){
            val sharedPreference = SharedPreference(requireContext())
            // Flag 78 holds the unit preference; flags 83 and 85 pick the equipment type
            for(item in getUserFlagsResponse.userFlagValue){
                when(item.flagId) {
                    78 -> {
                        // The unit value is stored as its string form, so an int of 2 is written
                        // as "2".
                        sharedPreference.write("UNIT_PREFERENCE", "", "${item.value}")
                    }
                }

                when(item.flagId){
                    83->{
                        when(item.value){
                            1->{
                                sharedPreference.write("SessionEquipmentType", "", "1")
                            }
                        }
                    }
                }

                // Each item carries one flagId, so when both 83 and 85 have value 1, whichever
                // item comes later in the list wins the shared "SessionEquipmentType" key. If
                // neither is 1, the stored value is left unchanged.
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
            // This lateinit list is assigned before setSettingsValue() runs, because reading it
            // unassigned throws UninitializedPropertyAccessException.
            globalUserFlagValue = getUserFlagsResponse.userFlagValue
            setSettingsValue()

            // Clearing first means a repeated successful fetch replaces the list instead of
            // appending duplicates.
            avoidedIngredients.clear()
            avoidedIngredients.addAll(getUserFlagsResponse.avoidedMeals)
            funDynamicallyAddFoodDonotLike()
        }
    }

    override fun onGetUserFlagsFailure(messge: String) {
        binding.progressBar.hide()
        // This is skipped when the fragment is already detached from its activity.
        activity?.let { it.Snackbar(Util.something_went_wrong, binding.rlCordinate) }
    }
}
