/*
 * Carries a title, a message, an image URL and an optional Action for a dashboard header, and
 * serializes them through an Android Parcel. writeToParcel writes the three strings and then the
 * Action as a nested Parcelable. HeaderModelCreator reads them back in the same order, so the
 * argument order in createFromParcel must match the write order.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class DashBoardHeaderModel(val title: String?,
                           val message: String?,
                           val imageUrl: String?,
                           val downloadAppAction: Action?): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(imageUrl)
        // writeParcelable records the concrete class along with its data, or a null marker, which
        // is why the reader has to supply a class loader.
        parcel.writeParcelable(downloadAppAction,flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashBoardHeaderModel) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (imageUrl != other.imageUrl) return false
        if (downloadAppAction != other.downloadAppAction) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 through Kotlin's nullable hashCode extension; equals compares the
        // same four fields, so equal instances hash alike.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + downloadAppAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "DashBoardHeaderModel(title=$title, message=$message, imageUrl=$imageUrl, downloadAppAction=$downloadAppAction)"
    }

    class HeaderModelCreator: Parcelable.Creator<DashBoardHeaderModel> {
        override fun createFromParcel(parcel: Parcel): DashBoardHeaderModel {
            // Kotlin evaluates arguments left to right, so the three readString calls fill title,
            // message and imageUrl in the order they were written.
            return DashBoardHeaderModel(parcel.readString(),parcel.readString(),parcel.readString(),
            parcel.readParcelable<Action>(DashBoardHeaderModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<DashBoardHeaderModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR = HeaderModelCreator()
    }
}
