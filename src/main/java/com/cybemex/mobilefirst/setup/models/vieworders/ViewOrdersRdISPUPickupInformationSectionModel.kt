/*
 * Describes one section of the pickup-information page: an optional title plus an ordered list of
 * rows. It is written into the parent page's parcel in place, so its layout of title string,
 * presence flag, row count and then each row's own bytes must match what createFromParcel reads,
 * in that order.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

class ViewOrdersRdISPUPickupInformationSectionModel(
    val sectionTitle: String? = null,
    val rowValues: List<ViewOrdersRdISPUPickupInformationSectionRowModel>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ViewOrdersRdISPUPickupInformationSectionModel?> {
        override fun createFromParcel(
            parcel: Parcel
        ): ViewOrdersRdISPUPickupInformationSectionModel {
            return ViewOrdersRdISPUPickupInformationSectionModel(
                parcel.readString(),
                if(parcel.readInt() == 0) null else {
                    var size = parcel.readInt()
                    val list = ArrayList<ViewOrdersRdISPUPickupInformationSectionRowModel>(size)
                    while (size != 0) {
                        list.add(ViewOrdersRdISPUPickupInformationSectionRowModel.createFromParcel(parcel))
                        size--
                    }
                    list
                }
            )
        }

        override fun newArray(
            size: Int
        ): Array<ViewOrdersRdISPUPickupInformationSectionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ViewOrdersRdISPUPickupInformationSectionModel) return false

        // Lists compare element by element with the rows' equals, so two sections match only when
        // their titles match and their rows pair up in the same order.
        return this.sectionTitle == other.sectionTitle &&
                this.rowValues == other.rowValues

    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (sectionTitle?.hashCode() ?: 0)
        result = 31 * result + (rowValues?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewOrdersRdISPUPickupInformationSectionModel(" +
                "sectionTitle=$sectionTitle, rowValues=$rowValues)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(this.sectionTitle)
        if(this.rowValues !=  null) {
            parcel.writeInt(1)
            parcel.writeInt(this.rowValues.size)
            this.rowValues.forEach { model ->
                model.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)

    }

}
