/*
 * Carries one device's title, message, product id, MDN, image URL and link Action, and flattens
 * them to and from an Android Parcel. writeToParcel writes five strings and then the Action, and
 * CREATOR reads them back positionally in the same order, so adding, removing or reordering a
 * field means changing both sides identically.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

data class ViewDeviceDetailsPageRdModel (
    val deviceTitle: String?,
    val deviceMessage: String?,
    private val deviceProdId: String?,
    val deviceMdn: String?,
    val imageURL: String?,
    val link: Action?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceTitle)
        parcel.writeString(deviceMessage)
        parcel.writeString(deviceProdId)
        parcel.writeString(deviceMdn)
        parcel.writeString(imageURL)
        // writeParcelable records the Action's class name, so the reader must pass a class loader
        // able to resolve it, here this class's own loader.
        parcel.writeParcelable(link, flags)
    }

    companion object CREATOR : Parcelable.Creator<ViewDeviceDetailsPageRdModel> {
        override fun createFromParcel(parcel: Parcel): ViewDeviceDetailsPageRdModel {
            return ViewDeviceDetailsPageRdModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(ViewDeviceDetailsPageRdModel::class.java.classLoader)
            )
        }

        /**
         * Used by the Parcelable framework to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ViewDeviceDetailsPageRdModel?> {
            return arrayOfNulls(size)
        }

    }
}
