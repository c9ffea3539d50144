/*
 * Parcels one shipment of an order: its title and status, a list of status-graph entries, a list
 * of row items and an optional footer. writeToParcel writes the two strings, then each of the
 * three optional parts behind a 0/1 presence flag. Lists also carry their size, and each element
 * is written inline through its own writeToParcel. CREATOR.createFromParcel walks the same
 * sequence and calls each nested type's creator directly. The write and read orders must stay
 * identical.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

data class ViewOrderRdDetailsShipmentModel(
        val title: String? = null,
        val status: String? = null,
        val orderStatusGraphList: List<ViewOrderRdDetailsStatusModel>? = null,
        val rowValues: List<ViewOrderRdDetailsItemModel>? = null,
        val footerValue: ViewOrderRdDetailsFooterModel? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(status)
            // Null writes only 0; a list writes 1, its size and then its elements, so an empty
            // list comes back empty rather than null.
            if (orderStatusGraphList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val listSize = orderStatusGraphList.size
                writeInt(listSize)
                orderStatusGraphList.forEach {
                    // Elements carry no class name, so the reader knows their type only from their
                    // position in the sequence.
                    it.writeToParcel(dest, 0)
                }
            }
            if (rowValues == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val listSize = rowValues.size
                writeInt(listSize)
                rowValues.forEach {
                    it.writeToParcel(dest, 0)
                }
            }
            if (footerValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The footer is written inline, like the list elements, so the reader calls the
                // footer creator directly.
                footerValue.writeToParcel(this, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewOrderRdDetailsShipmentModel> {
        override fun createFromParcel(source: Parcel): ViewOrderRdDetailsShipmentModel {
            val title = source.readString()
            val status = source.readString()
            // Read order matches the write order: strings, then status entries, then row items,
            // then the footer.
            val listPresent = source.readInt()
            val orderStatusGraphList = if (listPresent == 0) {
                null
            } else {
                val listSize = source.readInt()
                ArrayList<ViewOrderRdDetailsStatusModel>(listSize).apply {
                    for (i in 0 until listSize) {
                        add(ViewOrderRdDetailsStatusModel.createFromParcel(source))
                    }
                }
            }
            val itemsPresent = source.readInt()
            // The rowValues field is read into rowItems and passed to the constructor in the
            // rowValues slot.
            val rowItems = if (itemsPresent == 0) {
                null
            } else {
                val itemSize = source.readInt()
                ArrayList<ViewOrderRdDetailsItemModel>(itemSize).apply {
                    for (i in 0 until itemSize) {
                        add(ViewOrderRdDetailsItemModel.CREATOR.createFromParcel(source))
                    }
                }
            }
            val footerPresent = source.readInt()
            val footer = if (footerPresent == 0) {
                null
            } else ViewOrderRdDetailsFooterModel.CREATOR.createFromParcel(source)
            return ViewOrderRdDetailsShipmentModel(title, status, orderStatusGraphList, rowItems, footer)
        }

        /**
         * Builds an array of the requested size with all entries null, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<ViewOrderRdDetailsShipmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
