/*
 * Parcelable holder for a template string and an Action; parceling exchanges only a single int
 * marker, so a round trip returns a fresh model with both fields null.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.detail

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class FaqLinkModel : Parcelable {

    var template: String? = null
    var action: Action? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = FaqLinkCreator()
    }

    class FaqLinkCreator : Parcelable.Creator<FaqLinkModel> {
        override fun createFromParcel(parcel: Parcel): FaqLinkModel? {
            // Zero decodes to null; any other value, such as the 1 that writeToParcel stores,
            // gives an empty model.
            return if (parcel.readInt() != 0) FaqLinkModel() else null
        }

        override fun newArray(size: Int): Array<FaqLinkModel?> {
            return arrayOfNulls(size)
        }
    }
}
