/*
 * Extends ModuleListModel with an optional dataUnit string and keeps it across parceling by
 * appending it after the fields the parent writes. The public constructor defaults dataUnit to
 * null, and ParcelCreator rebuilds instances through the private Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel

class PrepayAddOnsManageAddOnsModuleModel : ModuleListModel {
    val dataUnit: String?

    constructor(dataUnit: String? = null) : super() {
        this.dataUnit = dataUnit
    }

    /**
     * Reads the ModuleListModel fields, then dataUnit, as writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        dataUnit = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(dataUnit)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PrepayAddOnsManageAddOnsModuleModel> {
        override fun createFromParcel(source: Parcel) = PrepayAddOnsManageAddOnsModuleModel(source)
        override fun newArray(size: Int): Array<PrepayAddOnsManageAddOnsModuleModel?> = arrayOfNulls(size)
    }
}
