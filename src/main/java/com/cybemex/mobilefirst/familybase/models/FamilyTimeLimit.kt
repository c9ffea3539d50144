/*
 * Parcelable time-limit entry holding the limit text, an image name, the days it applies to and a
 * required delete action. writeToParcel writes the four values in constructor order, and the
 * Parcel constructor, called by CREATOR, reads them back the same way.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

@SuppressLint("ParcelCreator")
data class FamilyTimeLimit(
        val timeLimit: String?,
        private val imageName: String?,
        val days: String?,
        val deleteAction: Action
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Action>(FamilyTimeLimit::class.java.classLoader) as Action
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeLimit)
        parcel.writeString(imageName)
        parcel.writeString(days)
        parcel.writeParcelable(deleteAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyTimeLimit> {
        override fun createFromParcel(parcel: Parcel): FamilyTimeLimit {
            return FamilyTimeLimit(parcel)
        }

        override fun newArray(size: Int): Array<FamilyTimeLimit?> {
            return arrayOfNulls(size)
        }
    }

}
