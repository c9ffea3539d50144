/*
 * Holds the ordered list of toggle rows and parcels it as a count followed by each row written
 * inline. CREATOR reads the count, then exactly that many rows through
 * PrepayToggleSettingsModuleListModel.CREATOR, so the row layout and this loop must stay in step.
 */
package com.cybemex.mobilefirst.prepay.account.models

import android.os.Parcel
import android.os.Parcelable

class PrepayToggleSettingsModuleModel(
        val moduleLinks: MutableList<PrepayToggleSettingsModuleListModel>
) : Parcelable {
    // region Generated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepayToggleSettingsModuleModel) return false
        // List equality compares rows pairwise and in order using the row equals, which looks only
        // at type, the popup flag and preferences.
        return moduleLinks == other.moduleLinks
    }

    override fun hashCode(): Int {
        return moduleLinks.hashCode()
    }
    override fun toString(): String {
        return "PrepayToggleSettingsModuleModel(moduleLinks=$moduleLinks)"
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes just 0 and reads back as an empty list.
        dest.writeInt(moduleLinks.size)
        for (model in moduleLinks) {
            model.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrepayToggleSettingsModuleModel> {
            override fun createFromParcel(parcel: Parcel): PrepayToggleSettingsModuleModel {
                // The list is presized to the stored count, and the loop counts down from it,
                // reading one row per pass.
                var size = parcel.readInt()
                val list = ArrayList<PrepayToggleSettingsModuleListModel>(size)
                while (size != 0) {
                    list.add(PrepayToggleSettingsModuleListModel.CREATOR.createFromParcel(parcel))
                    size--
                }
                return PrepayToggleSettingsModuleModel(list)
            }

            override fun newArray(size: Int): Array<PrepayToggleSettingsModuleModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    // endregion
}
