/*
 * Wraps an optional action as a behavior and parcels it after the inherited behavior name. CREATOR
 * goes through the parcel constructor, which reads the base name first and then the action,
 * matching the order that writeToParcel uses.
 */
package com.cybemex.atomic.models.molecules.behaviormodels

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel

open class GetMenuBehaviorModel : BaseBehaviorModel {
    var action: ActionModel? = null

    constructor(action: ActionModel? = null) : super() {
        this.action = action
    }

    companion object {

        @JvmField
        val CREATOR = GetMenuBehaviorModelCreator()
    }

    class GetMenuBehaviorModelCreator : Parcelable.Creator<GetMenuBehaviorModel> {

        override fun createFromParcel(parcel: Parcel): GetMenuBehaviorModel {
            return GetMenuBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<GetMenuBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        // writeParcelable records the action's class name, or a null marker when no action is set.
        // readParcelable uses that record to rebuild the action, or returns null for the marker.
        dest?.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
    }
}
