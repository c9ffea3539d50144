/*
 * Page response for the family landing screen, carrying page type, header, presentation style, a
 * page view model, an optional E911 alert and an optional confirm-operation map. When handled, it
 * replaces the current fragment with a FamilyLandingFragment built from itself. Parceling writes
 * the six values in constructor order, using a presence flag for the alert.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.PageViewModel
import com.cybemex.mobilefirst.commonviews.models.PageViewResponse
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import unnamed.FamilyLandingFragment

data class FamilyLandingResponse(
        private var pageTypeSub: String?,
        private var headerSub: String?,
        private var presentationStyleSub: String?,
        private val viewModelSub: PageViewModel,
        val e911TopAlert: E911TopAlertModel?,
        val pageMap: ConfirmOperation?): PageViewResponse(pageTypeSub, headerSub, presentationStyleSub, viewModelSub) {

    /**
     * Returns true for every instance, so each response of this type asks to be saved in cache.
     */
    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(FamilyLandingFragment.newInstance(this), this)

    }

    /**
     * The view model is cast to a non-null PageViewModel, so a null written at that position
     * throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(FamilyLandingResponse::class.java.classLoader) as PageViewModel,
            if (parcel.readInt() != 0) E911TopAlertModel.CREATOR.createFromParcel(parcel) else null,
            parcel.readParcelable(FamilyLandingResponse::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        parcel.writeParcelable(viewModelSub, flags)
        // The alert is framed by an int flag: 1 followed by the alert's own fields, or just 0. The
        // reader checks this flag at the same position before calling E911TopAlertModel.CREATOR.
        if (e911TopAlert != null) {
            parcel.writeInt(1)
            e911TopAlert.writeToParcel(parcel, 0)
        } else  {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(pageMap, flags)
    }

    companion object CREATOR : Parcelable.Creator<FamilyLandingResponse> {
        override fun createFromParcel(parcel: Parcel): FamilyLandingResponse {
            return FamilyLandingResponse(parcel)
        }

        override fun newArray(size: Int): Array<FamilyLandingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
