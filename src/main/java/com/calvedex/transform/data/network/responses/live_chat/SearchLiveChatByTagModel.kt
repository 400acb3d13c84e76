package com.calvedex.transform.data.network.responses.live_chat

import com.google.gson.annotations.SerializedName

/**
 * One page of live chats; MoreAvailable tells whether a larger count would return more.
 */
data class SearchLiveChatByTagModel(
    @SerializedName("ChatList") val chatList: List<Chat>?,
    @SerializedName("MoreAvailable") val moreAvailable: Boolean?
)
