/*
 * Groups three optional parcelable page models into one Parcelable so they can travel together as
 * a single Parcel entry: a plans-details page, a confirm operation and a review page. The write
 * side and the read side follow the same fixed order. The Parcel constructor is reached only
 * through CREATOR.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable.Creator
import android.os.Parcelable
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

class PrepayPricingReviewMobileHotspotPageMapModel() : Parcelable {
	var explorePlansDetailsPage: PrepayExplorePlansDetailsPageModel? = null
	var confirmOperation: PrepayConfirmOperationModel? = null
	var reviewPage: PrepayPricingReviewMobileHotspotPageModel? = null

	/**
	 * Reads the three fields in the same order that writeToParcel writes them; swapping any two
	 * lines would give one field's bytes to another field's reader.
	 */
	protected constructor(parcel: Parcel) : this() {
		explorePlansDetailsPage = parcel.readParcelable(PrepayPageModel::class.java.classLoader)
		confirmOperation = parcel.readParcelable(PrepayConfirmOperationModel::class.java.classLoader)
		reviewPage = parcel.readParcelable(PrepayPricingReviewMobileHotspotPageModel::class.java.classLoader)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeParcelable(explorePlansDetailsPage, flags)
		dest.writeParcelable(confirmOperation, flags)
		dest.writeParcelable(reviewPage, flags)
	}

	companion object {
		@JvmField
		val CREATOR: Creator<PrepayPricingReviewMobileHotspotPageMapModel> = object : Creator<PrepayPricingReviewMobileHotspotPageMapModel> {
			override fun createFromParcel(parcel: Parcel): PrepayPricingReviewMobileHotspotPageMapModel {
				return PrepayPricingReviewMobileHotspotPageMapModel(parcel)
			}

			override fun newArray(size: Int): Array<PrepayPricingReviewMobileHotspotPageMapModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
