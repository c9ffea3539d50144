/*
 * A parcelable entry with a title, a value and optional extra string parameters. Parcelling
 * carries only the object's existence: createFromParcel yields a fresh instance with every field
 * null when the marker is nonzero, and null otherwise.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.byodportin

import android.os.Parcel
import android.os.Parcelable

class ByodCarrierMapListModel : Parcelable {

    var title: String? = null

    var value: String? = null

    var extraParams: HashMap<String, String>? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; field values are not parcelled.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<ByodCarrierMapListModel> {
        override fun createFromParcel(parcel: Parcel): ByodCarrierMapListModel? {
            // Any nonzero int counts as present; writeToParcel always writes 1.
            return if (parcel.readInt() != 0) ByodCarrierMapListModel() else null
        }

        override fun newArray(i: Int): Array<ByodCarrierMapListModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ByodCarrierMapListModel> = ParcelCreator()
    }
}
