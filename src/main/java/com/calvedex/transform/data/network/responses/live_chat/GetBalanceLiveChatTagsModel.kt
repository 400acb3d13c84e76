package com.calvedex.transform.data.network.responses.live_chat

import com.google.gson.annotations.SerializedName

/**
 * The tags a live chat search can filter on.
 */
data class GetBalanceLiveChatTagsModel(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("ErrorMessage") val errorMessage: String,
    @SerializedName("TagList") val tagList: List<Tag>
)
