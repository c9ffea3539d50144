/*
 * Pairs an add-on name with its cost as a value object with field-by-field equality and a
 * two-string parcel form.
 */
package com.cybemex.mobilefirst.addons.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class Addon(private var name: String?, private var cost: String?) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Addon) return false
        if (name != other.name) return false
        return cost == other.cost
    }

    override fun hashCode(): Int {
        // A null name or cost hashes as 0, so Addon(null, null) hashes to 0, and equal pairs
        // always hash alike.
        return name.hashCode() * 31 + cost.hashCode()
    }

    override fun toString(): String {
        return "Addon(name=$name, cost=$cost)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name before cost, and the creator reads them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(cost)
    }

    class AddonCreator : Parcelable.Creator<Addon> {
        override fun createFromParcel(source: Parcel): Addon {
            return Addon(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<Addon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Addon> = AddonCreator()
    }
}
