/*
 * Holds a server response that Gson fills from JSON, with each SerializedName key mapped to a
 * property. It can also travel between Android components through Java serialization or as a
 * Parcelable. The parcel constructor reads values in the same order that writeToParcel writes
 * them, and CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.calvedex.transform.data.network.responses.vitaminAndWater.water

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetWaterLevelModel(
    @SerializedName("ErrorMessage"      ) val ErrorMessage      : String?,
    @SerializedName("LastStreakCount"   ) val LastStreakCount   : Int,
    @SerializedName("Success"           ) val success           : Boolean,
    @SerializedName("TopStreakCount"    ) val TopStreakCount    : Int,
    @SerializedName("TrackList"         ) val trackList         : List<Track>,
    @SerializedName("UserFriendlyError" ) val UserFriendlyError : String?
) : Serializable, Parcelable {

    // Reading TrackList back from a parcel is not implemented.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        TODO("TrackList"),
        parcel.readString()
    )

    // TrackList is not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the parcel constructor, because parcel
        // values carry no names.
        parcel.writeString(ErrorMessage)
        parcel.writeInt(LastStreakCount)
        // A Boolean is stored as one byte, 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeInt(TopStreakCount)
        parcel.writeString(UserFriendlyError)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks this object up by the name CREATOR. createFromParcel delegates to the parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GetWaterLevelModel> {
        override fun createFromParcel(parcel: Parcel): GetWaterLevelModel {
            return GetWaterLevelModel(parcel)
        }

        override fun newArray(size: Int): Array<GetWaterLevelModel?> {
            return arrayOfNulls(size)
        }
    }
}
