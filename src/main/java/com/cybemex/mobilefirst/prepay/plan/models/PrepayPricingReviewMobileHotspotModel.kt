/*
 * Top-level response for reviewing a mobile hotspot option: it extends BaseResponse with a page, a
 * page map and a module map, parcels them after the base fields, and on handling turns itself into
 * a fragment event. Order matters in both directions: super first, then page, pageMap and
 * moduleMap, each allowed to be null since writeParcelable and readParcelable carry a null marker.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.PrepayPricingReviewMobileHotspotFragment

class PrepayPricingReviewMobileHotspotModel : BaseResponse {
    var page: PrepayPricingReviewMobileHotspotPageModel? = null
    var pageMap: PrepayPricingReviewMobileHotspotPageMapModel? = null
    /**
     * Holds the module links; its own parcelling carries the link list only on API 23 (M) and
     * later.
     */
    var moduleMap: PrepayPricingReviewMobileHotspotModuleMapModel? = null

    constructor(pageType: String, header: String, presentationStyle: String): super(pageType, header, presentationStyle)

    constructor(parcel: Parcel): super(parcel) {
        page = parcel.readParcelable(PrepayPricingReviewMobileHotspotPageModel::class.java.classLoader)
        pageMap = parcel.readParcelable(PrepayPricingReviewMobileHotspotPageMapModel::class.java.classLoader)
        moduleMap = parcel.readParcelable(PrepayPricingReviewMobileHotspotModuleMapModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(page, flags)
        parcel.writeParcelable(pageMap, flags)
        parcel.writeParcelable(moduleMap, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrepayPricingReviewMobileHotspotModel> {
        override fun createFromParcel(parcel: Parcel): PrepayPricingReviewMobileHotspotModel {
            return PrepayPricingReviewMobileHotspotModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayPricingReviewMobileHotspotModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds PrepayPricingReviewMobileHotspotFragment from this model and hands both the fragment
     * and the model to the event factory.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(PrepayPricingReviewMobileHotspotFragment.newInstance(this), this)
    }
}
