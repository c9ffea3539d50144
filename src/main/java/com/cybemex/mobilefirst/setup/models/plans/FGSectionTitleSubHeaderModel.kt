/*
 * Sub-header item for plan details that carries one title on top of the base item fields.
 */
package com.cybemex.mobilefirst.setup.models.plans

import android.os.Parcel
import android.os.Parcelable

class FGSectionTitleSubHeaderModel : MixAndMatchPlanDetailsBaseItemModel, Parcelable {
    var title: String? = null

    /**
     * Passes the fixed string "subHeader" to the base item constructor.
     */
    constructor() : super("subHeader")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base fields go first and the title last, the same order the parcel constructor reads
        // them.
        super.writeToParcel(dest, flags)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<FGSectionTitleSubHeaderModel> {
        override fun createFromParcel(parcel: Parcel): FGSectionTitleSubHeaderModel {
            return FGSectionTitleSubHeaderModel(parcel)
        }

        override fun newArray(size: Int): Array<FGSectionTitleSubHeaderModel?> {
            return arrayOfNulls(size)
        }
    }
}
