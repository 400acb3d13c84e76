/*
 * Supplies a ViewPager with three pages: a plan screen, a favourite-recipe list and a meal-type
 * recipe list, each wrapped in a HostFragment. The constructor builds them once and keeps them in
 * a list, and titles come from a parallel list indexed by the same position. Every page reports
 * POSITION_NONE, so a data-set change rebuilds all pages.
 */
package com.calvedex.transform.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.calvedex.transform.ui.HostFragment
import com.calvedex.transform.ui.allrecipe.FavouriteRecipeList
import com.calvedex.transform.ui.allrecipe.RecipeMealtypeList
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment

/**
 * The superclass constructor needs a non-null FragmentManager, so passing null throws here.
 */
class NourishPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    private val tabTitles = object : ArrayList<String>() {
        init {
            this.add("MY Plan")
            this.add(" ")
            this.add("All Recipes")
        }
    }

    private val tabs: MutableList<Fragment> = ArrayList()

    init {
        initializeTabs()
    }

    private fun initializeTabs() {
        tabs.add(HostFragment.newInstance(MyPlanNourishFragment()))
        tabs.add(HostFragment.newInstance(FavouriteRecipeList()))
        tabs.add(HostFragment.newInstance(RecipeMealtypeList()))


    }

    override fun getItem(position: Int): Fragment = tabs[position]


    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
