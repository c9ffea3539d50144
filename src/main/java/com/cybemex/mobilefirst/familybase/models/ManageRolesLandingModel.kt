/*
 * Represents the manage-roles landing page as a CollectionResponse and passes its
 * PageWithCollectionViewModel to the superclass. When handled, it replaces the current fragment
 * with a ManageRolesFragment built from itself. Parcelling writes three header strings and then
 * the view model with its class name. The nested creator reads them in that order, and equality
 * and hashing use all four values.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.CollectionResponse
import com.cybemex.mobilefirst.commonviews.models.PageWithCollectionViewModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import unnamed.ManageRolesFragment

class ManageRolesLandingModel(private val pageTypeSub: String?, private val headerSub: String?, private val presentationStyleSub: String?, val viewModel: PageWithCollectionViewModel) :
    CollectionResponse(pageTypeSub, headerSub, presentationStyleSub, viewModel) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // This is a replace event; the conflict screen reached from here uses an add event
        // instead.
        return ResponseHandlingEvent.createEventToReplaceFragment(ManageRolesFragment.newInstance(this), this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        // Unlike the other responses here, the view model goes through writeParcelable, which
        // prefixes its class name. Reading it back therefore uses readParcelable instead of a
        // CREATOR call.
        parcel.writeParcelable(viewModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageRolesLandingModel> = ManageRolesLandingModelCreator()
    }

    class ManageRolesLandingModelCreator : Parcelable.Creator<ManageRolesLandingModel> {
        override fun createFromParcel(source: Parcel): ManageRolesLandingModel {
            // The constructor needs a non-null view model, so the !! turns a null read from the
            // parcel into a NullPointerException.
            return ManageRolesLandingModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelable(ManageRolesLandingModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ManageRolesLandingModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManageRolesLandingModel) return false

        return pageTypeSub == other.pageTypeSub &&
                headerSub == other.headerSub &&
                presentationStyleSub == other.presentationStyleSub &&
                viewModel == other.viewModel
    }

    override fun hashCode(): Int {
        // Nulls count as 0. With all three strings null, the result is just viewModel.hashCode().
        var result = pageTypeSub?.hashCode() ?: 0
        result = 31 * result + (headerSub?.hashCode() ?: 0)
        result = 31 * result + (presentationStyleSub?.hashCode() ?: 0)
        result = 31 * result + viewModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ManageRolesLandingModel(pageTypeSub=$pageTypeSub, headerSub=$headerSub, presentationStyleSub=$presentationStyleSub, viewModel=$viewModel)"
    }

}
