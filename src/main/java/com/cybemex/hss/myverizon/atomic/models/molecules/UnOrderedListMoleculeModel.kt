/*
 * Extends the numbered-list model with an optional bullet character and bullet color, each stored
 * as a nullable string. Parcel reading and writing put these two strings after whatever the parent
 * class serializes, in the order bulletChar then bulletColor. Equality and hashing combine the
 * parent's result with both bullet fields and the inherited list.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

open class UnOrderedListMoleculeModel : NumberedListMoleculeModel {
    var bulletChar: String? = null
    var bulletColor: String? = null
    @JvmOverloads
    constructor(bulletChar: String? = null, bulletColor: String? = null) : super() {
        this.bulletChar = bulletChar
        this.bulletColor = bulletColor
    }

    /**
     * Must read bulletChar then bulletColor after the parent's data, exactly as writeToParcel
     * writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        bulletChar = parcel.readString()
        bulletColor = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as UnOrderedListMoleculeModel

        if (bulletChar != other.bulletChar) return false
        if (bulletColor != other.bulletColor) return false
        // Compares the inherited list directly as well as relying on super.equals.
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (bulletChar?.hashCode() ?: 0)
        // Covers the same fields equals compares, so equal instances hash alike; the mixing order
        // differs from equals but stays consistent.
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (bulletColor?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(bulletChar)
        parcel.writeString(bulletColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnOrderedListMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): UnOrderedListMoleculeModel {
            return UnOrderedListMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<UnOrderedListMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
