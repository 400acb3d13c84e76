/*
 * Callbacks for the tag search request: started is called before the call, then success with the
 * parsed model or error with a message.
 */
package com.calvedex.transform.ui.live_chat

import com.calvedex.transform.data.network.responses.live_chat.SearchLiveChatByTagModel

interface SearchLiveChatByTagListener
{
    fun onSearchLiveChatByTagStarted()
    fun onSearchLiveChatByTagSuccess(searchLiveChatByTagModel: SearchLiveChatByTagModel)
    fun onSearchLiveChatByTagError(message: String)
}
