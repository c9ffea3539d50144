/*
 * Wraps a single-selection collection response used on the parent-choosing step. Handling it adds
 * a ChooseMemberRoleFragment on top of the current one instead of replacing it. The parcel layout
 * is the three header strings followed by the view model as a Parcelable, and createFromParcel
 * reads them back in that order.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionResponse
import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionViewModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import unnamed.ChooseMemberRoleFragment

data class ChooseParentResponse(private val pageTypeSub: String?,
                                private val headerSub: String?,
                                private val presentationStyleSub: String?,
                                private val viewModel: CollectionWithSingleSelectionViewModel)
    : CollectionWithSingleSelectionResponse(pageTypeSub, headerSub, presentationStyleSub, viewModel) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val frag = ChooseMemberRoleFragment.newInstance(this)
        return ResponseHandlingEvent.createEventToAddFragment(frag, this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        // writeParcelable records the object's class name with its data, so the reader must supply
        // a class loader that can resolve that class.
        parcel.writeParcelable(viewModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ChooseParentResponse> {
        override fun createFromParcel(parcel: Parcel): ChooseParentResponse {
            // This class's own class loader resolves the view model class; the !! throws
            // NullPointerException if a null view model was parceled.
            return ChooseParentResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<CollectionWithSingleSelectionViewModel>(ChooseParentResponse::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ChooseParentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
