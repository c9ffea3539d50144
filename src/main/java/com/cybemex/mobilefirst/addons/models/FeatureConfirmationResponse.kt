/*
 * Response carrying only the page type, header and presentation style. It defines no handling
 * event of its own, so whatever the base class does applies. Parcelling writes the three strings,
 * and ParcelCreator rebuilds the object through the internal constructor from them.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.BaseResponse

class FeatureConfirmationResponse internal constructor(private val pageTypeSub: String?,
                                                       private val headerSub: String?,
                                                       private val presentationStyleSub: String?) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    /**
     * The write order must match the reads in createFromParcel: pageType, then header, then
     * presentationStyle.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
    }

    class ParcelCreator : Parcelable.Creator<FeatureConfirmationResponse?> {
        override fun createFromParcel(parcel: Parcel): FeatureConfirmationResponse? {
            return FeatureConfirmationResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<FeatureConfirmationResponse?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * Exposes ParcelCreator under the static CREATOR name that Parcelable needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator()
    }
}
