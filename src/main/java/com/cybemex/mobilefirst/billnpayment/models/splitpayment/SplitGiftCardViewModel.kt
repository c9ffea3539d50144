/*
 * Bundles the labels, error messages, scan result and action map for a gift-card entry screen in
 * the split-payment flow, and lets the bundle travel inside a Parcel. The four-argument
 * constructor fills the setter-private fields. The parcel constructor reads back only the three
 * nested parcelables and the encrypt flag, in the same order that writeToParcel writes them.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardErrorMessages
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardLabels
import com.cybemex.mobilefirst.billnpayment.models.giftcard.ScanGiftCardResponse
import com.cybemex.mobilefirst.core.models.Action

class SplitGiftCardViewModel() : Parcelable {

    var title: String? = null
    var giftCardLabels: AddGiftCardLabels? = null
        private set

    var giftCardErrorMessages: AddGiftCardErrorMessages? = null
        private set

    var giftCardScanResponse: ScanGiftCardResponse? = null
        private set

    var isShouldEncrypt: Boolean = false

    var actionMap: HashMap<String, Action>? = null
        private set

    constructor(actionMap: HashMap<String, Action>, addGiftCardLabels: AddGiftCardLabels,
                addGiftCardErrorMessages: AddGiftCardErrorMessages,  scanResponse: ScanGiftCardResponse?) : this() {
        this.actionMap = actionMap
        this.giftCardLabels = addGiftCardLabels
        this.giftCardErrorMessages = addGiftCardErrorMessages
        // scanResponse may be null; writeParcelable then writes a null marker, and readParcelable
        // returns null for it.
        this.giftCardScanResponse = scanResponse
    }

    constructor(parcel: Parcel) : this() {
        giftCardLabels = parcel.readParcelable(AddGiftCardLabels::class.java.classLoader)
        giftCardErrorMessages = parcel.readParcelable(AddGiftCardErrorMessages::class.java.classLoader)
        giftCardScanResponse = parcel.readParcelable(ScanGiftCardResponse::class.java.classLoader)
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isShouldEncrypt = parcel.readByte() != 0.toByte()
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the parcel constructor exactly. title and actionMap are not
        // written, so a copy read back from a parcel has both null.
        dest.writeParcelable(giftCardLabels, flags)
        dest.writeParcelable(giftCardErrorMessages, flags)
        dest.writeParcelable(giftCardScanResponse, flags)
        dest.writeByte((if (isShouldEncrypt) 1 else 0).toByte())
    }



    companion object CREATOR : Parcelable.Creator<SplitGiftCardViewModel> {

        override fun createFromParcel(source: Parcel): SplitGiftCardViewModel {
            return SplitGiftCardViewModel(source)
        }

        override fun newArray(size: Int): Array<SplitGiftCardViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
