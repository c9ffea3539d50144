/*
 * Carries a section list page through Android parceling without adding anything to its list page
 * base. The list template goes straight to the base constructor, and both parcel paths defer
 * wholly to the base. The companion object is named CREATOR, so it becomes the static field
 * Android looks up to rebuild instances.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.templates.SectionListTemplateModel

open class AtomicMoleculeSectionListPageModel : AtomicMoleculeListPageModel {

    companion object CREATOR : Parcelable.Creator<AtomicMoleculeSectionListPageModel> {
        override fun createFromParcel(parcel: Parcel): AtomicMoleculeSectionListPageModel {
            return AtomicMoleculeSectionListPageModel(parcel)
        }

        /**
         * newArray only sizes the array, so newArray(3) gives three null slots that the framework
         * fills in.
         */
        override fun newArray(size: Int): Array<AtomicMoleculeSectionListPageModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(listTemplateModel: SectionListTemplateModel,
                pageType: String?,
                template: String?,
                pageHeader: String?,
                presentationStyle: String?,
                analyticsData: Map<String,String>?,
                isCache: Boolean?
    ):super(listTemplateModel,pageType,template,pageHeader,presentationStyle,analyticsData,isCache)

    constructor(parcel: Parcel) : super(parcel) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
