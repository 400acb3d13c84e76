/*
 * Holds one entry of the trackList in GetWaterLevelModel, with amounts, streak counts, ids and two
 * date strings that Gson fills from JSON keys. It supports Java serialization and Parcelable.
 * writeToParcel and the parcel constructor handle all eight fields in the same fixed order, so
 * each written field is read back into the same property.
 */
package com.calvedex.transform.data.network.responses.vitaminAndWater.water

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Track(
    @SerializedName("Amount"            ) val amount            : Int,
    @SerializedName("GoalAmount"        ) val goalAmount        : Int,
    @SerializedName("Id"                ) val Id                : Int,
    @SerializedName("IntakeDate"        ) val IntakeDate        : String?,
    @SerializedName("IntakeDateAsString") val intakeDateAsString: String?,
    @SerializedName("LastStreakCount"   ) val LastStreakCount   : Int,
    @SerializedName("TopStreakCount"    ) val TopStreakCount    : Int,
    @SerializedName("UserId"            ) val UserId            : Int
) : Serializable, Parcelable {

    /**
     * Fields are read by position, so this order must match writeToParcel exactly; otherwise
     * values shift, for example Id would land in goalAmount.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(goalAmount)
        parcel.writeInt(Id)
        // Both date strings may be null, and writeString keeps a null that readString returns as
        // null.
        parcel.writeString(IntakeDate)
        parcel.writeString(intakeDateAsString)
        parcel.writeInt(LastStreakCount)
        parcel.writeInt(TopStreakCount)
        parcel.writeInt(UserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds this object by the name CREATOR, and newArray returns an array of nulls
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            return Track(parcel)
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }
}
