/*
 * Holds three nullable strings from one conflict entry and moves them through a Parcel. Conflict's
 * CREATOR reads each entry inline, so both sides must use exactly three strings in this order.
 */
package com.cybemex.mobilefirst.familybase.net.tos.manageroles

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description POJO for conflict list - Rest Response
 */
@SuppressLint("ParcelCreator")
data class ConflictList(
        @SerializedName("title") val title: String? = null,
        @SerializedName("shortDesc") val shortDesc: String? = null,
        @SerializedName("sfoId") val sfoId: String? = null
) : Parcelable {

    /**
     * The write order title, shortDesc, sfoId must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(shortDesc)
        parcel.writeString(sfoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConflictList> {
        override fun createFromParcel(parcel: Parcel): ConflictList {
            // Kotlin evaluates arguments left to right, so the three reads fill title, shortDesc
            // and sfoId in the order they were written.
            return ConflictList(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ConflictList?> {
            return arrayOfNulls(size)
        }
    }
}
