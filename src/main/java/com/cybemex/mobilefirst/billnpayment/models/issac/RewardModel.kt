/*
 * Carries three optional strings and parcels them in the fixed order title, textColor, message.
 */
package com.cybemex.mobilefirst.billnpayment.models.issac

import android.os.Parcel
import android.os.Parcelable

data class RewardModel(var title: String? = null, var textColor: String? = null, var message: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes no presence flags, so ItemModel can embed rewards back to back and read each one with
     * CREATOR. writeString keeps a null distinct from a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(textColor)
        parcel.writeString(message)
    }

    internal class RewardModelCreator : Parcelable.Creator<RewardModel> {
        /**
         * Reads in the same order as writeToParcel; swapping these lines would mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel): RewardModel {
            val title: String? = parcel.readString()
            val textColor: String? = parcel.readString()
            val message: String? = parcel.readString()
            return RewardModel(title, textColor, message)
        }

        override fun newArray(size: Int): Array<RewardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardModel> = RewardModelCreator()
    }
}
