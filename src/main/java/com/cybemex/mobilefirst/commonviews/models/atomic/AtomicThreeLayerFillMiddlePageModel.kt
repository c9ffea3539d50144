/*
 * Holds a three-layer fill-middle template next to the base page fields and carries both through
 * an Android Parcel. writeToParcel writes the base fields first and then the template, and the
 * Parcel constructor reads them in the same order. Any field added on one side needs the mirror
 * step on the other. The companion CREATOR is the static entry Android uses to rebuild instances.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerFillMiddleTemplateModel

open class AtomicThreeLayerFillMiddlePageModel : AtomicBasePageModel {

    companion object CREATOR : Parcelable.Creator<AtomicThreeLayerFillMiddlePageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicThreeLayerFillMiddlePageModel {
            return AtomicThreeLayerFillMiddlePageModel(parcel)
        }

        override fun newArray(size: Int): Array<AtomicThreeLayerFillMiddlePageModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is set from the main constructor's non-null argument, but it may be null after
     * unparceling if null was written.
     */
    var threeLayerFillMiddleTemplateModel: ThreeLayerFillMiddleTemplateModel?

    constructor(threeLayerFillMiddleTemplateModel: ThreeLayerFillMiddleTemplateModel,
                pageType: String?,
                template: String?,
                pageHeader: String?,
                presentationStyle: String?,
                analyticsData: Map<String,String>?,
                isCache: Boolean?
    ):super(pageType,template,pageHeader,presentationStyle,analyticsData,isCache) {
        this.threeLayerFillMiddleTemplateModel = threeLayerFillMiddleTemplateModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        threeLayerFillMiddleTemplateModel = parcel.readParcelable<ThreeLayerFillMiddleTemplateModel>(
                ThreeLayerFillMiddleTemplateModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(threeLayerFillMiddleTemplateModel, flags)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
