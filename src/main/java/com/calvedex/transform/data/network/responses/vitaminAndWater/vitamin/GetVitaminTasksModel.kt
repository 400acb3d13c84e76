/*
 * Response model mapped by Gson from the JSON keys ErrorMessage, Success, UserFriendlyError and
 * VitaminLists, and passable between Android components as Serializable or Parcelable.
 * writeToParcel stores only the two messages and the success flag, and the parcel constructor
 * reads them back in that same order.
 */
package com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetVitaminTasksModel(
    @SerializedName("ErrorMessage") var errorMessage: String?,
    @SerializedName("Success") var success: Boolean,
    @SerializedName("UserFriendlyError") var userFriendlyError: String?,
    @SerializedName("VitaminLists") var vitaminLists: List<VitaminLists>
): Serializable,Parcelable {

    // The vitamin list is not parcelled, so reading one back is not supported.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        TODO("VitaminLists")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        // Success becomes one byte, 1 or 0, and the constructor maps any nonzero byte back to
        // true.
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(userFriendlyError)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name when it rebuilds single instances or
     * arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetVitaminTasksModel> {
        override fun createFromParcel(parcel: Parcel): GetVitaminTasksModel {
            return GetVitaminTasksModel(parcel)
        }

        override fun newArray(size: Int): Array<GetVitaminTasksModel?> {
            return arrayOfNulls(size)
        }
    }
}
