/*
 * Describes one input field: label, value, hint, a private field key, a maximum length, a required
 * flag, a regex, a message, visibility and an optional carrier list. ByodAccountInformationModel
 * uses this type for every one of its field descriptors. As with the other marker-only parcelables
 * here, a recreated instance keeps only default values.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.byodportin

import android.os.Parcel
import android.os.Parcelable

class ByodPhoneNumberMapModel : Parcelable {

    var label: String? = null

    var value: String? = null

    var hint: String? = null

    private var fieldKey: String? = null

    /**
     * Nullable, so no length limit is implied when the value is absent.
     */
    var maxLength: Int? = null

    /**
     * Defaults to false, and a parcel-recreated instance is false again whatever it held before.
     */
    var isRequired: Boolean = false

    var regex: String? = null

    var message: String? = null

    var visible: Boolean? = null

    var carrierList: List<ByodCarrierMapListModel>? = null

    fun setFieldKey(fieldKey: String?) {
        this.fieldKey = fieldKey
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; field values are not parcelled.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<ByodPhoneNumberMapModel> {
        override fun createFromParcel(parcel: Parcel): ByodPhoneNumberMapModel? {
            // Returns a default instance for a nonzero marker and null for zero.
            return if (parcel.readInt() != 0) ByodPhoneNumberMapModel() else null
        }

        override fun newArray(i: Int): Array<ByodPhoneNumberMapModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ByodPhoneNumberMapModel> = ParcelCreator()
    }
}
