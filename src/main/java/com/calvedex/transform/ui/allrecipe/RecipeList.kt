/*
 * Shows a list of meals received in a bundle, or in the stored bundle when the fragment has no
 * arguments, sorted by name or by descending id when "IsRecent" is present, and lets the user
 * switch the list between all meals and favorites only. getDataFromPrevious must run before
 * loadAdapter, because the adapter is built only once dataRcvd is set, and the click handlers in
 * initView depend on both. Favorite and avoid clicks go through RecipeListViewModel, which reports
 * back through this fragment's listener callbacks to toggle the progress bar and rebuild the
 * favorites. Pull-to-refresh resets favorite mode and reruns the same three setup steps.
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
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.getPreviousArgument
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.setPreviousArgument
import com.calvedex.transform.util.show
import com.calvedex.transform.util.Snackbar
import java.util.Collections

class RecipeList : Fragment(), FavListner,AvoidMealPlanListner {
    private lateinit var binding: RecipeListFragmentBinding
    private lateinit var viewModel: RecipeListViewModel
    /**
     * Meals read from the bundle's "data" key; stays null when that key is missing, and then no
     * adapter is created.
     */
    private var dataRcvd: ChangeMealSearchResultMain? = null
    private var adapter: RecipeListAdapter?=null
    /**
     * Favorite meals taken from dataRcvd; cleared before each rebuild so repeated filtering adds
     * no duplicates.
     */
    private val receipeListFav: ArrayList<Meal> = arrayListOf()
    private var refreshContent = false
    private var isRecent: Boolean = false
    /**
     * True while the adapter shows only favorites; drives both the toggle branch and the heart
     * icon.
     */
    private var favMode = false
    /**
     * mealSeasonId from the bundle, or 0 when the key is absent.
     */
    private var mealSeasonIdSource = 0
    /**
     * binding and viewModel were already set in onCreateView; the order here puts data before the
     * adapter and the adapter before the listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e("onActivityCreated: ", ">>")
        getDataFromPrevious()
        loadAdapter()
        initView()
    }

    private fun initView() {
        binding.rlFav.setOnClickListener {
            // Favorite mode is entered only when at least one favorite exists; otherwise a
            // NO_DATA_FOUND snackbar shows and the mode stays off.
            if (!favMode) {
                if (receipeListFav.size > 0) {
                    adapter!!.setMealList(receipeListFav)
                    binding.imgFav.setImageResource(R.drawable.ic_favorite_pink_active)
                    favMode = true
                } else
                    activity?.let { it1 ->
                        Snackbar(
                            it1,
                            Util.NO_DATA_FOUND, binding.rlCordinate
                        )
                    }
            } else {
                // Leaving favorite mode restores the full list from dataRcvd.
                adapter!!.setMealList(dataRcvd!!.meals as ArrayList<Meal>)
                binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
                favMode = false

            }
        }
        binding.llBack.setOnClickListener {


            // Replaces the stored previous arguments with an empty bundle before returning to the
            // meal-type list.
            setPreviousArgument(Bundle())
            (activity as MainActivity).loadFragment(RecipeMealtypeList(), false)

        }
        binding.buttonAddRecipe.setOnClickListener {
            (activity as MainActivity).loadFragment(AddRecipeFragment.newInstance(), true)
        }
    }

    private fun loadAdapter() {
        // The adapter reports clicks through these lambdas: favorite and avoid clicks go to the
        // view model, and item clicks open meal details.
        val favClick : (Int) -> Unit = {
            viewModel.onFavButtonClick(it,requireContext())
        }
        val itemClick : (Int, Boolean) -> Unit = { mealid,mealPlan->

            funGoToMealDetails(mealid,mealPlan)
        }
        val changeCallback: (Int, Boolean) -> Unit = { mealid, isAvoid->

            viewModel.onAvoidButtonClick(mealid,requireContext(),isAvoid)
        }
        // Stops the spinner that the refresh listener turned on; a new adapter is created on every
        // call.
        binding.swipeLayout.isRefreshing = false
        dataRcvd?.let {
            adapter = RecipeListAdapter(requireContext(),favClick, itemClick,changeCallback)

            binding.rvList.adapter = adapter
            adapter!!.setMealList(it.meals as ArrayList<Meal>)


        }

    }


    /**
     * Opens meal details with the meal id, the flag the adapter passed as isFavorite,
     * From_Search_Result set to true, and mealSeasonId when one is available.
     */
    private fun funGoToMealDetails(mealid: Int,isMealPlanStatus: Boolean) {
        var fragment = MealdetailsFragment()
        val bundle = Bundle()
        (arguments ?: getPreviousArgument())?.let {
            // mealSeasonId is forwarded from this fragment's own arguments, or from the stored
            // bundle when there are none.
            if (it.containsKey("mealSeasonId")) {
                bundle.putInt(
                    "mealSeasonId",
                    it.getInt("mealSeasonId")
                )
            }
        }
        bundle.putInt("mealId", mealid)
        bundle.putBoolean("isFavorite",isMealPlanStatus)
        bundle.putBoolean("From_Search_Result", true)

        fragment.arguments = bundle
        (activity as MainActivity).loadFragment(fragment, true)
    }

    /**
     * Fresh arguments win and are stored for later; with no arguments the stored bundle is used
     * instead.
     */
    private fun getDataFromPrevious() {

        var bundle: Bundle? = null
        if (arguments != null) {
            bundle = arguments
            setPreviousArgument(bundle!!)
        } else
            bundle = getPreviousArgument()
        if (bundle != null) {
            if (bundle.containsKey("data")) {
                dataRcvd = bundle.getSerializable("data") as ChangeMealSearchResultMain
                // Sorts by name in ascending order, e.g. "Apple Oats" before "Bean Soup";
                // String.compareTo is case-sensitive, so uppercase names come before lowercase
                // ones.
                Collections.sort(dataRcvd!!.meals) { meal, meal1 ->
                    meal!!.mealdetail.mealName.compareTo(meal1!!.mealdetail.mealName)
                }
                filterAvoidData()

                funFilterFavData()
            }
            if (bundle.containsKey("mealSeasonId")) {
                mealSeasonIdSource =
                    bundle.getInt("mealSeasonId")
                Log.e("print meal season id--", mealSeasonIdSource.toString())
            }
        }
        // A missing key or a null bundle gives false, which keeps the top bar visible.
        val isEnabled = if (bundle != null && bundle.containsKey("hideBackButton")) bundle.getBoolean(
            "hideBackButton",
            false
        ) else false
        binding.rlTop.visibility = if (isEnabled) View.GONE else View.VISIBLE
        if (bundle != null && bundle.containsKey("IsRecent")) {
            // This replaces the name order; for example, ids 12, 40, 7 become 40, 12, 7.
            isRecent = bundle.getBoolean("IsRecent", false)
            // Most recent meals (highest id) first
            Collections.sort(dataRcvd!!.meals) { meal, meal1 ->
                meal1!!.mealdetail.id.compareTo(meal!!.mealdetail.id)
            }
        }
    }
    /**
     * Marks a meal as avoided when any of its breakfast, lunch, dinner or snack flags is set.
     */
    private fun filterAvoidData(){
        dataRcvd!!.meals!!.forEach {
            it.mealdetail.avoidEnum  = it.userMealFlagdetail.avoidBreakfast || it.userMealFlagdetail.avoidLunch || it.userMealFlagdetail.avoidDinner || it.userMealFlagdetail.avoidSnack
        }

    }
    /**
     * The favorite list holds the same Meal objects as dataRcvd, so changes to a meal show in both
     * lists.
     */
    private fun funFilterFavData() {
        receipeListFav.clear()
        dataRcvd!!.meals!!.forEach {
            if (it.userFavoriteMealdetail.isFavorite)
                receipeListFav.add(it)
        }

    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.recipe_list_fragment, container, false
        )
        // The view model and its listeners are set here, before onActivityCreated triggers
        // loadAdapter.
        viewModel = ViewModelProviders.of(this).get(RecipeListViewModel::class.java)
        viewModel.favoriteToggleListner = this
        viewModel.avoidMealPlanListner = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.swipeLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        // Refresh clears favorite mode and resets the icon before rebuilding, so the full list is
        // shown again.
        binding.swipeLayout.setOnRefreshListener {
            binding.swipeLayout.isRefreshing = true
            favMode = false
            binding.imgFav.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
            getDataFromPrevious()
            loadAdapter()
            initView()

        }


        return binding.root
    }



    override fun onFavApiStart() {
        show(binding.progressBar)
    }

    /**
     * Only a successful response with an adapter present sets the shared flag, rebuilds the
     * favorites and redraws the list.
     */
    override fun onFavApiSuccess(responseModel: FavoriteMealToggleResponse?) {
        hide(binding.progressBar)

        if (adapter != null)
            if (responseModel?.success == true) {
                Util.isFavouriteClicked = true
                funFilterFavData()
                adapter!!.notifyDataSetChanged()
                onResume()

            }
    }


    /**
     * Failure only hides the progress bar; the message is not shown.
     */
    override fun onFavApiFailure(errorMessage: String) {
        hide(binding.progressBar)

    }
    override fun onAvoidStarted() {
        show(binding.progressBar)
    }

    /**
     * Avoid results only hide the progress bar; the list is not refreshed here.
     */
    override fun onAvoidSuccess(avoidResponse: AvoidNutritionMealResponseModel?) {
        hide(binding.progressBar)
    }

    /**
     * The error message is not used; only the progress bar is hidden.
     */
    override fun onAvoidError(message: String) {
        hide(binding.progressBar)
    }

}
