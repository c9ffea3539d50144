package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.EqualsBuilder
import unnamed.HashCodeBuilder
import unnamed.ToStringBuilder

/**
 * The cast selects BaseResponse's constructor that takes a Parcel.
 */
class ProductsInConflictResponse protected constructor() : BaseResponse(null as Parcel?) {

    private var conflictViewModel: ProductsInConflictViewModel? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base fields are written before conflictViewModel, so a reader has to consume them in
        // that order.
        super.writeToParcel(dest, flags)
        dest.writeParcelable(conflictViewModel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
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
}
