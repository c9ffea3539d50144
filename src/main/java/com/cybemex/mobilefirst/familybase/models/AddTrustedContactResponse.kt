/*
 * Wraps AddContactViewModel together with the three base page strings, parcels them as one flat
 * record, and turns the response into an event that shows AddContactFragment. The view model is
 * written inline after the strings, not as a tagged parcelable. The reader must therefore call its
 * creator directly at the same position in the parcel.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.AddContactFragment

/**
 * Response is used for Add trusted contact flow.
 *
 * @see BaseResponse
 * @see AddContactViewModel
 */
data class AddTrustedContactResponse(
        private val pageTypeSub: String?,
        private val headerSub: String?,
        private val presentationStyleSub: String?,
        val addContactViewModel: AddContactViewModel
) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTypeSub)
        dest.writeString(headerSub)
        dest.writeString(presentationStyleSub)
        // Writes the view model's fields straight into this parcel with no class-name header in
        // front. The flags are passed as 0 rather than forwarded.
        addContactViewModel.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AddTrustedContactResponse> {
        /**
         * Reads the three strings first. It then hands the same parcel to AddContactViewModel's
         * creator, which reads the next five values in the order writeToParcel put them.
         */
        override fun createFromParcel(parcel: Parcel): AddTrustedContactResponse {
            return AddTrustedContactResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    AddContactViewModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddTrustedContactResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToAddFragment(AddContactFragment.newInstance(this), this)
    }
}
