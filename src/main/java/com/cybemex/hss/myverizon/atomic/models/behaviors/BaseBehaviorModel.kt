/*
 * The root Parcelable behavior model, holding a nullable behaviorName, which is the only value it
 * writes to or reads from a parcel. Subclasses call super first and then append their own fields,
 * so reads and writes must keep that order. allowDuplicates is not parceled: it is a fixed open
 * property that subclasses may override, and equality compares it.
 */
package com.cybemex.hss.myverizon.atomic.models.behaviors

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
open class BaseBehaviorModel() : Parcelable {
    var behaviorName: String? = null

    open val allowDuplicates: Boolean = false

    constructor(parcel: Parcel) : this() {
        behaviorName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(behaviorName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BaseBehaviorModel) return false

        if (behaviorName != other.behaviorName) return false
        if (allowDuplicates != other.allowDuplicates) return false

        return true
    }

    /**
     * With a null behaviorName, result is 31*0+0=0. Adding false's Boolean hash of 1237 then gives
     * a final value of 1237.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (behaviorName?.hashCode() ?: 0)
        result = 31 * result + allowDuplicates.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): BaseBehaviorModel {
            return BaseBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }


}
