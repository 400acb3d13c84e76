/*
 * Lets the user choose filters for replacing a meal and sends them as a search through
 * ChangeMealViewModel. The filters are meal type, preparation time, diet, meal balance, favourite,
 * free search text and ingredients to avoid. Each checkbox listener flips a flag in
 * changeMealRequestModel, swaps the pink check image, and adds or removes a matching key in
 * hashRequest. When Go is tapped, only hashRequest is passed to the view model. Results return
 * through the ChangeMealPlanListner and FoodIDonotLikeListener callbacks implemented here: a
 * non-empty search opens SearchResultChangeMealFragment, and the ingredient list fills a
 * searchable dialog whose picks become removable rows.
 */
package com.calvedex.transform.ui.nourishmyplan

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
import com.calvedex.transform.databinding.FragmentChangeMealBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.facebook.FacebookSdk
import com.google.gson.GsonBuilder
import java.io.Serializable

/**
 * Screen state lives in the fields below and is changed only by click listeners and view model
 * callbacks. onCreateView must run before onActivityCreated, because the latter uses binding,
 * viewModel and the fragment view.
 */
class ChangeMealFragment : Fragment(), ChangeMealPlanListner, FoodIDonotLikeListener {
    /**
     * Set in onCreateView; every other method dereferences binding and viewModel, so none of them
     * may run before that.
     */
    private lateinit var binding: FragmentChangeMealBinding
    private lateinit var viewModel: ChangeMealViewModel
    /**
     * Ingredient response, taken either from the JSON cached in preferences or from onApiResult;
     * funFilterDonNotLikeMeal uses it with !!, so it is called only after this is assigned.
     */
    private var foodDonotLikeModel: FoodIDontLikeMainModel? = null
    /**
     * Adapter of the dialog that is currently open; it is replaced each time
     * openFoodDoNotLikeDialog runs, and filterFoodDonotLike pushes filtered lists into it.
     */
    private var foodDontLikeAdapter: FoodDontLikeAdapter? = null
    /**
     * Ingredient names still offered in the dialog: filled from group1/group2, it shrinks as picks
     * are shown as rows and grows back when a row's cross is tapped.
     */
    private val arrAvoidFood = ArrayList<String>()
    /**
     * Ingredients the user picked, in pick order; the row views and avoidmealString are always
     * rebuilt from this list.
     */
    private val filterdFood = ArrayList<String>()
    /**
     * These four image lists are filled in onActivityCreated; the order of each list is the index
     * that the unselect helpers and clearAllSelection work with.
     */
    private val arrMealTypeVew = ArrayList<ImageView>()
    private val arrPrepTimeView = ArrayList<ImageView>()
    private val arrDietView = ArrayList<ImageView>()
    private val arrMealBalnce = ArrayList<ImageView>()
    /**
     * Comma-joined copy of filterdFood, sent as IngredientIDonotlike only when it is not empty.
     */
    private var avoidmealString = ""
    /**
     * Request body passed on Go. A filter key is present only while that filter is active, so an
     * absent key means no filter. Values mix Boolean, Int and String.
     */
    private val hashRequest = HashMap<String, Any>()
    /**
     * Flags that every listener reads to decide whether a tap selects or deselects. The same
     * positional defaults are rebuilt in clearAllSelection, so the two argument lists must match.
     */
    private var changeMealRequestModel=ChangMealRequestModel(false,false,"",false,
        false,false,false,"","",false,
        false,"",false,false,
        false,1,1,1,1,
        1,1,1,1,1,
        1,false,false,false,false,false,false,
        true,true,false,"",
        "","",false,1,1,1,
        false,false,false,false,false,false,
        false,false,false,false,false,false,
        false,false,false,false,false,false,
        false,false,false,false)
    /**
     * Order matters: defaults are applied first, then both listener fields are registered before
     * getFoodIDonotLike can be called, so that onApiCall and onApiResult reach this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        funDefaultSelection()
        viewModel.changeMealPlanListner = this
        viewModel.foodIDonotLikeListener = this
        val ingredientJson = ModelPreferencesManager.preferences.getString(Constant.KEY_INGREDIENT_LIST, null)
        // Gson returns null for a null JSON string, so a missing cache entry triggers the network
        // call. Otherwise the stored JSON is read and parsed again and then flattened into
        // arrAvoidFood.
        if (GsonBuilder().create().fromJson(ingredientJson, FoodIDontLikeMainModel::class.java) == null) {
            viewModel.getFoodIDonotLike(requireContext())
        } else {
            val storedJson = ModelPreferencesManager.preferences.getString(Constant.KEY_INGREDIENT_LIST, null)
            foodDonotLikeModel =
                GsonBuilder().create().fromJson(storedJson, FoodIDontLikeMainModel::class.java)
            funFilterDonNotLikeMeal()
        }
        // Filled after funDefaultSelection, which sets its images directly. Positions 0 All, 1
        // Breakfast, 2 Lunch, 3 Dinner, 4 Snack and 5 Smoothie are the indices the meal type
        // listeners pass to unselectMealTypeCheckBox.
        arrMealTypeVew.add(binding.imgAll)
        arrMealTypeVew.add(binding.imgBreakFast)
        arrMealTypeVew.add(binding.imgLunch)
        arrMealTypeVew.add(binding.imgDinner)
        arrMealTypeVew.add(binding.imgSnack)
        arrMealTypeVew.add(binding.imgSmoothie)

        // Positions 0 under 5 min through 4 any time must line up with the flag resets in
        // unselectPrepTypeCheckBox.
        arrPrepTimeView.add(binding.imgLessThan5min)
        arrPrepTimeView.add(binding.img5to15)
        arrPrepTimeView.add(binding.img15to30min)
        arrPrepTimeView.add(binding.img30to60min)
        arrPrepTimeView.add(binding.imgIamhappywithanytime)

        // The diet and meal balance lists are used only by clearAllSelection to reset their
        // images.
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

        arrMealBalnce.add(binding.imgLow)
        arrMealBalnce.add(binding.imgModerate)
        arrMealBalnce.add(binding.imgHigh)
        arrMealBalnce.add(binding.imgProteinMealBalance)
        arrMealBalnce.add(binding.imgCarbs)
        arrMealBalnce.add(binding.imgFats)
        arrMealBalnce.add(binding.imgNoThanksIamAllGoodMealType)

        // Listeners are attached last; none of them runs until the user taps.
        initView()

    }

    private fun initView() {
        // Resets the images, the flags and the request, but keeps the picked ingredients and the
        // search text.
        binding.rlClear.setOnClickListener {
            clearAllSelection()
        }
        binding.rlSearchBelow.setOnClickListener { openFoodDoNotLikeDialog() }
        // Builds the final request. The ids read from SharedPreference are parsed with toInt,
        // which replaces the String values stored by funDefaultSelection or clearAllSelection with
        // Ints. toInt throws NumberFormatException if a stored value is not numeric.
        binding.rlGo.setOnClickListener {
            val sharedPreference = SharedPreference(activity)
            val userId = sharedPreference.read("USERID", "")
            hashRequest.put("UserId", userId.toInt())
            val userSessionID = sharedPreference.read("USERSESSIONID", "")
            hashRequest.put("UserSessionID", userSessionID.toInt())
            hashRequest.put("Key", Util.KEY)
            var length = binding.edtSearch.text.length
            // SearchText and IngredientIDonotlike are removed when empty so a previous Go's values
            // are not sent again. For example, searching "oats" and then clearing the field drops
            // the key.
            if (length > 0)
            {
                hashRequest.put("SearchText", binding.edtSearch.text.toString())
            } else {
                hashRequest.remove("SearchText")
            }
            if (avoidmealString.isNotEmpty()) {
                hashRequest.put("IngredientIDonotlike", avoidmealString)
            } else {
                hashRequest.remove("IngredientIDonotlike")
            }
            Log.e("print request--",hashRequest.toString())
            // The outcome comes back through onStarted, onSuccess and onFailure.
            viewModel.onGoButtonClick(hashRequest)
        }

        // The meal type group is single-choice. Selecting an option sets its flag, clears the
        // other five flags, resets the other images by index, and leaves only its own key among
        // AnyMeal, Breakfast, Lunch, Dinner, Snack and Drink. Tapping the checked option clears it
        // and leaves no meal type key.
        binding.rlAll.setOnClickListener {
            if(!changeMealRequestModel!!.allMeal)
            {
                changeMealRequestModel!!.allMeal=true
                changeMealRequestModel!!.breakfast=false
                changeMealRequestModel!!.lunch=false
                changeMealRequestModel!!.dinner=false
                changeMealRequestModel!!.snack=false
                changeMealRequestModel!!.boolSmoothie=false
                binding.imgAll.setImageResource(R.drawable.checked_pink)
                unselectMealTypeCheckBox(0)
                // All is sent as the single AnyMeal key rather than as every type set to true.
                hashRequest.put("AnyMeal",true)
                hashRequest.remove("Breakfast")
                hashRequest.remove("Lunch")
                hashRequest.remove("Dinner")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")

            }else{
                changeMealRequestModel!!.allMeal=false
                hashRequest.remove("AnyMeal")
                binding.imgAll.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Same pattern as All, with index 1 and the Breakfast key.
        binding.rlBreakfast.setOnClickListener {
            if(!changeMealRequestModel!!.breakfast)
            {
                hashRequest.put("Breakfast",true)
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Lunch")
                hashRequest.remove("Dinner")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")
                changeMealRequestModel!!.breakfast=true
                binding.imgBreakFast.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.allMeal=false
                changeMealRequestModel!!.lunch=false
                changeMealRequestModel!!.dinner=false
                changeMealRequestModel!!.snack=false
                changeMealRequestModel!!.boolSmoothie=false
                unselectMealTypeCheckBox(1)
            }else{
                hashRequest.remove("Breakfast")
                changeMealRequestModel!!.breakfast=false
                binding.imgBreakFast.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Same pattern with index 2 and the Lunch key.
        binding.rlLunch.setOnClickListener {
            if(!changeMealRequestModel!!.lunch)
            {
                hashRequest.put("Lunch",true)
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Breakfast")
                hashRequest.remove("Dinner")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")
                changeMealRequestModel!!.lunch=true
                binding.imgLunch.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.allMeal=false
                changeMealRequestModel!!.breakfast=false
                changeMealRequestModel!!.dinner=false
                changeMealRequestModel!!.snack=false
                changeMealRequestModel!!.boolSmoothie=false
                unselectMealTypeCheckBox(2)
            }else{
                hashRequest.remove("Lunch")
                changeMealRequestModel!!.lunch=false
                binding.imgLunch.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Same pattern with index 3 and the Dinner key.
        binding.rlDinner.setOnClickListener {
            if(!changeMealRequestModel!!.dinner)
            {
                hashRequest.put("Dinner",true)
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Lunch")
                hashRequest.remove("Breakfast")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")
                changeMealRequestModel!!.dinner=true
                binding.imgDinner.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.allMeal=false
                changeMealRequestModel!!.breakfast=false
                changeMealRequestModel!!.lunch=false
                changeMealRequestModel!!.snack=false
                changeMealRequestModel!!.boolSmoothie=false
                unselectMealTypeCheckBox(3)
            }else{
                hashRequest.remove("Dinner")
                changeMealRequestModel!!.dinner=false
                binding.imgDinner.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Same pattern with index 4 and the Snack key.
        binding.rlSnack.setOnClickListener {
            if(!changeMealRequestModel!!.snack)
            {
                hashRequest.put("Snack",true)
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Lunch")
                hashRequest.remove("Breakfast")
                hashRequest.remove("Dinner")
                hashRequest.remove("Drink")
                changeMealRequestModel!!.snack=true
                binding.imgSnack.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.allMeal=false
                changeMealRequestModel!!.breakfast=false
                changeMealRequestModel!!.lunch=false
                changeMealRequestModel!!.dinner=false
                changeMealRequestModel!!.boolSmoothie=false
                unselectMealTypeCheckBox(4)
            }else{
                hashRequest.remove("Snack")
                changeMealRequestModel!!.snack=false
                binding.imgSnack.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Favourite is outside the meal type group; it toggles only IsFavourite and does not clear
        // other meal choices.
        binding.rlFav.setOnClickListener {
            if(!changeMealRequestModel!!.isFavourite)
            {
                hashRequest.put("IsFavourite",true)
                changeMealRequestModel!!.isFavourite=true
                binding.imgFav.setImageResource(R.drawable.checked_pink)
            }else{
                hashRequest.remove("IsFavourite")
                changeMealRequestModel!!.isFavourite=false
                hashRequest.remove("IsFavourite")
                binding.imgFav.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // The smoothie option is sent under the Drink key, and its image index is 5.
        binding.rlSmoothie.setOnClickListener {
            if(!changeMealRequestModel!!.boolSmoothie)
            {
                hashRequest.put("Drink",true)
                hashRequest.remove("AnyMeal")
                hashRequest.remove("Lunch")
                hashRequest.remove("Breakfast")
                hashRequest.remove("Snack")
                hashRequest.remove("Dinner")
                changeMealRequestModel!!.boolSmoothie=true
                binding.imgSmoothie.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.allMeal=false
                changeMealRequestModel!!.breakfast=false
                changeMealRequestModel!!.lunch=false
                changeMealRequestModel!!.dinner=false
                changeMealRequestModel!!.snack=false
                unselectMealTypeCheckBox(5)
            }else{
                hashRequest.remove("Drink")
                changeMealRequestModel!!.boolSmoothie=false
                binding.imgSmoothie.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Preparation time is single-choice. Each option puts its upper bound in minutes (5, 15,
        // 30 or 60) into both MaxTimeToPrepare and the model. A new choice overwrites the key:
        // tapping 15-30 after under 5 changes the value from 5 to 30. Deselecting removes the key
        // and resets the model to 1.
        binding.rlLessThan5min.setOnClickListener {
            if(!changeMealRequestModel!!.boolLess5Min)
            {
                hashRequest.put("MaxTimeToPrepare",5)
                changeMealRequestModel!!.maxTimeToPrepare=5
                changeMealRequestModel!!.boolLess5Min=true
                binding.imgLessThan5min.setImageResource(R.drawable.checked_pink)
                unselectPrepTypeCheckBox(0)
            }else{
                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel!!.maxTimeToPrepare=1
                changeMealRequestModel!!.boolLess5Min=false
                binding.imgLessThan5min.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rl5to15.setOnClickListener {
            if(!changeMealRequestModel!!.bool5To15)
            {
                hashRequest.put("MaxTimeToPrepare",15)
                changeMealRequestModel!!.maxTimeToPrepare=15
                changeMealRequestModel!!.bool5To15=true
                binding.img5to15.setImageResource(R.drawable.checked_pink)
                unselectPrepTypeCheckBox(1)
            }else{
                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel!!.maxTimeToPrepare=1
                changeMealRequestModel!!.bool5To15=false
                binding.img5to15.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rl15to30min.setOnClickListener {
            if(!changeMealRequestModel!!.bool15To30Min)
            {
                hashRequest.put("MaxTimeToPrepare",30)
                changeMealRequestModel!!.maxTimeToPrepare=30
                changeMealRequestModel!!.bool15To30Min=true
                binding.img15to30min.setImageResource(R.drawable.checked_pink)
                unselectPrepTypeCheckBox(2)
            }else{
                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel!!.maxTimeToPrepare=1
                changeMealRequestModel!!.bool15To30Min=false
                binding.img15to30min.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rl30to60min.setOnClickListener {
            if(!changeMealRequestModel!!.bool30To60Min)
            {
                hashRequest.put("MaxTimeToPrepare",60)
                changeMealRequestModel!!.maxTimeToPrepare=60
                changeMealRequestModel!!.bool30To60Min=true
                binding.img30to60min.setImageResource(R.drawable.checked_pink)
                unselectPrepTypeCheckBox(3)
            }else{
                hashRequest.remove("MaxTimeToPrepare")
                changeMealRequestModel!!.maxTimeToPrepare=1
                changeMealRequestModel!!.bool30To60Min=false
                binding.img30to60min.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Any time removes MaxTimeToPrepare so that no limit is sent, while the model holds 60.
        // Deselecting it leaves hashRequest unchanged because the key is already absent.
        binding.rlIamhappywithanytime.setOnClickListener {
            if(!changeMealRequestModel!!.boolIamHappyWithAnyTime)
            {
                changeMealRequestModel!!.boolIamHappyWithAnyTime=true
                hashRequest.remove("MaxTimeToPrepare")
                binding.imgIamhappywithanytime.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.maxTimeToPrepare=60
                unselectPrepTypeCheckBox(4)
            }else{
                changeMealRequestModel!!.maxTimeToPrepare=1
                changeMealRequestModel!!.boolIamHappyWithAnyTime=false
                binding.imgIamhappywithanytime.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // The diet options are independent toggles, each with its own key. Checking any of them
        // calls funNothanlksPrepTime to uncheck the "no thanks" diet option; unchecking one does
        // not check it again.
        binding.rlGlutenFree.setOnClickListener {

            if(!changeMealRequestModel!!.glutenFree)
            {
                changeMealRequestModel!!.glutenFree=true
                hashRequest.put("GlutenFree",true)
                binding.imgGlutenFree.setImageResource(R.drawable.checked_pink)
            funNothanlksPrepTime()
            }else{
                hashRequest.remove("GlutenFree")
                changeMealRequestModel!!.glutenFree=false
                binding.imgGlutenFree.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // The dairy-free state is kept in boolProteinDietPref, and its request key is DairyFree.
        binding.rlDairyFree.setOnClickListener {
            if(!changeMealRequestModel!!.boolProteinDietPref)
            {
                hashRequest.put("DairyFree",true)
                changeMealRequestModel!!.boolProteinDietPref=true
                binding.imgDairyFree.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("DairyFree")
                changeMealRequestModel!!.boolProteinDietPref=false
                binding.imgDairyFree.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlNoRedMeat.setOnClickListener {
            if(!changeMealRequestModel!!.noRedMeat)
            {
                changeMealRequestModel!!.noRedMeat=true
                hashRequest.put("NoRedMeat",true)
                binding.imgNoRedMeat.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("NoRedMeat")
                changeMealRequestModel!!.noRedMeat=false
                binding.imgNoRedMeat.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Lacto-ovo, vegetarian and pescetarian share one Vegetarian key with codes 2, 3 and 4,
        // and the latest pick overwrites it. Deselecting removes the key only if it still holds
        // this option's code. For example, after lacto-ovo (2) and then vegetarian (3), unchecking
        // lacto-ovo finds 3 and keeps it. The other two options' flags and images are not touched.
        binding.rlLactoOvo.setOnClickListener {
            if(!changeMealRequestModel!!.boolLactoOvo)
            {
                hashRequest.put("Vegetarian",2)
                changeMealRequestModel!!.vegetarian=2
                changeMealRequestModel!!.boolLactoOvo=true
                binding.imgLactoOvo.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                // Comparing the Any? value with the Int literal uses equals, so a stored boxed 2
                // matches.
                if (hashRequest["Vegetarian"] == 2) hashRequest.remove("Vegetarian")
                changeMealRequestModel!!.vegetarian=1
                changeMealRequestModel!!.boolLactoOvo=false
                binding.imgLactoOvo.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Same shared-key pattern with code 4.
        binding.rlPescetarian.setOnClickListener {
            if(!changeMealRequestModel!!.boolPescatarian)
            {
                changeMealRequestModel!!.vegetarian=4
                hashRequest.put("Vegetarian",4)
                changeMealRequestModel!!.boolPescatarian=true
                binding.imgPescetarian.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                if (hashRequest["Vegetarian"] == 4) hashRequest.remove("Vegetarian")
                changeMealRequestModel!!.vegetarian=1
                changeMealRequestModel!!.boolPescatarian=false
                binding.imgPescetarian.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // Same shared-key pattern with code 3.
        binding.rlVegetarian.setOnClickListener {
            if(!changeMealRequestModel!!.boolVegeterian)
            {
                changeMealRequestModel!!.vegetarian=3
                hashRequest.put("Vegetarian",3)
                changeMealRequestModel!!.boolVegeterian=true
                binding.imgVegetarian.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                if (hashRequest["Vegetarian"] == 3) hashRequest.remove("Vegetarian")
                changeMealRequestModel!!.vegetarian=1
                changeMealRequestModel!!.boolVegeterian=false
                binding.imgVegetarian.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlNoSeaFood.setOnClickListener {
            if(!changeMealRequestModel!!.noSeaFood)
            {
                hashRequest.put("NoSeaFood",true)
                changeMealRequestModel!!.noSeaFood=true
                binding.imgNoSeaFood.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("NoSeaFood")
                changeMealRequestModel!!.noSeaFood=false
                binding.imgNoSeaFood.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlFodmap.setOnClickListener {
            if(!changeMealRequestModel!!.fodmapFriendly)
            {
                hashRequest.put("FodmapFriendly",true)
                changeMealRequestModel!!.fodmapFriendly=true
                binding.imgFodmap.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("FodmapFriendly")
                changeMealRequestModel!!.fodmapFriendly=false
                binding.imgFodmap.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlPaleo.setOnClickListener {
            if(!changeMealRequestModel!!.paleoFriendly)
            {
                hashRequest.put("PaleoFriendly",true)
                changeMealRequestModel!!.paleoFriendly=true
                binding.imgPaleo.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("PaleoFriendly")
                changeMealRequestModel!!.paleoFriendly=false
                binding.imgPaleo.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlNoEggs.setOnClickListener {
            if(!changeMealRequestModel!!.noEggs)
            {
                hashRequest.put("NoEggs",true)
                changeMealRequestModel!!.noEggs=true
                binding.imgNoEggs.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("NoEggs")
                changeMealRequestModel!!.noEggs=false
                binding.imgNoEggs.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlNoNuts.setOnClickListener {
            if(!changeMealRequestModel!!.noNuts)
            {
                hashRequest.put("NoNuts",true)
                changeMealRequestModel!!.noNuts=true
                binding.imgNoNuts.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("NoNuts")
                changeMealRequestModel!!.noNuts=false
                binding.imgNoNuts.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlnoLegumes.setOnClickListener {
            if(!changeMealRequestModel!!.noLegumes)
            {
                hashRequest.put("NoLegumes",true)
                changeMealRequestModel!!.noLegumes=true
                binding.imgLegumes.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("NoLegumes")
                changeMealRequestModel!!.noLegumes=false
                binding.imgLegumes.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlPcos.setOnClickListener {
            if(!changeMealRequestModel!!.boolPCOS)
            {
                hashRequest.put("PCOS",true)
                changeMealRequestModel!!.boolPCOS=true
                binding.imgPcos.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("PCOS")
                changeMealRequestModel!!.boolPCOS=false
                binding.imgPcos.setImageResource(R.drawable.uncheck_pink)
            }
        }

        binding.rlKeto.setOnClickListener {
            if(!changeMealRequestModel!!.boolKeto)
            {
                // Keto is sent under the KetoOnly key.
                hashRequest.put("KetoOnly",true)
                changeMealRequestModel!!.boolKeto=true
                binding.imgKeto.setImageResource(R.drawable.checked_pink)
                funNothanlksPrepTime()
            }else{
                hashRequest.remove("KetoOnly")
                changeMealRequestModel!!.boolKeto=false
                binding.imgKeto.setImageResource(R.drawable.uncheck_pink)
            }
        }

        // This toggles only its own flag and image. It neither clears the diet selections nor
        // their keys, and it never writes to hashRequest.
        binding.rlNoThanksIamAllGood.setOnClickListener {
            if(!changeMealRequestModel!!.boolNOTHANKSIAMLLGOOD)
            {
                changeMealRequestModel!!.boolNOTHANKSIAMLLGOOD=true
                binding.imgNoThanksIamAllGood.setImageResource(R.drawable.checked_pink)
            }else{
                changeMealRequestModel!!.boolNOTHANKSIAMLLGOOD=false
                binding.imgNoThanksIamAllGood.setImageResource(R.drawable.uncheck_pink)
            }
        }


        // Low, Moderate and High exclude each other. None of the meal balance options write to
        // hashRequest, so they do not change what Go sends.
        binding.rlLow.setOnClickListener {
            if(!changeMealRequestModel!!.boolMealBalanceLow)
            {
                changeMealRequestModel!!.boolMealBalanceLow=true
                binding.imgLow.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.boolMealBalanceModerate=false
                changeMealRequestModel!!.boolMealBalanceHigh=false
                binding.imgModerate.setImageResource(R.drawable.uncheck_pink)
                binding.imgHigh.setImageResource(R.drawable.uncheck_pink)
            }else{
                changeMealRequestModel!!.boolMealBalanceLow=false
                binding.imgLow.setImageResource(R.drawable.uncheck_pink)
            }
        }
        binding.rlModerate.setOnClickListener {
            if(!changeMealRequestModel!!.boolMealBalanceModerate)
            {
                changeMealRequestModel!!.boolMealBalanceModerate=true
                binding.imgModerate.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.boolMealBalanceLow=false
                changeMealRequestModel!!.boolMealBalanceHigh=false
                binding.imgHigh.setImageResource(R.drawable.uncheck_pink)
                binding.imgLow.setImageResource(R.drawable.uncheck_pink)
            }else{
                changeMealRequestModel!!.boolMealBalanceModerate=false
                binding.imgModerate.setImageResource(R.drawable.uncheck_pink)
            }
        }
        binding.rlHigh.setOnClickListener {
            if(!changeMealRequestModel!!.boolMealBalanceHigh)
            {
                changeMealRequestModel!!.boolMealBalanceHigh=true
                binding.imgHigh.setImageResource(R.drawable.checked_pink)
                changeMealRequestModel!!.boolMealBalanceLow=false
                changeMealRequestModel!!.boolMealBalanceModerate=false
                binding.imgLow.setImageResource(R.drawable.uncheck_pink)
                binding.imgModerate.setImageResource(R.drawable.uncheck_pink)
            }else{
                changeMealRequestModel!!.boolMealBalanceHigh=false
                binding.imgHigh.setImageResource(R.drawable.uncheck_pink)
            }
        }
        // Protein, carbs, fats and no-thanks toggle independently of the Low/Moderate/High group.
        binding.rlProteinMealBalance.setOnClickListener {
            if(!changeMealRequestModel!!.boolProteinMealBalance)
            {
                changeMealRequestModel!!.boolProteinMealBalance=true
                binding.imgProteinMealBalance.setImageResource(R.drawable.checked_pink)
            }else{
                changeMealRequestModel!!.boolProteinMealBalance=false
                binding.imgProteinMealBalance.setImageResource(R.drawable.uncheck_pink)
            }
        }
        binding.rlCarbs.setOnClickListener {
            if(!changeMealRequestModel!!.booleanCarbsBalance)
            {
                changeMealRequestModel!!.booleanCarbsBalance=true
                binding.imgCarbs.setImageResource(R.drawable.checked_pink)

            }else{
                changeMealRequestModel!!.booleanCarbsBalance=false
                binding.imgCarbs.setImageResource(R.drawable.uncheck_pink)
            }
        }
        binding.rlFats.setOnClickListener {

            if(!changeMealRequestModel!!.booleanCarbsBalance)
            {
                changeMealRequestModel!!.booleanCarbsBalance=true
                binding.imgFats.setImageResource(R.drawable.checked_pink)
            }else{
                changeMealRequestModel!!.booleanCarbsBalance=false
                binding.imgFats.setImageResource(R.drawable.uncheck_pink)
            }
        }
        binding.rlNoThanksIamAllGoodMealType.setOnClickListener {
            if(!changeMealRequestModel!!.booleanNoThanksMealBalance)
            {
                changeMealRequestModel!!.booleanNoThanksMealBalance=true
                binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.checked_pink)
            }else{
                changeMealRequestModel!!.booleanNoThanksMealBalance=false
                binding.imgNoThanksIamAllGoodMealType.setImageResource(R.drawable.uncheck_pink)
            }
        }


    }

    // Picking a diet preference clears the "no thanks, I'm all good" option
    private fun funNothanlksPrepTime() {
        // view!! requires the fragment view to exist; this is called only from click listeners,
        // while it does.
        view!!.findViewById<ImageView>(R.id.imgNoThanksIamAllGood).setImageResource(R.drawable.uncheck_pink)
        changeMealRequestModel!!.boolNOTHANKSIAMLLGOOD = false
    }

    /**
     * Preselects the meal type from the "mealType" argument by exact match against four names; any
     * other value, or no argument, leaves the group unchecked. It always checks the any-time,
     * no-thanks diet and no-thanks meal balance options. These set flags only, so any time adds no
     * MaxTimeToPrepare, which matches its listener.
     */
    private fun funDefaultSelection() {
        if (arguments != null) {
            if (arguments!!.containsKey("mealType")) {
                if (arguments!!.getString("mealType").equals("Breakfast")) {
                    binding.imgBreakFast.setImageResource(R.drawable.checked_pink)
                    changeMealRequestModel!!.breakfast = true
                   hashRequest.put("Breakfast",true)
                } else if (arguments!!.getString("mealType").equals("Lunch")) {
                    binding.imgLunch.setImageResource(R.drawable.checked_pink)
                    changeMealRequestModel!!.lunch = true
                    hashRequest.put("Lunch",true)
                } else if (arguments!!.getString("mealType").equals("Snack")) {
                    binding.imgSnack.setImageResource(R.drawable.checked_pink)
                    changeMealRequestModel!!.snack = true
                    hashRequest.put("Snack",true)
                } else if (arguments!!.getString("mealType").equals("Dinner")) {
                    binding.imgDinner.setImageResource(R.drawable.checked_pink)
                    changeMealRequestModel!!.dinner = true
                    hashRequest.put("Dinner",true)
                }
            }
        }

        view!!.findViewById<ImageView>(R.id.imgIamhappywithanytime).setImageResource(R.drawable.checked_pink)
        changeMealRequestModel!!.boolIamHappyWithAnyTime = true
        view!!.findViewById<ImageView>(R.id.imgNoThanksIamAllGood).setImageResource(R.drawable.checked_pink)
        changeMealRequestModel!!.boolNOTHANKSIAMLLGOOD= true
        view!!.findViewById<ImageView>(R.id.imgNoThanksIamAllGoodMealType).setImageResource(R.drawable.checked_pink)
        changeMealRequestModel!!.booleanNoThanksMealBalance= true
        val pref = SharedPreference(requireContext())
        val userSessionId=pref.read("USERSESSIONID","")
        // The session id is stored as the raw String here; the Go listener replaces it with the
        // parsed Int.
        hashRequest.put("UserSessionID",userSessionId)
        hashRequest.put("Key",Util.KEY)
    }

    /**
     * Sets the breakfast, lunch, dinner, snack and favourite flags and images. It changes neither
     * hashRequest nor the All option.
     */
    private fun selectAllMealTypeView() {
        changeMealRequestModel!!.breakfast = true
        binding.imgBreakFast.setImageResource(R.drawable.checked_pink)
        changeMealRequestModel!!.lunch = true
        binding.imgLunch.setImageResource(R.drawable.checked_pink)
        changeMealRequestModel!!.dinner = true
        binding.imgDinner.setImageResource(R.drawable.checked_pink)
        changeMealRequestModel!!.snack = true
        binding.imgSnack.setImageResource(R.drawable.checked_pink)
        changeMealRequestModel!!.isFavourite = true
        binding.imgFav.setImageResource(R.drawable.checked_pink)
    }

    /**
     * Resets images only, at every index except selectedPos; callers clear the matching flags
     * themselves. For example, selectedPos 2 resets images 0, 1, 3, 4 and 5.
     */
    private fun unselectMealTypeCheckBox(selectedPos: Int) {
        var i = 0
        while (i <arrMealTypeVew.size) {
            if (i != selectedPos) {
                arrMealTypeVew[i].setImageResource(R.drawable.uncheck_pink)
            }
            i++
        }
    }

    //Unselect checkBox
    private fun unselectPrepTypeCheckBox(selectedPos: Int) {
        var i = 0
        while (i <arrPrepTimeView.size) {
            if (i != selectedPos) {
                arrPrepTimeView[i].setImageResource(R.drawable.uncheck_pink)
            }
            i++
        }
        // Also clears the flags of the other positions, so that the next tap on one of them
        // selects it instead of deselecting it. For example, selectedPos 1 clears every flag
        // except bool5To15.
        if (selectedPos != 0) changeMealRequestModel!!.boolLess5Min = false
        if (selectedPos != 1) changeMealRequestModel!!.bool5To15 = false
        if (selectedPos != 2) changeMealRequestModel!!.bool15To30Min = false
        if (selectedPos != 3) changeMealRequestModel!!.bool30To60Min = false
        if (selectedPos != 4) changeMealRequestModel!!.boolIamHappyWithAnyTime = false
    }

    //create view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_meal, container, false)
        // The view model is scoped to this fragment; onActivityCreated registers the fragment as
        // its listener.
        viewModel = ViewModelProviders.of(this).get(ChangeMealViewModel::class.java)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    //meal search request started
    override fun onStarted() {
        // The progress bar shown here is hidden again by onSuccess or onFailure.
        binding.progressBar.show()
    }

    //on response success
    override fun onSuccess(mealResponse: ChangeMealSearchResultMain?) {
        binding.progressBar.hide()
        // !! throws if the response is null. When success is false, only the progress bar is
        // hidden; when there are no meals, the NO_DATA_FOUND snackbar is shown instead of
        // navigating.
        if (mealResponse!!.success) {
            if(mealResponse.meals!!.size >0)
            {
                var fragment = SearchResultChangeMealFragment()
                val bundle=Bundle()
                // The whole response is passed as a Serializable under "data". mealSeasonId is
                // forwarded only if this fragment received it.
                bundle.putSerializable("data", mealResponse as Serializable)
                if(arguments!=null)
                {
                    if(arguments!!.containsKey("mealSeasonId"))
                    {
                        bundle.putInt("mealSeasonId",arguments!!.getInt("mealSeasonId"))
                    }
                }
                fragment.setArguments(bundle)
                (activity as MainActivity?)!!.loadFragment(fragment, true)
            }else{
                // activity?.let skips the snackbar when the fragment is no longer attached.
                activity?.let { Snackbar(it, Util.NO_DATA_FOUND, binding.rlCordinate) }
            }
        }
    }

    override fun onFailure(messge: String) {
        // The failure message is not shown; only the progress bar is hidden.
        binding.progressBar.hide()
    }

    override fun onApiCall() {
        binding.progressBar.show()
    }

    override fun onApiResult(responseModel: FoodIDontLikeMainModel?) {
        binding.progressBar.hide()
        if (responseModel!!.success) {
            Log.e("response list",responseModel.toString())
            // Caching the successful response under KEY_INGREDIENT_LIST lets the next
            // onActivityCreated skip the network call; the list is then flattened into
            // arrAvoidFood.
            ModelPreferencesManager.put(responseModel, Constant.KEY_INGREDIENT_LIST)
            foodDonotLikeModel = responseModel
            funFilterDonNotLikeMeal()
        }
    }

    /**
     * Flattens both groups of each ingredient into arrAvoidFood, skipping null, empty and repeated
     * names and keeping first-seen order. For example, [{Egg, Milk}, {Milk, ""}] adds Egg and
     * Milk. Names already in the list, including after a cached reload, are not added twice.
     */
    private fun funFilterDonNotLikeMeal() {
        val size = foodDonotLikeModel!!.ingredients.size
        var i = 0
        while (i < size) {
            var ingredient = foodDonotLikeModel!!.ingredients[i].group1
            if (ingredient != null && ingredient.isNotEmpty() && !arrAvoidFood.contains(ingredient)) {
                arrAvoidFood.add(ingredient)
            }
            ingredient = foodDonotLikeModel!!.ingredients[i].group2
            if (ingredient != null && ingredient.isNotEmpty() && !arrAvoidFood.contains(ingredient)) {
                arrAvoidFood.add(ingredient)
            }
            i++
        }
    }

    override fun onFailureApi(message: String) {
        binding.progressBar.hide()
    }

    private fun openFoodDoNotLikeDialog() {
        // A new dialog and adapter are created on every open, so filter text does not carry over
        // between opens.
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_food_i_donot_like)
        val rvFoodDontLike: RecyclerView = dialog.findViewById(R.id.rvFoodDontLike)
        val imgCross = dialog.findViewById<ImageView>(R.id.imgCross)
        val edtSearch = dialog.findViewById<EditText>(R.id.edtSearch)
        // The adapter starts on arrAvoidFood itself. Its callback appends the pick and rebuilds
        // the rows, and the adapter then dismisses the dialog.
        foodDontLikeAdapter = FoodDontLikeAdapter(dialog, arrAvoidFood) { mealName: String ->
            filterdFood.add(mealName)
            funDynamicallyAddFoodDonotLike()
        }
        rvFoodDontLike.adapter = foodDontLikeAdapter
        //on cross press
        imgCross.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { }
        //on edittext change text
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Every edit filters again from the full arrAvoidFood, not from the previous result.
            override fun afterTextChanged(editable: Editable) {
                filterFoodDonotLike(editable.toString())
            }
        })
        dialog.show()
    }

    /**
     * Rebuilds every row and avoidmealString from filterdFood on each call, so the rows, the
     * string and the indices always match the list.
     */
    fun funDynamicallyAddFoodDonotLike() {
        binding.llDynamicFoodDonotLike.removeAllViews()
        avoidmealString = ""
        var i = 0
        val size = filterdFood.size
        while (i < size) {
            // Rows are inflated with the application context from FacebookSdk and with no parent.
            val inflater = FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = inflater.inflate(R.layout.adapter_dialog_food_dont_like, null)

            val txtFoodName = itemView.findViewById<TextView>(R.id.txtFoodName)
            val imgCross = itemView.findViewById<ImageView>(R.id.imgCross)
            txtFoodName.text = filterdFood[i]

            // Names are joined with commas and no trailing comma: ["Egg", "Milk"] gives
            // "Egg,Milk".
            avoidmealString += filterdFood[i]
            if (i < filterdFood.size - 1) {
                avoidmealString += ","
            }
            // Removing the shown picks from arrAvoidFood keeps them out of later dialogs.
            arrAvoidFood.remove(filterdFood[i])
            Log.e("avoid string",avoidmealString)
            // Each row captures its own index. Its cross removes that entry from filterdFood,
            // appends it to the end of arrAvoidFood and rebuilds, which renumbers the rows that
            // remain.
            val position = i
            imgCross.setOnClickListener {
                arrAvoidFood.add(filterdFood.removeAt(position))
                funDynamicallyAddFoodDonotLike()
            }
            binding.llDynamicFoodDonotLike.addView(itemView)
            i++
        }
    }

    /**
     * Matches case-insensitively by substring using the default locale; empty text matches every
     * name, so clearing the field shows the full list again.
     */
    private fun filterFoodDonotLike(text: String) {

        //new array list that will hold the filtered data
        val filterdNames = ArrayList<String>()
        //looping through existing elements
        for (s in arrAvoidFood) {
            //if the existing elements contains the search input
            if (s.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s)
            }
        }
        Log.e("filter size",filterdNames.size.toString())
        //calling a method of the adapter class and passing the filtered list
        foodDontLikeAdapter!!.filterList(filterdNames)
    }

    /**
     * Lists ingredient names in the dialog; tapping a row hands the name to onMealSelected and
     * closes the dialog.
     */
    private class FoodDontLikeAdapter
        (private val dialog: Dialog, private var names: List<String>, private val onMealSelected: (String) -> Unit) : RecyclerView.Adapter<FoodDontLikeAdapter.ViewHolder>() {

        //inflates the item view and wraps it in a view holder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_dialog_food_dont_like, parent, false)
            return ViewHolder(v)
        }

        //Filter List
        fun filterList(filterdNames: List<String>) {
            // Only the reference is replaced; arrAvoidFood itself is not changed by filtering.
            names = filterdNames
            notifyDataSetChanged()
        }

        //on view bind set the name and on item click pass the name back and close the dialog
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            //binding the data with the viewholder views
            holder.txtFoodName.text = names[position]
            // The cross is hidden because the same layout is reused for the removable rows, where
            // it is shown.
            holder.imgCross.visibility = View.GONE
            holder.rlMain.setOnClickListener {
                // The position is captured at bind time; notifyDataSetChanged rebinds all rows
                // after each filter, so it points into the current names.
                onMealSelected(names[position])
                dialog.dismiss()
            }
        }

        override fun getItemCount(): Int {
            return names.size
        }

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
     * Returns the screen to an unselected state. Unlike funDefaultSelection, it leaves every
     * option unchecked, including any time and both no-thanks options.
     */
    private fun clearAllSelection() {
        //clear all meal view array
        for (imageView in arrMealTypeVew) imageView.setImageResource(R.drawable.uncheck_pink)
        //clear all prep view array
        for (imageView in arrPrepTimeView) imageView.setImageResource(R.drawable.uncheck_pink)
        //clear all diet view array
        for (imageView in arrDietView) imageView.setImageResource(R.drawable.uncheck_pink)
        //clear all meal balance view array
        for (imageView in arrMealBalnce) imageView.setImageResource(R.drawable.uncheck_pink)
        //clear favourite
        binding.imgFav.setImageResource(R.drawable.uncheck_pink)

        //create request model
        changeMealRequestModel=ChangMealRequestModel(false,false,"",false,
            false,false,false,"","",false,
            false,"",false,false,
            false,1,1,1,1,
            1,1,1,1,1,
            1,false,false,false,false,false,false,
            true,true,false,"",
            "","",false,1,1,1,
            false,false,false,false,false,false,
            false,false,false,false,false,false,
            false,false,false,false,false,false,
            false,false,false,false)
        // Rebuilt with Key, UserId and UserSessionID as read Strings, which the Go listener
        // replaces with Ints. Picked ingredients, avoidmealString and the search text are kept and
        // sent again on the next Go.
        hashRequest.clear()
        hashRequest.put("Key", Util.KEY)
        val pref = SharedPreference(requireContext())
        val userID=pref.read("USERID","")
        hashRequest.put("UserId",userID)
        val userSessionId=pref.read("USERSESSIONID","")
        hashRequest.put("UserSessionID",userSessionId)
    }
}
