/*
 * Callbacks for the balance live chat tags request: started is called before the call, then
 * success with the parsed model or error with a message.
 */
package com.calvedex.transform.ui.live_chat

import com.calvedex.transform.data.network.responses.live_chat.GetBalanceLiveChatTagsModel

interface GetBalanceLiveChatTagsListener
{
    fun onGetBalanceLiveChatTagsStarted()
    fun onGetBalanceLiveChatTagsSuccess(getBalanceLiveChatTagsModel: GetBalanceLiveChatTagsModel)
    fun onGetBalanceLiveChatTagsError(message: String)
}
