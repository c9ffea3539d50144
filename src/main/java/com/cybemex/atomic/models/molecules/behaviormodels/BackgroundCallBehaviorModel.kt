/*
 * Carries a nullable call value and an action as a behavior that can be written to and rebuilt
 * from an Android Parcel. The parcel constructor first lets the base class read the behavior name,
 * then reads callValue and action in the order writeToParcel writes them. CREATOR rebuilds
 * instances through that constructor. Equality and hashing compare only callValue and action.
 */
package com.cybemex.atomic.models.molecules.behaviormodels

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel

open class BackgroundCallBehaviorModel : BaseBehaviorModel {
    var action: ActionModel? = null
    var callValue: Int? = null

    constructor() : super()

    constructor(parcel : Parcel) : super(parcel) {
        // readValue returns the boxed Int, or null when null was written, so the safe cast keeps
        // an unset callValue null instead of forcing a default.
        callValue = parcel.readValue(Int::class.java.classLoader) as? Int
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        // Same order as read in the parcel constructor
        dest?.writeValue(callValue)
        dest?.writeParcelable(action, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as BackgroundCallBehaviorModel

        if (callValue != other.callValue) {
            return false
        }
        if (action != other.action) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Worked example: callValue 2 and a null action give 2 * 31 + 0 = 62, and a null callValue
        // counts as 0.
        var result = (callValue ?: 0) * 31
        result += (action?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = BackgroundCallBehaviorModelCreator()
    }

    class BackgroundCallBehaviorModelCreator : Parcelable.Creator<BackgroundCallBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): BackgroundCallBehaviorModel {
            return BackgroundCallBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundCallBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
