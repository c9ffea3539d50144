/*
 * Describes a carrier selection field: a label, a value, a private hint and field key, and a list
 * of ByodCarrierMapListModel options. Parcelling carries only a presence marker, so a recreated
 * instance has every field null.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.byodportin

import android.os.Parcel
import android.os.Parcelable

class ByodCarrierMapModel : Parcelable {

    var label: String? = null

    var value: String? = null

    private var hint: String? = null

    private var fieldKey: String? = null

    var carrierList: List<ByodCarrierMapListModel>? = null

    /**
     * hint has no public accessor, so this setter is the only way to change it from outside the
     * class.
     */
    fun setHint(hint: String?) {
        this.hint = hint
    }

    /**
     * The same pattern as setHint, for the private fieldKey.
     */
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

    class ParcelCreator : Parcelable.Creator<ByodCarrierMapModel> {
        override fun createFromParcel(parcel: Parcel): ByodCarrierMapModel? {
            // A nonzero marker yields a fresh, empty instance; zero yields null.
            return if (parcel.readInt() != 0) ByodCarrierMapModel() else null
        }

        override fun newArray(i: Int): Array<ByodCarrierMapModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ByodCarrierMapModel> = ParcelCreator()
    }
}
