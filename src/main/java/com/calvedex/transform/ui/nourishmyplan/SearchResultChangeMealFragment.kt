/*
 * Lists the meals received in its arguments as change-meal candidates, sorted by name, and swaps
 * the chosen one into a meal session. onCreateView inflates the binding, creates the ViewModel and
 * registers this fragment as its SearchResultListner. onActivityCreated then reads the arguments,
 * builds the adapter and wires the buttons. A select tap goes to
 * SearchResultChangeMealFragmentModel, whose callbacks drive the progress bar and, on a successful
 * swap, return to MyPlanNourishFragment.
 */
package com.calvedex.transform.ui.nourishmyplan

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.databinding.FragmentSearchResultMealFragmentBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allrecipe.AddRecipeFragment
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show

import java.util.Collections

class SearchResultChangeMealFragment : Fragment() , SearchResultListner{
    private lateinit var viewModel: SearchResultChangeMealFragmentModel
    private lateinit var binding: FragmentSearchResultMealFragmentBinding
    private lateinit var dataRcvd: ChangeMealSearchResultMain
    /**
     * Taken from the mealSeasonId argument and stays 0 when that key is absent; sent as
     * MealSessionId and passed to AddRecipeFragment.
     */
    private var mealSeasonIdSource: Int = 0

    /**
     * Runs after onCreateView, so binding and viewModel exist; arguments are read first because
     * the adapter needs the sorted meals and the session id.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getDataFromPrevious()
        loadAdapter()
        initView()
    }

    private fun initView() {
        binding.llBack.setOnClickListener {
            (activity as MainActivity).loadFragment(MyPlanNourishFragment(),true)
        }
        binding.buttonAddRecipe.setOnClickListener {
            (activity as MainActivity).loadFragment(AddRecipeFragment.newInstance(mealSeasonIdSource),true)
        }
    }

    /**
     * The adapter ends up null, leaving the list empty, when the fragment has no activity or the
     * response has no meals.
     */
    private fun loadAdapter() {
        binding.rvList.adapter = activity?.let {
            dataRcvd.meals?.let { it1 ->
                SearchResultChangeMealAdapter(
                    it, it1,
                 onSelectButtonClicked = {id -> viewModel.onSelectButtonClicked(id,mealSeasonIdSource, requireContext()) }
                )
            }
        }
    }

    /**
     * The "data" argument must be present, because dataRcvd is lateinit and the sort reads it
     * right after. Names compare with String.compareTo, which is case-sensitive, so "Zucchini"
     * sorts before "apple".
     */
    private fun getDataFromPrevious() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            if(bundle.containsKey("data")){
                dataRcvd = bundle.getSerializable("data") as ChangeMealSearchResultMain
            }
        }

        // Sort meals alphabetically by name
        Collections.sort(dataRcvd!!.meals,Comparator { t, t2 -> t.mealdetail.mealName.compareTo(t2.mealdetail.mealName)  })


        bundle?.let {
            if(it!!.containsKey("mealSeasonId")){
                mealSeasonIdSource = it!!.getInt("mealSeasonId")
                Log.e("print meal season id--", mealSeasonIdSource.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_meal_fragment, container,
            false)
        viewModel = ViewModelProviders.of(this).get(SearchResultChangeMealFragmentModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.searchResultListner = this
        binding.imgSearch.visibility = View.GONE

        return binding.root
    }

    override fun onStarted() {
        binding.progressBar.show()
    }

    /**
     * A null body, as from a non-2xx status, or a success value other than true only hides the
     * progress bar and keeps this list on screen.
     */
    override fun onSuccess(mealResponse: BasicResponseModel?) {
        binding.progressBar.hide()
        if (mealResponse?.success == true){
            (activity as MainActivity).loadFragment(MyPlanNourishFragment.newInstance(true),true)
        }
    }

    override fun onFailure(messge: String) {
        binding.progressBar.hide()
    }
}
