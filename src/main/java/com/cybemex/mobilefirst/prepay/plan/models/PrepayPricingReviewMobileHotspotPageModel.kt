/*
 * Holds a server response for a hotspot pricing review screen and parcels the base response fields
 * followed by extraText. It also turns itself into an event that shows a terms fragment built from
 * this model.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable.Creator
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import unnamed.TncFragment2

class PrepayPricingReviewMobileHotspotPageModel : BaseResponse {
	var page: PrepayPageModel? = null
	var extraText: String? = null

	constructor(pageType: String, screenHeading: String, presentationStyle: String) : super(pageType, screenHeading, presentationStyle)
	/**
	 * The superclass reads its own fields first, so extraText is read after them to match the
	 * order in writeToParcel.
	 */
	constructor(parcel: Parcel) : super(parcel) {
		extraText = parcel.readString()
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeString(extraText)
	}

	/**
	 * Builds a replace-fragment event meant for the back stack, and passes this model both into
	 * the new fragment and to the event itself.
	 */
	override fun buildResponseHandlingEven(): ResponseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(TncFragment2.newInstance(this) as Fragment, this)

	companion object {
		@JvmField
		val CREATOR: Creator<PrepayPricingReviewMobileHotspotPageModel> = object : Creator<PrepayPricingReviewMobileHotspotPageModel> {
			override fun createFromParcel(parcel: Parcel): PrepayPricingReviewMobileHotspotPageModel {
				return PrepayPricingReviewMobileHotspotPageModel(parcel)
			}

			override fun newArray(size: Int): Array<PrepayPricingReviewMobileHotspotPageModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
