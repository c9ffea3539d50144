/*
 * Parcelable carrying a section title, subtitle and description; writeToParcel writes the three
 * strings, and the Parcel constructor, called by RewardHistorySectionCreator, reads them back in
 * the same order.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.detail

import android.os.Parcel
import android.os.Parcelable

class RewardHistorySectionModel() : Parcelable {

    var sectionTitle: String? = null
    var sectionSubtitle: String? = null
    var description: String? = null

    /**
     * Order must match writeToParcel; null strings come back as null, because readString returns
     * what writeString stored.
     */
    constructor(parcel: Parcel) : this() {
        sectionTitle = parcel.readString()
        sectionSubtitle = parcel.readString()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionTitle)
        parcel.writeString(sectionSubtitle)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = RewardHistorySectionCreator()
    }

    class RewardHistorySectionCreator : Parcelable.Creator<RewardHistorySectionModel> {
        override fun createFromParcel(parcel: Parcel): RewardHistorySectionModel {
            return createModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size, used when Android unparcels arrays of
         * this model.
         */
        override fun newArray(size: Int): Array<RewardHistorySectionModel?> {
            return createArray(size)
        }

        fun createModel(parcel: Parcel) = RewardHistorySectionModel(parcel)

        fun createArray(size: Int): Array<RewardHistorySectionModel?> = arrayOfNulls(size)
    }
}
