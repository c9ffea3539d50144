/*
 * Models a landing screen with a title, a module detail, a message and a list of
 * BlockedContactsRowModel rows. It can turn itself into an event that replaces the current
 * fragment with BlockedContactsFragment built from this instance. It answers true to
 * requiresToBeSaveInCache. Equality, hashing, toString and parceling use only the three
 * constructor strings.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.BlockedContactsFragment

class BlockedContactsLandingViewModel(private val pageTypeSub: String?, private val headerSub: String?,
        private val presentationStyleSub: String?) :
        BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    var title: String? = null
    var moduleDetail: ModuleDetailResponse? = null
    var message: Message? = null
    /**
     * Each row is itself Parcelable, but rows are not written by this class's writeToParcel.
     */
    var rows: List<BlockedContactsRowModel>? = null

    /**
     * Title, message and rows are not compared. Only the three constructor strings decide
     * equality, matching hashCode.
     */
    override fun equals(other: Any?) = other === this || other is BlockedContactsLandingViewModel &&
            pageTypeSub == other.pageTypeSub && headerSub == other.headerSub &&
            presentationStyleSub == other.presentationStyleSub

    override fun hashCode(): Int {
        var result = pageTypeSub?.hashCode() ?: 0
        result = result * 31 + (headerSub?.hashCode() ?: 0)
        result = result * 31 + (presentationStyleSub?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "BlockedContactsLandingViewModel(pageTypeSub=" + pageTypeSub + ", headerSub=" +
            headerSub + ", presentationStyleSub=" + presentationStyleSub + ")"

    /**
     * Writes the three strings in the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(BlockedContactsFragment.newInstance(this), this)
    }
    /**
     * Always true for this model.
     */
    override fun requiresToBeSaveInCache() = true

    class ParcelCreator : Parcelable.Creator<BlockedContactsLandingViewModel> {
        override fun createFromParcel(parcel: Parcel) = BlockedContactsLandingViewModel(parcel.readString(),
                parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<BlockedContactsLandingViewModel?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BlockedContactsLandingViewModel> = ParcelCreator()
    }
}
