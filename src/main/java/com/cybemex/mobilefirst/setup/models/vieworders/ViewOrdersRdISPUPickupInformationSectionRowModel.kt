/*
 * Represents one row in a pickup-information section, keyed by rowType, with store, contact,
 * location and action details held in mutable properties that are not constructor parameters. Only
 * rowType goes through the parcel, equals, hashCode and toString; the other properties keep their
 * null default after createFromParcel.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class ViewOrdersRdISPUPickupInformationSectionRowModel(
    val rowType: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ViewOrdersRdISPUPickupInformationSectionRowModel?> {
        override fun createFromParcel(
            parcel: Parcel
        ): ViewOrdersRdISPUPickupInformationSectionRowModel {
            return ViewOrdersRdISPUPickupInformationSectionRowModel(
                parcel.readString()
            )
        }

        override fun newArray(
            size: Int
        ): Array<ViewOrdersRdISPUPickupInformationSectionRowModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These properties start null and can only be assigned after construction; none of them takes
     * part in equality, so two rows with the same rowType compare equal whatever their store
     * details.
     */
    var storeName : String?  =null
    var storeAddress: ViewOrdersRdISPUPickupInformationStoreAddressModel?  =null
    var details : List<String>?  =null
    var primaryAction: Action?  =null
    var links: List<Action>? =null
    var distance: String? = null
    var phone: String? =null
    var message: String?=null
    var title: String? =  null
    var latitude: String? =null
    var longitude: String?=null
    var storeId: String? =null

    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ViewOrdersRdISPUPickupInformationSectionRowModel) return false

        return this.rowType == other.rowType

    }

    /**
     * With one field folded once, the result is 31 times 0 plus the rowType hash, which is just
     * that hash, or 0 when rowType is null.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (rowType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewOrdersRdISPUPickupInformationSectionRowModel(rowType=$rowType)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(this.rowType)

    }

}
