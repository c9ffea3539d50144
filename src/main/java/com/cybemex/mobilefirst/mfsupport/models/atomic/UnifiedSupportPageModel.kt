/*
 * Wraps a SupportTemplateModel in a page model, and AtomicBasePageModel handles the shared page
 * fields: type, template, header, presentation style, analytics data and cache flag. Parceling
 * writes the base page state first and the template last, and the Parcel constructor reads them
 * back in the same order.
 */
package com.cybemex.mobilefirst.mfsupport.models.atomic

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel

class UnifiedSupportPageModel : AtomicBasePageModel {
    var supportTemplateModel: SupportTemplateModel? = null

    /**
     * Hands the page metadata straight to the superclass and requires a non-null template,
     * although the field stays nullable so unparceling can store null.
     */
    constructor(
        supportTemplateModel: SupportTemplateModel,
        pageType: String?,
        template: String?,
        pageHeader: String?,
        presentationStyle: String?,
        analyticsData: Map<String, String>?,
        isCache: Boolean?
    ) :
        super(pageType, template, pageHeader, presentationStyle, analyticsData, isCache) {
        this.supportTemplateModel = supportTemplateModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The template is read last, matching writeToParcel, and it is null wherever null was
        // written.
        supportTemplateModel = parcel.readParcelable<SupportTemplateModel>(ListTemplateModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(supportTemplateModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnifiedSupportPageModel> {
        override fun createFromParcel(parcel: Parcel): UnifiedSupportPageModel {
            return UnifiedSupportPageModel(parcel)
        }

        override fun newArray(size: Int): Array<UnifiedSupportPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
