package com.calvedex.transform.data.network.responses.live_chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A live-chat tag. Parcelable so the tag lists survive in the saved instance state.
 */
data class Tag(
    @SerializedName("TagName") val tagName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(tagName)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel) = Tag(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
    }
}
