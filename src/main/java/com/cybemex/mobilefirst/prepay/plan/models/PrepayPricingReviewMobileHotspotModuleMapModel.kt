/*
 * Extends PrepayPageModel with a subtitle and a list of link models for the hotspot review module,
 * parcelling its fields after the base page fields. Write and read run in the same sequence:
 * super, title, subtitle, then the typed link list, the last only on API 23 (M) and later.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

class PrepayPricingReviewMobileHotspotModuleMapModel: PrepayPageModel {
    // title is the page model's own title (PageModel.getTitle/setTitle).
    var subtitle: String? = null
    var moduleLinks: List<PrepayPricingReviewMobileHotspotModuleLinkModel>? = null

    constructor(pageType: String, screenHeading: String, presentationStyle: String) : super(pageType, screenHeading, presentationStyle)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // super must go first, since the Parcel constructor calls super(parcel) before it reads
        // title.
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parcel.writeTypedList(moduleLinks)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        subtitle = parcel.readString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each link is rebuilt through its own CREATOR, which reads title, amount and button
            // map in turn.
            moduleLinks = parcel.createTypedArrayList(PrepayPricingReviewMobileHotspotModuleLinkModel.CREATOR)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrepayPricingReviewMobileHotspotModuleMapModel> {
        override fun createFromParcel(parcel: Parcel): PrepayPricingReviewMobileHotspotModuleMapModel {
            return PrepayPricingReviewMobileHotspotModuleMapModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayPricingReviewMobileHotspotModuleMapModel?> {
            return arrayOfNulls(size)
        }
    }
}
