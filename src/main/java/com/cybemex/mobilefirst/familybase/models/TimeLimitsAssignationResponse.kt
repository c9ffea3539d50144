/*
 * Response for the time-limit assignment screen. It bundles the header strings with a
 * TimeLimitsAssignationViewModel, an optional E911TopAlertModel and an optional ConfirmOperation,
 * and when handled it yields an event that adds an AssignTimeLimitsFragment for itself. The nested
 * view model and alert are written and read through their own writers and creators, so their
 * formats become part of this one. As a data class, its equals and copy cover all six constructor
 * values.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import unnamed.AssignTimeLimitsFragment

/**
 * presentationStyleSub is non-null, and createFromParcel enforces this with !!, so a parcel whose
 * third string is null throws NullPointerException on read.
 */
data class TimeLimitsAssignationResponse(private val pageTypeSub: String?,
                                             private val headerSub:String?,
                                             private val presentationStyleSub:String,
                                             val timeLimitsAssignationViewModel: TimeLimitsAssignationViewModel,
                                             val e911TopAlert: E911TopAlertModel?,
                                             val confirmOperation: ConfirmOperation?): BaseResponse(pageTypeSub,
                                                                                                    headerSub,
                                                                                                    presentationStyleSub) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToAddFragment(
            AssignTimeLimitsFragment.newInstance(this), this)
    }

    /**
     * The order here must match createFromParcel: three strings, the view model, the alert flag
     * with the alert, then confirmOperation.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTypeSub)
        dest.writeString(headerSub)
        dest.writeString(presentationStyleSub)
        // The view model writes only its six constructor values, so its times, days and other
        // mutable fields are not carried across.
        timeLimitsAssignationViewModel.writeToParcel(dest, 0)
        // A flag tells the reader whether the optional alert follows.
        if (e911TopAlert != null) {
            dest.writeInt(1)
            e911TopAlert.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable also stores the class name, so a null confirmOperation round-trips. It is read
        // back with this class's loader.
        dest.writeParcelable(confirmOperation, flags)
    }

    companion object CREATOR : Parcelable.Creator<TimeLimitsAssignationResponse> {
        /**
         * Because this companion is named CREATOR, the static CREATOR field that Parcelable needs
         * refers to this object.
         */
        override fun createFromParcel(parcel: Parcel): TimeLimitsAssignationResponse {
            return TimeLimitsAssignationResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    TimeLimitsAssignationViewModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) E911TopAlertModel.CREATOR.createFromParcel(parcel) else null,
                    parcel.readParcelable(TimeLimitsAssignationResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<TimeLimitsAssignationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
