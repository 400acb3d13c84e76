/*
 * Parcels the one URL as a single string that the Parcel constructor reads back, so a null URL
 * comes back null; CREATOR is the companion Android looks up to rebuild it.
 */
package com.calvedex.transform.data.network.responses.live_chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One video of a live chat; the player streams DownloadURLResolved.
 */
data class EventItemVideoDetail(
    @SerializedName("DownloadURLResolved") val downloadURLResolved: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(downloadURLResolved)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EventItemVideoDetail> {
        override fun createFromParcel(parcel: Parcel) = EventItemVideoDetail(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EventItemVideoDetail>(size)
    }
}
