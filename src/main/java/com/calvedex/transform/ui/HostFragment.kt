package com.calvedex.transform.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvedex.transform.R

/**
 * A tab page of the main pager: it shows the tab's first screen and every screen MainActivity.loadFragment pushes
 * into the tab, as child fragments.
 */
class HostFragment : Fragment() {

    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored host gets its child screens back from the saved state.
        if (savedInstanceState == null) {
            fragment?.let { replaceFragment(it, false) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_host, container, false)
    }

    /**
     * Shows [fragment] in place of the current screen; with [addToBackStack] the current one comes back on a pop.
     */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = childFragmentManager.beginTransaction().replace(R.id.hosted_fragment, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    companion object {
        fun newInstance(fragment: Fragment): HostFragment {
            val hostFragment = HostFragment()
            hostFragment.fragment = fragment
            return hostFragment
        }
    }
}
