/*
 * Parcels the payment section of an order: a title and an optional list of payment rows.
 * writeToParcel writes the title, a 0/1 presence flag and, when present, the size followed by each
 * row written inline. CREATOR.createFromParcel reverses the steps and calls the row creator
 * directly for each element.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

data class ViewOrdersRdDetailsPaymentModel(
        val title: String? = null,
        val rowValues: List<ViewOrdersRdDetailsPaymentRowModel>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            // Null writes just 0; an empty list writes 1 and then a size of 0, so the two cases
            // survive the round trip as different values.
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
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewOrdersRdDetailsPaymentModel> {
        override fun createFromParcel(source: Parcel): ViewOrdersRdDetailsPaymentModel {
            val title = source.readString()
            // The presence flag and the size are read in the same order they were written, before
            // any row data.
            val listPresent = source.readInt()
            val rowValues = if (listPresent == 0) {
                null
            } else {
                val listSize = source.readInt()
                ArrayList<ViewOrdersRdDetailsPaymentRowModel>(listSize).apply {
                    for (i in 0 until listSize) {
                        // Rows were written without a class name, so they must be rebuilt through
                        // the row creator rather than readParcelable.
                        add(ViewOrdersRdDetailsPaymentRowModel.createFromParcel(source))
                    }
                }
            }
            return ViewOrdersRdDetailsPaymentModel(title, rowValues)
        }

        override fun newArray(size: Int): Array<ViewOrdersRdDetailsPaymentModel?> {
            return arrayOfNulls(size)
        }

    }
}
