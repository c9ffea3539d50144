/*
 * Wraps a limits-configuration page as a BaseResponse. When handled, it replaces the current
 * fragment with a FamilyLimitsConfigurationFragment built from itself, and it opts into caching.
 * It parcels its three header strings and then hands the same parcel to its
 * LimitsConfigurationViewModel. The nested creator reads them back in exactly that order, so
 * writeToParcel and createFromParcel must change together. Equality and hashing cover all four
 * constructor values.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.FamilyLimitsConfigurationFragment

class LimitsConfigurationResponse(private val pageTypeSub: String?, private val headerSub: String?, private val presentationStyleSub: String?, val viewModel: LimitsConfigurationViewModel) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // This is the replace event, while ManageRolesConflictModel and ModuleDetailResponse use
        // the add event.
        return ResponseHandlingEvent.createEventToReplaceFragment(FamilyLimitsConfigurationFragment.newInstance(this), this)
    }

    override fun requiresToBeSaveInCache(): Boolean {
        // Returning true opts this response into caching; the other responses here leave this
        // method to BaseResponse.
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        // The view model writes itself inline, with no class name or null marker. The creator must
        // therefore call its CREATOR directly instead of readParcelable.
        viewModel.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitsConfigurationResponse> = LimitsConfigurationResponseCreator()
    }
    
    class LimitsConfigurationResponseCreator : Parcelable.Creator<LimitsConfigurationResponse> {
        override fun createFromParcel(source: Parcel): LimitsConfigurationResponse {
            // Arguments are evaluated left to right, so the three strings are read in write order
            // before the view model creator consumes the rest.
            return LimitsConfigurationResponse(
                source.readString(),
                source.readString(),
                source.readString(),
                LimitsConfigurationViewModel.CREATOR.createFromParcel(source)
            )
        }
        
        override fun newArray(size: Int): Array<LimitsConfigurationResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LimitsConfigurationResponse) return false

        return pageTypeSub == other.pageTypeSub &&
                headerSub == other.headerSub &&
                presentationStyleSub == other.presentationStyleSub &&
                viewModel == other.viewModel
    }

    override fun hashCode(): Int {
        // Null strings count as 0. For example, with all three strings null, each step stays 0 and
        // the result is just viewModel.hashCode().
        var result = pageTypeSub?.hashCode() ?: 0
        result = 31 * result + (headerSub?.hashCode() ?: 0)
        result = 31 * result + (presentationStyleSub?.hashCode() ?: 0)
        result = 31 * result + viewModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "LimitsConfigurationResponse(pageTypeSub=$pageTypeSub, headerSub=$headerSub, presentationStyleSub=$presentationStyleSub, limitsConfigurationViewModel=$viewModel)"
    }
    
}
