/*
 * Parcelable holder of page content, content title and title, written and read as three strings in
 * constructor order.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

class ExtraInfo(
        val pageContent: String? = null,
        private val contentTitle: String? = null,
        private val title: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(pageContent)
        parcel.writeString(contentTitle)
        parcel.writeString(title)
    }

    class ParcelCreator : Parcelable.Creator<ExtraInfo?> {

        /**
         * The reads fill pageContent, contentTitle and title in the order writeToParcel wrote
         * them; any null string stays null.
         */
        override fun createFromParcel(parcel: Parcel): ExtraInfo? {
            return ExtraInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<ExtraInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * Exposes ParcelCreator as the static CREATOR field that Parcelable needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator()
    }

}
