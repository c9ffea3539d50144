/*
 * A PrepayPageModel that adds a terms-and-conditions message to the type and header it passes to
 * the parent. It writes its three strings in the order type, screenHeader,
 * termsAndConditionsMessage, and ParcelCreator reads three strings back in that order.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

data class PrepayTermsAndConditionsPageModel(val type: String, val screenHeader: String,
                                             val termsAndConditionsMessage: String): PrepayPageModel(type, screenHeader) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(screenHeader)
            writeString(termsAndConditionsMessage)
        }
    }

    companion object{
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PrepayTermsAndConditionsPageModel> {
        override fun createFromParcel(source: Parcel) = with(source){
            // PrepayTermsAndConditionsModel calls this creator directly to rebuild its whole
            // parcel.
            PrepayTermsAndConditionsPageModel(readString(), readString(),
                    readString())
        }
        override fun newArray(size: Int): Array<PrepayTermsAndConditionsPageModel?> = arrayOfNulls(size)
    }
}
