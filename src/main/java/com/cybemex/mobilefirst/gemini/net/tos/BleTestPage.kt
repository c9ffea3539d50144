/*
 * Holds four optional page strings read by Gson from JSON, and carries them between Android
 * components as a Parcelable.
 */
package com.cybemex.mobilefirst.gemini.net.tos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BleTestPage(
    @Expose @SerializedName("pageType")
    var pageType: String? = null,
    @Expose @SerializedName("template")
    val template: String? = null,
    @Expose @SerializedName("screenHeading")
    var screenHeading: String? = null,
    @Expose @SerializedName("parentPageType")
    val parentPageType: String? = null
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Strings are written in constructor order, and writeString accepts null. createFromParcel
     * reads them back by position, so both sides must keep the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pageType)
            writeString(template)
            writeString(screenHeading)
            writeString(parentPageType)
        }
    }

    class BleTestPageCreator : Parcelable.Creator<BleTestPage> {
        override fun createFromParcel(parcel: Parcel) = BleTestPage(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<BleTestPage>(size)
    }

    companion object {
        @JvmField
        val CREATOR = BleTestPageCreator()
    }
}
