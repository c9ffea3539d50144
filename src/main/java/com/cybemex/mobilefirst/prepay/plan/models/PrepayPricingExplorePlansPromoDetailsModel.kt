/*
 * Holds the text of one promo plus a checked flag and moves them through a Parcel in a fixed
 * order: description, subtitle, title, the flag, then footnote. The flag is carried only on API 29
 * (Q) and later, the level where Parcel gains readBoolean and writeBoolean.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class PrepayPricingExplorePlansPromoDetailsModel() : Parcelable {
    var promoDescription: String? = null
    var promoSubtitle: String? = null
    var promoTitle: String? = null
    var promoFootnote: String? = null
    /**
     * Nullable though it starts false; on Q and later it must be non-null when written, because
     * the !! in writeToParcel throws NullPointerException on null.
     */
    var isChecked: Boolean? = false

    protected constructor(parcel: Parcel) : this() {
        promoDescription = parcel.readString()
        promoSubtitle = parcel.readString()
        promoTitle = parcel.readString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isChecked = parcel.readBoolean()
        }
        // The footnote follows the optional flag, so it is read last on every API level.
        promoFootnote = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoDescription)
        parcel.writeString(promoSubtitle)
        parcel.writeString(promoTitle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(isChecked!!)
        }
        parcel.writeString(promoFootnote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepayPricingExplorePlansPromoDetailsModel> {
        override fun createFromParcel(parcel: Parcel): PrepayPricingExplorePlansPromoDetailsModel {
            return PrepayPricingExplorePlansPromoDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayPricingExplorePlansPromoDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
