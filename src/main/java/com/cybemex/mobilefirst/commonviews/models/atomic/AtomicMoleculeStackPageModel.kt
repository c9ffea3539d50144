/*
 * Holds a stack page's template next to the base page fields and moves both through an Android
 * Parcel. Writing stores the base fields first and the template second. The Parcel constructor
 * reads them back in that same order, so the two paths must change together.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.templates.StackTemplateModel

open class AtomicMoleculeStackPageModel : AtomicBasePageModel {

    companion object CREATOR : Parcelable.Creator<AtomicMoleculeStackPageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicMoleculeStackPageModel {
            return AtomicMoleculeStackPageModel(parcel)
        }

        override fun newArray(size: Int): Array<AtomicMoleculeStackPageModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is non-null when built by the main constructor, but it can be null after reading a
     * parcel that held null.
     */
    var stackTemplateModel: StackTemplateModel?


    constructor(stackTemplateModel: StackTemplateModel,
                pageType: String?,
                template: String?,
                pageHeader: String?,
                presentationStyle: String?,
                analyticsData: Map<String, String>?,
                isCache: Boolean?) : super(pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
        this.stackTemplateModel = stackTemplateModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The template class's loader is used to create the stored parcelable. This read must stay
        // after super(parcel) to match the write order.
        stackTemplateModel = parcel.readParcelable(StackTemplateModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(stackTemplateModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
