/*
 * Page model holding a list of plan detail sections on top of the fields the base page model
 * parcels.
 */
package com.cybemex.mobilefirst.setup.models.plans

import android.os.Parcel
import android.os.Parcelable

class FGPlanDetailsPageModel : MixAndMatchBasePageModel {
    private var sections: List<FGPlanDetailsSectionList>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base fields are written first and the sections after, the same order the parcel
        // constructor reads them; a null list is read back as null through writeTypedList and
        // createTypedArrayList.
        super.writeToParcel(dest, flags)
        dest.writeTypedList(sections)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        sections = parcel.createTypedArrayList(FGPlanDetailsSectionList.CREATOR)
    }

    companion object CREATOR : Parcelable.Creator<FGPlanDetailsPageModel> {
        override fun createFromParcel(parcel: Parcel): FGPlanDetailsPageModel {
            return FGPlanDetailsPageModel(parcel)
        }

        override fun newArray(size: Int): Array<FGPlanDetailsPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
