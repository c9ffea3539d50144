/*
 * Parcelable item holding a level label, its description and a learn-more Action. It writes level,
 * then description, then the action, and the parcel constructor reads them back in that order, so
 * the two must change together. CREATOR lets the framework rebuild items and make arrays of nulls
 * through newArray.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class VerizonUpHeaderLearnMoreItemModel : Parcelable {
    var level: String? = null

    var description: String? = null

    var learnMoreAction: Action? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        level = parcel.readString()
        description = parcel.readString()
        // Uses the Action class loader so the nested Parcelable can be created; a null action
        // round-trips as null.
        learnMoreAction = parcel.readParcelable(Action::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(description)
        parcel.writeParcelable(learnMoreAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<VerizonUpHeaderLearnMoreItemModel> {
        override fun createFromParcel(parcel: Parcel): VerizonUpHeaderLearnMoreItemModel {
            return VerizonUpHeaderLearnMoreItemModel(parcel)
        }

        override fun newArray(size: Int): Array<VerizonUpHeaderLearnMoreItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
