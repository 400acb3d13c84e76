/*
 * Fills a ViewPager with one ImageView per entry of helpImages, plus a row with the same number of
 * dot ImageViews, so page i and dot i share an index. showDot repaints the dots whenever the pager
 * reports a new page, and once for page 0 before any swipe. The button swaps this screen for
 * CommunityFragment through MainActivity, which must be the hosting activity or the cast fails.
 */
package com.calvedex.transform.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvedex.transform.R
import com.calvedex.transform.databinding.FragmentCommunityHelpBinding
import com.calvedex.transform.ui.activity.MainActivity

/**
 * Shown the first time the forum is opened: a few pages of help images with a dot for each page,
 * and a button that opens the forum.
 */
class CommunityHelpFragment : Fragment() {

    private lateinit var binding: FragmentCommunityHelpBinding
    private val helpImages = intArrayOf(
        R.drawable.community_help_1,
        R.drawable.community_help_2,
        R.drawable.community_help_3
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_help, container, false)
        binding.imagePager.adapter = object : PagerAdapter() {
            override fun getCount() = helpImages.size

            // instantiateItem returns the page's view itself as its key, so identity is the match.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.setImageResource(helpImages[position])
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        for (i in helpImages.indices) {
            binding.dotsLayout.addView(ImageView(requireContext()))
        }
        // onPageSelected does not fire for the page shown first, so page 0's dot is set here by
        // hand.
        showDot(0)
        binding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showDot(position)
            }
        })
        binding.openForumBtn.setOnClickListener {
            (activity as MainActivity).loadFragment(CommunityFragment(), false)
        }
        return binding.root
    }

    // The dot of the page shown is blue, the others grey.
    private fun showDot(position: Int) {
        // Walks the children rather than helpImages, so it covers exactly the dots added in
        // onCreateView; a position past the last dot leaves all of them grey.
        for (i in 0 until binding.dotsLayout.childCount) {
            (binding.dotsLayout.getChildAt(i) as ImageView).setImageResource(
                if (i == position) R.drawable.circle_blue else R.drawable.grey_circle
            )
        }
    }
}
