/*
 * Adds no state of its own to DelegateModel. Its parcel constructor and writeToParcel defer
 * entirely to the superclass. The CREATOR companion lets Parcel rebuild instances as
 * StackItemModel rather than as the base type.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

/**
 * StackItemModel is a type of DelegateModel.
 */
open class StackItemModel : DelegateModel {
    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StackItemModel> {
        override fun createFromParcel(parcel: Parcel): StackItemModel {
            return StackItemModel(parcel)
        }

        override fun newArray(size: Int): Array<StackItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
