/*
 * Wraps a setup response whose page data is a DelayedInterceptPageModel. When the response is
 * handled, it becomes an event that replaces the current fragment with a
 * SetupDelayedInterceptDialog built from this model. Parceling is left to SetupBaseResponseModel,
 * so this class adds nothing of its own to the parcel.
 */
package com.cybemex.mobilefirst.vzccard.models.delayedintercept

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel

import unnamed.SetupDelayedInterceptDialog

class DelayedInterceptModel : SetupBaseResponseModel, Parcelable {
    constructor(headerData: SetupHeaderModel, pageData: DelayedInterceptPageModel?, footerData: SetupFooterModel, businessError: BusinessError?, pageMap: Map<String, BaseResponse?>) : super(headerData, pageData, footerData, businessError, pageMap)

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // The same model is handed both to the dialog factory and to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(SetupDelayedInterceptDialog.createInstance(this),this)
    }
    protected constructor(parcel: Parcel) : super(parcel) {
    }

    /**
     * Writes only what the superclass writes, which is what the parcel constructor reads back
     * through super(parcel).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, as Parcelable requires; it rebuilds instances through the protected parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<DelayedInterceptModel> {
        override fun createFromParcel(parcel: Parcel): DelayedInterceptModel {
            return DelayedInterceptModel(parcel)
        }

        override fun newArray(size: Int): Array<DelayedInterceptModel?> {
            return arrayOfNulls(size)
        }
    }

}
