/*
 * Extends the delegate model with two margin flags, two alignments and four paddings, and carries
 * them through a Parcel after the fields the parent writes. Defaults are FILL alignment with 24
 * vertical and 16 horizontal padding. `writeToParcel` and the Parcel constructor must handle these
 * eight fields in the same order, each after its parent call, or every later read goes out of
 * step. `equals` and `hashCode` first take the parent's result, then fold in the same eight
 * fields.
 */
package com.cybemex.hss.myverizon.atomic.models.organisms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.base.ContainerProtocol
import unnamed.ToStringHelper

open class CollectionDelegateModel : DelegateModel, ContainerProtocol {

    /**
     * These initial values match the constructor defaults, and both constructors overwrite all
     * eight.
     */
    override var useVerticalMargins: Boolean = true
    override var useHorizontalMargins: Boolean = true
    override var verticalAlignment: Alignment = Alignment.FILL
    override var horizontalAlignment: Alignment = Alignment.FILL
    override var topPadding: Float = 24f
    override var bottomPadding: Float = 24f
    override var leftPadding: Float = 16f
    override var rightPadding: Float = 16f

    @JvmOverloads
    constructor(
        useVerticalMargins: Boolean = true,
        useHorizontalMargins: Boolean = true,
        verticalAlignment: Alignment = Alignment.FILL,
        horizontalAlignment: Alignment = Alignment.FILL,
        topPadding: Float = 24f,
        bottomPadding: Float = 24f,
        leftPadding: Float = 16f,
        rightPadding: Float = 16f
    ) : super() {
        this.useVerticalMargins = useVerticalMargins
        this.useHorizontalMargins = useHorizontalMargins
        this.verticalAlignment = verticalAlignment
        this.horizontalAlignment = horizontalAlignment
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
        this.leftPadding = leftPadding
        this.rightPadding = rightPadding
    }

    /**
     * `super(parcel)` consumes the parent's fields first, so the reads below start exactly where
     * the parent's data ends.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        this.useVerticalMargins = parcel.readByte() != 0.toByte()
        this.useHorizontalMargins = parcel.readByte() != 0.toByte()
        // The alignment is stored as a string. `valueOf` throws `IllegalArgumentException` for a
        // string that names no constant, and `!!` throws if the string is null.
        this.verticalAlignment = Alignment.valueOf(parcel.readString()!!)
        this.horizontalAlignment = Alignment.valueOf(parcel.readString()!!)
        this.topPadding = parcel.readFloat()
        this.bottomPadding = parcel.readFloat()
        this.leftPadding = parcel.readFloat()
        this.rightPadding = parcel.readFloat()
    }



    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a base instance, even
        // with identical fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CollectionDelegateModel

        if (useVerticalMargins != other.useVerticalMargins) return false
        if (useHorizontalMargins != other.useHorizontalMargins) return false
        if (verticalAlignment != other.verticalAlignment) return false
        if (horizontalAlignment != other.horizontalAlignment) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (leftPadding != other.leftPadding) return false
        if (rightPadding != other.rightPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the parent's hash, and each step multiplies by 31 before adding the
        // next field. It covers the same fields as `equals`, so equal objects get equal hashes.
        var result = super.hashCode()
        result = 31 * result + useVerticalMargins.hashCode()
        result = 31 * result + useHorizontalMargins.hashCode()
        result = 31 * result + verticalAlignment.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + leftPadding.hashCode()
        result = 31 * result + rightPadding.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The field order here is the read order in the Parcel constructor.
        parcel.writeByte(if (useVerticalMargins) 1 else 0)
        parcel.writeByte(if (useHorizontalMargins) 1 else 0)
        parcel.writeString(verticalAlignment.toString())
        parcel.writeString(horizontalAlignment.toString())
        parcel.writeFloat(topPadding)
        parcel.writeFloat(bottomPadding)
        parcel.writeFloat(leftPadding)
        parcel.writeFloat(rightPadding)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable lookup
     * expects. It rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CollectionDelegateModel> {
        override fun createFromParcel(parcel: Parcel): CollectionDelegateModel {
            return CollectionDelegateModel(parcel)
        }

        override fun newArray(size: Int): Array<CollectionDelegateModel?> {
            return arrayOfNulls(size)
        }
    }

}
