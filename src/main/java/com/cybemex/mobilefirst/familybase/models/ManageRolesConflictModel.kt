/*
 * Carries a manage-roles conflict page: three header strings passed to BaseResponse, plus a
 * ConflictPageCollectionsModel. When handled, it adds a ManageRolesConflictFragment built from
 * itself instead of replacing the current fragment. Parcelling writes the strings and then lets
 * the collections model write itself inline. The nested creator reads the same values in the same
 * order before calling the constructor.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.ManageRolesConflictFragment

/**
 * screenHeading goes into the second BaseResponse slot, the one the other responses fill with
 * headerSub.
 */
class ManageRolesConflictModel(private val pageTypeSub: String?, private val screenHeading: String?, private val presentationStyleSub: String?, val pageCollectionsModel: ConflictPageCollectionsModel) :
    BaseResponse(pageTypeSub, screenHeading, presentationStyleSub) {
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToAddFragment(ManageRolesConflictFragment.newInstance(this), this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(screenHeading)
        parcel.writeString(presentationStyleSub)
        // This is written without a type marker, so reading must go straight through
        // ConflictPageCollectionsModel.CREATOR. The property is non-null, so no presence flag is
        // written.
        pageCollectionsModel.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageRolesConflictModel> = ManageRolesConflictModelCreator()
    }

    class ManageRolesConflictModelCreator : Parcelable.Creator<ManageRolesConflictModel> {
        override fun createFromParcel(source: Parcel): ManageRolesConflictModel {
            // Reading into locals keeps the read order explicit. Swapping any two of these lines
            // would shift every later value.
            val pageType = source.readString()
            val heading = source.readString()
            val presentationStyle = source.readString()

            // run only opens a scope here; the call reads from the same source either way.
            val conflictPageCollectionsModel =
                source.run { ConflictPageCollectionsModel.CREATOR.createFromParcel(source) }

            return ManageRolesConflictModel(
                pageType,
                heading,
                presentationStyle,
                conflictPageCollectionsModel
            )
        }

        override fun newArray(size: Int): Array<ManageRolesConflictModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManageRolesConflictModel) return false

        // All four constructor values take part, so two conflict models are equal only when their
        // collections models are equal too.
        return pageTypeSub == other.pageTypeSub &&
                screenHeading == other.screenHeading &&
                presentationStyleSub == other.presentationStyleSub &&
                pageCollectionsModel == other.pageCollectionsModel
    }

    override fun hashCode(): Int {
        // Nulls count as 0. With all three strings null, the hash reduces to
        // pageCollectionsModel.hashCode().
        var result = pageTypeSub?.hashCode() ?: 0
        result = 31 * result + (screenHeading?.hashCode() ?: 0)
        result = 31 * result + (presentationStyleSub?.hashCode() ?: 0)
        result = 31 * result + pageCollectionsModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ManageRolesConflictModel(pageTypeSub=$pageTypeSub, screenHeading=$screenHeading, presentationStyleSub=$presentationStyleSub, pageCollectionsModel=$pageCollectionsModel)"
    }

}
