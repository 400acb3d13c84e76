/*
 * Backs a ViewPager with three HostFragment pages (own plan, challenge list and all workouts) that
 * the constructor creates once. getItem returns those stored instances instead of making new ones,
 * and page titles are looked up by the same index. POSITION_NONE makes the pager recreate every
 * page after notifyDataSetChanged.
 */
package com.calvedex.transform.util

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.calvedex.transform.ui.HostFragment
import com.calvedex.transform.ui.allworkout.AllWorkoutList
import com.calvedex.transform.ui.challenge.ChallengeListFragment
import com.calvedex.transform.ui.trainMyPlan.TrainMyPlanFragment

class TrainPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    private val tabTitles= object : ArrayList<String>() {
        init {
            this.add("MY Plan")
            this.add(" ")
            this.add("All Workouts")
        }
    }
    private val tabs: MutableList<Fragment> = ArrayList()

    init {
        initializeTabs()
    }

    /**
     * The order of this list fixes tab positions (0 plan, 1 challenges, 2 workouts), and the order
     * of tabTitles must match it.
     */
    private fun initializeTabs() {
        tabs.add(HostFragment.newInstance(TrainMyPlanFragment()))
        tabs.add(HostFragment.newInstance(ChallengeListFragment()))
        tabs.add(HostFragment.newInstance(AllWorkoutList()))

    }

    override fun getItem(position: Int): Fragment {
        Log.e("POSITION>>",position.toString()+">>>>>>>>>>")
        return tabs[position]
    }


    override fun getCount(): Int = tabs.size

    /**
     * Only three titles exist, so any position past 2 throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
