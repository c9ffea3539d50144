/*
 * Parcelable holder of the display, action and limit fields for one list entry, filled by setting
 * its public properties. Its parcel form carries only a marker int, so unparceling yields a new
 * instance with every field at its default.
 */
package com.cybemex.mobilefirst.setup.models.numbershare

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class ManageNumberListModel : Parcelable {

    var action: Action? = null
    var displayOrder: Int? = null
    var title: String? = null
    var message: String? = null
    var subtitle: String? = null
    var linkText: String? = null
    var imageURL: String? = null
    var maxCount: Int? = null
    var secondaryAction: Action? = null
    /**
     * Defaults to false, while every other property defaults to null.
     */
    var draggable: Boolean = false
    var deviceId: String? = null
    var footerLabel: String? = null
    var footerText: String? = null
    var errorMessage: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the marker 1 that createFromParcel tests; no property is written.
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ManageNumberListModel> = object : Parcelable.Creator<ManageNumberListModel> {
            override fun createFromParcel(parcel: Parcel): ManageNumberListModel? {
                // A nonzero marker gives an instance with default fields; zero gives null, which
                // the nullable return type allows.
                return if (parcel.readInt() != 0) {
                    ManageNumberListModel()
                } else {
                    null
                }

            }

            override fun newArray(size: Int): Array<ManageNumberListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
