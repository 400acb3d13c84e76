/*
 * Builds and sends the two live chat requests and reports each result through a listener. Each
 * call reports started synchronously, fills a request map with the call's own fields plus the
 * stored user ID, the key and the session ID, then runs the repository call inside
 * Coroutines.main. A missing body or any thrown exception is turned into the error callback.
 */
package com.calvedex.transform.ui.live_chat

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.live_chat.Tag
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class LiveChatViewModel : ViewModel() {
    /**
     * Reads credentials from SharedPreference, with an empty string when a value is missing.
     */
    fun getBalanceLiveChatTagsApiCall(requireContext: Context, listener: GetBalanceLiveChatTagsListener) {

        val pref = SharedPreference(requireContext)


        listener.onGetBalanceLiveChatTagsStarted()
        val hashMap = HashMap<String, Any>()
        val UserId = pref.read("USERID", "")
        hashMap["UserId"] = UserId
        val Key = Util.KEY
        hashMap["Key"] = Key
        val UserSessionID = pref.read("USERSESSIONID", "")
        hashMap["UserSessionID"] = UserSessionID

        Coroutines.main {
            try {
                val authenticationResponse = LiveChatRepository().GetBalanceLiveChatTags(hashMap)
                // A response without a body makes !! throw, so it reaches the error callback; an
                // exception thrown by the success callback also ends up there.
                listener.onGetBalanceLiveChatTagsSuccess(authenticationResponse.body()!!)
            } catch (t: Exception) {
                t.printStackTrace()
                // A null exception message becomes the string "null".
                listener.onGetBalanceLiveChatTagsError(t.message.toString())
            }
        }

    }


    fun searchLiveChatByTagApiCall(
        requireContext: Context,
        selectedTags: List<Tag>,
        searchText: String,
        listener: SearchLiveChatByTagListener,
        count: Int,
    ) {

        val pref = SharedPreference(requireContext)


        listener.onSearchLiveChatByTagStarted()
        val hashMap = HashMap<String, Any>()

        // Null tag names are sent as empty strings, so the list keeps the same length as
        // selectedTags.
        val tagList = mutableListOf<String>()
        selectedTags.forEach {
            tagList.add(it.tagName ?: "")
        }

        hashMap["Tags"] = tagList
        hashMap["SearchText"] = searchText
        hashMap["Count"] = count
        val UserId = pref.read("USERID", "")
        hashMap["UserId"] = UserId
        val Key = Util.KEY
        hashMap["Key"] = Key
        val UserSessionID = pref.read("USERSESSIONID", "")
        hashMap["UserSessionID"] = UserSessionID

        Coroutines.main {
            try {
                // Each call uses a new repository, which in turn builds a new TransformApi.
                val authenticationResponse = LiveChatRepository().SearchLiveChatByTag(hashMap)
                listener.onSearchLiveChatByTagSuccess(authenticationResponse.body()!!)
            } catch (t: Exception) {
                t.printStackTrace()
                listener.onSearchLiveChatByTagError(t.message.toString())
            }
        }

    }

}
