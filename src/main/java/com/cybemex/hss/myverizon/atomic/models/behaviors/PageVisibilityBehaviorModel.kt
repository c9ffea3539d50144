/*
 * An intermediate Parcelable behavior model between BaseBehaviorModel and the page-level
 * behaviors. It adds no fields, so its parcel holds only behaviorName. The brightness and contact
 * models build on its constructors and append their own data.
 */
package com.cybemex.hss.myverizon.atomic.models.behaviors

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
open class PageVisibilityBehaviorModel : BaseBehaviorModel {
    constructor(parcel: Parcel) : super(parcel) {

    }

    constructor()

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PageVisibilityBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): PageVisibilityBehaviorModel {
            return PageVisibilityBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<PageVisibilityBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
