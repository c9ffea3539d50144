/*
 * Adds no fields to the common page model, so its parcelled form is exactly the superclass's.
 * CREATOR lets the platform rebuild it as this subtype.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable.Creator
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

class PrepayPricingWhatsHappenningPageModel : PrepayPageModel {
	constructor(parcel: Parcel) : super(parcel)

	/**
	 * Overrides only to delegate, so the layout stays identical to the base page model.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
	}

	companion object {
		@JvmField
		val CREATOR: Creator<PrepayPricingWhatsHappenningPageModel> = object : Creator<PrepayPricingWhatsHappenningPageModel> {
			override fun createFromParcel(parcel: Parcel): PrepayPricingWhatsHappenningPageModel {
				return PrepayPricingWhatsHappenningPageModel(parcel)
			}

			override fun newArray(size: Int): Array<PrepayPricingWhatsHappenningPageModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
