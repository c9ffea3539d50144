/*
 * Plan details entry with actions, texts, flags and string items, made Parcelable through a single
 * marker value rather than through its fields.
 */
package com.cybemex.mobilefirst.setup.models.plans

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class FGPlanDetailsListModel : Parcelable {
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var title: String? = null
    var subtitle: String? = null
    var enabled: Boolean? = null
    var selected: Boolean? = false
    var footnote: String? = null
    var disclaimer: String? = null
    var items: ArrayList<String>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the marker 1 and none of the fields, so an instance rebuilt from a parcel
        // holds default values.
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FGPlanDetailsListModel> = object : Parcelable.Creator<FGPlanDetailsListModel> {
            override fun createFromParcel(`in`: Parcel): FGPlanDetailsListModel? {
                // A non-zero marker yields a new instance with default fields; zero yields null.
                return if (`in`.readInt() != 0) FGPlanDetailsListModel() else null
            }

            override fun newArray(size: Int): Array<FGPlanDetailsListModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
