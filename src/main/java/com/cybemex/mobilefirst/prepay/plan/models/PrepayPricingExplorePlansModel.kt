/*
 * Top-level response for an explore-plans screen: it extends BaseResponse with three nested page
 * models, carries them through a Parcel after the base fields, and on handling builds a fragment
 * from itself. The base class writes and reads its own fields first, so each subclass step must
 * run after super in both directions, and the three child models follow in one fixed order.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.PrepayWhatsChangingFragment

class PrepayPricingExplorePlansModel : BaseResponse {
    /**
     * Private, so only set through the Parcel constructor here; written and read between
     * whatsChangingPage and plansModuleMap.
     */
    private var explorePlansPageMap: PrepayExplorePlansPageMapModel? = null
    var whatsChangingPage: PrepayPricingWhatsChangingPageModel? = null
    var plansModuleMap: PrepayPricingPlansModuleMapModel? = null

    constructor(pageType: String, header: String, presentationStyle: String): super(pageType, header, presentationStyle)

    constructor(parcel: Parcel) : super(parcel) {
        whatsChangingPage = parcel.readParcelable(PrepayPricingWhatsChangingPageModel::class.java.classLoader)
        explorePlansPageMap = parcel.readParcelable(PrepayExplorePlansPageMapModel::class.java.classLoader)
        plansModuleMap = parcel.readParcelable(PrepayPricingPlansModuleMapModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(whatsChangingPage, flags)
        parcel.writeParcelable(explorePlansPageMap, flags)
        parcel.writeParcelable(plansModuleMap, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrepayPricingExplorePlansModel> {
        override fun createFromParcel(parcel: Parcel): PrepayPricingExplorePlansModel {
            return PrepayPricingExplorePlansModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayPricingExplorePlansModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Passes this same model both into PrepayWhatsChangingFragment.newInstance and as the event's
     * second argument.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(PrepayWhatsChangingFragment.newInstance(this), this)
    }
}
