/*
 * Page model that adds one ArCoreThreeLayerTemplateModel to the base page fields and carries both
 * through a Parcel. The parent writes and reads its fields first, then this class appends or reads
 * the template, so both sides must stay in that order.
 */
package com.cybemex.ar.athome.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicThreeLayerPageModel

class AtomicArCorePageModel : AtomicBasePageModel {

    /**
     * Nullable even though the first constructor requires a value, because readParcelable returns
     * null when null was written.
     */
    var arCoreThreeLayerTemplateModel: ArCoreThreeLayerTemplateModel?

    constructor(arCoreThreeLayerTemplateModel: ArCoreThreeLayerTemplateModel, pageType: String?,
                template: String?, pageHeader: String?, presentationStyle: String?,
                analyticsData: Map<String, String>?,
                isCache: Boolean?) : super(pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
        this.arCoreThreeLayerTemplateModel = arCoreThreeLayerTemplateModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        arCoreThreeLayerTemplateModel = parcel.readParcelable(ArCoreThreeLayerTemplateModel::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(arCoreThreeLayerTemplateModel, flags)
    }

    /**
     * Lets Android rebuild the page model from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AtomicArCorePageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicArCorePageModel {
            return AtomicArCorePageModel(parcel)
        }

        override fun newArray(size: Int): Array<AtomicArCorePageModel?> {
            return arrayOfNulls(size)
        }
    }

}
