/*
 * Carries a module name and a list of DualUpSellGuideModel tiles through a Parcel. The list is
 * written as a typed list, so each guide is rebuilt by its own CREATOR.
 */
package com.cybemex.mobilefirst.loyalty.models.visaCard

import android.os.Parcel
import android.os.Parcelable

class DualUpSellTilesViewModel() : Parcelable {
    var moduleName: String? = null
    private var guideModels: List<DualUpSellGuideModel>? = null

    constructor(parcel: Parcel) : this() {
        moduleName = parcel.readString()
        // Must follow the order used in writeToParcel. A null list written by writeTypedList is
        // read back as null, and each nested guide comes back with only its three strings.
        guideModels = parcel.createTypedArrayList(DualUpSellGuideModel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleName)
        parcel.writeTypedList(guideModels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DualUpSellTilesViewModel> {
        override fun createFromParcel(parcel: Parcel): DualUpSellTilesViewModel {
            return DualUpSellTilesViewModel(parcel)
        }

        override fun newArray(size: Int): Array<DualUpSellTilesViewModel?> {
            return arrayOfNulls(size)
        }
    }

    fun getGuideModels(): List<DualUpSellGuideModel>? {
        return guideModels
    }

    fun setGuideModels(guideModels: List<DualUpSellGuideModel>?) {
        this.guideModels = guideModels
    }
}
