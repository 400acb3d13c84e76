/*
 * Holds one day's vitamin task counts together with the individual tasks for that day. It is
 * mapped from JSON by Gson and can be passed as Serializable or Parcelable.
 */
package com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VitaminTask(
    var DoneCount: Int,
    @SerializedName("IndividualTasks") var individualTasks: ArrayList<IndividualTask>?,
    var PendingCount: Int,
    @SerializedName("TaskDate") var taskDate: String?,
    var TotalCount: Int
) : Serializable, Parcelable {
    companion object CREATOR : Parcelable.Creator<VitaminTask> {
        override fun createFromParcel(parcel: Parcel): VitaminTask =
            VitaminTask(parcel)

        override fun newArray(size: Int): Array<VitaminTask?> =
            arrayOfNulls(size)
    }

    /**
     * Reads the five fields in the same order that writeToParcel writes them, and rebuilds the
     * list through IndividualTask.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(IndividualTask.CREATOR),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(DoneCount)
        // A null list is written as a length of -1, which createTypedArrayList reads back as null.
        writeTypedList(individualTasks)
        writeInt(PendingCount)
        writeString(taskDate)
        writeInt(TotalCount)
    }
}
