/*
 * Holds the behavior name that every behavior model here inherits, and reads or writes it as the
 * first field of the parcel. The subclasses shown call these parcel methods before handling their
 * own fields, so the name comes first in each of their parcels.
 */
package com.cybemex.atomic.models.molecules.behaviormodels

import android.os.Parcel
import android.os.Parcelable

open class BaseBehaviorModel() : Parcelable {
    var behaviorName: String? = null

    constructor(parcel: Parcel) : this() {
        behaviorName = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(behaviorName)
    }

    companion object {
        @JvmField
        val CREATOR = BaseBehaviorModelCreator()
    }

    class BaseBehaviorModelCreator : Parcelable.Creator<BaseBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): BaseBehaviorModel {
            return BaseBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
