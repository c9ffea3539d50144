/*
 * Holds a message and an image URL for one extra reward entry, and parcels them as two strings
 * with the message first. MoreRewardsModel writes and reads these items inline within its own
 * parcel. MoreRewardsItemModelCreator rebuilds them by position, so the order here must match the
 * reader.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable

class MoreRewardsItemModel(
    val message: String?,
    val imageUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreRewardsItemModel) return false

        if (message != other.message) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0, because Kotlin's nullable hashCode returns 0 for
        // null.
        var result = message.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoreRewardsItemModel(message=$message, imageUrl=$imageUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(imageUrl)
    }

    class MoreRewardsItemModelCreator : Parcelable.Creator<MoreRewardsItemModel>{
        override fun createFromParcel(parcel: Parcel): MoreRewardsItemModel {
            return MoreRewardsItemModel(
                parcel.readString(),
                parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<MoreRewardsItemModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR = MoreRewardsItemModelCreator()
    }
}
