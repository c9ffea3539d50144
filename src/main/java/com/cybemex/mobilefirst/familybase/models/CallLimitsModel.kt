/*
 * Models the call-limits page response: three header strings go to BaseResponse, alongside a
 * limits configuration view model and an optional E911 top alert. Handling the response builds an
 * event that replaces the current fragment with a CallLimitsFragment made from this model.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because the reader
 * takes values back positionally with no field names.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.CallLimitsFragment

data class CallLimitsModel(private val pageTypeSub: String?,
                      private val headerSub: String?,
                      private val presentationStyleSub: String?,
                      val limitsConfigurationViewModel: LimitsConfigurationViewModel,
                      val e911TopAlert: E911TopAlertModel?)
    : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent
            = ResponseHandlingEvent.createEventToReplaceFragment(CallLimitsFragment.newInstance(this), this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        // The view model is written without a presence flag and read back unconditionally, so it
        // must stay non-null.
        limitsConfigurationViewModel.writeToParcel(parcel, 0)
        // The flag is written even when the alert is null, so the reader stays aligned: a null
        // alert adds one int 0, a present one adds 1 followed by its own fields.
        e911TopAlert?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CallLimitsModel> {
        override fun createFromParcel(parcel: Parcel): CallLimitsModel {
            return CallLimitsModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    LimitsConfigurationViewModel.CREATOR.createFromParcel(parcel),
                    // A leading 1 marks a present top alert, 0 an absent one
                    if (parcel.readInt() != 0) E911TopAlertModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CallLimitsModel?> {
            return arrayOfNulls(size)
        }
    }
}
