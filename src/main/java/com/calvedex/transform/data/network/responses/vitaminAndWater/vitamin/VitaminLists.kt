/*
 * Holds one vitamin entry from a network response: Gson maps the JSON keys through SerializedName
 * where it is present and by field name elsewhere. The class implements both Serializable and
 * Parcelable so it can be passed between Android components. CREATOR rebuilds instances through
 * the Parcel constructor.
 */
package com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VitaminLists(
    var DailyAmount: Int?,
    var ReminderFrequencyId: Any?,
    var TaskFrequencyTypeId: Int?,
    var UserId: Int?,
    @SerializedName("UserVitaminDetails") var userVitaminDetails: UserVitaminDetails?,
    @SerializedName("UserVitaminId") var userVitaminId: Int?,
    var VitaminAmountTypeId: Int?,
    @SerializedName("VitaminName") var vitaminName: String?,
    @SerializedName("VitaminTaskList") var vitaminTaskList: List<VitaminTask>?,
    var showPlusButton: Boolean?,
    var showButtonChecked: Boolean?,
    var taskId: Int?,
) : Serializable, Parcelable {
    /**
     * Named CREATOR so the Android parcel framework finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<VitaminLists> {
        override fun createFromParcel(parcel: Parcel): VitaminLists =
            VitaminLists(parcel)

        /**
         * Returns an array of the requested size filled with nulls; for example, size 3 gives
         * three null slots.
         */
        override fun newArray(size: Int): Array<VitaminLists?> =
            arrayOfNulls(size)
    }

    // Reading from a parcel is not supported: ReminderFrequencyId has no parcel form.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        TODO("ReminderFrequencyId"),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<UserVitaminDetails>(UserVitaminDetails::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createTypedArrayList(VitaminTask.CREATOR),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readInt()
    )

    /**
     * Zero flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    /**
     * Each nullable Int or Boolean is written only when it is non-null, so a null field adds
     * nothing to the parcel rather than a placeholder value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        DailyAmount?.let { writeInt(it) }
        TaskFrequencyTypeId?.let { writeInt(it) }
        UserId?.let { writeInt(it) }
        writeParcelable(userVitaminDetails, flags)
        userVitaminId?.let { writeInt(it) }
        VitaminAmountTypeId?.let { writeInt(it) }
        writeString(vitaminName)
        // Parcel.writeBoolean exists only from API level 29 (Q), so on older devices neither flag
        // is written.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            showPlusButton?.let { writeBoolean(it) }
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            showButtonChecked?.let { writeBoolean(it) }
        }
        taskId?.let { writeInt(it) }
    }
}
