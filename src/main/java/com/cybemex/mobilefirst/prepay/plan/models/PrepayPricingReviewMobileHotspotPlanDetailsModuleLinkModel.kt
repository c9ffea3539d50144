/*
 * Carries the title and description of one module link on a plan-details page. Its setters are
 * private, so only this class and its CREATOR assign them.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.cybemex.mobilefirst.core.models.Action

class PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel : Parcelable {
	var title: String? = null
		private set
	var description: String? = null
		private set
	/**
	 * Maps string keys to Action values; nothing in this class assigns it, so it keeps its null
	 * default.
	 */
	var buttonMap: Map<String, Action>? = null
		private set

	/**
	 * Writes title and then description, and createFromParcel must read the same two strings in
	 * that order.
	 */
	override fun writeToParcel(parcel: Parcel, i: Int) {
		parcel.writeString(title)
		parcel.writeString(description)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		// Builds instances of this class, reading title, then description.
		@JvmField
		val CREATOR: Creator<PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel> = object : Creator<PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel> {
			override fun createFromParcel(parcel: Parcel): PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel {
				return PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel().apply {
					title = parcel.readString()
					description = parcel.readString()
				}
			}

			override fun newArray(i: Int): Array<PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel?> {
				return arrayOfNulls(i)
			}
		}
	}
}
