/*
 * Flattens an order-details page into an Android Parcel and rebuilds it, so the page can be passed
 * between components. writeToParcel writes the five strings first, then each optional field behind
 * an int presence flag. Shipments and the payment section are handed to their own writeToParcel,
 * and each button Action goes through writeParcelable. CREATOR.createFromParcel reads the same
 * fields back in the same order. Adding, removing or reordering a field on one side without the
 * other misaligns every later read.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

/**
 * Silences the lint check for a missing Parcelable creator; the creator here is the companion
 * object named CREATOR.
 */
@SuppressLint("ParcelCreator")
data class ViewOrderRdDetailsPageModel(
        val title: String? = null,
        val message: String? = null,
        val orderNumber: String? = null,
        val locationCode: String? = null,
        val orderDate: String? = null,
        val splitOrder: Boolean? = null,
        val shipmentSections: List<ViewOrderRdDetailsShipmentModel>? = null,
        val paymentSection: ViewOrdersRdDetailsPaymentModel? = null,
        val buttonMap: Map<String, Action>? = null) : Parcelable {
    /**
     * Returns 0, which declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(message)
            writeString(orderNumber)
            writeString(locationCode)
            writeString(orderDate)
            // The nullable Boolean becomes a presence flag plus a value: null writes 0, true
            // writes 1 then 1, and false writes 1 then 0.
            if (splitOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (splitOrder) 1 else 0)
            }
            // The flag keeps null apart from an empty list: null writes just 0, while an empty
            // list writes 1 and then a size of 0.
            if (shipmentSections == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val listSize = shipmentSections.size
                writeInt(listSize)
                shipmentSections.forEach {
                    // Shipments are written inline with no class name, so the reader must call the
                    // shipment creator directly rather than readParcelable.
                    it.writeToParcel(dest, 0)
                }
            }
            if (paymentSection == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentSection.writeToParcel(this, 0)
            }
            if (buttonMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val mapSize = buttonMap.size
                writeInt(mapSize)
                // Each entry is written as its key string followed by the Action with its class
                // name, which is what readParcelable expects on the way back.
                buttonMap.entries.forEach {
                    writeString(it.key)
                    writeParcelable(it.value, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewOrderRdDetailsPageModel> {
        override fun createFromParcel(source: Parcel): ViewOrderRdDetailsPageModel {
            val title = source.readString()
            val message = source.readString()
            val orderNumber = source.readString()
            val locationCode = source.readString()
            val orderDate = source.readString()
            // Reads mirror writeToParcel step for step; a flag of 0 means the field was null and
            // nothing else was written for it.
            val booleanPresent = source.readInt()
            val splitOrder = if (booleanPresent == 0) {
                null
            } else source.readInt() != 0
            val listPresent = source.readInt()
            val shipmentSections = if (listPresent == 0) {
                null
            } else {
                val listSize = source.readInt()
                ArrayList<ViewOrderRdDetailsShipmentModel>(listSize).apply {
                    for (i in 0 until listSize) {
                        add(ViewOrderRdDetailsShipmentModel.createFromParcel(source))
                    }
                }
            }
            val modelPresent = source.readInt()
            val paymentSection = if (modelPresent == 0) {
                null
            } else ViewOrdersRdDetailsPaymentModel.createFromParcel(source)
            val mapPresent = source.readInt()
            val buttonMap = if (mapPresent == 0) {
                null
            } else {
                val mapSize = source.readInt()
                // LinkedHashMap keeps entries in the order they were read, which is the iteration
                // order of the map that was written.
                LinkedHashMap<String, Action>(mapSize).apply {
                    for (i in 0 until mapSize) {
                        val key = source.readString()
                        // This class's loader is passed so readParcelable can resolve the Action
                        // class name stored by writeParcelable.
                        val action = source.readParcelable<Action>(ViewOrderRdDetailsPageModel::class.java.classLoader)
                        put(key, action)
                    }
                }
            }
            return ViewOrderRdDetailsPageModel(title, message, orderNumber, locationCode, orderDate,
                    splitOrder, shipmentSections, paymentSection, buttonMap)
        }

        /**
         * The framework calls this to make typed arrays when reading parcel arrays; every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<ViewOrderRdDetailsPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
