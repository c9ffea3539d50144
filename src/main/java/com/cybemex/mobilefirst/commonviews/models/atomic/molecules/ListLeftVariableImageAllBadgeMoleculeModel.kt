/*
 * Extends the icon-and-text list molecule model with a badge count and carries that count through
 * Android parcelling, equality and hashing. Each override first delegates to the parent and then
 * handles badgeCount, so the parent's fields always come first.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconAllTextLinkMoleculeModel
import unnamed.ToStringBuilder

open class ListLeftVariableImageAllBadgeMoleculeModel : ListLeftVariableIconAllTextLinkMoleculeModel {

    var badgeCount = 0

    @JvmOverloads
    constructor(badgeCount: Int = 0) : super() {
        this.badgeCount = badgeCount
    }

    /**
     * Reads the parent's fields through super(parcel) first and then the badge count, matching the
     * order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        badgeCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(badgeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = ToStringBuilder.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals this one even
        // when their fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableImageAllBadgeMoleculeModel

        if (badgeCount != other.badgeCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // For example, a parent hash of 7 and a badgeCount of 3 give 31 * 7 + 3 = 220.
        result = 31 * result + badgeCount.hashCode()
        return result
    }

    /**
     * Named CREATOR so that Android finds it when rebuilding this model from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ListLeftVariableImageAllBadgeMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVariableImageAllBadgeMoleculeModel {
            return ListLeftVariableImageAllBadgeMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVariableImageAllBadgeMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
