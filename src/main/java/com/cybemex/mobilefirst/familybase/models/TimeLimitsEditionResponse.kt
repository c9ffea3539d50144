/*
 * Carries the time limit editing page: three base strings passed up to BaseResponse, a
 * TimeLimitsEditionViewModel, an optional alert and an optional confirmation.
 * buildResponseHandlingEven hands this whole response to TimeLimitsEditionFragment.newInstance and
 * wraps that fragment in a replace event. writeToParcel and CREATOR.createFromParcel form a pair
 * that must stay in step field for field.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import unnamed.TimeLimitsEditionFragment

/**
 * Parcel layout: three base strings, the view model inline, a presence flag plus the alert, then
 * confirmOperation. createFromParcel reads in this same order, so reordering either side misreads every
 * later field.
 */
data class TimeLimitsEditionResponse(private val pageTypeSub: String?,
                                     private val headerSub: String?,
                                     private val presentationStyleSub: String?,
                                     val timeLimitsEditionViewModel: TimeLimitsEditionViewModel,
                                     val e911TopAlert: E911TopAlertModel?,
                                     val confirmOperation: ConfirmOperation?) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    /**
     * Returns true with no condition, so every instance of this response reports that it should be
     * saved in cache.
     */
    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val createEvent = ResponseHandlingEvent.createEventToReplaceFragment(TimeLimitsEditionFragment.newInstance(this),
                this)
        return createEvent
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        // The view model is written inline with flags 0 and no class name, so the reader must call
        // TimeLimitsEditionViewModel.CREATOR directly rather than readParcelable.
        timeLimitsEditionViewModel.writeToParcel(parcel, 0)
        // Presence flag for the optional alert
        if (e911TopAlert != null) {
            parcel.writeInt(1)
            e911TopAlert.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeParcelable stores the class name before the content, or a null marker, so a null
        // confirmOperation reads back as null.
        parcel.writeParcelable(confirmOperation, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeLimitsEditionResponse> = object : Parcelable.Creator<TimeLimitsEditionResponse> {
            override fun newArray(i: Int): Array<TimeLimitsEditionResponse?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): TimeLimitsEditionResponse {
                // Kotlin evaluates these arguments left to right, which keeps the reads in write
                // order; for example a stored flag of 0 gives a null alert, and the next read
                // starts at confirmOperation.
                return TimeLimitsEditionResponse(parcel.readString(), parcel.readString(), parcel.readString(), TimeLimitsEditionViewModel.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else E911TopAlertModel.CREATOR.createFromParcel(parcel), parcel.readParcelable<ConfirmOperation>(TimeLimitsEditionResponse::class.java.classLoader))

            }
        }
    }
}
