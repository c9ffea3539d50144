/*
 * Extends BaseResponse with one ProductsInConflictViewModel, parceling the base fields before it.
 * equals, hashCode and toString fold in the base class's results alongside conflictViewModel, and
 * the companion object doubles as the Parcelable creator.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.EqualsBuilder
import unnamed.HashCodeBuilder
import unnamed.ToStringBuilder

class ProductsInConflictResponse : BaseResponse {

    private var conflictViewModel: ProductsInConflictViewModel? = null

    protected constructor() : super(null as Parcel?)

    /**
     * Reads the base fields first, then conflictViewModel, in writeToParcel's order.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        conflictViewModel = parcel.readParcelable(ProductsInConflictViewModel::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Must stay after the super call; writing it first would misalign the Parcel constructor's
        // reads.
        dest.writeParcelable(conflictViewModel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using is rejects subclasses, so equals stays symmetric
        // between this class and any subclass.
        if (other == null || javaClass != other.javaClass) return false
        val response: ProductsInConflictResponse = other as ProductsInConflictResponse
        val builder: EqualsBuilder = EqualsBuilder().appendSuper(super.equals(other)).append(conflictViewModel, response.conflictViewModel)
        return builder.isEquals()
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().appendSuper(super.hashCode()).append(conflictViewModel).toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsInConflictResponse> {
        override fun createFromParcel(parcel: Parcel): ProductsInConflictResponse {
            return ProductsInConflictResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductsInConflictResponse?> {
            return arrayOfNulls(size)
        }
    }
}
