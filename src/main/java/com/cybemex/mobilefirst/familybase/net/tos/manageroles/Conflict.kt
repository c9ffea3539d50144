/*
 * Holds a nullable line and a list of ConflictList entries from a REST response, and converts them
 * to and from an Android Parcel. The list goes in as a count followed by each entry's own fields,
 * and CREATOR reads them back in the same order, so writeToParcel and createFromParcel must change
 * together.
 */
package com.cybemex.mobilefirst.familybase.net.tos.manageroles

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @description POJO for rest response
 */
@SuppressLint("ParcelCreator")
data class Conflict(
        @Expose @SerializedName("line") val line: String?,
        @Expose @SerializedName("conflictList") val conflictList: List<ConflictList>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(line)
        // The count is written before the entries so the reader knows how many to read. For
        // example, with two entries the parcel holds line, 2, then three strings per entry.
        conflictList.size.let {
            parcel.writeInt(it)
            conflictList.map { it }.forEach { it.writeToParcel(parcel, 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Conflict> {
        override fun createFromParcel(parcel: Parcel): Conflict {
            val line = parcel.readString()
            val count = parcel.readInt()
            // With a count of 0 the loop never runs and the result is an empty list.
            val conflictList = ArrayList<ConflictList>(count)
            for (i in 0 until count) {
                conflictList.add(ConflictList.CREATOR.createFromParcel(parcel))
            }
            return Conflict(line, conflictList)
        }

        override fun newArray(size: Int): Array<Conflict?> {
            return arrayOfNulls(size)
        }
    }
}
