/*
 * Shows a meal-type picker that turns the chosen type into a recipe search request and opens the
 * results screen. On activity creation it reads the incoming request model and parameter map from
 * the arguments, then adds default selections and session fields. It fills the adapter with six
 * category drawables and wires the favourites button. The adapter's callback rewrites hashRequest
 * (meal type, favourite, my-recipes and macro ranges) and passes it to RecipeSearchViewModel,
 * which reports back through onStarted, onSuccess and onFailure. On success the response is
 * serialized into a new fragment's bundle and loaded through MainActivity.
 */
package com.calvedex.transform.ui.allrecipe

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.ChangMealRequestModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Meal
import com.calvedex.transform.databinding.RecipeMealtypeFragmentBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.mealdetails.MealdetailsFragment
import com.calvedex.transform.ui.nourishmyplan.SearchResultChangeMealFragment
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.getPreviousArgument
import com.calvedex.transform.util.setPreviousArgument
import com.calvedex.transform.util.show
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.Snackbar

import java.io.Serializable
import java.util.Collections

/**
 * Registers itself as the view model's RecipeSearchListner in onCreateView, so search callbacks
 * arrive here.
 */
class RecipeMealtypeList : Fragment(), RecipeSearchListner {

    private var refreshContent: Boolean = false
    private var adapter: RecipeMealtypeListAdapter? = null
    /**
     * Holds the subset of dataRcvd meals marked favourite; funFilterFavData clears it before
     * refilling, so entries are not duplicated across calls.
     */
    private var receipeListFav: ArrayList<Meal> = ArrayList<Meal>()
    private lateinit var binding: RecipeMealtypeFragmentBinding
    private lateinit var viewModel: RecipeSearchViewModel
    private var isRecent: Boolean = false
    private var dataRcvd: ChangeMealSearchResultMain? = null
    private var mealSeasonIdSource: Int = 0
    /**
     * Request body for onGoButtonClick. It is replaced by the "hashMap" argument when one is
     * present, then changed in place by every selection, so a key from an earlier selection stays
     * unless it is removed explicitly.
     */
    private var hashRequest: HashMap<String, Any> = HashMap<String, Any>()
    private var favMode: Boolean = false
    /**
     * Default model used when no "mealRequestModel" argument arrives; its flags decide the
     * favourite, my-recipes and macro-range keys written in loadAdapter.
     */
    private var changeMealRequestModel =
        ChangMealRequestModel(false, false, "", false, false, false, false, "", "", false, false, "", false, false, false, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, false, false, false, false, false, false, true, true, false, "", "", "", false, 1, 1, 1, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false)
    val imageArray = intArrayOf(
        R.drawable.weights,
        R.drawable.hit,
        R.drawable.pilates,
        R.drawable.yoga,
        R.drawable.daychallenge,
        R.drawable.allworkout
    )
    /**
     * Filled once in loadAdapter in the order smoothies, breakfast, lunch, dinner, snacks, all
     * recipes; the size check stops repeated calls from appending a second set.
     */
    val imageList: ArrayList<Drawable> = ArrayList<Drawable>()

    /**
     * Order matters: arguments are read first so funDefaultSelection writes its defaults on top of
     * the received map and model, and loadAdapter relies on the binding from onCreateView and on
     * those default keys.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e("onActivityCreated: ", ">>")
        getDatafromrecepisearch()
        funDefaultSelection()
        loadAdapter()
        initView()
    }

    /**
     * When arguments exist, both the model and the map are taken from them; otherwise the field
     * defaults stay in use.
     */
    private fun getDatafromrecepisearch() {
        if (arguments != null) {
            changeMealRequestModel =
                arguments?.getSerializable("mealRequestModel") as ChangMealRequestModel
            hashRequest = arguments?.getSerializable("hashMap") as HashMap<String, Any>
            Log.i("full", "full")
        } else {
            Log.i("blank", "blank")
        }
    }

    private fun initView() {
        // Clears the stored previous argument with an empty Bundle before opening
        // RecipeSearchFragment, passing false to loadFragment where the other navigations pass
        // true.
        binding.rlFav.setOnClickListener {
            setPreviousArgument(Bundle())
            (activity as MainActivity).loadFragment(RecipeSearchFragment(), false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.recipe_mealtype_fragment,
            container,
            false
        )
        viewModel = ViewModelProviders.of(this).get(RecipeSearchViewModel::class.java)
        viewModel.recipeSearchListner = this
        // Ties bound LiveData to the view's lifetime rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun loadAdapter() {
        if (imageList.size == 0) {
            val myImageList = context!!.applicationContext
            val myImage1 = myImageList.getDrawable(R.drawable.smoothies)
            val myImage2 = myImageList.getDrawable(R.drawable.breakfast)
            val myImage3 = myImageList.getDrawable(R.drawable.lunch)
            val myImage4 = myImageList.getDrawable(R.drawable.dinner)
            val myImage5 = myImageList.getDrawable(R.drawable.snacks)
            val myImage6 = myImageList.getDrawable(R.drawable.allrecepies)
            imageList.add(myImage1!!)
            imageList.add(myImage2!!)
            imageList.add(myImage3!!)
            imageList.add(myImage4!!)
            imageList.add(myImage5!!)
            imageList.add(myImage6!!)
        }
        // The callback receives the chosen meal-type key as it, for example "Lunch", and rebuilds
        // the request around it.
        adapter = RecipeMealtypeListAdapter(requireContext()) {
            // Every meal-type key is removed, including the AnyMeal set by funDefaultSelection, so
            // only the key chosen now is sent.
            hashRequest.remove("AnyMeal")
            hashRequest.remove("Lunch")
            hashRequest.remove("Breakfast")
            hashRequest.remove("Snack")
            hashRequest.remove("Dinner")
            hashRequest.remove("Drink")
            if (changeMealRequestModel.isFavourite)
                hashRequest.put("IsFavourite", true)
            else
                hashRequest.remove("IsFavourite")
            // Both branches put the chosen key as true; the my-recipes branch also adds MyRecipes,
            // while the other branch removes it.
            if (changeMealRequestModel.myRecipes) {
                hashRequest.remove("Lunch")
                hashRequest.remove("Dinner")
                hashRequest.remove("Snack")
                hashRequest.remove("Drink")
                hashRequest.remove("Breakfast")
                hashRequest.put("MyRecipes", true)
                hashRequest.put(it, true)
            } else {
                hashRequest.remove("MyRecipes")
                hashRequest.put(it, true)
            }

            // All six macro bounds are cleared first so that a range from an earlier selection
            // cannot leak into this request.
            hashRequest.remove("MinCarb")
            hashRequest.remove("MinProtein")
            hashRequest.remove("MinFat")
            hashRequest.remove("MaxCarb")
            hashRequest.remove("MaxProtein")
            hashRequest.remove("MaxFat")
            // Carbs are checked before protein and protein before fat, and the first match wins.
            // With low set and both carbs and protein flags on, only MinCarb 1 and MaxCarb 20 are
            // sent. With moderate and only the protein flag, MinProtein 21 and MaxProtein 40 are
            // sent. The moderate upper bound is 45 for carbs but 40 for protein and fat.
            if (changeMealRequestModel.boolMealBalanceLow && changeMealRequestModel.booleanCarbsBalance) {
                hashRequest.put("MinCarb", 1)
                hashRequest.put("MaxCarb", 20)
            } else if (changeMealRequestModel.boolMealBalanceModerate && changeMealRequestModel.booleanCarbsBalance) {
                hashRequest.put("MinCarb", 21)
                hashRequest.put("MaxCarb", 45)
            } else if (changeMealRequestModel.boolMealBalanceHigh && changeMealRequestModel.booleanCarbsBalance) {
                hashRequest.put("MinCarb", 46)
                hashRequest.put("MaxCarb", 100)
            } else if (changeMealRequestModel.boolMealBalanceLow && changeMealRequestModel.boolProteinMealBalance) {
                hashRequest.put("MinProtein", 1)
                hashRequest.put("MaxProtein", 20)
            } else if (changeMealRequestModel.boolMealBalanceModerate && changeMealRequestModel.boolProteinMealBalance) {
                hashRequest.put("MinProtein", 21)
                hashRequest.put("MaxProtein", 40)
            } else if (changeMealRequestModel.boolMealBalanceHigh && changeMealRequestModel.boolProteinMealBalance) {
                hashRequest.put("MinProtein", 41)
                hashRequest.put("MaxProtein", 100)
            } else if (changeMealRequestModel.boolMealBalanceLow && changeMealRequestModel.booleanFatBalance) {
                hashRequest.put("MinFat", 1)
                hashRequest.put("MaxFat", 20)
            } else if (changeMealRequestModel.boolMealBalanceModerate && changeMealRequestModel.booleanFatBalance) {
                hashRequest.put("MinFat", 21)
                hashRequest.put("MaxFat", 40)
            } else if (changeMealRequestModel.boolMealBalanceHigh && changeMealRequestModel.booleanFatBalance) {
                hashRequest.put("MinFat", 41)
                hashRequest.put("MaxFat", 100)
            } else {
                // When no level and nutrient pair matches, all six bounds are sent as 0.
                hashRequest.put("MinCarb", 0)
                hashRequest.put("MaxCarb", 0)
                hashRequest.put("MinProtein", 0)
                hashRequest.put("MaxProtein", 0)
                hashRequest.put("MinFat", 0)
                hashRequest.put("MaxFat", 0)
            }
            Log.e("print request--", hashRequest.toString())
            // Passes the same map object that later selections will keep mutating; progress and
            // results come back through the listener methods below.
            viewModel.onGoButtonClick(hashRequest, requireContext())
        }
        binding.rvListMealtype.adapter = adapter
        adapter!!.setMealList(imageList)
    }


    /**
     * Builds the MealdetailsFragment bundle. mealSeasonId is copied only when this fragment's own
     * arguments contain it, and From_Search_Result is always true.
     */
    private fun funGoToMealDetails(mealId: Int, isFavorite: Boolean) {
        val fragment = MealdetailsFragment()
        val bundle = Bundle()
        if (arguments != null) {
            val mainCategoryId = arguments
            if (mainCategoryId!!.containsKey("mealSeasonId")) {
                bundle.putInt("mealSeasonId", arguments!!.getInt("mealSeasonId"))
            }
        }
        bundle.putInt("mealId", mealId)
        bundle.putBoolean("isFavorite", isFavorite)
        bundle.putBoolean("From_Search_Result", true)
        fragment.arguments = bundle
        (activity as MainActivity).loadFragment(fragment, true)
    }

    /**
     * When arguments exist they are saved through setPreviousArgument; otherwise the last saved
     * bundle is used, so a return without arguments restores the earlier data.
     */
    private fun getDataFromPrevious() {
        var bundle = arguments
        if (arguments != null) {
            setPreviousArgument(arguments!!)
        } else {
            bundle = getPreviousArgument()
        }
        if (bundle != null && bundle.containsKey("data")) {
            dataRcvd = bundle.getSerializable("data") as ChangeMealSearchResultMain
            // Sorts in place, ascending by meal name, before the avoid and favourite passes run
            // over the same list.
            Collections.sort(dataRcvd!!.meals) { obj1: Meal, obj2: Meal ->
                (obj1.mealdetail.mealName).compareTo(obj2.mealdetail.mealName)
            }
            // checking avoid data
            filterAvoidData()
            // filtering favourite list
            funFilterFavData()

        }
        if (bundle != null && bundle.containsKey("mealSeasonId")) {
            mealSeasonIdSource = bundle.getInt("mealSeasonId")
            Log.e("print meal season id--", mealSeasonIdSource.toString())
        }
        // Defaults to false when the key is absent, leaving the top bar visible.
        val hideBackButton = if (bundle != null && bundle.containsKey("hideBackButton")) {
            bundle.getBoolean("hideBackButton", false)
        } else {
            false
        }
        binding.rlTop.visibility = if (hideBackButton) View.GONE else View.VISIBLE
        // When IsRecent is present, the meals are re-sorted by mealdetail id in descending order,
        // replacing the name order; ids 3, 9, 5 become 9, 5, 3.
        if (bundle != null && bundle.containsKey("IsRecent")) {
            isRecent = bundle.getBoolean("IsRecent", false)
            Collections.sort(dataRcvd!!.meals) { obj1: Meal, obj2: Meal ->
                (obj2.mealdetail.id).compareTo(obj1.mealdetail.id)
            }
        }
    }

    /**
     * Sets avoidEnum to true on each meal that has any of its breakfast, lunch, dinner or snack
     * avoid flags set, and to false otherwise.
     */
    private fun filterAvoidData() {
        val tempList: List<Meal> = dataRcvd!!.meals!!
        for (meal in tempList) {
            meal.mealdetail.avoidEnum =
                meal.userMealFlagdetail.avoidBreakfast || meal.userMealFlagdetail.avoidLunch || meal.userMealFlagdetail.avoidDinner || meal.userMealFlagdetail.avoidSnack
        }
    }

    private fun funFilterFavData() {
        receipeListFav.clear()
        val tempList: List<Meal> = dataRcvd!!.meals!!
        for (meal in tempList) {
            if (meal.userFavoriteMealdetail.isFavorite) receipeListFav.add(meal)
        }
    }

    /**
     * Marks AnyMeal in both the model and the map, sets the no-preference flags, and turns
     * favourites off. It then adds Key, UserId and UserSessionID, with the preference values
     * falling back to "" when nothing is stored. Because it runs after the arguments are read, it
     * overwrites these keys in a received map.
     */
    private fun funDefaultSelection() {
        changeMealRequestModel.anyMeal = true
        hashRequest.put("AnyMeal", true)
        changeMealRequestModel.boolIamHappyWithAnyTime = true
        changeMealRequestModel.boolNOTHANKSIAMLLGOOD = true
        changeMealRequestModel.booleanNoThanksMealBalance = true
        changeMealRequestModel.isFavourite = false
        val preference = SharedPreference(requireContext())
        hashRequest.put("Key", Util.KEY)
        hashRequest.put("UserId", preference.read("USERID", ""))
        hashRequest.put("UserSessionID", preference.read("USERSESSIONID", ""))

    }

    override fun onStarted() {
        binding.progressBar.show()
    }

    /**
     * When success is false, only the progress bar is hidden. An empty result outside my-recipes
     * shows a snackbar and stays on this screen. Otherwise it navigates to
     * SearchResultChangeMealFragment when the changeMeal argument is true, and to RecipeList when
     * it is not.
     */
    override fun onSuccess(mealResponse: ChangeMealSearchResultMain?) {
        binding.progressBar.hide()
        if (mealResponse!!.success) {
            if (mealResponse.meals!!.isEmpty() && !changeMealRequestModel.myRecipes) {
                activity?.apply {
                    Snackbar(
                        this,
                        Util.NO_DATA_FOUND,
                        binding.rlCordinate
                    )
                }
            } else {
                val frag =
                    if ((arguments != null && arguments!!.containsKey("changeMeal") && arguments!!.getBoolean(
                            "changeMeal"
                        ))
                    ) SearchResultChangeMealFragment() else RecipeList()
                val bundle = Bundle()
                // IsRecent is forwarded only when the model's isRecent flag is set, and
                // mealSeasonId only when it is present in this fragment's arguments.
                if (changeMealRequestModel.isRecent)
                    bundle.putBoolean("IsRecent", true)
                bundle.putSerializable("data", mealResponse as Serializable)
                if (arguments != null && arguments!!.containsKey("mealSeasonId")) {
                    bundle.putInt("mealSeasonId", arguments!!.getInt("mealSeasonId"))
                }
                frag.arguments = bundle

                // An empty list reaches this point only in my-recipes mode, where the snackbar is
                // shown and navigation still goes ahead.
                if (mealResponse.meals!!.isEmpty()) {
                    activity?.apply {
                        Snackbar(
                            this,
                            Util.NO_DATA_FOUND,
                            binding.rlCordinate
                        )
                    }
                }
                (activity as MainActivity).loadFragment(frag, true)
            }
        }
    }

    /**
     * The progress bar is hidden and the failure message is shown.
     */
    override fun onFailure(message: String) {
        binding.progressBar.hide()
        activity?.apply {
            Snackbar(
                this,
                message,
                binding.rlCordinate
            )
        }
    }
}
