/*
 * Adds no state of its own to DelegateModel; construction and parceling pass straight to the
 * superclass, and CREATOR rebuilds instances from a parcel as this exact type.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

import unnamed.ToStringHelper

open class ScrollingMoleculeModel : DelegateModel {

    constructor() : super()

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only base state is written, matching the parcel constructor, which reads everything
        // through super(parcel).
        super.writeToParcel(parcel, flags)
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<ScrollingMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ScrollingMoleculeModel {
            return ScrollingMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ScrollingMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
