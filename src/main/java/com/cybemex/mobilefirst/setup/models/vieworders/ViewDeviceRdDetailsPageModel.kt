/*
 * Holds a device detail page's title, message, heading, page type and button actions, and parcels
 * them in a fixed order. The button map is written as a presence flag, a count and then key and
 * Action pairs, and CREATOR mirrors that layout. shipments and deviceDetails are body properties,
 * so they are neither written nor restored and come back null after a parcel round trip.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

@SuppressLint("ParcelCreator")
data class ViewDeviceRdDetailsPageModel(
    val title: String?,
    private val message: String?,
    private val screenHeading: String?,
    private val pageType: String?,
    val buttonMap: Map<String, Action>?
) : Parcelable {
    var shipments: List<ViewOrderRdDetailsShipmentModel>? = null
    var deviceDetails: ViewDeviceDetailsPageRdModel? = null
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is four strings, then the map block; createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(screenHeading)
        parcel.writeString(pageType)
        parcel.apply {
            // Example: a map with two entries writes 1, 2, key1, action1, key2, action2; a null
            // map writes just 0.
            if (buttonMap != null) {
                this.writeInt(1)
                this.writeInt(buttonMap.size)
                buttonMap.entries.forEach { entry ->
                    this.writeString(entry.key)
                    this.writeParcelable(entry.value, flags)
                }
            } else {
                this.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewDeviceRdDetailsPageModel> {
        override fun createFromParcel(parcel: Parcel): ViewDeviceRdDetailsPageModel {
            val title: String? = parcel.readString()
            val message: String? = parcel.readString()
            val screenHeading: String? = parcel.readString()
            val pageType: String? = parcel.readString()
            // A 0 flag yields a null map; a 1 flag with count 0 yields an empty, non-null map.
            val buttonMap: Map<String, Action>? = if((parcel.readInt() != 0)) {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written.
                val itemMap = LinkedHashMap<String?, Action?>(size)
                (0 until size).forEach {
                    itemMap[parcel.readString()] =
                        parcel.readParcelable(ViewDeviceRdDetailsPageModel::class.java.classLoader)
                }
                // The map is built with nullable types because readString and readParcelable
                // return nullable values; the cast only relabels it for the constructor.
                @Suppress("UNCHECKED_CAST")
                itemMap as Map<String, Action>
            } else {
                null
            }
            return ViewDeviceRdDetailsPageModel(
                title,
                message,
                screenHeading,
                pageType,
                buttonMap
            )
        }

        override fun newArray(size: Int): Array<ViewDeviceRdDetailsPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
