/*
 * Models a screen that lists contacts with actions to block or unblock them, and can turn itself
 * into an event that replaces the current fragment with BlockContactsFragment built from this
 * instance. The contact list, actions, flags and texts are mutable properties filled in after
 * construction. Equality, hashing, toString and the parcel depend only on the three constructor
 * strings.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation

import unnamed.BlockContactsFragment

class BlockContactsDisplayViewModel(private val pageTypeSub: String?, private val headerSub: String?,
        private val presentationStyleSub: String?) :
        BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    var primaryAction: Action? = null
    var confirmOperation: ConfirmOperation? = null
    var firstAction: Action? = null
    var secondAction: Action? = null
    var footnote: String? = null
    var description: String? = null
    var contacts: List<Contact>? = null
    var mdn: String? = null
    /**
     * Both flags start as false but are nullable, so readers must handle null as well as true and
     * false.
     */
    var allowBlockAll: Boolean? = false
    var allowUnblock: Boolean? = false

    /**
     * The contacts, flags and actions are not compared. Models that differ only in those are
     * equal, and hashCode follows the same three strings.
     */
    override fun equals(other: Any?) = other === this || other is BlockContactsDisplayViewModel &&
            pageTypeSub == other.pageTypeSub && headerSub == other.headerSub &&
            presentationStyleSub == other.presentationStyleSub

    override fun hashCode(): Int {
        var result = pageTypeSub?.hashCode() ?: 0
        result = result * 31 + (headerSub?.hashCode() ?: 0)
        result = result * 31 + (presentationStyleSub?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "BlockContactsDisplayViewModel(pageTypeSub=" + pageTypeSub + ", headerSub=" +
            headerSub + ", presentationStyleSub=" + presentationStyleSub + ")"

    /**
     * Only the three constructor strings are written; ParcelCreator reads them in the same order
     * into a new instance. The other properties are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
    }

    /**
     * Passes a fragment created from this model, together with the model, to
     * ResponseHandlingEvent.createEventToReplaceFragment.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(BlockContactsFragment.newInstance(this), this)
    }

    class ParcelCreator : Parcelable.Creator<BlockContactsDisplayViewModel> {
        override fun createFromParcel(parcel: Parcel) = BlockContactsDisplayViewModel(parcel.readString(),
                parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<BlockContactsDisplayViewModel?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BlockContactsDisplayViewModel> = ParcelCreator()
    }
}
