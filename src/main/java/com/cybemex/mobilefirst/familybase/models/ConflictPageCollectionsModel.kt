/*
 * Holds a conflict page's header, footer, optional list of Conflict rows and optional description,
 * and parcels them in that order. The rows use a custom encoding of a presence flag, a count and
 * then each Conflict's own fields, and createFromParcel decodes that same sequence.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.familybase.net.tos.manageroles.Conflict

@SuppressLint("ParcelCreator")
data class ConflictPageCollectionsModel(val header: Header,
                                        val footer: Footer,
                                        val rows: MutableList<Conflict>?,
                                        val description: String?) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(header, flags)
        parcel.writeParcelable(footer, flags)
        // Example: two rows are written as 1, 2, then two Conflict bodies, while a null list is
        // written as a single 0.
        rows?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (conflict in it) {
                conflict.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // The description comes last, so the reader gets it only after it has consumed every row.
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ConflictPageCollectionsModel> {
        override fun createFromParcel(parcel: Parcel): ConflictPageCollectionsModel {
            // Flag 1 with count 0 restores an empty ArrayList rather than null, so an empty list
            // and a missing list stay distinct.
            return ConflictPageCollectionsModel(
                    parcel.readParcelable(ConflictPageCollectionsModel::class.java.classLoader)!!,
                    parcel.readParcelable(ConflictPageCollectionsModel::class.java.classLoader)!!,
                    if(parcel.readInt() == 0) null else parcel.let { p -> ArrayList<Conflict>().apply { for(i in 0 until p.readInt()) add(Conflict.CREATOR.createFromParcel(p)) } },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConflictPageCollectionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
