/*
 * A Parcelable behavior model that extends PageVisibilityBehaviorModel without adding state.
 * Parceling passes through the base chain, so only behaviorName is written and read. CREATOR
 * yields PageGetContactBehaviorModel instances, so the concrete type survives a parcel round trip.
 */
package com.cybemex.hss.myverizon.atomic.models.behaviors

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
open class PageGetContactBehaviorModel: PageVisibilityBehaviorModel {
    constructor(parcel: Parcel) : super(parcel) {

    }

    constructor() : super()

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PageGetContactBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): PageGetContactBehaviorModel {
            return PageGetContactBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<PageGetContactBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
