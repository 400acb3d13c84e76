/*
 * Single vitamin task record decoded by Gson and copied across Android components through
 * Parcelable. UserVitaminId and VitaminName carry no @SerializedName, so Gson matches them to JSON
 * keys spelled exactly like the property names.
 */
package com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IndividualTask(
    @SerializedName("IsTaskDone") var isTaskDone:Boolean,
    @SerializedName("TaskDate") var taskDate: String?,
    var UserVitaminId: Int,
    var VitaminName: String?,
    @SerializedName("VitaminTaskId") var vitaminTaskId: Int
): Serializable,Parcelable
{
    // Reads fields in the exact order writeToParcel writes them (byte, string, int, string, int),
    // so changing one side alone misaligns every later field.
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An isTaskDone of true is written as 1 and read back as true because 1 != 0.
        parcel.writeByte(if (isTaskDone) 1 else 0)
        parcel.writeString(taskDate)
        parcel.writeInt(UserVitaminId)
        parcel.writeString(VitaminName)
        parcel.writeInt(vitaminTaskId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndividualTask> {
        override fun createFromParcel(parcel: Parcel): IndividualTask {
            return IndividualTask(parcel)
        }

        override fun newArray(size: Int): Array<IndividualTask?> {
            return arrayOfNulls(size)
        }
    }

}
