/*
 * Holds a page title and an ordered list of sections, and carries them through a Parcel. Each
 * section writes and reads itself, so this class only frames the list with a presence flag and a
 * count. Reading must consume exactly what writing produced, or later fields in the same parcel
 * are misread.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

class ViewOrdersRdISPUPickupInformationPageModel(
    val title: String? = null,
    val sections: List<ViewOrdersRdISPUPickupInformationSectionModel>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ViewOrdersRdISPUPickupInformationPageModel?> {
        override fun createFromParcel(
            parcel: Parcel
        ): ViewOrdersRdISPUPickupInformationPageModel? {
            return ViewOrdersRdISPUPickupInformationPageModel(
                parcel.readString(),
                if(parcel.readInt() == 0) null else {
                    var size = parcel.readInt()
                    val list = ArrayList<ViewOrdersRdISPUPickupInformationSectionModel>(size)
                    while (size != 0) {
                        list.add(ViewOrdersRdISPUPickupInformationSectionModel.createFromParcel(parcel))
                        size--
                    }
                    list
                }
            )
        }

        override fun newArray(
            size: Int
        ): Array<ViewOrdersRdISPUPickupInformationPageModel?> {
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

        if (other !is ViewOrdersRdISPUPickupInformationPageModel) return false

        return this.title == other.title &&
                this.sections == other.sections

    }

    /**
     * Combines title and then sections with multiplier 31, counting null as 0, so a null title
     * with null sections gives 0. The list hash is built from each element's hashCode, which keeps
     * it in step with equals.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (sections?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewOrdersRdISPUPickupInformationPageModel(" +
                "title=$title, sections=$sections)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(this.title)
        if(this.sections !=  null) {
            parcel.writeInt(1)
            parcel.writeInt(this.sections.size)
            this.sections.forEach { model ->
                model.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)

    }

}
