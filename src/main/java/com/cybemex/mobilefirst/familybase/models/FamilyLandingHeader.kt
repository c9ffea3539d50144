/*
 * Extends the shared Header with an optional view-details action and makes it parcelable. The
 * title and message strings are kept in local fields and also passed to Header. writeToParcel
 * writes the title, the message and then the action, the order the Parcel constructor reads back
 * when CREATOR builds an instance.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.core.models.Action

data class FamilyLandingHeader(private var titleSub: String?,private var messageSub: String?,
                               val viewDetailsAction: Action?): Header(titleSub, messageSub){

    constructor(parcel: Parcel)
            : this(parcel.readString(), parcel.readString(),parcel.readParcelable(FamilyLandingHeader::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleSub)
        parcel.writeString(messageSub)
        parcel.writeParcelable(viewDetailsAction, flags)
    }
    companion object CREATOR : Parcelable.Creator<FamilyLandingHeader> {
        private const val SPACE = " "

        override fun createFromParcel(parcel: Parcel): FamilyLandingHeader {
            return FamilyLandingHeader(parcel)
        }

        override fun newArray(size: Int): Array<FamilyLandingHeader?> {
            return arrayOfNulls(size)
        }
    }



}
