/*
 * One entry of the review list. Point, title and message are set only through the constructor,
 * while action stays publicly writable. writeToParcel and ParcelCreator carry the three strings in
 * the same order; action is not written, so a recreated entry has a null action.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.byodportin

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class ByodTNlist: Parcelable {

    var point: String? = null
        private set

    var title: String? = null
        private set

    var message: String? = null
        private set

    var action: Action? = null

    constructor(point: String?, title: String?, message: String?) {
        this.point = point
        this.title = title
        this.message = message
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order point, title, message must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.point)
        parcel.writeString(this.title)
        parcel.writeString(this.message)
    }

    class ParcelCreator : Parcelable.Creator<ByodTNlist> {
        override fun createFromParcel(parcel: Parcel): ByodTNlist {
            // Arguments are evaluated left to right, so each read fills the parameter written in
            // the same position.
            return ByodTNlist(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<ByodTNlist?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ByodTNlist> = ParcelCreator()
    }
}
