/*
 * Parcels one payment row: an item name, an item message and an optional list of link Actions.
 * writeToParcel writes the two strings, then a 0/1 presence flag, and when the list is present its
 * size and each Action through writeParcelable. CREATOR.createFromParcel reads them back in the
 * same order. Unlike the other models here, the list elements are written with their class name
 * and restored by class lookup.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

data class ViewOrdersRdDetailsPaymentRowModel(
        val itemName: String? = null,
        val itemMessage: String? = null,
        val links: List<Action>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(itemName)
            writeString(itemMessage)
            // The flag separates null from empty: null writes 0, while an empty list writes 1 and
            // then a size of 0.
            if (links == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val listSize = links.size
                writeInt(listSize)
                links.forEach {
                    // writeParcelable stores each Action's class name before its contents, so the
                    // reader can rebuild it without knowing the type in advance.
                    writeParcelable(it, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewOrdersRdDetailsPaymentRowModel> {
        override fun createFromParcel(source: Parcel): ViewOrdersRdDetailsPaymentRowModel {
            val itemName = source.readString()
            val itemMessage = source.readString()
            val listPresent = source.readInt()
            val links = if (listPresent == 0) {
                null
            } else {
                val listSize = source.readInt()
                ArrayList<Action>(listSize).apply {
                    for (i in 0 until listSize) {
                        // This class's loader resolves the stored Action class name; the size read
                        // above sets how many Actions are read.
                        add(source.readParcelable(ViewOrdersRdDetailsPaymentRowModel::class.java.classLoader))
                    }
                }
            }
            return ViewOrdersRdDetailsPaymentRowModel(itemName, itemMessage, links)
        }

        /**
         * Returns a null-filled array of the requested size for the framework's typed array reads.
         */
        override fun newArray(size: Int): Array<ViewOrdersRdDetailsPaymentRowModel?> {
            return arrayOfNulls(size)
        }
    }
}
