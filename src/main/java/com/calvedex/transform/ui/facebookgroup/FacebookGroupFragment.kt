/*
 * Inflates the group screen's layout and adds a new JavaScript-enabled WebView to its root,
 * loading FACEBOOK_GROUP_URL each time the view is created. A rebuilt view loads the page again
 * from the start.
 */
package com.calvedex.transform.ui.facebookgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.databinding.FragmentFacebookGroupBinding
import com.calvedex.transform.util.Util

/**
 * The members' Facebook group, opened in a WebView.
 */
class FacebookGroupFragment : Fragment() {

    private lateinit var binding: FragmentFacebookGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a ViewGroup for the cast; the WebView goes after any children the
        // layout already has.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_facebook_group, container, false)
        (binding.root as ViewGroup).addView(WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(FACEBOOK_GROUP_URL)
        })
        return binding.root
    }

    /**
     * The property is read once, when the companion is first used, so changing it later has no
     * effect.
     */
    companion object {
        // The group page is a setting, so runs can point it at a local page.
        private val FACEBOOK_GROUP_URL =
            System.getProperty("transform.facebook.group.url", Util.SERVERURL + "facebook-group")
    }
}
