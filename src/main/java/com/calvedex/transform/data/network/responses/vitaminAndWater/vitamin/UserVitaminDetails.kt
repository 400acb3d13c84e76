package com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The details object of a user's vitamin; the app reads none of its fields and only carries it in VitaminLists.
 */
class UserVitaminDetails() : Serializable, Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserVitaminDetails> {
        override fun createFromParcel(parcel: Parcel) = UserVitaminDetails(parcel)

        override fun newArray(size: Int): Array<UserVitaminDetails?> = arrayOfNulls(size)
    }
}
