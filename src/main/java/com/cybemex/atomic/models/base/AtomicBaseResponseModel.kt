/*
 * Wraps an AtomicBasePageModel in a BaseResponse, passing the page's type, header and presentation
 * style to the base constructor. It can also take a business error and a post action. Parceling
 * appends the page model after whatever BaseResponse writes, and the protected Parcel constructor
 * reads it back after super(parcel) in that same order. Equality and hash code combine the base
 * result with pageData.
 */
package com.cybemex.atomic.models.base

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError

import unnamed.EqualsBuilder
import unnamed.HashCodeBuilder
import unnamed.ToStringHelper

open class AtomicBaseResponseModel : BaseResponse {

    var pageData: AtomicBasePageModel? = null

    /**
     * pageData must be non-null, because its properties are read to build the superclass. Its
     * template and analytics reach this object only through pageData.
     */
    constructor(
            pageData: AtomicBasePageModel,
            businessError: BusinessError?) : super(pageData.pageType, pageData.pageHeader, pageData.presentationStyle) {
         // This runs after the super constructor, so it acts on an already built BaseResponse.
         setBusinessError(businessError)
        this.pageData = pageData
    }

    constructor(
            pageData: AtomicBasePageModel,
            businessError: BusinessError?,
            postAction: Action?) : super(pageData.pageType, pageData.pageHeader, pageData.presentationStyle) {
        setBusinessError(businessError)
        setPostAction(postAction)
        this.pageData = pageData
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The page model is written last, so the Parcel constructor must read it only after
        // super(parcel) has consumed the base fields.
        dest.writeParcelable(pageData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String  = ToStringHelper.reflectionToString(this)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance never equals an instance of a subclass or
        // superclass.
        if (other == null || javaClass != other.javaClass) return false

        // The class check above guarantees that other is non-null and of this class, so the cast
        // and that!! do not throw.
        val that = other as AtomicBaseResponseModel?

        return EqualsBuilder().appendSuper(super.equals(other)).append(this.pageData, that!!.pageData).isEquals()
    }

    override fun hashCode(): Int = HashCodeBuilder().appendSuper(super.hashCode()).append(pageData).toHashCode()

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AtomicBaseResponseModel> = object : Parcelable.Creator<AtomicBaseResponseModel> {
            override fun createFromParcel(parcel: Parcel): AtomicBaseResponseModel = readResponseModel(parcel)
            override fun newArray(size: Int): Array<AtomicBaseResponseModel?> = newResponseModelArray(size)
        }

        private fun readResponseModel(parcel: Parcel): AtomicBaseResponseModel = with(parcel) {
            AtomicBaseResponseModel(this)
        }


        private fun newResponseModelArray(size: Int): Array<AtomicBaseResponseModel?> = arrayOfNulls(size)
    }

    /**
     * Uses the class loader of AtomicBasePageModel to resolve the nested parcelable.
     */
    protected constructor(parcel: Parcel) : super(parcel) {
        pageData = parcel.readParcelable(AtomicBasePageModel::class.java.classLoader)
    }
}
