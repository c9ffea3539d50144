/*
 * A Parcelable behavior model that adds no fields to BaseBehaviorModel. Its parcel constructor and
 * writeToParcel pass straight to the base, so its parcel carries only behaviorName. The companion
 * CREATOR rebuilds this concrete type, which the select-all handler model extends.
 */
package com.cybemex.hss.myverizon.atomic.models.behaviors

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
open class ActionHandlerBehaviorModel : BaseBehaviorModel {
    constructor(parcel: Parcel) : super(parcel) {

    }

    constructor()

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionHandlerBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): ActionHandlerBehaviorModel {
            return ActionHandlerBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<ActionHandlerBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
