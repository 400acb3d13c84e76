/*
 * Shows a list of live chats filtered by selectable tags and a search text, and loads more of them
 * on request. On a fresh start it asks the view model for the tag list and runs a first search.
 * When recreated, it restores the tags and selected tags from the saved bundle and reruns only the
 * search. The view model reports back through the two listener interfaces this class implements,
 * which toggle the progress overlay, fill the chip group or the adapter, or show a snackbar.
 * Tapping a chip only changes the selection; nothing is fetched until apply, search, clear or read
 * more is clicked.
 */
package com.calvedex.transform.ui.live_chat

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.live_chat.Chat
import com.calvedex.transform.data.network.responses.live_chat.GetBalanceLiveChatTagsModel
import com.calvedex.transform.data.network.responses.live_chat.SearchLiveChatByTagModel
import com.calvedex.transform.data.network.responses.live_chat.Tag
import com.calvedex.transform.databinding.FragmentLiveChatBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.google.android.material.chip.Chip

/**
 * Acts as the listener for both API flows, for its own click targets and for taps on list items.
 */
class LiveChatFragment : Fragment(), GetBalanceLiveChatTagsListener,
    SearchLiveChatByTagListener, View.OnClickListener, LiveChatAdapter.ItemInteractionListener {
    /**
     * The three color states stay null until onActivityCreated loads them, which it does before
     * anything calls populateChatTags or unselectAllChips.
     */
    private var pinkColorState: ColorStateList? = null
    /**
     * Holds every tag from the server, while selectedTags holds the ones the user picked; the chip
     * code matches the two through Tag equality with contains and remove.
     */
    private var tags: MutableList<Tag> = mutableListOf()
    private var selectedTags: MutableList<Tag> = mutableListOf()
    private var whiteColorState: ColorStateList? = null
    private var blueColorState: ColorStateList? = null
    private val liveChatAdapter = LiveChatAdapter()
    private lateinit var viewModel: LiveChatViewModel
    private lateinit var binding: FragmentLiveChatBinding
    /**
     * Sets how many chats each search asks for. It starts at 5 and grows by 5 per read more click
     * (5, 10, 15). Clear and new searches do not reset it, and it is not saved, so recreation
     * brings it back to 5.
     */
    private var  count = 5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_chat, container, false)

        Log.i("LiveChat","email :"+ SharedPreference(context).read("USEREMAIL", ""))
        (activity as MainActivity?)!!.toolbar!!.visibility = View.GONE
        (activity as MainActivity?)!!.appBarLayout!!.visibility = View.GONE
        (activity as MainActivity?)!!.tab_layout!!.visibility = View.GONE
        (activity as MainActivity?)!!.llBottom!!.visibility = View.VISIBLE

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scopes the view model to this fragment.
        viewModel = ViewModelProvider(this).get(LiveChatViewModel::class.java)

        pinkColorState = ContextCompat.getColorStateList(requireContext(), R.color.transform_pink)
        whiteColorState = ContextCompat.getColorStateList(requireContext(), R.color.white)
        blueColorState = ContextCompat.getColorStateList(requireContext(), R.color.transform_blue)

        if (savedInstanceState != null) {

            // Reads back the arrays written in onSaveInstanceState. The tag request is not
            // repeated, and populateChatTags rebuilds the chips with the selected ones shown blue.
            tags = savedInstanceState.getParcelableArray("TAGS")!!.toMutableList() as MutableList<Tag>
            selectedTags = savedInstanceState.getParcelableArray("SELECTED_TAGS")!!.toMutableList() as MutableList<Tag>

            populateChatTags()
            viewModel.searchLiveChatByTagApiCall(requireContext(), selectedTags, binding.edtTxtSearchTags.text.toString().trim(), this, count)

        } else {

            // On a fresh start selectedTags is still empty, so the first search is not narrowed by
            // any tag.
            viewModel.getBalanceLiveChatTagsApiCall(requireContext(), this)
            viewModel.searchLiveChatByTagApiCall(requireContext(), selectedTags, binding.edtTxtSearchTags.text.toString(), this, count)

        }

        // All seven views share onClick, which dispatches on the view id.
        binding.imgDown.setOnClickListener(this)
        binding.imgCross.setOnClickListener(this)
        binding.btnApplyTags.setOnClickListener(this)
        binding.btnClearTags.setOnClickListener(this)
        binding.imgSearchBlue.setOnClickListener(this)
        binding.imgLogo.setOnClickListener(this)
        binding.txtReadMore.setOnClickListener(this)

        binding.liveChatRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.liveChatRecycler.adapter = liveChatAdapter
    }

    /**
     * Saves both lists under the keys onActivityCreated reads back; the search text and count are
     * not stored here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArray("TAGS", tags.toTypedArray())
        outState.putParcelableArray("SELECTED_TAGS", selectedTags.toTypedArray())
    }

    /**
     * Repeats the toolbar, app bar, tab and bottom bar visibility from onCreateView, so coming
     * back to this fragment restores the same chrome.
     */
    override fun onResume() {
        super.onResume()

        (activity as MainActivity?)!!.toolbar!!.visibility = View.GONE
        (activity as MainActivity?)!!.appBarLayout!!.visibility = View.GONE
        (activity as MainActivity?)!!.tab_layout!!.visibility = View.GONE
        (activity as MainActivity?)!!.llBottom!!.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgLogo.id -> {
                (requireActivity() as MainActivity).openForum((requireActivity() as MainActivity).rootLayout!!)
            }
            // The cross collapses the tag panel and the down arrow expands it; the two icons swap,
            // so only one is visible at a time.
            binding.imgCross.id -> {
                hide(binding.tagsContainer)
                hide(binding.imgCross)
                show(binding.imgDown)
            }
            binding.imgDown.id -> {
                hide(binding.imgDown)
                show(binding.tagsContainer)
                show(binding.imgCross)
            }
            // Apply and the search icon both run a search with the current selection, trimmed text
            // and count, then dismiss the keyboard.
            binding.btnApplyTags.id, binding.imgSearchBlue.id -> {
                viewModel.searchLiveChatByTagApiCall(requireContext(), selectedTags, binding.edtTxtSearchTags.text.toString().trim(), this, count)
                hideKeyboard()
                binding.edtTxtSearchTags.clearFocus()
            }
            // Clearing happens before the search, so that search runs with no tags and empty text
            // but keeps the current count.
            binding.btnClearTags.id -> {
                clearTags()
                hideKeyboard()
                binding.edtTxtSearchTags.clearFocus()
                viewModel.searchLiveChatByTagApiCall(requireContext(), selectedTags, binding.edtTxtSearchTags.text.toString().trim(), this, count)
            }
            binding.txtReadMore.id -> {
                // Request five more chats than currently shown
                count += 5
                viewModel.searchLiveChatByTagApiCall(requireContext(), selectedTags, binding.edtTxtSearchTags.text.toString().trim(), this, count)
            }
        }
    }

    override fun onItemClicked(data: Chat) {
        (requireActivity() as MainActivity).loadFragment(LiveChatPlayerFragment.newInstance(data), true)
    }

    /**
     * Shows the progress overlay when the request starts; both the success and error callbacks
     * hide it again.
     */
    override fun onGetBalanceLiveChatTagsStarted() {
        show(binding.progressBarContainer)
    }

    override fun onGetBalanceLiveChatTagsSuccess(getBalanceLiveChatTagsModel: GetBalanceLiveChatTagsModel) {
        hide(binding.progressBarContainer)

        if (getBalanceLiveChatTagsModel.success) {
            // Replaces the tag list wholesale, so repeated loads do not duplicate chips.
            // selectedTags is left as it is.
            tags.clear()
            getBalanceLiveChatTagsModel.tagList.map { tags.add(it) }

            populateChatTags()
        } else {
            // Shows the snackbar only while the fragment is still attached to an activity.
            activity?.let {
                Snackbar(
                    it,
                    getBalanceLiveChatTagsModel.errorMessage,
                    binding.rlRoot
                )
            }
        }
    }

    override fun onGetBalanceLiveChatTagsError(message: String) {
        hide(binding.progressBarContainer)
        activity?.let { Snackbar(it, message, binding.rlRoot) }
    }

    override fun onSearchLiveChatByTagStarted() {
        show(binding.progressBarContainer)
    }

    /**
     * performClick on the cross runs its branch in onClick, so every successful search closes the
     * tag panel.
     */
    override fun onSearchLiveChatByTagSuccess(searchLiveChatByTagModel: SearchLiveChatByTagModel) {
        hide(binding.progressBarContainer)

        // Collapse the tag panel
        binding.imgCross.performClick()

        // A null chat list leaves the adapter's current items in place. The adapter receives this
        // fragment as its item listener, which routes taps to onItemClicked.
        if (searchLiveChatByTagModel.chatList != null)
            liveChatAdapter.apply { setData(searchLiveChatByTagModel.chatList!!, this@LiveChatFragment) }

        // Read more is shown only when the response says more chats are available.
        binding.txtReadMore.visibility = if (searchLiveChatByTagModel.moreAvailable!!) View.VISIBLE else View.GONE
    }

    override fun onSearchLiveChatByTagError(message: String) {
        hide(binding.progressBarContainer)
        activity?.let { Snackbar(it, message, binding.rlRoot) }
    }

    /**
     * Rebuilds the chip group from scratch. Each chip is blue when its tag is in selectedTags and
     * pink otherwise. A click toggles membership and recolors that chip, for example tapping a
     * pink chip adds its tag and turns it blue. No search starts from a chip tap.
     */
    private fun populateChatTags() {
        binding.chipGroupTagContainer.removeAllViews()

        tags.map { tag ->
            binding.chipGroupTagContainer.addView(Chip(requireContext()).apply {
                text = tag.tagName
                chipBackgroundColor = if (selectedTags.contains(tag)) this@LiveChatFragment.blueColorState else this@LiveChatFragment.pinkColorState
                chipStrokeColor = this@LiveChatFragment.whiteColorState
                setTextColor(this@LiveChatFragment.whiteColorState)
                // The stroke width is given in pixels.
                chipStrokeWidth = 4f
                // Lets chips be smaller than the Material minimum touch target, so rows pack
                // tighter.
                setEnsureMinTouchTargetSize(false)
                setOnClickListener {
                    if (selectedTags.contains(tag)) {
                        chipBackgroundColor = this@LiveChatFragment.pinkColorState
                        setTextColor(this@LiveChatFragment.whiteColorState)
                        selectedTags.remove(tag)
                    } else {
                        selectedTags.add(tag)
                        chipBackgroundColor = this@LiveChatFragment.blueColorState
                        setTextColor(this@LiveChatFragment.whiteColorState)
                    }
                }
            })
        }
    }

    /**
     * Empties the search text, turns every chip pink and drops the whole selection.
     */
    private fun clearTags() {
        binding.edtTxtSearchTags.text.clear()
        unselectAllChips()
        selectedTags.clear()
    }

    /**
     * Changes only the chip colors; clearTags empties selectedTags itself right after this.
     */
    private fun unselectAllChips() {
        for (view in binding.chipGroupTagContainer.children) {
            if (view is Chip) {
                val chip = view
                chip.chipBackgroundColor = this.pinkColorState
                chip.setTextColor(this.whiteColorState)
            }
        }
    }

    private fun hideKeyboard() {
        // Asks the input method manager to hide the soft keyboard for the window that holds the
        // root layout.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.rlRoot.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
