/*
 * Parcelable pair of title and message strings: writeToParcel writes both in order, and the Parcel
 * constructor reads them back in the same order, reached through the CREATOR object that Android
 * looks up by name.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.detail

import android.os.Parcel
import android.os.Parcelable

class RewardDetailSectionAboveDividerModel() : Parcelable {

    var title: String? = null
    var message: String? = null

    /**
     * Reads must follow writeToParcel's order exactly; swapping them would put the message into
     * title on restore.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = RewardDetailSectionAboveDividerCreator()
    }

    class RewardDetailSectionAboveDividerCreator : Parcelable.Creator<RewardDetailSectionAboveDividerModel> {
        override fun createFromParcel(parcel: Parcel): RewardDetailSectionAboveDividerModel {
            return createModel(parcel)
        }

        override fun newArray(size: Int): Array<RewardDetailSectionAboveDividerModel?> {
            return createArray(size)
        }

        fun createModel(parcel: Parcel) = RewardDetailSectionAboveDividerModel(parcel)

        fun createArray(size: Int): Array<RewardDetailSectionAboveDividerModel?> = arrayOfNulls(size)
    }
}
