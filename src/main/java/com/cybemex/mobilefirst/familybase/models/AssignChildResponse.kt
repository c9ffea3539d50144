/*
 * Response for the assign child flow. It passes the three base strings and a multi-selection view
 * model up to CollectionWithMultiSelectionResponse, and opens ChooseFamilyMemberRoleFragment
 * through an add-fragment event. It keeps its own private copies of the constructor values so that
 * writeToParcel can write them. The write order, three strings then the view model, matches the
 * read order in ParcelCreator.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.CollectionWithMultiSelectionResponse
import com.cybemex.mobilefirst.commonviews.models.CollectionWithMultiSelectionViewModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import unnamed.ChooseFamilyMemberRoleFragment

/**
 * Response is used for Assign Child Flow.
 *
 * @see CollectionWithMultiSelectionResponse
 * @see CollectionWithMultiSelectionViewModel
 */
data class AssignChildResponse(
        private val pageTypeSub: String?,
        private val headerSub: String?,
        private val presentationStyleSub: String?,
        private val viewModel: CollectionWithMultiSelectionViewModel
) : CollectionWithMultiSelectionResponse(pageTypeSub, headerSub, presentationStyleSub, viewModel) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTypeSub)
        dest.writeString(headerSub)
        dest.writeString(presentationStyleSub)
        // The view model is written as a parcelable together with its class name, so the reader
        // finds its class through a class loader. AddTrustedContactResponse differs here: it
        // writes its view model inline.
        dest.writeParcelable(viewModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AssignChildResponse> {
        override fun createFromParcel(parcel: Parcel): AssignChildResponse {
            return AssignChildResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(AssignChildResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AssignChildResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToAddFragment(ChooseFamilyMemberRoleFragment.newInstance(this), this)
    }
}
