/*
 * Add-on product page response that passes its page type, header and presentation style to
 * BaseResponse and parcels just those three strings.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.BaseResponse

data class AddOnPdpViewModel(
        private val pageTypeSub: String?,
        private val headerSub: String?,
        private val presentationStyleSub: String?
) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    /**
     * super.writeToParcel is not called, so only these three strings are written, matching the
     * three reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
    }

    class AddOnPdpViewModelCreator : Parcelable.Creator<AddOnPdpViewModel> {
        /**
         * Rebuilds the model through its constructor, which hands the strings to BaseResponse
         * again.
         */
        override fun createFromParcel(parcel: Parcel) = AddOnPdpViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AddOnPdpViewModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOnPdpViewModel> = AddOnPdpViewModelCreator()
    }
}
