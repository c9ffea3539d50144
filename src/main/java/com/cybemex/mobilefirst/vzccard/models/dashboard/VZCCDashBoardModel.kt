/*
 * Wraps a setup-style response that declares no fields of its own and adds only screen routing and
 * Parcel support on top of SetupBaseResponseModel. When the response is handled,
 * buildResponseHandlingEven produces an event that replaces the current fragment with a
 * VzccDashboardFragment built from this model. Parceling is left entirely to the superclass, whose
 * Parcel constructor must read back what its writeToParcel writes.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel
import com.cybemex.mobilefirst.setup.models.SetupPageModel

import unnamed.VzccDashboardFragment

class VZCCDashBoardModel : SetupBaseResponseModel, Parcelable {

    constructor(headerData: SetupHeaderModel, pageData: SetupPageModel, footerData: SetupFooterModel, businessError: BusinessError, pageMap: Map<String, BaseResponse>) : super(headerData, pageData, footerData, businessError, pageMap)

    /**
     * Parcelable constructor
     */
    protected constructor(parcel: Parcel) : super(parcel)

    /**
     * The same model instance is passed both to the fragment factory and to the event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            VzccDashboardFragment.newInstance(this) as Fragment, this);
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int{
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VZCCDashBoardModel> = object : Parcelable.Creator<VZCCDashBoardModel> {
            override fun createFromParcel(source: Parcel): VZCCDashBoardModel =
                VZCCDashBoardModel(source)

            override fun newArray(size: Int): Array<VZCCDashBoardModel?> = arrayOfNulls(size)
        }
    }
}
