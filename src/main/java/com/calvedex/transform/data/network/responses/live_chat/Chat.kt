package com.calvedex.transform.data.network.responses.live_chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One live chat of the search answer. Parcelable: it travels in fragment arguments, the saved
 * state and the player notification's intent. The fields are written and read in the same order.
 */
data class Chat(
    @SerializedName("EventItemID") val eventItemID: Int?,
    @SerializedName("EventName") val eventName: String?,
    @SerializedName("PresenterName") val presenterName: String?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("Tags") val tags: List<String>?,
    @SerializedName("EventItemVideoDetails") val eventItemVideoDetails: List<EventItemVideoDetail>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(EventItemVideoDetail.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeValue(eventItemID)
        writeString(eventName)
        writeString(presenterName)
        writeString(imageUrl)
        writeStringList(tags)
        writeTypedList(eventItemVideoDetails)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel) = Chat(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Chat>(size)
    }
}
