/*
 * Groups a named list of Addon objects and parcels it by hand. The parcel holds the name, then a
 * flag saying whether the list exists, and, if it does, the list size followed by each addon's own
 * name and cost.
 */
package com.cybemex.mobilefirst.addons.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class AddonCategory(private val name: String?, private val addons: List<Addon>?) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddonCategory) return false
        if (name != other.name) return false
        return addons == other.addons
    }

    override fun hashCode(): Int {
        // A null name or list adds 0 to the hash.
        return name.hashCode() * 31 + addons.hashCode()
    }

    override fun toString(): String {
        return "AddonCategory(name=$name, addons=$addons)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For two addons this writes the name, 1, 2 and then the four addon strings. For a null list
     * it writes the name and 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        if (addons != null) {
            dest.writeInt(1)
            dest.writeInt(addons.size)
            for (addon in addons) {
                addon.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

    }

    class AddonCategoryCreator : Parcelable.Creator<AddonCategory> {
        override fun createFromParcel(source: Parcel): AddonCategory {
            val name: String? = source.readString()
            var list: ArrayList<Addon>? = null
            // A zero flag leaves the list null. A nonzero flag reads a count and then that many
            // addons, so an empty list, written as 1 then 0, comes back empty rather than null.
            if (source.readInt() != 0) {
                var size = source.readInt()
                list = ArrayList<Addon>(size)
                while (size != 0) {
                    list.add(Addon.CREATOR.createFromParcel(source))
                    --size
                }
            }

            return AddonCategory(name, list)
        }

        override fun newArray(size: Int): Array<AddonCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddonCategory> = AddonCategoryCreator()
    }
}
