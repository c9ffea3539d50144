/*
 * Extends the common page model with an optional plan feature block. It parcels that block after
 * the base page fields, but only on API 23 and above, where Parcel's typed-object methods exist.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable.Creator
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

class PrepayPricingWhatsChangingPageModel : PrepayPageModel {
	var planFeature: PrepayPricingWhatsChangingPlanFeaturePageModel? = null

	constructor(pageType: String, screenHeading: String, presentationStyle: String) : super(pageType, screenHeading, presentationStyle)
	constructor(parcel: Parcel) : super(parcel) {
		// Below API 23 nothing is read, so planFeature stays null. The write side skips the field
		// under the same check, so both sides stay aligned on one device.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			planFeature = parcel.readTypedObject(PrepayPricingWhatsChangingPlanFeaturePageModel.CREATOR)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dest.writeTypedObject(planFeature, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Creator<PrepayPricingWhatsChangingPageModel> = object : Creator<PrepayPricingWhatsChangingPageModel> {
			override fun createFromParcel(parcel: Parcel): PrepayPricingWhatsChangingPageModel {
				return PrepayPricingWhatsChangingPageModel(parcel)
			}

			override fun newArray(size: Int): Array<PrepayPricingWhatsChangingPageModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
