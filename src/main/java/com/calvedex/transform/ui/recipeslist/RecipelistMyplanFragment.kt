/*
 * Fragment that inflates a data-bound layout, gets a RecipelistViewModel scoped to itself, and
 * once the activity exists attaches a RecipelistAdapter to the rvList RecyclerView. onCreateView
 * must run before onActivityCreated, because binding is lateinit and is assigned only there.
 */
package com.calvedex.transform.ui.recipeslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.databinding.FragmentReceipesLlistMyplanBinding

class RecipelistMyplanFragment : Fragment() {
    private lateinit var binding: FragmentReceipesLlistMyplanBinding

    private lateinit var viewModel: RecipelistViewModel
    private var dataRcvd : ChangeMealSearchResultMain? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_receipes_llist_myplan,container,false)

        viewModel = ViewModelProviders.of(this).get(RecipelistViewModel::class.java)
        // Tying the binding to viewLifecycleOwner stops LiveData-driven updates once the
        // fragment's view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)



        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        var bundl = arguments
        var list:ArrayList<String> = ArrayList()

        // activity is null when the fragment is detached; adapter is then null and rvList is left
        // without an adapter.
        var adapter = activity?.let { RecipelistAdapter(it,list) }
        binding.rvList.adapter = adapter

    }

}
