/*
 * Shows the details of one recipe. It reads the meal ids and the favourite flag from the fragment
 * arguments and asks MealDetailsViewModel for the meal at a serving multiplier. When that view
 * model reports a successful response through the listener callbacks, the screen fills in the
 * name, preparation time, photo, ingredient rows and numbered method steps. A second view model,
 * NourishMyPlanViewModel, handles the favourite toggle and reports back through the toggle
 * callbacks. Both view models are created and given this fragment as listener in onCreateView, so
 * onActivityCreated, which fires the first request, depends on that having run. Ingredient text
 * depends on the stored unit preference, a rounding preference and whether the logged-in user owns
 * the recipe.
 */
package com.calvedex.transform.ui.mealdetails

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.mealdetails.Ingredient
import com.calvedex.transform.data.network.responses.mealdetails.Instruction
import com.calvedex.transform.data.network.responses.mealdetails.MealDetailsMainModel
import com.calvedex.transform.data.network.responses.mealdetails.UserIngredient
import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.databinding.FragmentMealDetailsBinding
import com.calvedex.transform.glide.GlideImageLoader
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allrecipe.AddRecipeFragment
import com.calvedex.transform.ui.allrecipe.FavouriteRecipeList
import com.calvedex.transform.ui.allrecipe.RecipeList
import com.calvedex.transform.ui.nourishmyplan.FavoriteToggleListner
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.ui.nourishmyplan.NourishMyPlanViewModel
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.FacebookSdk
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements both listener interfaces so each view model can call back into it. Every start,
 * success and failure callback shows or hides the same binding.progressBar.
 */
class MealdetailsFragment : Fragment(), MealDetailsListener,
    FavoriteToggleListner {
    private lateinit var viewModel: MealDetailsViewModel
    private lateinit var viewModelNourishPlan: NourishMyPlanViewModel
    /**
     * Both ids stay 0 unless the arguments supply them, and both are sent with every details
     * request.
     */
    private var mealSeasonId: Int = 0
    private var mealId: Int = 0
    /**
     * Becomes true after a successful favourite toggle and is passed to
     * MyPlanNourishFragment.newInstance when the back button returns to the plan screen.
     */
    private var isEdited: Boolean = false
    /**
     * Starts from the "isFavorite" argument, decides which heart drawable populateData shows, and
     * is inverted after each successful toggle.
     */
    private var isFavorite: Boolean = false
    private lateinit var binding: FragmentMealDetailsBinding
    private var glideImageLoader: GlideImageLoader? = null
    private var dataRcvd: ChangeMealSearchResultMain? = null
    var sharedPreference: SharedPreference? = null
    /**
     * funConversion reads this from the "UNIT_PREFERENCE" preference. 0 shows metric with imperial
     * in brackets, 1 shows metric only, and any other value shows imperial only.
     */
    var selected_unit: Int=0

    /**
     * Order matters here. The unit preference must be loaded before any response arrives, and
     * getDataFromPrevious must fill mealId and mealSeasonId before the first request uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sharedPreference = SharedPreference(requireContext())
        // An empty result means nothing is stored, so selected_unit keeps 0. A stored value that
        // is not an integer makes toInt throw NumberFormatException.
        val unit_enabled: String = sharedPreference!!.read("UNIT_PREFERENCE", "")
        if (!unit_enabled.isNullOrEmpty()) {
            selected_unit = sharedPreference!!.read("UNIT_PREFERENCE", "").toInt()
        }
        getDataFromPrevious()
        // The first request uses multiplier 1.0, which matches the first spinner entry.
        viewModel.getApiResponse(mealId, mealSeasonId,requireContext(),1.0)
        initView()
    }

    /**
     * Wires the serving row, the back button, the serving-size spinner and the favourite button.
     * It runs after the view exists, because it uses binding and requireView.
     */
    private fun initView() {
        binding.rlServe.setOnClickListener {
            // Tapping the serving row toggles the soft keyboard with SHOW_FORCED, using the window
            // token of rlCordinate.
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.toggleSoftInputFromWindow(binding.rlCordinate.applicationWindowToken,
                InputMethodManager.SHOW_FORCED, 0)
        }
        // The destination comes from argument flags checked in order. "From_Search_Result" wins
        // over "From_Fav". With neither flag, or with no arguments, the user goes back to the plan
        // screen, which receives isEdited.
        binding.txtBack.setOnClickListener {
            if (arguments != null && arguments!!.getBoolean("From_Search_Result")) {
                // Util.isFavouriteClicked is set before either list screen is loaded. It is not
                // set on the plan-screen path.
                Util.isFavouriteClicked = true
                (activity as MainActivity).loadFragment(RecipeList(), true)
            } else if (arguments != null && arguments!!.getBoolean("From_Fav")) {
                Util.isFavouriteClicked = true
                (activity as MainActivity).loadFragment(FavouriteRecipeList(), true)
            } else {
                (activity as MainActivity).loadFragment(
                    MyPlanNourishFragment.newInstance(isEdited),
                    true
                )
            }
        }
        // The spinner position indexes this array directly, so the adapter and the listener must
        // keep using the same array. For example, position 4 sends 3.0 as the multiplier.
        val listOfItems = arrayOf(1.0, 1.5, 2.0, 2.5, 3.0,4.0,5.0,6.0,7.0,8.0,9.0,10.0)
        val listAdapter = android.widget.ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            listOfItems
        )
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spServe).adapter = listAdapter
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        // An Android spinner also reports its initial selection after layout, so a request for
        // position 0 (1.0) can follow the one made in onActivityCreated.
        requireView().findViewById<Spinner>(R.id.spServe)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                Log.e("position--", position.toString())
                // Each selection fetches the whole meal again at the chosen multiplier. The reply
                // goes through onApiResponse, which rebuilds every ingredient and instruction row.
                viewModel.getApiResponse(mealId, mealSeasonId,requireContext(),
                    listOfItems[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        //Click On Favorite Button
        binding.imgFav.setOnClickListener {
            // The result returns through onToggleStarted, onToggleSuccess or onToggleError,
            // because this fragment is registered as favoriteToggleListner.
            viewModelNourishPlan.onFavButtonClick(mealId,requireContext())
        }
    }

    override fun onToggleStarted() {
        show(binding.progressBar)
    }

    /**
     * A null response throws at the !!. Only a successful response flips isFavorite and swaps the
     * icon locally, without fetching the meal again. It also sets isEdited, so going back passes
     * true to the plan screen.
     */
    override fun onToggleSuccess(toggleResponse: FavoriteMealToggleResponse?) {
        hide(binding.progressBar)
        if (toggleResponse!!.success) {
            Util.isFavouriteClicked=true
            isEdited = true
            if (isFavorite) {
                isFavorite = false
                binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
            } else {
                isFavorite = true
                binding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
            }
        }
    }

    /**
     * On failure only the progress bar is hidden. isFavorite, isEdited and the icon keep their
     * previous state, and the message is ignored.
     */
    override fun onToggleError(message: String) {
        hide(binding.progressBar)
    }

    /**
     * Each key is read only when present, so a missing key leaves that field at its default: 0 for
     * the ids and false for isFavorite.
     */
    private fun getDataFromPrevious() {
        val arg = arguments
        if (arg != null && arg.containsKey("mealSeasonId")) {
            mealSeasonId = arg.getInt("mealSeasonId")
            Log.e("print meal season id--", mealSeasonId.toString())
        }
        if (arg != null && arg.containsKey("mealId")) {
            mealId = arg.getInt("mealId")
            Log.e("print meal season id--", mealId.toString())
        }
        if (arg != null && arg.containsKey("isFavorite")) {
            isFavorite = arg.getBoolean("isFavorite")
            Log.e("print meal isFavorite--", isFavorite.toString())
        }
    }

    /**
     * Inflates the data-binding layout and creates both view models scoped to this fragment. It
     * registers this fragment as their listener before any request is made.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_meal_details, container, false)
        // Binding to viewLifecycleOwner ties any LiveData observed by the layout to the view's
        // lifetime rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProviders.of(this).get(MealDetailsViewModel::class.java)
        viewModel.mealDetailsListener = this

        viewModelNourishPlan = ViewModelProviders.of(this)
            .get(NourishMyPlanViewModel::class.java)
        viewModelNourishPlan.favoriteToggleListner = this

        return binding.root
    }

    override fun onApiStarted() {
        show(binding.progressBar)
    }

    /**
     * A null response throws at the !!. An unsuccessful one only hides the progress bar and keeps
     * whatever the screen showed before.
     */
    override fun onApiResponse(responseModel: MealDetailsMainModel?) {
        hide(binding.progressBar)
        if (responseModel!!.success) {
            populateData(responseModel)
        }
    }

    /**
     * Rebuilds the whole screen from one response. Every row container is cleared first, so
     * repeated responses from spinner changes replace rows rather than append to them.
     */
    private fun populateData(responseModel: MealDetailsMainModel) {
        val recipeData = responseModel.squadMealSession.meal.mealData
        Log.e("print photo--", responseModel.squadMealSession.meal.mealData.photoPath)
        // A preparationMinutes value of 20 shows as "20 Min".
        binding.txtServeTime.text = recipeData.preparationMinutes.toString() + " Min"
        binding.txtMealName.text = recipeData.mealName

        // A new loader is made for each response. The image view's current drawable is used as the
        // Glide placeholder, so a reload keeps the previous photo visible until the new one
        // arrives.
        glideImageLoader = GlideImageLoader(binding.ivMain, binding.progressBarImg)
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        glideImageLoader?.load(
            responseModel.squadMealSession.meal.mealData.photoPath,
            options.placeholder(binding.ivMain.drawable)
        )

        // frameLayout is only ever made visible here. An empty photo path leaves it in whatever
        // state the layout or an earlier response set.
        if (responseModel.squadMealSession.meal.mealData.photoPath.length > 0) {
            binding.frameLayout.visibility = View.VISIBLE;
        }
        // Ownership test: the stored "USERID" preference is compared with the meal's userId. For
        // the owner, the serving spinner is disabled, the raw user ingredient text is shown, and
        // the edit button opens AddRecipeFragment with the full response. For anyone else, the
        // spinner is enabled and converted ingredients are shown.
        if (sharedPreference!!.read(
                "USERID",
                ""
            ) == responseModel.squadMealSession.meal.mealData.userId
        ) {
            binding.spServe.isEnabled = false
            funDynamicUserIngredientData(responseModel.squadMealSession.meal.userIngredients)
            show(binding.buttonEditRecipe)
            binding.buttonEditRecipe.setOnClickListener {
                (requireActivity() as MainActivity).loadFragment(
                    AddRecipeFragment.newInstance(true, responseModel), true
                )
            }
        } else {
            binding.spServe.isEnabled = true
            funDynamicIngredientData(
                responseModel.squadMealSession.meal.ingredients,
                responseModel.squadMealSession.meal.mealData.mealClassifiedID
            )
            hide(binding.buttonEditRecipe)
        }
        // Instructions are rebuilt for owners and non-owners alike.
        funDynamicInstruction(responseModel.squadMealSession.meal.instructions)

        // The icon is set from isFavorite after every response, so it matches the flag even after
        // a spinner-driven reload.
        if (isFavorite) {
            binding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
        } else {
            binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
        }
    }

    /**
     * Clears llMethod, then inflates one row per instruction in list order, numbered from 1. The
     * inflater comes from the application context that FacebookSdk returns, and rows are inflated
     * with no parent. An empty list therefore leaves the method section blank.
     */
    @SuppressLint("InflateParams")
    private fun funDynamicInstruction(instructions: List<Instruction>) {
        binding.llMethod.removeAllViews()
        var INC = 1
        for (eachInstruction in instructions) {
            val vi: LayoutInflater =
                FacebookSdk.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @SuppressLint("InflateParams") val v: View =
                vi.inflate(R.layout.dynamic_ingredient_list_meal_details, null)
            // fill in any details dynamically here
            val txtname = v.findViewById(R.id.txtname) as TextView
            // The postfix increment uses the current number and then advances it, so the second
            // instruction reads "2. " followed by its text.
            txtname.text = INC++.toString() + ". " + eachInstruction.instructionText
            // insert into main view
            binding.llMethod.addView(v)
        }
    }

    /**
     * Clears llIngredient and adds one row per ingredient. funConversion writes each row's text,
     * and mealClassifiedID is passed through to it unchanged.
     */
    private fun funDynamicIngredientData(
        ingredients: List<Ingredient>,
        mealClassifiedID: Int
    ) {
        binding.llIngredient.removeAllViews()
        for (eachingredient in ingredients) {
            val vi: LayoutInflater =
                FacebookSdk.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @SuppressLint("InflateParams") val v: View =
                vi.inflate(R.layout.dynamic_ingredient_list_meal_details, null)
            // fill in any details dynamically here
            val txtname = v.findViewById(R.id.txtname) as TextView

            funConversion(eachingredient, txtname, mealClassifiedID)

            // insert into main view
            binding.llIngredient.addView(v)
        }
    }

    /**
     * Used only for the recipe's owner. Each row shows ingredientText exactly as stored, so
     * selected_unit, the rounding preference and the serving multiplier do not change it. The
     * inflater is fetched once, outside the loop.
     */
    private fun funDynamicUserIngredientData(ingredients: List<UserIngredient>) {
        binding.llIngredient.removeAllViews()
        val vi: LayoutInflater =
            FacebookSdk.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (eachingredient in ingredients) {
            @SuppressLint("InflateParams") val v: View =
                vi.inflate(R.layout.dynamic_ingredient_list_meal_details, null)
            // fill in any details dynamically here
            val txtname = v.findViewById(R.id.txtname) as TextView
            txtname.text = eachingredient.ingredientText
            // insert into main view
            binding.llIngredient.addView(v)
        }
    }

    /**
     * Builds one ingredient line. The first branch is taken when conversionNum is exactly 0.0,
     * when conversionUnit equals the ingredient's unitMetric, or when unitMetric is "as needed",
     * "pinch" or "to taste" (compared in lower case with the default locale). That branch prints
     * stored quantities only. The else branch prints a converted quantity in conversionUnit and
     * then the stored amounts in brackets. The text is computed in every case, but
     * mealClassifiedID 2 discards it at the end.
     */
    private fun funConversion(
        eachingredient: Ingredient,
        txtname: TextView,
        mealClassifiedID: Int
    ) {

        val convertion_isZero =
            eachingredient.ingredientDetails.conversionNum == 0.0
        var ingredient_data_to_display: String = ""
        /*unitMetric ? this is printable unit*/
        if (convertion_isZero || eachingredient.ingredientDetails.conversionUnit == eachingredient.unitMetric || (eachingredient.unitMetric.lowercase(Locale.getDefault())=="as needed" || eachingredient.unitMetric.lowercase(Locale.getDefault())=="pinch" || eachingredient.unitMetric.lowercase(Locale.getDefault())=="to taste")) {
            // A pinch quantity below 1.0 is shown as "1". For example, 0.5 pinch gives "Name - 1
            // pinch" and 2.5 gives "Name - 2.5 pinch", using unitMetric in its stored casing.
            if(eachingredient.unitMetric.lowercase(Locale.getDefault())=="pinch" ) {
                ingredient_data_to_display =
                    eachingredient.ingredientName + " - " + (if (eachingredient.quantityMetric < 1.0) ("1") else getDisplayString(
                        eachingredient.quantityMetric,
                        "%.1f"
                    )) + " " + eachingredient.unitMetric
            }
            else if(eachingredient.unitMetric.lowercase(Locale.getDefault())=="as needed") {
                // "as needed" prints no quantity, only the stored unit text.
                ingredient_data_to_display =
                    eachingredient.ingredientName + " - " + eachingredient.unitMetric
            }
            else if(eachingredient.unitMetric.lowercase(Locale.getDefault())=="to taste") {
                // "to taste" always prints the fixed text "To Taste", whatever its stored casing.
                ingredient_data_to_display =
                    eachingredient.ingredientName + " - " + "To Taste"
            }
            else if (selected_unit == 0) {
                // Metric with imperial in brackets when the two units differ. Metric 250.0 g and
                // imperial 8.82 oz give "Name - 250 g  ( 8.8 oz ) ", with the doubled space coming
                // from the concatenation.
                ingredient_data_to_display =
                    eachingredient.ingredientName + " - " + getDisplayString(
                        eachingredient.quantityMetric,
                        "%.0f"
                    ) + " " + eachingredient.unitMetric + " " + (if (eachingredient.unitImperial != eachingredient.unitMetric) " ( " + getDisplayString(
                        eachingredient.quantityImperial,
                        "%.1f"
                    ) + " " + eachingredient.unitImperial + " ) " else "")

            } else if (selected_unit == 1) {
                // Metric only, with fractions rounded to whole numbers. A value of 0.4 therefore
                // prints as "0".
                ingredient_data_to_display =
                    eachingredient.ingredientName + " - " + getDisplayString(
                        eachingredient.quantityMetric,
                        "%.0f"
                    ) + " " + eachingredient.unitMetric

            } else {
                // Imperial only, with one decimal place when the value is fractional.
                ingredient_data_to_display =
                    eachingredient.ingredientName + " - " + getDisplayString(
                        eachingredient.quantityImperial,
                        "%.1f"
                    ) + " " + eachingredient.unitImperial
            }
        }
        else{
            // unreachable: pinch units are handled in the branch above
            if (eachingredient.unitMetric.lowercase(Locale.getDefault()) == "pinch") {
                if (sharedPreference!!.read("APPLY_ROUNDING", "") == "TRUE") {
                    if (eachingredient.ingredientDetails.convertedQuantity <= 1.0) {
                        ingredient_data_to_display =
                            eachingredient.ingredientName + " - " + changeToFraction(
                                Util.ConversionNumberType(
                                    eachingredient.ingredientDetails.con_U1,
                                    eachingredient.ingredientDetails.convertedQuantity.toFloat()
                                )
                            ) + " " + eachingredient.ingredientDetails.conversionUnit + " ( " + (Util.UnitNumberType(
                                eachingredient.ingredientDetails.unit_U1, eachingredient.quantityMetric.toFloat()
                            )) + eachingredient.unitMetric + " ) "
                    } else {
                        ingredient_data_to_display =
                            eachingredient.ingredientName + " - " + changeToFraction(
                                Util.ConversionNumberType(
                                    eachingredient.ingredientDetails.con_O1,
                                    eachingredient.ingredientDetails.conversionUnit.toFloat()
                                )
                            ) + " " + eachingredient.ingredientDetails.conversionUnit + " ( " + (Util.UnitNumberType(
                                eachingredient.ingredientDetails.unit_O1, eachingredient.quantityMetric.toFloat()
                            )) + eachingredient.unitMetric + " ) "
                    }
                } else {
                    ingredient_data_to_display =
                        eachingredient.ingredientName + " - " + changeToFraction(eachingredient.ingredientDetails.convertedQuantity.toFloat()) + " " + eachingredient.ingredientDetails.conversionUnit + " ( " + (if (eachingredient.quantityMetric < 1.0) ("1") else getDisplayString(
                            eachingredient.quantityMetric,
                            "%.0f"
                        )) + eachingredient.unitMetric + " ) "
                }
            } else if (selected_unit == 0) {
                // selected_unit 0 with conversion. The converted amount is added only when
                // ingredientDetails.conversionUnit is non-empty and differs from
                // ingredientDetails.unitMetric. With "APPLY_ROUNDING" equal to "TRUE", a
                // convertedQuantity of 1.0 or less goes through Util.ConversionNumberType with
                // con_U1, a larger one with con_O1, and either result then goes through
                // changeToFraction.
                ingredient_data_to_display = eachingredient.ingredientName + " - "
                if(sharedPreference!!.read("APPLY_ROUNDING","") == "TRUE"){
                    if(eachingredient.ingredientDetails.convertedQuantity<=1.0){
                        if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric) {
                            ingredient_data_to_display += changeToFraction(
                                Util.ConversionNumberType(
                                    eachingredient.ingredientDetails.con_U1,
                                    eachingredient.ingredientDetails.convertedQuantity.toFloat()
                                )
                            ) + " " + eachingredient.ingredientDetails.conversionUnit
                        }
                    }
                    else{
                        if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric) {
                            ingredient_data_to_display +=
                                changeToFraction(
                                    Util.ConversionNumberType(
                                        eachingredient.ingredientDetails.con_O1,
                                        eachingredient.ingredientDetails.convertedQuantity.toFloat()
                                    )
                                ) + " " + eachingredient.ingredientDetails.conversionUnit
                        }
                    }
                }
                else {
                    if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric) {
                        // Without rounding, the raw convertedQuantity goes straight through
                        // changeToFraction. For example, 0.3 gives "1/2" and 1.25 gives "1.25".
                        ingredient_data_to_display +=
                            changeToFraction(eachingredient.ingredientDetails.convertedQuantity.toFloat()) + " " + eachingredient.ingredientDetails.conversionUnit
                    }
                }
                // This part is always appended, even when no converted amount was added. It gives
                // " ( 250 g ) or ( 8.8oz ) ", with no space between the imperial number and its
                // unit, and the "or" part appears only when the units differ.
                ingredient_data_to_display += " ( " + getDisplayString(
                    eachingredient.quantityMetric,
                    "%.0f"
                ) + " " + eachingredient.unitMetric + " ) " + (if (eachingredient.unitImperial != eachingredient.unitMetric) "or ( " + getDisplayString(
                    eachingredient.quantityImperial,
                    "%.1f"
                ) + eachingredient.unitImperial + " ) " else "")

            } else if (selected_unit == 1) {
                // selected_unit 1 with conversion. The converted amount uses the same rules as for
                // 0, and only the metric amount follows in brackets. With rounding, that metric
                // amount goes through Util.UnitNumberType with unit_U1 or unit_O1, chosen by the
                // same 1.0 threshold.
                ingredient_data_to_display = eachingredient.ingredientName + " - "

                if (sharedPreference!!.read("APPLY_ROUNDING", "") == "TRUE") {
                    if (eachingredient.ingredientDetails.convertedQuantity <= 1.0) {
                        if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric){
                            ingredient_data_to_display += changeToFraction(
                            Util.ConversionNumberType(
                                eachingredient.ingredientDetails.con_U1,
                                eachingredient.ingredientDetails.convertedQuantity.toFloat()
                            )
                        ) + " " + eachingredient.ingredientDetails.conversionUnit}

                        ingredient_data_to_display += " ( " + ( Util.UnitNumberType(
                            eachingredient.ingredientDetails.unit_U1,eachingredient.quantityMetric.toFloat()
                        ))+ " " + eachingredient.unitMetric + " ) "
                    } else{
                        if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric){
                            ingredient_data_to_display += changeToFraction(
                        Util.ConversionNumberType(
                            eachingredient.ingredientDetails.con_O1,
                            eachingredient.ingredientDetails.convertedQuantity.toFloat()
                        )
                    ) + " " + eachingredient.ingredientDetails.conversionUnit }
                    ingredient_data_to_display += " ( " +  (Util.UnitNumberType(
                        eachingredient.ingredientDetails.unit_O1,eachingredient.quantityMetric.toFloat()))+ " " + eachingredient.unitMetric + " ) "
                    }

                } else {
                    // Without rounding, the bracketed metric amount uses getDisplayString with
                    // "%.0f" instead of Util.UnitNumberType.
                    if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric) {
                    ingredient_data_to_display +=
                        changeToFraction(eachingredient.ingredientDetails.convertedQuantity.toFloat()) + " " + eachingredient.ingredientDetails.conversionUnit
                    }
                    ingredient_data_to_display += " ( " + getDisplayString(
                        eachingredient.quantityMetric,
                        "%.0f"
                    ) + " " + eachingredient.unitMetric + " ) "
                }

            } else {
                // Any other selected_unit with conversion. The converted amount follows the same
                // rules, and the bracketed amount is imperial.
                ingredient_data_to_display = eachingredient.ingredientName + " - "
                if (sharedPreference!!.read("APPLY_ROUNDING", "") == "TRUE") {

                    if (eachingredient.ingredientDetails.convertedQuantity <= 1.0) {
                        if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric){
                        ingredient_data_to_display +=
                            changeToFraction(
                                Util.ConversionNumberType(
                                    eachingredient.ingredientDetails.con_U1,
                                    eachingredient.ingredientDetails.convertedQuantity.toFloat()
                                )
                            ) + " " + eachingredient.ingredientDetails.conversionUnit }
                            // With rounding, the imperial value passes through
                            // Util.ImperialRoundTripConversionValue and is formatted with "%.1f"
                            // in the default locale, so whole numbers keep ".0", unlike
                            // getDisplayString.
                            ingredient_data_to_display += " ( " + (String.format(
                            "%.1f",
                            Util.ImperialRoundTripConversionValue(eachingredient.quantityImperial.toFloat())
                        )) + " " + eachingredient.unitImperial + " ) "
                    } else {
                        if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric){
                        ingredient_data_to_display +=
                            changeToFraction(
                                Util.ConversionNumberType(
                                    eachingredient.ingredientDetails.con_O1,
                                    eachingredient.ingredientDetails.convertedQuantity.toFloat()
                                )
                            ) + " " + eachingredient.ingredientDetails.conversionUnit }
                        ingredient_data_to_display += " ( " + (String.format(
                            "%.1f",
                            Util.ImperialRoundTripConversionValue(eachingredient.quantityImperial.toFloat())
                        )) + " " + eachingredient.unitImperial + " ) "
                    }
                } else {
                    if(!TextUtils.isEmpty(eachingredient.ingredientDetails.conversionUnit) &&  eachingredient.ingredientDetails.conversionUnit != eachingredient.ingredientDetails.unitMetric){
                    ingredient_data_to_display +=
                        changeToFraction(eachingredient.ingredientDetails.convertedQuantity.toFloat()) + " " + eachingredient.ingredientDetails.conversionUnit
                    }
                    // Without rounding, getDisplayString prints whole imperial values without
                    // decimals.
                    ingredient_data_to_display += " ( " + getDisplayString(
                        eachingredient.quantityImperial,
                        "%.1f"
                    ) + " " + eachingredient.unitImperial + " ) "
                }
            }
        }
        // For mealClassifiedID 2, the row shows only the ingredient name, whichever branch ran
        // above.
        if(mealClassifiedID==2){
            txtname.text= eachingredient.ingredientName
        }
        else{
            txtname.text = ingredient_data_to_display
        }
    }

    /**
     * On failure only the progress bar is hidden. The message is ignored and the screen keeps its
     * previous content.
     */
    override fun onApiFailure(message: String) {
        hide(binding.progressBar)
    }

    /**
     * Values with no fractional part print as integers through toInt, and others use the given
     * format in the default locale. For example, 3.0 gives "3" and 2.4 with "%.1f" gives "2.4". A
     * negative value such as -1.5 has a remainder of -0.5, which fails the > 0 test, so it prints
     * "-1". A null format with a fractional value throws at the !!.
     */
    open fun getDisplayString(
        variable: Double,
        expected_format: String?
    ): String? {
        return if (variable % 1 > 0) {
            String.format(Locale.getDefault(), expected_format!!, variable)
        } else variable.toInt().toString()
    }

    /**
     * Maps small values to quarter fractions: up to 0.25 gives "1/4", up to 0.5 gives "1/2", and
     * up to 0.75 gives "3/4". Zero and negative values also give "1/4". Anything above 0.75 uses
     * Float.toString, so 0.8 gives "0.8" and 2.0 gives "2.0".
     */
    fun changeToFraction(variable: Float): String?
    {
        val value = variable.toDouble()
        return if (value <= 0.25) "1/4" else if (value > 0.25 && value <= 0.5) "1/2" else if (value > 0.5 && value <= 0.75) "3/4" else variable.toString()
    }
}
