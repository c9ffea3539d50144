/*
 * Holds one reward cell's title, text color and message, and parcels them as three strings in that
 * fixed order. RewardsItemModelCreator reads them back by position. DashBoardRewardsModel writes
 * and reads these items inline within its own parcel, so the field order here also shapes that
 * enclosing layout.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable

class DashBoardRewardsItemModel(val title: String?,
                                private val textColor: String?,
                                val message: String?): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(textColor)
        parcel.writeString(message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashBoardRewardsItemModel) return false

        if (title != other.title) return false
        if (textColor != other.textColor) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "DashBoardRewardsItemModel(title=$title, textColor=$textColor, message=$message)"
    }

    class RewardsItemModelCreator: Parcelable.Creator<DashBoardRewardsItemModel>{
        override fun createFromParcel(parcel: Parcel): DashBoardRewardsItemModel {
            // The reads are positional, so swapping any two writes would swap field values without
            // raising an error.
            return DashBoardRewardsItemModel(parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<DashBoardRewardsItemModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR = RewardsItemModelCreator()
    }

}
