/*
 * Parcelable value for the second row of an add-on product page: a title, a description and an
 * image URL, each possibly null.
 */
package com.cybemex.mobilefirst.addons.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AddOnPdpSecondrowModel(
        private val secondaryTitle: String?,
        private val secondarydesc: String?,
        private val secondaryimageURL: String?
) : Parcelable {
    /**
     * Written in constructor order; createFromParcel reads the three strings back in that same
     * order, so reordering either side swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secondaryTitle)
        parcel.writeString(secondarydesc)
        parcel.writeString(secondaryimageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AddOnPdpSecondrowModelCreator : Parcelable.Creator<AddOnPdpSecondrowModel> {
        override fun createFromParcel(parcel: Parcel) = AddOnPdpSecondrowModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AddOnPdpSecondrowModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOnPdpSecondrowModel> = AddOnPdpSecondrowModelCreator()
    }
}
