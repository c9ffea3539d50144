/*
 * Models one toggle row as a ModuleListModel plus a type, an optional push-popup flag and an
 * optional list of nested rows of the same kind, so rows can form a tree. The mutable selected
 * field is not written to the parcel, so it comes back false after a round trip. The parcel form
 * puts this class's fields after the inherited ones and recurses into nested rows, and CREATOR
 * reads them back in the same order.
 */
package com.cybemex.mobilefirst.prepay.account.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel

class PrepayToggleSettingsModuleListModel(
    val type: String,
    val showPushPopupIfNeeded: String?,
    var preferences: MutableList<PrepayToggleSettingsModuleListModel>?
) : ModuleListModel() {
    var selected = false

    val titleDescriptionHash get() = "${title}${description}".hashCode()
    val extraParamsHash get() = extraParams.hashCode()
    /**
     * Compares footnote with the exact, case-sensitive string "true"; any other value, including
     * null, gives false.
     */
    val isSelectedValueTrue get() = footnote == "true"

   /**
    * Comes from the extraParams of the "PrimaryButton" entry in the button map, and falls back to
    * an empty map when that entry or its params are missing.
    */
   @Suppress("UNCHECKED_CAST")
    val extraParams: Map<String, String>
        get() = getButtonMap()["PrimaryButton"]?.extraParams ?: mutableMapOf()

    // region Generated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepayToggleSettingsModuleListModel) return false
        // Only type, showPushPopupIfNeeded and preferences are compared, so rows that differ only
        // in inherited fields such as title, or in selected, count as equal.
        return type == other.type && showPushPopupIfNeeded == other.showPushPopupIfNeeded && preferences == other.preferences
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals with multiplier 31, with null counting as 0;
        // for example, type hash 1 with both nullable fields null gives 31 * (31 * 1 + 0) + 0 =
        // 961.
        return 31 * (31 * type.hashCode() + (showPushPopupIfNeeded?.hashCode() ?: 0)) + (preferences?.hashCode()
                ?: 0)
    }

    override fun toString(): String {
        return "PrepayToggleSettingsModuleListModel(type=$type, showPushPopupIfNeeded=$showPushPopupIfNeeded, preferences=$preferences)"
    }

    /**
     * Layout: the inherited ModuleListModel fields, type, showPushPopupIfNeeded, then the
     * preference list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(type)
        dest.writeString(showPushPopupIfNeeded)
        // A leading 1/0 marks whether the preference list is present
        val preferences = preferences
        if (preferences != null) {
            dest.writeInt(1)
            // The count follows the flag so the reader knows how many nested rows to read, and
            // each child writes its own full layout recursively.
            dest.writeInt(preferences.size)
            for (model in preferences) {
                model.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrepayToggleSettingsModuleListModel> {
            override fun createFromParcel(parcel: Parcel): PrepayToggleSettingsModuleListModel {
                // The inherited fields come first in the parcel, so they are read into a plain
                // ModuleListModel before this class's own fields.
                val base = ModuleListModel.CREATOR.createFromParcel(parcel)
                val type = parcel.readString()
                val showPushPopupIfNeeded = parcel.readString()
                // Flag 0 restores null, while flag 1 with size 0 restores an empty list, so the
                // two cases stay distinct.
                val preferences = if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val list = ArrayList<PrepayToggleSettingsModuleListModel>(size)
                    while (size != 0) {
                        // The recursive call reads one complete nested row, including that row's
                        // own preferences.
                        list.add(createFromParcel(parcel))
                        size--
                    }
                    list
                } else {
                    null
                }
                // copyFrom(base) is applied to the new object to carry over the inherited values
                // read earlier.
                return PrepayToggleSettingsModuleListModel(type, showPushPopupIfNeeded, preferences).apply { copyFrom(base) }
            }

            override fun newArray(size: Int): Array<PrepayToggleSettingsModuleListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    // endregion
}
