package com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class IndividualTask(
    var IsTaskDone:Boolean,
    var TaskDate: String?,
    var UserVitaminId: Int,
    var VitaminName: String?,
    var VitaminTaskId: Int
): Serializable,Parcelable
{
    // Reads the fields in the exact order writeToParcel writes them: flag, date, user vitamin id,
    // name, task id. Changing the order on either side misreads every later field.
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // IsTaskDone is stored as one byte, and reading it back treats any nonzero byte as true.
        parcel.writeByte(if (IsTaskDone) 1 else 0)
        parcel.writeString(TaskDate)
        parcel.writeInt(UserVitaminId)
        parcel.writeString(VitaminName)
        parcel.writeInt(VitaminTaskId)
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
