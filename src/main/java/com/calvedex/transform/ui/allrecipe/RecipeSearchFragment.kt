/*
 * Drives a recipe search screen where the user picks meal type, preparation time, diet, macro
 * balance, a favourites filter, free text and disliked foods, then sends the search. Each option's
 * click handler keeps three things in step: a flag in changeMealRequestModel, a checked or
 * unchecked icon, and a key in hashRequest, which becomes the request body. onActivityCreated sets
 * the defaults, loads the disliked-food names from a preference cache or through the view model,
 * and then wires the handlers. Pressing Go settles the text, disliked foods, favourites and macro
 * ranges, then calls the view model. Its callbacks open a result fragment or show a snackbar.
 */
package com.calvedex.transform.ui.allrecipe

import android.app.Dialog
import android.content.Context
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.ChangMealRequestModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.databinding.FragmentRecipeSearchBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.ui.nourishmyplan.SearchResultChangeMealFragment
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.facebook.FacebookSdk
import com.google.gson.GsonBuilder
import java.util.Locale

class RecipeSearchFragment : Fragment(), RecipeSearchListner, FoodDonotListener {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after it.
     */
    private lateinit var binding: FragmentRecipeSearchBinding
    private lateinit var viewModel: RecipeSearchViewModel
    /**
     * Parsed ingredient list that feeds funFilterDonNotLikeMeal; it comes from the preference
     * cache or from onApiSuccess.
     */
    private var foodDonotLikeModel: FoodIDontLikeMainModel? = null
    private var foodDontLikeAdapter: FoodDontLikeAdapter? = null
    /**
     * Disliked-food names the dialog can still offer. A name leaves this list when it is chosen
     * and returns when its chip's cross is tapped.
     */
    private val arrAvoidFood = ArrayList<String>()
    /**
     * Disliked-food names the user has chosen, in the order they were picked. Their chips are
     * drawn in this order, and avoidmealString is joined in this order too.
     */
    private val filterdFood = ArrayList<String>()
    /**
     * Each list's index order must match the positions passed to the unselect helpers, for example
     * 0 for All and 5 for Smoothie in the meal-type list.
     */
    private val arrMealTypeVew = ArrayList<ImageView>()
    private val arrPrepTimeView = ArrayList<ImageView>()
    private val arrDietView = ArrayList<ImageView>()
    private val arrMealBalnce = ArrayList<ImageView>()

    /**
     * Holds the selection flags the handlers read to decide whether a tap checks or unchecks an
     * option. It is also passed, together with hashRequest, to RecipeMealtypeList when the user
     * goes back.
     */
    private val changeMealRequestModel = ChangMealRequestModel(
        false, false, "", false, false,
        false, false, "", "", false, false, "", false, false, false, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, false, false,
        false, false, false, false, true, true, false, "", "", "", false, 1, 1, 1, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
        false, false, false
    )
    /**
     * Request body sent on Go. Handlers add a key when an option is checked and remove it when the
     * option is cleared, so a missing key means the filter is not sent.
     */
    private val hashRequest = HashMap<String, Any>()
    /**
     * Comma-joined disliked foods, rebuilt on every chip refresh. For picks "A", "B" it becomes
     * "A,B".
     */
    private var avoidmealString: String = ""

    /**
     * Setup must run in this order: defaults first, then the listeners, then the ingredient fetch,
     * so that the view model's callbacks reach this fragment. The view lists are filled before
     * initView because its handlers index into them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Needs the binding and the view from onCreateView. It also puts the Key, UserId and
        // UserSessionID entries into the request.
        funDefaultSelection()
        viewModel.recipeSearchListner = this
        viewModel.foodDonotListener = this

        val gson = GsonBuilder().create()
        // Gson returns null when the stored string is missing, which is what sends the first visit
        // down the network branch.
        val foodIDontLikeMainModel =
            gson.fromJson(
                ModelPreferencesManager.preferences.getString(
                    Constant.KEY_INGREDIENT_LIST, null
                ), FoodIDontLikeMainModel::class.java
            )

        if (foodIDontLikeMainModel == null) {
            // The result arrives in onApiSuccess, which caches it and fills arrAvoidFood.
            viewModel.getFoodIDonotLike(requireContext())
        } else {
            foodDonotLikeModel = GsonBuilder().create().fromJson(
                ModelPreferencesManager.preferences.getString(
                    Constant.KEY_INGREDIENT_LIST, null
                ), FoodIDontLikeMainModel::class.java
            )
            // With a cached list the names are available at once, and no progress bar is shown.
            funFilterDonNotLikeMeal()
        }

        // On the first call the list is empty, so the six icons are added. If this instance runs
        // setup again, the size is already 6, so the list is cleared and refilled with the new
        // binding's views instead of growing to 12.
        if (6 != arrMealTypeVew.size) {
            arrMealTypeVew.add(binding.imgAll)
            arrMealTypeVew.add(binding.imgBreakFast)
            arrMealTypeVew.add(binding.imgLunch)
            arrMealTypeVew.add(binding.imgDinner)
            arrMealTypeVew.add(binding.imgSnack)
            arrMealTypeVew.add(binding.imgSmoothie)
        } else {
            arrMealTypeVew.clear()
            arrMealTypeVew.add(binding.imgAll)
            arrMealTypeVew.add(binding.imgBreakFast)
            arrMealTypeVew.add(binding.imgLunch)
            arrMealTypeVew.add(binding.imgDinner)
            arrMealTypeVew.add(binding.imgSnack)
            arrMealTypeVew.add(binding.imgSmoothie)
        }

        // Same refill rule for the five prep-time icons. Their index order matches the positions 0
        // to 4 used by unselectPrepTypeCheckBox.
        if (5 != arrPrepTimeView.size) {
            arrPrepTimeView.add(binding.imgLessThan5min)
            arrPrepTimeView.add(binding.img5to15)
            arrPrepTimeView.add(binding.img15to30min)
            arrPrepTimeView.add(binding.img30to60min)
            arrPrepTimeView.add(binding.imgIamhappywithanytime)
        } else {
            arrPrepTimeView.clear()
            arrPrepTimeView.add(binding.imgLessThan5min)
            arrPrepTimeView.add(binding.img5to15)
            arrPrepTimeView.add(binding.img15to30min)
            arrPrepTimeView.add(binding.img30to60min)
            arrPrepTimeView.add(binding.imgIamhappywithanytime)
        }

        // Same refill rule for the fifteen diet icons.
        if (15 != arrDietView.size) {
            arrDietView.add(binding.imgGlutenFree)
            arrDietView.add(binding.imgDairyFree)
            arrDietView.add(binding.imgNoRedMeat)
            arrDietView.add(binding.imgLactoOvo)
            arrDietView.add(binding.imgPescetarian)
            arrDietView.add(binding.imgVegetarian)
            arrDietView.add(binding.imgNoSeaFood)
            arrDietView.add(binding.imgFodmap)
            arrDietView.add(binding.imgPaleo)
            arrDietView.add(binding.imgNoEggs)
            arrDietView.add(binding.imgNoNuts)
            arrDietView.add(binding.imgLegumes)
            arrDietView.add(binding.imgPcos)
            arrDietView.add(binding.imgKeto)
            arrDietView.add(binding.imgNoThanksIamAllGood)
        } else {
            arrDietView.clear()
            arrDietView.add(binding.imgGlutenFree)
            arrDietView.add(binding.imgDairyFree)
            arrDietView.add(binding.imgNoRedMeat)
            arrDietView.add(binding.imgLactoOvo)
            arrDietView.add(binding.imgPescetarian)
            arrDietView.add(binding.imgVegetarian)
            arrDietView.add(binding.imgNoSeaFood)
            arrDietView.add(binding.imgFodmap)
            arrDietView.add(binding.imgPaleo)
            arrDietView.add(binding.imgNoEggs)
            arrDietView.add(binding.imgNoNuts)
            arrDietView.add(binding.imgLegumes)
            arrDietView.add(binding.imgPcos)
            arrDietView.add(binding.imgKeto)
            arrDietView.add(binding.imgNoThanksIamAllGood)
        }

        // Same refill rule for the seven macro-balance icons.
        if (7 != arrMealBalnce.size) {
            arrMealBalnce.add(binding.imgLow)
            arrMealBalnce.add(binding.imgModerate)
            arrMealBalnce.add(binding.imgHigh)
            arrMealBalnce.add(binding.imgProteinMealBalance)
            arrMealBalnce.add(binding.imgCarbs)
            arrMealBalnce.add(binding.imgFats)
            arrMealBalnce.add(binding.imgNoThanksIamAllGoodMealType)
        } else {
            arrMealBalnce.clear()
            arrMealBalnce.add(binding.imgLow)
            arrMealBalnce.add(binding.imgModerate)
            arrMealBalnce.add(binding.imgHigh)
            arrMealBalnce.add(binding.imgProteinMealBalance)
            arrMealBalnce.add(binding.imgCarbs)
            arrMealBalnce.add(binding.imgFats)
            arrMealBalnce.add(binding.imgNoThanksIamAllGoodMealType)
        }

        // Registered only after the view lists hold the current binding's icons.
        initView()

    }

    /**
     * Wires every click handler. Each handler updates the model flag, the icon and hashRequest
     * together; the search itself is sent only from the Go handler.
     */
    private fun initView() {

        // Passes the live model and request map on as Serializable arguments, so the next screen
        // receives the current selections.
        binding.llBack.setOnClickListener {
            val recipeMealtypeList = RecipeMealtypeList()
            val bundle = Bundle()
            bundle.putSerializable("mealRequestModel", changeMealRequestModel)
            bundle.putSerializable("hashMap", hashRequest)
            recipeMealtypeList.arguments = bundle
            (activity as MainActivity).loadFragment(recipeMealtypeList, true)
        }

        // Resets the screen by loading a fresh instance instead of clearing each field.
        binding.rlClear.setOnClickListener { clearAllSelection() }

        // Opens the picker whose choices become chips and feed avoidmealString.
        binding.rlSearchBelow.setOnClickListener {
            openFoodDoNotLikeDialog()
        }

        binding.rlTop.setOnClickListener {
            (activity as MainActivity).loadFragment(MyPlanNourishFragment(), true)
        }

        // Builds the final request from the current state. The typed text, disliked foods and
        // favourites flag are checked again on every press, so text that was deleted earlier
        // removes its old key.
        binding.rlGo.setOnClickListener {

            // An empty box searches with no text.
            if (binding.edtSearch.text.toString() != "") {
                hashRequest["SearchText"] = binding.edtSearch.text.toString()
            } else {
                hashRequest.remove("SearchText")
            }

            // An empty string means no foods were picked, or every chip was removed.
            if (avoidmealString != "") {
                hashRequest["IngredientIDonotlike"] = avoidmealString
            } else {
                hashRequest.remove("IngredientIDonotlike")
            }

            //favourite
            if (changeMealRequestModel.isFavourite) {
                hashRequest["IsFavourite"] = true
            } else {
                hashRequest.remove("IsFavourite")
            }

            //myrecipe
            if (changeMealRequestModel.myRecipes) {
                // My Recipes drops the single-meal keys and forces AnyMeal, so the search covers
                // every meal type.
                hashRequest.remove("Breakfast")
                hashRequest.remove("Lunch")
                hashRequest.remove("Dinner")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")
                hashRequest.put("MyRecipes", true)
                hashRequest.put("AnyMeal", true)
            } else {
                hashRequest.remove("MyRecipes")
            }

            // Clears ranges left from an earlier press, so only the branch chosen below is sent.
            hashRequest.remove("MinCarb")
            hashRequest.remove("MinProtein")
            hashRequest.remove("MinFat")
            hashRequest.remove("MaxCarb")
            hashRequest.remove("MaxProtein")
            hashRequest.remove("MaxFat")

            // Needs one level (Low, Moderate or High) and one macro (Protein, Carbs or Fats). Each
            // group holds one choice at most, so at most one branch can match. For example,
            // Moderate with Protein sends MinProtein 21 and MaxProtein 40, and High with Carbs
            // sends 46 to 100.
            if ((changeMealRequestModel.boolMealBalanceLow) && (changeMealRequestModel.booleanCarbsBalance)) {
                hashRequest["MinCarb"] = 1
                hashRequest["MaxCarb"] = 20
            } else if ((changeMealRequestModel.boolMealBalanceModerate) && (changeMealRequestModel.booleanCarbsBalance)) {
                hashRequest["MinCarb"] = 21
                hashRequest["MaxCarb"] = 45
            } else if ((changeMealRequestModel.boolMealBalanceHigh) && (changeMealRequestModel.booleanCarbsBalance)) {
                hashRequest["MinCarb"] = 46
                hashRequest["MaxCarb"] = 100
            } else if ((changeMealRequestModel.boolMealBalanceLow) && (changeMealRequestModel.boolProteinMealBalance)) {
                hashRequest["MinProtein"] = 1
                hashRequest["MaxProtein"] = 20
            } else if ((changeMealRequestModel.boolMealBalanceModerate) && (changeMealRequestModel.boolProteinMealBalance)) {
                hashRequest["MinProtein"] = 21
                hashRequest["MaxProtein"] = 40
            } else if ((changeMealRequestModel.boolMealBalanceHigh) && (changeMealRequestModel.boolProteinMealBalance)) {
                hashRequest["MinProtein"] = 41
                hashRequest["MaxProtein"] = 100
            } else if ((changeMealRequestModel.boolMealBalanceLow) && (changeMealRequestModel.booleanFatBalance)) {
                hashRequest["MinFat"] = 1
                hashRequest["MaxFat"] = 20
            } else if ((changeMealRequestModel.boolMealBalanceModerate) && (changeMealRequestModel.booleanFatBalance)) {
                hashRequest["MinFat"] = 21
                hashRequest["MaxFat"] = 40
            } else if ((changeMealRequestModel.boolMealBalanceHigh) && (changeMealRequestModel.booleanFatBalance)) {
                hashRequest["MinFat"] = 41
                hashRequest["MaxFat"] = 100
            } else {
                // With no complete level and macro pair, such as the default "No thanks", all six
                // bounds are sent as 0.
                hashRequest["MinCarb"] = 0
                hashRequest["MaxCarb"] = 0
                hashRequest["MinProtein"] = 0
                hashRequest["MaxProtein"] = 0
                hashRequest["MinFat"] = 0
                hashRequest["MaxFat"] = 0
            }

            // Logs the whole request map under an error tag before sending.
            Log.e("print request--", hashRequest.toString())
            viewModel.onGoButtonClick(hashRequest, requireContext())
        }

        // Choosing All clears the four single-meal flags and the smoothie flag, unchecks their
        // icons and sends AnyMeal only. Tapping it again removes AnyMeal, which leaves no meal
        // type selected.
        binding.rlAll.setOnClickListener {

            if (!changeMealRequestModel.allMeal) {

                changeMealRequestModel.allMeal = true
                binding.imgAll.setImageResource(R.drawable.checked_pink)

                changeMealRequestModel.breakfast = false
                changeMealRequestModel.lunch = false
                changeMealRequestModel.dinner = false
                changeMealRequestModel.snack = false
                changeMealRequestModel.boolSmoothie = false
                unselectMealTypeCheckBox(0)
                //if all item then remove all value from map and add all item
                hashRequest["AnyMeal"] = true

                hashRequest.remove("Breakfast")
                hashRequest.remove("Lunch")
                hashRequest.remove("Dinner")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")

            } else {
                changeMealRequestModel.allMeal = false
                hashRequest.remove("AnyMeal")
                binding.imgAll.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Meal types act as a single choice. Checking one sets its key, removes AnyMeal and the
        // other meal keys, clears the other flags and unchecks the other icons. Tapping a checked
        // type again clears only that type.
        binding.rlBreakfast.setOnClickListener {

            if (!changeMealRequestModel.breakfast) {
                hashRequest["Breakfast"] = true

                //remove other choice when click on breakfast
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Lunch")
                hashRequest.remove("Dinner")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")

                changeMealRequestModel.breakfast = true
                binding.imgBreakFast.setImageResource(R.drawable.checked_pink)

                changeMealRequestModel.allMeal = false
                changeMealRequestModel.lunch = false
                changeMealRequestModel.dinner = false
                changeMealRequestModel.snack = false

                changeMealRequestModel.boolSmoothie = false
                unselectMealTypeCheckBox(1)
            } else {
                hashRequest.remove("Breakfast")
                changeMealRequestModel.breakfast = false
                binding.imgBreakFast.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Same single-choice rule as Breakfast, for index 2.
        binding.rlLunch.setOnClickListener {
            if (!changeMealRequestModel.lunch) {
                hashRequest["Lunch"] = true

                //remove other choice when click on lunch
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Breakfast")
                hashRequest.remove("Dinner")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")

                changeMealRequestModel.lunch = true
                binding.imgLunch.setImageResource(R.drawable.checked_pink)

                changeMealRequestModel.allMeal = false
                changeMealRequestModel.breakfast = false
                changeMealRequestModel.dinner = false
                changeMealRequestModel.snack = false

                changeMealRequestModel.boolSmoothie = false
                unselectMealTypeCheckBox(2)
            } else {
                hashRequest.remove("Lunch")
                changeMealRequestModel.lunch = false
                binding.imgLunch.setImageResource(R.drawable.uncheck_pink)
            }

        }

        // Same single-choice rule, for index 3.
        binding.rlDinner.setOnClickListener {

            if (!changeMealRequestModel.dinner) {
                hashRequest["Dinner"] = true

                //remove other choice when click on dinner
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Lunch")
                hashRequest.remove("Breakfast")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")

                changeMealRequestModel.dinner = true
                binding.imgDinner.setImageResource(R.drawable.checked_pink)

                changeMealRequestModel.allMeal = false
                changeMealRequestModel.breakfast = false
                changeMealRequestModel.lunch = false
                changeMealRequestModel.snack = false

                changeMealRequestModel.boolSmoothie = false
                unselectMealTypeCheckBox(3)
            } else {
                hashRequest.remove("Dinner")
                changeMealRequestModel.dinner = false
                binding.imgDinner.setImageResource(R.drawable.uncheck_pink)
            }

        }

        // Same single-choice rule, for index 4.
        binding.rlSnack.setOnClickListener {
            if (!changeMealRequestModel.snack) {
                hashRequest["Snack"] = true

                //remove other choice when click on snack
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Lunch")
                hashRequest.remove("Breakfast")
                hashRequest.remove("Dinner")
                hashRequest.remove("Drink")

                changeMealRequestModel.snack = true
                binding.imgSnack.setImageResource(R.drawable.checked_pink)

                changeMealRequestModel.allMeal = false
                changeMealRequestModel.breakfast = false
                changeMealRequestModel.lunch = false
                changeMealRequestModel.dinner = false

                changeMealRequestModel.boolSmoothie = false
                unselectMealTypeCheckBox(4)
            } else {
                hashRequest.remove("Snack")
                changeMealRequestModel.snack = false
                binding.imgSnack.setImageResource(R.drawable.uncheck_pink)
            }

        }

        // The smoothie option is stored in the request as the Drink key. The single-choice rule is
        // the same, for index 5.
        binding.rlSmoothie.setOnClickListener {

            if (!changeMealRequestModel.boolSmoothie) {
                hashRequest["Drink"] = true

                //remove other choice when click on smoothie
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Lunch")
                hashRequest.remove("Breakfast")
                hashRequest.remove("Snack")
                hashRequest.remove("Dinner")

                changeMealRequestModel.boolSmoothie = true
                binding.imgSmoothie.setImageResource(R.drawable.checked_pink)

                changeMealRequestModel.allMeal = false
                changeMealRequestModel.breakfast = false
                changeMealRequestModel.lunch = false
                changeMealRequestModel.dinner = false
                changeMealRequestModel.snack = false

                unselectMealTypeCheckBox(5)
            } else {
                hashRequest.remove("Drink")
                changeMealRequestModel.boolSmoothie = false
                binding.imgSmoothie.setImageResource(R.drawable.uncheck_pink)
            }

        }

        // Selecting a prep time writes its limit to both the request and the model. Unchecking
        // removes the limit from the request and sets the model value back to 1.
        binding.rlLessThan5min.setOnClickListener {
            // Prep times act as a single choice through unselectPrepTypeCheckBox. Each later
            // option overwrites MaxTimeToPrepare: 5, 15, 30 or 60.
            if (!changeMealRequestModel.boolLess5Min) {
                hashRequest["MaxTimeToPrepare"] = 5
                changeMealRequestModel.maxTimeToPrepare = 5

                changeMealRequestModel.boolLess5Min = true
                binding.imgLessThan5min.setImageResource(R.drawable.checked_pink)

                unselectPrepTypeCheckBox(0)
            } else {

                changeMealRequestModel.maxTimeToPrepare = 1

                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel.boolLess5Min = false
                binding.imgLessThan5min.setImageResource(R.drawable.uncheck_pink)

            }

        }

        binding.rl5to15.setOnClickListener {

            if (!changeMealRequestModel.bool5To15) {
                hashRequest["MaxTimeToPrepare"] = 15
                changeMealRequestModel.maxTimeToPrepare = 15

                changeMealRequestModel.bool5To15 = true
                binding.img5to15.setImageResource(R.drawable.checked_pink)

                unselectPrepTypeCheckBox(1)
            } else {

                changeMealRequestModel.maxTimeToPrepare = 1

                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel.bool5To15 = false
                binding.img5to15.setImageResource(R.drawable.uncheck_pink)

            }
        }

        binding.rl15to30min.setOnClickListener {
            if (!changeMealRequestModel.bool15To30Min) {
                hashRequest["MaxTimeToPrepare"] = 30
                changeMealRequestModel.maxTimeToPrepare = 30

                changeMealRequestModel.bool15To30Min = true
                binding.img15to30min.setImageResource(R.drawable.checked_pink)

                unselectPrepTypeCheckBox(2)
            } else {

                changeMealRequestModel.maxTimeToPrepare = 1

                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel.bool15To30Min = false
                binding.img15to30min.setImageResource(R.drawable.uncheck_pink)

            }
        }

        binding.rl30to60min.setOnClickListener {

            if (!changeMealRequestModel.bool30To60Min) {
                hashRequest["MaxTimeToPrepare"] = 60
                changeMealRequestModel.maxTimeToPrepare = 60

                changeMealRequestModel.bool30To60Min = true
                binding.img30to60min.setImageResource(R.drawable.checked_pink)

                unselectPrepTypeCheckBox(3)
            } else {

                changeMealRequestModel.maxTimeToPrepare = 1

                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel.bool30To60Min = false
                binding.img30to60min.setImageResource(R.drawable.uncheck_pink)

            }
        }

        // Selecting it removes MaxTimeToPrepare from the request, so no time limit is sent.
        binding.rlIamhappywithanytime.setOnClickListener {
            if (!changeMealRequestModel.boolIamHappyWithAnyTime) {
                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel.boolIamHappyWithAnyTime = true
                binding.imgIamhappywithanytime.setImageResource(R.drawable.checked_pink)

                // The model records 60 here, even though no limit is sent in the request.
                changeMealRequestModel.maxTimeToPrepare = 60

                unselectPrepTypeCheckBox(4)

            } else {
                // Unchecking does not select another option, so no prep time is left checked.
                changeMealRequestModel.maxTimeToPrepare = 1

                changeMealRequestModel.boolIamHappyWithAnyTime = false
                binding.imgIamhappywithanytime.setImageResource(R.drawable.uncheck_pink)

            }
        }

        // Diet options can be combined. Checking any of them clears the diet "No thanks" flag and
        // icon. After every tap, didAllDietPrefDisallowed re-checks "No thanks" if no diet option
        // is left.
        binding.rlGlutenFree.setOnClickListener {
            if (!changeMealRequestModel.glutenFree) {
                changeMealRequestModel.glutenFree = true
                hashRequest["GlutenFree"] = true
                binding.imgGlutenFree.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()
            } else {
                hashRequest.remove("GlutenFree")
                changeMealRequestModel.glutenFree = false
                binding.imgGlutenFree.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlDairyFree.setOnClickListener {

            if (!changeMealRequestModel.dairyFree) {
                hashRequest["DairyFree"] = true
                changeMealRequestModel.dairyFree = true
                binding.imgDairyFree.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()
            } else {
                hashRequest.remove("DairyFree")
                changeMealRequestModel.dairyFree = false
                binding.imgDairyFree.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlNoRedMeat.setOnClickListener {
            if (!changeMealRequestModel.noRedMeat) {
                changeMealRequestModel.noRedMeat = true
                hashRequest["NoRedMeat"] = true
                binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()
            } else {
                hashRequest.remove("NoRedMeat")
                changeMealRequestModel.noRedMeat = false
                binding.imgNoRedMeat.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        // Lacto-ovo (2), vegetarian (3) and pescatarian (4) share the Vegetarian key, so the
        // option checked last sets the value that is sent.
        binding.rlLactoOvo.setOnClickListener {

            if (!changeMealRequestModel.boolLactoOvo) {
                hashRequest["Vegetarian"] = 2
                changeMealRequestModel.vegetarian = 2
                changeMealRequestModel.boolLactoOvo = true
                binding.imgLactoOvo.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {
                // Removes the key only when it still holds this option's value. Example: check
                // lacto-ovo, then vegetarian, so the key is 3; unchecking lacto-ovo then leaves
                // the key at 3.
                if (hashRequest["Vegetarian"] == 2) hashRequest.remove("Vegetarian")
                changeMealRequestModel.vegetarian = 1
                changeMealRequestModel.boolLactoOvo = false
                binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlPescetarian.setOnClickListener {

            if (!changeMealRequestModel.boolPescatarian) {
                changeMealRequestModel.vegetarian = 4
                hashRequest["Vegetarian"] = 4
                changeMealRequestModel.boolPescatarian = true
                binding.imgPescetarian.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {
                if (hashRequest["Vegetarian"] == 4) hashRequest.remove("Vegetarian")
                changeMealRequestModel.vegetarian = 1
                changeMealRequestModel.boolPescatarian = false
                binding.imgPescetarian.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlVegetarian.setOnClickListener {

            if (!changeMealRequestModel.boolVegeterian) {
                changeMealRequestModel.vegetarian = 3
                hashRequest["Vegetarian"] = 3
                changeMealRequestModel.boolVegeterian = true
                binding.imgVegetarian.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {
                if (hashRequest["Vegetarian"] == 3) hashRequest.remove("Vegetarian")
                changeMealRequestModel.vegetarian = 1
                changeMealRequestModel.boolVegeterian = false
                binding.imgVegetarian.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlNoSeaFood.setOnClickListener {

            if (!changeMealRequestModel.noSeaFood) {
                hashRequest["NoSeaFood"] = true
                changeMealRequestModel.noSeaFood = true

                binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {

                hashRequest.remove("NoSeaFood")
                changeMealRequestModel.noSeaFood = false
                binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlFodmap.setOnClickListener {

            if (!changeMealRequestModel.fodmapFriendly) {
                hashRequest["FodmapFriendly"] = true
                changeMealRequestModel.fodmapFriendly = true

                binding.imgFodmap.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {
                hashRequest.remove("FodmapFriendly")
                changeMealRequestModel.fodmapFriendly = false
                binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlPaleo.setOnClickListener {

            if (!changeMealRequestModel.paleoFriendly) {
                hashRequest["PaleoFriendly"] = true
                changeMealRequestModel.paleoFriendly = true

                binding.imgPaleo.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {

                hashRequest.remove("PaleoFriendly")
                changeMealRequestModel.paleoFriendly = false
                binding.imgPaleo.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlNoEggs.setOnClickListener {
            if (!changeMealRequestModel.noEggs) {
                hashRequest["NoEggs"] = true
                changeMealRequestModel.noEggs = true

                binding.imgNoEggs.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {
                hashRequest.remove("NoEggs")
                changeMealRequestModel.noEggs = false
                binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlNoNuts.setOnClickListener {
            if (!changeMealRequestModel.noNuts) {
                hashRequest["NoNuts"] = true
                changeMealRequestModel.noNuts = true

                binding.imgNoNuts.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {
                hashRequest.remove("NoNuts")
                changeMealRequestModel.noNuts = false
                binding.imgNoNuts.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlnoLegumes.setOnClickListener {
            if (!changeMealRequestModel.noLegumes) {
                hashRequest["NoLegumes"] = true
                changeMealRequestModel.noLegumes = true

                binding.imgLegumes.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()

            } else {

                hashRequest.remove("NoLegumes")
                changeMealRequestModel.noLegumes = false
                binding.imgLegumes.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlPcos.setOnClickListener {
            if (!changeMealRequestModel.boolPCOS) {
                hashRequest["PCOS"] = true
                changeMealRequestModel.boolPCOS = true

                binding.imgPcos.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()
            } else {

                hashRequest.remove("PCOS")
                changeMealRequestModel.boolPCOS = false
                binding.imgPcos.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        binding.rlKeto.setOnClickListener {

            if (!changeMealRequestModel.boolKeto) {
                hashRequest["KetoOnly"] = true
                changeMealRequestModel.boolKeto = true

                binding.imgKeto.setImageResource(R.drawable.checked_pink)

                funNothanlksPrepTime()

            } else {

                hashRequest.remove("KetoOnly")
                changeMealRequestModel.boolKeto = false
                binding.imgKeto.setImageResource(R.drawable.uncheck_pink)
            }

            didAllDietPrefDisallowed()
        }

        // Removes the listed diet keys and clears all fourteen diet flags and icons. Unchecking it
        // by tapping again changes only its own flag and icon.
        binding.rlNoThanksIamAllGood.setOnClickListener {

            if (!changeMealRequestModel.boolNOTHANKSIAMLLGOOD) {

                hashRequest.remove("NoLegumes")
                hashRequest.remove("PCOS")
                hashRequest.remove("NoNuts")
                hashRequest.remove("NoEggs")
                hashRequest.remove("PaleoFriendly")
                hashRequest.remove("FodmapFriendly")
                hashRequest.remove("NoSeaFood")
                hashRequest.remove("Vegetarian")
                hashRequest.remove("NoRedMeat")
                hashRequest.remove("DairyFree")
                hashRequest.remove("GlutenFree")

                changeMealRequestModel.boolNOTHANKSIAMLLGOOD = true
                binding.imgNoThanksIamAllGood.setImageResource(R.drawable.checked_pink)

                // Resets only the model flags and icons; the request keys were already removed
                // just above.
                funmakeAllDieteryPrefFalse()
            } else {
                changeMealRequestModel.boolNOTHANKSIAMLLGOOD = false
                binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Level taps act as a radio group with no way to deselect. Only "No thanks" clears the
        // group, and choosing a level also unchecks "No thanks".
        binding.rlLow.setOnClickListener {

            makeAllMeakBalanceLevelFalse()
            changeMealRequestModel.boolMealBalanceLow = true
            binding.imgLow.setImageResource(R.drawable.checked_pink)

            changeMealRequestModel.booleanNoThanksMealBalance = false
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
        }

        binding.rlModerate.setOnClickListener {
            makeAllMeakBalanceLevelFalse()
            changeMealRequestModel.boolMealBalanceModerate = true
            binding.imgModerate.setImageResource(R.drawable.checked_pink)

            changeMealRequestModel.booleanNoThanksMealBalance = false
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
        }

        binding.rlHigh.setOnClickListener {
            makeAllMeakBalanceLevelFalse()
            changeMealRequestModel.boolMealBalanceHigh = true
            binding.imgHigh.setImageResource(R.drawable.checked_pink)

            changeMealRequestModel.booleanNoThanksMealBalance = false
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
        }

        // Macro taps form a second radio group, separate from the levels. Go uses a level and a
        // macro together to pick a range.
        binding.rlProteinMealBalance.setOnClickListener {

            makeAllMealBalanceTypeFalse()
            changeMealRequestModel.boolProteinMealBalance = true
            binding.imgProteinMealBalance.setImageResource(R.drawable.checked_pink)

            changeMealRequestModel.booleanNoThanksMealBalance = false
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
        }

        binding.rlCarbs.setOnClickListener {

            makeAllMealBalanceTypeFalse()
            changeMealRequestModel.booleanCarbsBalance = true
            binding.imgCarbs.setImageResource(R.drawable.checked_pink)

            changeMealRequestModel.booleanNoThanksMealBalance = false
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
        }

        binding.rlFats.setOnClickListener {
            makeAllMealBalanceTypeFalse()
            changeMealRequestModel.booleanFatBalance = true
            binding.imgFats.setImageResource(R.drawable.checked_pink)

            changeMealRequestModel.booleanNoThanksMealBalance = false
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
        }

        // Clears both groups, which makes Go send all six bounds as 0.
        binding.rlNoThanksIamAllGoodMealType.setOnClickListener {

            makeAllMeakBalanceLevelFalse()
            makeAllMealBalanceTypeFalse()
            changeMealRequestModel.booleanNoThanksMealBalance = true
            binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.checked_pink)

        }

        // The four favourites options act as a single choice. Only isFavourite and myRecipes reach
        // the request on Go; isRecent only adds an IsRecent argument for the result screen.
        binding.rlFavourite.setOnClickListener {

            binding.imgFavourite.setImageResource(R.drawable.checked_pink)

            binding.imgAllFavourite.setImageResource(R.drawable.uncheck_pink)
            binding.imgMyRecipe.setImageResource(R.drawable.uncheck_pink)
            binding.imgRecent.setImageResource(R.drawable.uncheck_pink)

            changeMealRequestModel.isFavourite = true
            changeMealRequestModel.myRecipes = false
            changeMealRequestModel.isRecent = false
        }

        // Clears all three flags, so no favourites key and no MyRecipes key are sent.
        binding.rlAllFavourite.setOnClickListener {

            binding.imgAllFavourite.setImageResource(R.drawable.checked_pink)

            binding.imgFavourite.setImageResource(R.drawable.uncheck_pink)
            binding.imgMyRecipe.setImageResource(R.drawable.uncheck_pink)
            binding.imgRecent.setImageResource(R.drawable.uncheck_pink)

            changeMealRequestModel.isFavourite = false
            changeMealRequestModel.myRecipes = false
            changeMealRequestModel.isRecent = false
        }

        // Triggers the All handler first when All is not set, so AnyMeal is already in the request
        // and the single meal types are cleared.
        binding.rlMyRecipe.setOnClickListener {

            if (!changeMealRequestModel.allMeal) {
                binding.rlAll.performClick()
            }

            binding.imgMyRecipe.setImageResource(R.drawable.checked_pink)

            binding.imgAllFavourite.setImageResource(R.drawable.uncheck_pink)
            binding.imgFavourite.setImageResource(R.drawable.uncheck_pink)
            binding.imgRecent.setImageResource(R.drawable.uncheck_pink)

            changeMealRequestModel.isFavourite = false
            changeMealRequestModel.myRecipes = true
            changeMealRequestModel.isRecent = false

        }

        binding.rlRecent.setOnClickListener {

            binding.imgRecent.setImageResource(R.drawable.checked_pink)

            binding.imgAllFavourite.setImageResource(R.drawable.uncheck_pink)
            binding.imgFavourite.setImageResource(R.drawable.uncheck_pink)
            binding.imgMyRecipe.setImageResource(R.drawable.uncheck_pink)

            changeMealRequestModel.isFavourite = false
            changeMealRequestModel.myRecipes = false
            changeMealRequestModel.isRecent = true
        }

    }

    /**
     * Clears only the level group. The chosen macro stays set.
     */
    private fun makeAllMeakBalanceLevelFalse() {
        changeMealRequestModel.boolMealBalanceLow = false
        changeMealRequestModel.boolMealBalanceModerate = false
        changeMealRequestModel.boolMealBalanceHigh = false

        binding.imgLow.setImageResource(R.drawable.uncheck_pink)
        binding.imgModerate.setImageResource(R.drawable.uncheck_pink)
        binding.imgHigh.setImageResource(R.drawable.uncheck_pink)
    }

    /**
     * Clears only the macro group. The chosen level stays set.
     */
    private fun makeAllMealBalanceTypeFalse() {

        changeMealRequestModel.boolProteinMealBalance = false
        changeMealRequestModel.booleanCarbsBalance = false
        changeMealRequestModel.booleanFatBalance = false
        binding.imgProteinMealBalance.setImageResource(R.drawable.uncheck_pink)
        binding.imgCarbs.setImageResource(R.drawable.uncheck_pink)
        binding.imgFats.setImageResource(R.drawable.uncheck_pink)

    }

    /**
     * The new instance gets a copy of the current arguments, so its defaults, including the
     * preselected meal type and the changeMeal mode, match what this screen opened with.
     */
    private fun clearAllSelection() {

        val fragment = RecipeSearchFragment()
        fragment.arguments = arguments?.let { Bundle(it) }
        (activity as MainActivity).loadFragment(fragment, true)

    }

    /**
     * Unchecks the diet "No thanks" option and clears its flag.
     */
    private fun funNothanlksPrepTime() {

        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
        changeMealRequestModel.boolNOTHANKSIAMLLGOOD = false
    }

    /**
     * Touches only the model flags and icons, not hashRequest.
     */
    private fun funmakeAllDieteryPrefFalse() {
        changeMealRequestModel.glutenFree = false
        changeMealRequestModel.dairyFree = false
        changeMealRequestModel.noRedMeat = false
        changeMealRequestModel.boolLactoOvo = false
        changeMealRequestModel.boolPescatarian = false
        changeMealRequestModel.boolVegeterian = false
        changeMealRequestModel.noSeaFood = false
        changeMealRequestModel.fodmapFriendly = false
        changeMealRequestModel.paleoFriendly = false
        changeMealRequestModel.noEggs = false
        changeMealRequestModel.noNuts = false
        changeMealRequestModel.noLegumes = false
        changeMealRequestModel.boolPCOS = false
        changeMealRequestModel.boolKeto = false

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

    }

    /**
     * With a mealType argument of Breakfast, Lunch, Snack or Dinner, that type is checked. Any
     * other value leaves all meal types unchecked, and no argument selects All. The other groups
     * start on their catch-all options.
     */
    private fun funDefaultSelection() {

        if (arguments != null && arguments!!.containsKey("mealType")) {
            if (arguments!!.getString("mealType").equals("Breakfast")) {
                binding.imgBreakFast.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel.breakfast = true
                hashRequest["Breakfast"] = true

            } else if (arguments!!.getString("mealType").equals("Lunch")) {
                binding.imgLunch.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel.lunch = true
                hashRequest["Lunch"] = true
            } else if (arguments!!.getString("mealType").equals("Snack")) {
                binding.imgSnack.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel.snack = true
                hashRequest["Snack"] = true

            } else if (arguments!!.getString("mealType").equals("Dinner")) {
                binding.imgDinner.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel.dinner = true
                hashRequest["Dinner"] = true
            }
        } else {
            // With no argument, both anyMeal and allMeal are set, and the request gets AnyMeal.
            binding.imgAll.setImageResource(R.drawable.checked_pink)
            changeMealRequestModel.anyMeal = true
            changeMealRequestModel.allMeal = true
            hashRequest["AnyMeal"] = true
        }


        // Reaches this icon through the root view rather than the binding; both point to the same
        // inflated layout.
        requireView().findViewById<ImageView>(R.id.imgIamhappywithanytime)
            .setImageResource(R.drawable.checked_pink)
        changeMealRequestModel.boolIamHappyWithAnyTime = true

        binding.imgNoThanksIamAllGood.setImageResource(R.drawable.checked_pink)
        changeMealRequestModel.boolNOTHANKSIAMLLGOOD = true

        binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.checked_pink)
        changeMealRequestModel.booleanNoThanksMealBalance = true

        binding.imgAllFavourite.setImageResource(R.drawable.checked_pink)
        // Only the icon is checked here. isRecent and myRecipes keep the values the model was
        // built with.
        changeMealRequestModel.isFavourite = false

        val preference = SharedPreference(requireContext())

        // Sends the user id and session id from shared preferences with the request; if they are
        // missing, empty strings are sent.
        hashRequest["Key"] = Util.KEY
        hashRequest["UserId"] = preference.read("USERID", "")
        hashRequest["UserSessionID"] = preference.read("USERSESSIONID", "")

    }

    /**
     * Sets the four main meal flags and icons. It changes neither the smoothie option nor
     * hashRequest.
     */
    private fun selectAllMealTypeView() {
        // Marks every meal type as selected
        changeMealRequestModel.breakfast = true
        binding.imgBreakFast.setImageResource(R.drawable.checked_pink)

        changeMealRequestModel.lunch = true
        binding.imgLunch.setImageResource(R.drawable.checked_pink)

        changeMealRequestModel.dinner = true
        binding.imgDinner.setImageResource(R.drawable.checked_pink)

        changeMealRequestModel.snack = true
        binding.imgSnack.setImageResource(R.drawable.checked_pink)

    }

    /**
     * Changes icons only. The callers clear the other meal flags themselves.
     */
    private fun unselectMealTypeCheckBox(selectedPos: Int) {
        for (index in arrMealTypeVew.indices.reversed()) {
            if (index != selectedPos) {
                arrMealTypeVew[index].setImageResource(R.drawable.uncheck_pink)
            }
        }
    }

    /**
     * Same rule for the prep-time icons, and the other options' flags are cleared. The reversed order
     * does not change the result.
     */
    private fun unselectPrepTypeCheckBox(selectedPos: Int) {
        for (index in arrPrepTimeView.indices.reversed()) {
            if (index != selectedPos) {
                arrPrepTimeView[index].setImageResource(R.drawable.uncheck_pink)
            }
        }
        // Unlike the meal-type helper, this one also clears the other prep-time flags. For
        // example, position 2 clears every prep-time flag except bool15To30Min.
        if (selectedPos != 0) changeMealRequestModel.boolLess5Min = false
        if (selectedPos != 1) changeMealRequestModel.bool5To15 = false
        if (selectedPos != 2) changeMealRequestModel.bool15To30Min = false
        if (selectedPos != 3) changeMealRequestModel.bool30To60Min = false
        if (selectedPos != 4) changeMealRequestModel.boolIamHappyWithAnyTime = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout is inflated with data binding and not attached; the fragment manager attaches
        // the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recipe_search, container, false
        )
        // The view model is scoped to this fragment, so it is recreated along with the fragment
        // instance, for example when the screen is cleared.
        viewModel = ViewModelProviders.of(this).get(RecipeSearchViewModel::class.java)
        // Ties binding observers to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Search request started by Go; the progress bar stays until a success or failure callback.
     */
    override fun onStarted() {
        show(binding.progressBar)
    }

    /**
     * Expects a non-null response with a non-null meal list. An unsuccessful response only hides
     * the progress bar.
     */
    override fun onSuccess(mealResponse: ChangeMealSearchResultMain?) {

        hide(binding.progressBar)

        if (mealResponse!!.success) {
            // An empty result keeps the user on this screen, except in My Recipes mode, where the
            // result screen still opens.
            if (mealResponse.meals!!.isEmpty() && !changeMealRequestModel.myRecipes) {
                activity?.let { Snackbar(it, Util.NO_DATA_FOUND, binding.rlCordinate) }
            } else {

                val arguments = arguments
                // A true changeMeal argument sends the results to SearchResultChangeMealFragment,
                // and anything else to RecipeList. Example: opened with changeMeal=true, the
                // results go to SearchResultChangeMealFragment.
                val fragment: Fragment = if (arguments != null && arguments.containsKey(
                        "changeMeal"
                    ) && arguments.getBoolean("changeMeal")
                ) {
                    SearchResultChangeMealFragment()
                } else {
                    RecipeList()
                }

                val bundle = Bundle()
                // The Recent option reaches the result screen only through this argument.
                if (changeMealRequestModel.isRecent) {
                    bundle.putBoolean("IsRecent", true)
                }
                bundle.putSerializable("data", mealResponse)

                // Passes mealSeasonId on unchanged when this screen received it.
                if (arguments != null) {
                    if (arguments.containsKey("mealSeasonId")) {
                        bundle.putInt("mealSeasonId", arguments.getInt("mealSeasonId"))
                    }
                }


                fragment.arguments = bundle
                // Only reachable in My Recipes mode with no meals: the snackbar shows, and the
                // result screen opens as well.
                if (mealResponse.meals!!.isEmpty()) {
                    activity?.let { Snackbar(it, Util.NO_DATA_FOUND, binding.rlCordinate) }

                }

                (activity as MainActivity).loadFragment(fragment, true)
            }
        }
    }

    /**
     * The message is ignored; the progress bar is simply hidden.
     */
    override fun onFailure(messge: String) {
        hide(binding.progressBar)
    }

    /**
     * The disliked-food fetch shares the same progress bar as the search.
     */
    override fun onApiStarted() {
        show(binding.progressBar)
    }

    /**
     * Caches the list so later visits skip the network call, then fills arrAvoidFood from it. An
     * unsuccessful response leaves the picker empty.
     */
    override fun onApiSuccess(responseModel: FoodIDontLikeMainModel?) {
        hide(binding.progressBar)

        if (responseModel!!.success) {

            Log.e("response list", responseModel.toString())

            ModelPreferencesManager.put(
                responseModel,
                Constant.KEY_INGREDIENT_LIST
            )
            foodDonotLikeModel = responseModel
            funFilterDonNotLikeMeal()
        }
    }

    override fun onApiFailure(message: String) {
        hide(binding.progressBar)
    }

    /**
     * Collects the distinct, non-empty group1 and group2 names of every ingredient in order.
     * Example: {group1 "A", group2 "B"} followed by {group1 "A", group2 null} gives ["A", "B"].
     * The contains checks also skip names already added by an earlier call.
     */
    private fun funFilterDonNotLikeMeal() {

        for (model in foodDonotLikeModel!!.ingredients) {

            if (!model.group1.isNullOrEmpty() && !arrAvoidFood.contains(model.group1)) {
                arrAvoidFood.add(model.group1!!)
            }
            if (!model.group2.isNullOrEmpty() && !arrAvoidFood.contains(model.group2)) {
                arrAvoidFood.add(model.group2!!)
            }
        }

    }

    /**
     * Each open builds a new dialog and a new adapter over the names left in arrAvoidFood. Picking
     * a name adds it to filterdFood, rebuilds the chips and closes the dialog.
     */
    private fun openFoodDoNotLikeDialog() {

        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_food_i_donot_like)

        // These ids must exist in dialog_food_i_donot_like, or findViewById returns null and the
        // assignments below fail.
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val imgCross = dialog.findViewById<ImageView>(R.id.imgCross)
        val edtSearch = dialog.findViewById<EditText>(R.id.edtSearch)

        // Adapter
        foodDontLikeAdapter =
            FoodDontLikeAdapter(dialog, arrAvoidFood, onMealSelected = { mealName ->
                // Add selected model to the list
                filterdFood.add(mealName)

                //dynamically add view
                funDynamicallyAddFoodDonotLike()
            })

        // The adapter starts on the arrAvoidFood list itself, until a filter replaces it with a
        // new list.
        recyclerView.adapter = foodDontLikeAdapter

        // Handle dismiss on image cross click
        imgCross.setOnClickListener { dialog.dismiss() }

        dialog.setOnDismissListener {

        }

        // Every edit filters the full arrAvoidFood again, so deleting characters brings names
        // back.
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                filterFoodDonotLike(editable.toString())
            }
        })

        dialog.show()

    }

    /**
     * Dynamically add food do not like views to the parent layout
     */

    fun funDynamicallyAddFoodDonotLike() {

        // Initially, remove all views from the parent layout
        binding.llDynamicFoodDonotLike.removeAllViews()
        // Rebuilt from scratch each time, so the joined string always matches the chips on screen.
        avoidmealString = ""

        // Add the new view(s) to the parent layout
        for (row in 0 until filterdFood.size) {

            // Inflate the view from the layout resource
            val inflater =
                FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The row layout is shared with the dialog list, and here its cross icon is left
            // visible so a chip can be removed.
            val newView = inflater.inflate(R.layout.adapter_dialog_food_dont_like, null)

            val txtFoodName = newView.findViewById<TextView>(R.id.txtFoodName)
            val imgCross = newView.findViewById<ImageView>(R.id.imgCross)

            // Set unique data to the new view
            txtFoodName.text = filterdFood[row]

            // A comma goes between entries only. With three picks the string becomes "A,B,C", with
            // no trailing comma.
            avoidmealString += filterdFood[row]
            if (row < filterdFood.size - 1) {
                avoidmealString += ","
            }

            //remove avoid food from list
            arrAvoidFood.remove(filterdFood[row])

            Log.e("avoid string", avoidmealString)

            // Handle click on the dynamically created view (e.g., delete action)
            imgCross.setOnClickListener {
                // The row index is fixed when the chip is built. Removing by that index and
                // rebuilding right away gives every chip a fresh index, and the removed name goes
                // back to the end of arrAvoidFood so it can be picked again.
                arrAvoidFood.add(filterdFood.removeAt(row))
                funDynamicallyAddFoodDonotLike()
            }

            // Add the new view to the parent layout
            binding.llDynamicFoodDonotLike.addView(newView)

        }

    }


    /**
     * Matches case-insensitively as a substring, after lowercasing both sides with the default
     * locale. An empty search matches every name, and a search for "an" keeps any name containing
     * "AN" or "an".
     */
    private fun filterFoodDonotLike(searchString: String) {
        val filterdNames: MutableList<String> = ArrayList()
        //running a for loop to compare elements.
        for (s in arrAvoidFood) {
            //checking if the title contains the search text
            if (s.lowercase(Locale.getDefault()).contains(
                    searchString.lowercase(
                        Locale.getDefault()
                    )
                )
            ) {
                // Keeps the order of arrAvoidFood.
                filterdNames.add(s)
            }
        }

        // Log the filtered list size to verify if the filter is working
        Log.e("filter size", filterdNames.size.toString())

        // Update the adapter with the filtered list
        foodDontLikeAdapter!!.filterList(filterdNames)

    }

    /**
     * Lists disliked-food names in the dialog. It holds the dialog so it can close it right after
     * a pick.
     */
    private class FoodDontLikeAdapter(
        private val dialog: Dialog,
        names: List<String>,
        private val onMealSelected: (String) -> Unit
    ) :
        RecyclerView.Adapter<FoodDontLikeAdapter.ViewHolder>() {

        private var names: List<String> = names
        /**
         * Replaces the list reference instead of copying it, then redraws every row.
         */
        fun filterList(filterdNames: List<String>) {
            names = filterdNames
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_dialog_food_dont_like, parent, false)
            return ViewHolder(view)
        }

        /**
         * Reads names[position] when the tap happens, so a filter applied in the meantime can
         * change which name is sent.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txtFoodName.text = names[position]
            // Rows in the dialog are pick-only, so the remove cross is hidden.
            holder.imgCross.visibility = View.GONE

            // Handle item click
            holder.rlMain.setOnClickListener {

                // Notify the parent to add this model to the selected meals list
                onMealSelected.invoke(names[position])

                dialog.dismiss()
            }
        }

        override fun getItemCount(): Int {
            return names.size
        }

        /**
         * Looks up the three row views once per holder. The ids must exist in
         * adapter_dialog_food_dont_like.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var txtFoodName: TextView
            var rlMain: RelativeLayout
            var imgCross: ImageView


            init {
                txtFoodName = itemView.findViewById(R.id.txtFoodName)
                rlMain = itemView.findViewById(R.id.rlMain)
                imgCross = itemView.findViewById(R.id.imgCross)


            }
        }
    }

    /**
     * Re-checks the diet "No thanks" option by simulating a tap when no diet option is left.
     * Example: checking Keto clears "No thanks", and unchecking Keto leaves all fourteen flags
     * false, so the tap sets "No thanks" again and removes the diet keys.
     */
    fun didAllDietPrefDisallowed() {

        // Checks the same fourteen diet flags that funmakeAllDieteryPrefFalse clears.
        if (changeMealRequestModel.glutenFree == false && changeMealRequestModel.dairyFree == false && changeMealRequestModel.noRedMeat == false && changeMealRequestModel.boolLactoOvo == false && changeMealRequestModel.boolPescatarian == false && changeMealRequestModel.boolVegeterian == false && changeMealRequestModel.fodmapFriendly == false && changeMealRequestModel.noSeaFood == false && changeMealRequestModel.paleoFriendly == false && changeMealRequestModel.noEggs == false && changeMealRequestModel.noNuts == false && changeMealRequestModel.noLegumes == false && changeMealRequestModel.boolPCOS == false && changeMealRequestModel.boolKeto == false) {
            binding.rlNoThanksIamAllGood.performClick()
        }

    }

    /**
     * Runs each time the screen returns and shows the host's toolbar, app bar, tabs and bottom
     * bar. It needs the host to be MainActivity with all four views present.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as MainActivity?)!!.toolbar!!.visibility = View.VISIBLE
        (this.activity as MainActivity?)!!.appBarLayout!!.visibility = View.VISIBLE
        (this.activity as MainActivity?)!!.tab_layout!!.visibility = View.VISIBLE
        (this.activity as MainActivity?)!!.llBottom!!.visibility = View.VISIBLE
    }

}
