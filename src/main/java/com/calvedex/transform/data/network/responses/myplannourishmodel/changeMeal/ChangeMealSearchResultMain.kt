/*
 * Carries a meal search response made of an optional meal list, a success flag and error fields.
 * Gson parses it from JSON, and it is also declared Serializable and Parcelable.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor, and a
 * key missing from the JSON leaves its default value in place.
 */
data class ChangeMealSearchResultMain(
    var ErrorMessage: String? = "",
    @SerializedName("Meals") val meals: List<Meal>? = null,
    @SerializedName("Success") val success: Boolean = false,
    val UserFriendlyError: Any? = null
):Serializable,Parcelable{
    // Meals cannot be read back from a parcel, so this always throws
    constructor(parcel: Parcel) : this(parcel.readString(), TODO("Meals"))

    /**
     * Writes only the error text and then the success flag as one byte, 1 for true and 0 for
     * false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ErrorMessage)
        parcel.writeByte(if (success) 1 else 0)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeMealSearchResultMain> {
        override fun createFromParcel(parcel: Parcel): ChangeMealSearchResultMain {
            return ChangeMealSearchResultMain(parcel)
        }

        override fun newArray(size: Int): Array<ChangeMealSearchResultMain?> {
            return arrayOfNulls(size)
        }
    }
}
