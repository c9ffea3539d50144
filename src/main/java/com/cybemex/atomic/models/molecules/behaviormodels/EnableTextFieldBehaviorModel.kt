/*
 * Models a behavior that turns a text field on or off through a nullable Boolean. The flag is
 * parceled after the inherited behavior name. The parcel constructor and CREATOR read it back in
 * the order writeToParcel writes it.
 */
package com.cybemex.atomic.models.molecules.behaviormodels

import android.os.Parcel
import android.os.Parcelable

open class EnableTextFieldBehaviorModel : BaseBehaviorModel {
    var enable: Boolean? = null

    constructor(enable: Boolean? = null) : super() {
        this.enable = enable
    }

    constructor(parcel : Parcel) : super(parcel) {
        // A flag that was never set reads back as null, so true, false and unset all survive the
        // round trip as three distinct states.
        enable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written as a value so that the parcel constructor can read it back
        dest?.writeValue(enable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = EnableTextFieldBehaviorModelCreator()
    }

    class EnableTextFieldBehaviorModelCreator : Parcelable.Creator<EnableTextFieldBehaviorModel> {

        override fun createFromParcel(parcel: Parcel): EnableTextFieldBehaviorModel {
            return EnableTextFieldBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<EnableTextFieldBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
