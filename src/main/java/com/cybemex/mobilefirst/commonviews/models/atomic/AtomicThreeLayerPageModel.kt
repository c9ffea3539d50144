/*
 * Keeps a three-layer template beside the base page fields and carries both through an Android
 * Parcel. The base fields go first and the template second when writing, and the Parcel
 * constructor reads them back in that order. The two sides must stay in step.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerTemplateModel

open class AtomicThreeLayerPageModel : AtomicBasePageModel {

    companion object CREATOR : Parcelable.Creator<AtomicThreeLayerPageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicThreeLayerPageModel {
            return AtomicThreeLayerPageModel(parcel)
        }

        override fun newArray(size: Int): Array<AtomicThreeLayerPageModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is non-null after the main constructor, but it can be null when rebuilt from a parcel
     * that stored null.
     */
    var threeLayerTemplateModel: ThreeLayerTemplateModel?

    constructor(threeLayerTemplateModel: ThreeLayerTemplateModel,
                pageType: String?,
                template: String?,
                pageHeader: String?,
                presentationStyle: String?,
                analyticsData: Map<String,String>?,
                isCache: Boolean?
    ):super(pageType,template,pageHeader,presentationStyle,analyticsData,isCache){
        this.threeLayerTemplateModel = threeLayerTemplateModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Reads with the template class's loader so the stored parcelable's class can be found.
        threeLayerTemplateModel = parcel.readParcelable<ThreeLayerTemplateModel>(
                ThreeLayerTemplateModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(threeLayerTemplateModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
