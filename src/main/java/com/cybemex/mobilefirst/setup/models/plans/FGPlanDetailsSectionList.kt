/*
 * A titled section of plan detail items that parcels its title and then its item list, and reads
 * them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.plans

import android.os.Parcel
import android.os.Parcelable

class FGPlanDetailsSectionList : Parcelable {

    private var title: String? = null
    private var items: List<MixAndMatchPlanDetailsBaseItemModel>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeTypedList(items)
    }

    protected constructor(parcel: Parcel) {
        title = parcel.readString()
        // Every entry is created through the base item model's CREATOR, matching writeTypedList in
        // writeToParcel.
        items = parcel.createTypedArrayList(MixAndMatchPlanDetailsBaseItemModel.CREATOR)
    }

    companion object CREATOR : Parcelable.Creator<FGPlanDetailsSectionList> {
        override fun createFromParcel(parcel: Parcel): FGPlanDetailsSectionList {
            return FGPlanDetailsSectionList(parcel)
        }

        override fun newArray(size: Int): Array<FGPlanDetailsSectionList?> {
            return arrayOfNulls(size)
        }
    }
}
