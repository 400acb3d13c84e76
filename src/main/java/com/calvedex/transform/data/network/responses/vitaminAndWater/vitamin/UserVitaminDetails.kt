package com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The per-user settings of a vitamin. No screen reads any of them, so none are kept; the class
 * only lets a VitaminLists be serialized and parcelled.
 */
class UserVitaminDetails : Serializable, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserVitaminDetails> {
        override fun createFromParcel(parcel: Parcel) = UserVitaminDetails()
        override fun newArray(size: Int) = arrayOfNulls<UserVitaminDetails>(size)
    }
}
