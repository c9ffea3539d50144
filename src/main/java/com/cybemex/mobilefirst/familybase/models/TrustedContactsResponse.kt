/*
 * Carries the trusted contacts page: three base strings passed to BaseResponse and a
 * TrustedContactsViewModel. buildResponseHandlingEven passes this response to
 * TrustedContactsFragment2.newInstance and wraps the fragment in a replace event. The parcel holds
 * the three strings and then the view model inline, and the creator reads them back in that order.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.TrustedContactsFragment2

data class TrustedContactsResponse(private val pageTypeSub: String?,
                                   private val headerSub: String?,
                                   private val presentationStyleSub: String,
                                   val trustedContactsViewModel: TrustedContactsViewModel) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }

    /**
     * presentationStyleSub is declared non-null, so the third string written here is never null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        trustedContactsViewModel.writeToParcel(parcel, 0)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val createEvent = ResponseHandlingEvent.createEventToReplaceFragment(TrustedContactsFragment2.newInstance(this),
                this)
        return createEvent
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustedContactsResponse> = object : Parcelable.Creator<TrustedContactsResponse> {
            override fun newArray(i: Int): Array<TrustedContactsResponse?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): TrustedContactsResponse {
                // The !! on the third string holds only because writeToParcel writes the non-null
                // presentationStyleSub. The view model is then read inline through its own
                // CREATOR, which matches the write that stored no class name.
                return TrustedContactsResponse(parcel.readString(), parcel.readString(), parcel.readString()!!, TrustedContactsViewModel.CREATOR.createFromParcel(parcel))
            }
        }
    }
}
