/*
 * Models a plan-details response that holds a list of module links and a page, parcelled after the
 * base response fields. It also builds an event that shows a plan-details fragment for itself.
 * Both properties have private setters, so only the Parcel constructor fills them. The only
 * constructor takes a Parcel, and the platform reaches it through CREATOR.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable.Creator
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import unnamed.PlanDetailsFragment

class PrepayPricingReviewMobileHotspotPlansDetailsPageModel : BaseResponse {
	var moduleLinks: List<PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel>? = null
		private set
	var page: PrepayPageModel? = null
		private set

	/**
	 * readList fills a fresh ArrayList, so moduleLinks is non-null after unparcelling even when
	 * the written list was empty; each element is rebuilt with the link model's class loader.
	 */
	constructor(parcel: Parcel) : super(parcel) {
		moduleLinks = ArrayList<PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel>().also {
			parcel.readList(it, PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel::class.java.classLoader)
		}
		page = parcel.readParcelable(PrepayPageModel::class.java.classLoader)
	}

	/**
	 * Writes the superclass fields, then the module links as a list, then page. The Parcel
	 * constructor reads page last to match.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeList(moduleLinks)
		dest.writeParcelable(page, flags)
	}

	/**
	 * Passes this model both to the new fragment and to the replace event.
	 */
	override fun buildResponseHandlingEven(): ResponseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PlanDetailsFragment.newInstance(this) as Fragment, this)

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Creator<PrepayPricingReviewMobileHotspotPlansDetailsPageModel> =
			object : Creator<PrepayPricingReviewMobileHotspotPlansDetailsPageModel> {
				override fun createFromParcel(parcel: Parcel): PrepayPricingReviewMobileHotspotPlansDetailsPageModel {
					return PrepayPricingReviewMobileHotspotPlansDetailsPageModel(parcel)
				}

				override fun newArray(size: Int): Array<PrepayPricingReviewMobileHotspotPlansDetailsPageModel?> {
					return arrayOfNulls(size)
				}
			}
	}
}
