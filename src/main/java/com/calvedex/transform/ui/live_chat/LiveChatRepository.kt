/*
 * Passes live chat requests to the network layer: each method builds a fresh TransformApi and
 * forwards the caller's map. It returns the raw Retrofit Response, so callers check the body and
 * status themselves.
 */
package com.calvedex.transform.ui.live_chat

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.live_chat.GetBalanceLiveChatTagsModel
import com.calvedex.transform.data.network.responses.live_chat.SearchLiveChatByTagModel

import retrofit2.Response

class LiveChatRepository() {

    suspend fun GetBalanceLiveChatTags(hashMap: HashMap<String, Any>): Response<GetBalanceLiveChatTagsModel> =
        TransformApi().GetBalanceLiveChatTags(hashMap)

    suspend fun SearchLiveChatByTag(hashMap: HashMap<String, Any>): Response<SearchLiveChatByTagModel> =
        TransformApi().SearchLiveChatByTag(hashMap)

}
