/*
 * Wraps a single-selection collection view model as a response; when handled, it yields an event
 * that adds a SelectRolesFragment for this model. All parcel reading and writing is left to
 * CollectionWithSingleSelectionResponse, so the Parcel constructor and writeToParcel stay paired
 * through the superclass.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionResponse
import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionViewModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import unnamed.SelectRolesFragment

class SelectRolesModel : CollectionWithSingleSelectionResponse {

    constructor(pageType: String?, header: String?, presentationStyle: String?,
                viewModel: CollectionWithSingleSelectionViewModel) :
            super(pageType, header, presentationStyle, viewModel)

    protected constructor(`in`: Parcel) : super(`in`)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Adds the fragment rather than replacing the current one.
        return ResponseHandlingEvent.createEventToAddFragment(SelectRolesFragment.newInstance(this),
            this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectRolesModel> = object : Parcelable.Creator<SelectRolesModel> {
            override fun createFromParcel(source: Parcel): SelectRolesModel? {
                // Delegates to the protected Parcel constructor, which reads what
                // super.writeToParcel wrote.
                return SelectRolesModel(source!!)
            }

            override fun newArray(size: Int): Array<SelectRolesModel?> {
                return Array<SelectRolesModel?>(size) { null }
            }
        }
    }

}
