/*
 * Shows a searchable list of the user's meals (recipes) and lets them switch between all meals and
 * favourites only. Meals come from the fragment arguments first, then from a favourites request
 * made through RecipeSearchViewModel, whose callbacks land in onStarted, onSuccess and onFailure.
 * Each new meal list is passed through filterAvoidData and funFilterFavData before loadAdapter
 * builds a fresh RecipeListAdapter. Favourite and avoid taps in a row go through
 * RecipeListViewModel and report back through the FavListner and AvoidMealPlanListner callbacks.
 * dataRcvd, receipeListFav and favMode are shared state that these paths read and replace.
 */
package com.calvedex.transform.ui.allrecipe

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.AvoidNutritionMealResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Meal
import com.calvedex.transform.databinding.RecipeListFragmentBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.mealdetails.MealdetailsFragment
import com.calvedex.transform.ui.nourishmyplan.AvoidMealPlanListner
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.Snackbar
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class FavouriteRecipeList :
    Fragment(),
    FavListner, AvoidMealPlanListner, RecipeSearchListner {
   private var dataRcvd: ChangeMealSearchResultMain? = null
   private var adapter: RecipeListAdapter? = null
   private var mealSeasonIdSource = 0
   private var isRecent = false
   private var favMode = false
   private lateinit var binding: RecipeListFragmentBinding
   private var refreshContent = false
   private val receipeListFav = ArrayList<Meal>()
   /**
    * Runs after onCreateView, so binding already exists when getDataFromPrevious sets rlTop;
    * argument data is shown at once by loadAdapter before callApi replaces it with the server
    * result.
    */
   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      getDataFromPrevious()
      loadAdapter()
      initView()
      callApi()
   }

   override fun onResume() {
      super.onResume()
      // Only reloads once a favourite toggle has set the shared flag in onFavApiSuccess.
      if (Util.isFavouriteClicked) {
         callApi()
      }
   }

   /**
    * Hides rlTop on every request, even when the arguments asked for it to be shown.
    * ViewModelProvider(this) returns the same fragment-scoped instance on repeat calls, so
    * resetting the listener is harmless.
    */
   private fun callApi() {
      binding.rlTop.visibility = View.GONE
      val serviceViewModel = ViewModelProvider(this).get(
         RecipeSearchViewModel::class.java
      )
      serviceViewModel.recipeSearchListner = this
      val sharedPreference = SharedPreference(requireContext())
      val mMap: HashMap<String, Any> = HashMap()
      mMap["Key"] = Util.KEY
      mMap["UserId"] = sharedPreference.read("USERID", "")
      mMap["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")
      // Marks the request as the favourites query; the user and session values come from stored
      // preferences and default to empty strings.
      mMap["IsFavourite"] = true
      serviceViewModel.onGoButtonClick(mMap, requireContext())
   }

   override fun onStarted() {
      show(binding.progressBar)
   }

   /**
    * Nothing changes when success is false apart from stopping the spinners. An empty meal list
    * keeps the previous dataRcvd and adapter and only shows emptyView.
    */
   override fun onSuccess(mealResponse: ChangeMealSearchResultMain?) {
      binding.swipeLayout.isRefreshing = false
      hide(binding.progressBar)
      if (mealResponse!!.success) {
         if (mealResponse.meals!!.isNotEmpty()) {
            dataRcvd = mealResponse
            // Both filters must run before loadAdapter so avoid flags and the favourites list
            // match the new data.
            filterAvoidData()
            funFilterFavData()
            binding.rlTop.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
            loadAdapter()
         } else {
            binding.emptyView.visibility = View.VISIBLE
         }
      }
   }

   /**
    * The message is dropped; the previous list stays on screen.
    */
   override fun onFailure(messge: String) {
      binding.swipeLayout.isRefreshing = false
      hide(binding.progressBar)
   }

   private fun initView() {
      binding.rlFav.setOnClickListener {
         // Entering favourites mode needs at least one favourite; with none, a snackbar appears
         // and favMode stays false, so the next tap tries again.
         if (!favMode) {
            if (receipeListFav.size>0) {
               adapter!!.setMealList(receipeListFav)
               binding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
               favMode = true
            }else
               activity?.let { it1 ->
                  Snackbar(
                     it1,
                     Util.NO_DATA_FOUND, binding.rlCordinate
                  )
               }
         } else {
            // Leaving favourites mode restores the full list held in dataRcvd.
            adapter!!.setMealList(dataRcvd!!.meals as ArrayList<Meal>)
            binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
            favMode = false
         }
      }
      binding.llBack.setOnClickListener { (activity as MainActivity).loadFragment(RecipeSearchFragment(), false ) }

      binding.buttonAddRecipe.setOnClickListener { (activity as MainActivity).loadFragment(AddRecipeFragment.newInstance(), true ) }

   }

   /**
    * Builds a new adapter on each call, so every list item gets callbacks bound to this fragment's
    * current viewModel. With no data yet it does nothing, leaving adapter null.
    */
   private fun loadAdapter() {
      var unavoid: ((mealId: Int) -> Unit)
      var meal: ((mealId: Int, isFavorite: Boolean) -> Unit)
      var fav: ((avoidMealResponseModel: Int, isFav: Boolean) -> Unit)
      // The lambda held in unavoid sends the meal to the favourite request, while fav sends it to
      // the avoid request along with the flag.
      unavoid = { mealId -> viewModel.onFavButtonClick(mealId,requireContext())  }
      meal = { mealId, isFavorite -> funGoToMealDetails(mealId,isFavorite) }
      fav = { mealId, isAvoid -> viewModel.onAvoidButtonClick(mealId, requireContext(), isAvoid) }
      if (dataRcvd != null) {
         adapter = RecipeListAdapter(requireContext(), unavoid, meal, fav)
         binding.rvList.adapter = adapter
         adapter!!.setMealList(dataRcvd!!.meals as ArrayList<Meal>)
      }
   }

   private fun funGoToMealDetails(mealId: Int, isFavorite: Boolean) {
      val fragment: Fragment = MealdetailsFragment()
      val bundle = Bundle()
      // mealSeasonId is only forwarded when the caller supplied it; From_Fav is always true from
      // this screen.
      if (arguments != null&&arguments!!.containsKey("mealSeasonId")) {
         bundle.putInt("mealSeasonId", arguments!!.getInt("mealSeasonId"))
      }
      bundle.putInt("mealId", mealId)
      bundle.putBoolean("isFavorite", isFavorite)
      bundle.putBoolean("From_Fav", true)
      fragment.arguments = bundle
      (activity as MainActivity).loadFragment(fragment, true)
   }

   /**
    * Arguments are read in fixed order: data, then season id, then back-button visibility, then
    * IsRecent.
    */
   private fun getDataFromPrevious() {
      val arguments = arguments
      if (arguments != null && arguments.containsKey("data")) {
         dataRcvd = arguments.getSerializable("data") as ChangeMealSearchResultMain
         // Default order is alphabetical by meal name.
         Collections.sort(dataRcvd!!.meals) { v1, v2 -> v1!!.mealdetail.mealName.compareTo(v2!!.mealdetail.mealName) }
         filterAvoidData()
         funFilterFavData()
      }
      if (arguments != null && arguments.containsKey("mealSeasonId")) {
         mealSeasonIdSource = arguments.getInt("mealSeasonId")
         Log.e("print meal season id--", "" + mealSeasonIdSource)
      }
      val hideback =
         if (arguments != null && arguments.containsKey("hideBackButton")) arguments.getBoolean(
            "hideBackButton",
            false
         ) else false
      binding.rlTop.visibility = if (hideback) View.GONE else View.VISIBLE
      // IsRecent re-sorts the already name-sorted meals by id, highest first: ids 3, 7, 5 become
      // 7, 5, 3. This step reads dataRcvd, so it relies on the data argument having been read.
      if (arguments != null && arguments.containsKey("IsRecent")) {
         isRecent =
            arguments.getBoolean("IsRecent", false)
         // newest recipes first
         Collections.sort(dataRcvd!!.meals) { v1, v2 -> v2!!.mealdetail.id.compareTo(v1!!.mealdetail.id) }
      }
   }

   /**
    * avoidEnum becomes true if the meal is avoided at any of the four meal times; for example,
    * only avoidLunch set still gives true.
    */
   private fun filterAvoidData() {
      for (meal in dataRcvd!!.meals!!) {
         meal.mealdetail.avoidEnum =
            meal.userMealFlagdetail.avoidBreakfast || meal.userMealFlagdetail.avoidLunch
                    || meal.userMealFlagdetail.avoidDinner || meal.userMealFlagdetail.avoidSnack
      }
   }

   /**
    * Clearing first stops repeated refreshes from adding the same meal twice.
    */
   private fun funFilterFavData(){
      receipeListFav.clear()
      for (meal in dataRcvd!!.meals!!) {
         if(meal.userFavoriteMealdetail.isFavorite){
            receipeListFav.add(meal)
         }
      }
   }


   private lateinit var viewModel: RecipeListViewModel
   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      binding = DataBindingUtil.inflate(
         inflater, R.layout.recipe_list_fragment, container, false
      )
      // The listeners are attached here, before any row can be tapped, so favourite and avoid
      // results always reach this fragment.
      viewModel = ViewModelProviders.of(this).get(
         RecipeListViewModel::class.java
      )
      viewModel.favoriteToggleListner =this
      viewModel.avoidMealPlanListner = this
      binding.lifecycleOwner = viewLifecycleOwner
      binding.swipeLayout.setColorSchemeColors(
         ContextCompat.getColor(
            requireContext(),
            R.color.colorAccent
         )
      )
      // A pull-to-refresh leaves favourites mode and resets the icon, because the reload passes
      // the full list to the new adapter.
      binding.swipeLayout.setOnRefreshListener {
         binding.swipeLayout.isRefreshing = true
         favMode = false
         binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
         callApi()
      }
      return binding.root
   }

   override fun onFavApiStart() {
      show(binding.progressBar)
   }

   /**
    * Only a successful toggle with an adapter present updates things. The favourites list is
    * rebuilt from the same Meal objects, and onResume is then called directly; since the flag is
    * now set, it refetches the favourites.
    */
   override fun onFavApiSuccess(responseModel: FavoriteMealToggleResponse?) {
      hide(binding.progressBar)
      if(adapter!=null&&responseModel?.success == true) {
         Util.isFavouriteClicked = true
         funFilterFavData()
         adapter!!.notifyDataSetChanged()
         onResume()
      }

   }

   override fun onFavApiFailure(errorMessage: String) {
      hide(binding.progressBar)
   }

   override fun onAvoidStarted() {
      show(binding.progressBar)
   }

   /**
    * Avoid results only stop the spinner; the avoid flags on screen are recomputed at the next
    * reload.
    */
   override fun onAvoidSuccess(avoidResponse: AvoidNutritionMealResponseModel?) {
      hide(binding.progressBar)
   }

   override fun onAvoidError(message: String) {
      hide(binding.progressBar)
   }
}
