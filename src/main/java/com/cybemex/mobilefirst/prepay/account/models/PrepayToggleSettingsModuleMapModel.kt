/*
 * Wraps a single PrepayToggleSettingsModuleModel and parcels it inline with no header of its own,
 * so the parcel holds exactly the bytes of the module model. Equality, hashing and the string form
 * all defer to that one field.
 */
package com.cybemex.mobilefirst.prepay.account.models

import android.os.Parcel
import android.os.Parcelable

class PrepayToggleSettingsModuleMapModel(
        val moduleList: PrepayToggleSettingsModuleModel
) : Parcelable {
    // region Generated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepayToggleSettingsModuleMapModel) return false
        return moduleList == other.moduleList
    }

    override fun hashCode(): Int {
        return moduleList.hashCode()
    }
    override fun toString(): String {
        return "PrepayToggleSettingsModuleMapModel(moduleList=$moduleList)"
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is written without a class name, so readers must call CREATOR directly, as
        // PrepayToggleSettingsModel does.
        moduleList.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrepayToggleSettingsModuleMapModel> {
            override fun createFromParcel(parcel: Parcel) = PrepayToggleSettingsModuleMapModel(
                    PrepayToggleSettingsModuleModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<PrepayToggleSettingsModuleMapModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    // endregion
}
