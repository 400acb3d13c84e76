package com.calvedex.transform.ui.community

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.calvedex.transform.util.SharedPreference

/**
 * The app forum: the forum page the community log-in answered (COMMUNITY_URL), opened in a WebView
 * as the logged-in member, whose access token goes with it.
 */
class CommunityFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val preference = SharedPreference(requireContext())
        val forumUrl = Uri.parse(preference.read("COMMUNITY_URL", ""))
        val url = if (forumUrl.getQueryParameter("access_token") != null) forumUrl
        else forumUrl.buildUpon()
            .appendQueryParameter("access_token", preference.read("COMMUNITY_ACCESS_TOKEN", "")).build()
        return WebView(requireContext()).apply {
            // Links of the forum open inside the screen, not in a browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(url.toString())
        }
    }
}
