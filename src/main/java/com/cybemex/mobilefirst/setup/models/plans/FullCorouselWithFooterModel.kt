/*
 * Setup response that shows the plan carousel screen. It adds no fields of its own, so its
 * Parcelable writer and its parcel constructor just delegate to the base model. Unlike the
 * permissions list model, its public constructor takes a non-null header, page, footer, error and
 * page map.
 */
package com.cybemex.mobilefirst.setup.models.plans

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import unnamed.MixMatchPlanCarouselFragment

class FullCorouselWithFooterModel : SetupBaseResponseModel {

    constructor(
        headerData: SetupHeaderModel,
        pageData: SetupPageModel,
        footerData: SetupFooterModel,
        businessError: BusinessError,
        pageMap: Map<String, BaseResponse>
    ) : super(headerData, pageData, footerData, businessError, pageMap)

    /**
     * Creates the plan carousel fragment from this model and pairs the two in an event that
     * replaces the current fragment.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            MixMatchPlanCarouselFragment.newInstance(this), this
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) : super(parcel)

    /**
     * Named companion object that serves as the Parcelable creator; createFromParcel goes through
     * the protected parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FullCorouselWithFooterModel> {
        override fun createFromParcel(parcel: Parcel): FullCorouselWithFooterModel {
            return FullCorouselWithFooterModel(parcel)
        }

        override fun newArray(size: Int): Array<FullCorouselWithFooterModel?> {
            return arrayOfNulls(size)
        }
    }
}
