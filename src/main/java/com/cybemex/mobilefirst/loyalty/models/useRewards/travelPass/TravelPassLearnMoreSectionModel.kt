/*
 * Parcelable section of the learn more screen with three strings and an expanded flag;
 * writeToParcel and the Parcel constructor form a matched pair, with
 * TravelPassLearnMoreSectionCreator calling the constructor when Android restores the object.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor

class TravelPassLearnMoreSectionModel() : Parcelable {

    var title: String? = null
    var message: String? = null
    var description: String? = null
    /**
     * Starts false and, unlike the strings, is parceled through ParcelableExtensor rather than a
     * Parcel method.
     */
    var expanded : Boolean = false

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        description = parcel.readString()
        // Must stay after the three string reads and mirror the ParcelableExtensor.write call at
        // the same position, or every field read after it would pick up the wrong bytes.
        expanded = ParcelableExtensor.read(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(description)
        ParcelableExtensor.write(parcel,expanded)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = TravelPassLearnMoreSectionCreator()
    }

    class TravelPassLearnMoreSectionCreator : Parcelable.Creator<TravelPassLearnMoreSectionModel> {
        override fun createFromParcel(parcel: Parcel): TravelPassLearnMoreSectionModel {
            return createModel(parcel)
        }

        override fun newArray(size: Int): Array<TravelPassLearnMoreSectionModel?> {
            return createArray(size)
        }

        fun createModel(parcel: Parcel) = TravelPassLearnMoreSectionModel(parcel)

        fun createArray(size: Int): Array<TravelPassLearnMoreSectionModel?> = arrayOfNulls(size)
    }
}
