/*
 * Models a screen for assigning blocked contacts, and can turn itself into an event that replaces
 * the current fragment with AssignBlockedContactsFragment built from this instance. Equality,
 * hashing, toString and parceling use only the three constructor strings. The other properties are
 * set after construction and take no part in them.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.AssignBlockedContactsFragment

/**
 * Holds data related to the block numbers assignment screen.
 */
class BlockContactsAssignmentViewModel(private val pageTypeSub: String?, private val headerSub: String?,
        private val presentationStyleSub: String?) :
        BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    var caption: String? = null
    var primaryAction: Action? = null
    /**
     * Readable from outside, but writes go through setSubtitle below.
     */
    var subtitle: String? = null
        private set
    private var hint: String? = null
    var footnote: String? = null
    var description: String? = null
    var secondaryAction: Action? = null
    var alreadyBlockedError: String? = null
    var blockedNumberError: String? = null

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    fun setHint(hint: String?) {
        this.hint = hint
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(AssignBlockedContactsFragment.newInstance(this), this)
    }
    /**
     * Two models with different captions, actions or errors are still equal when their page type,
     * header and presentation style strings match. hashCode uses the same three strings, so equal
     * models hash alike.
     */
    override fun equals(obj: Any?) = obj === this || obj is BlockContactsAssignmentViewModel &&
            pageTypeSub == obj.pageTypeSub && headerSub == obj.headerSub &&
            presentationStyleSub == obj.presentationStyleSub

    override fun hashCode(): Int {
        // A null string counts as 0. For example, with only presentationStyleSub set to "a", the
        // result is 0, then 0*31+0 = 0, then 0*31+97 = 97. Int overflow wraps silently.
        var result = pageTypeSub?.hashCode() ?: 0
        result = result * 31 + (headerSub?.hashCode() ?: 0)
        result = result * 31 + (presentationStyleSub?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "BlockContactsAssignmentViewModel(pageTypeSub=" + pageTypeSub + ", headerSub=" +
            headerSub + ", presentationStyleSub=" + presentationStyleSub + ")"

    /**
     * Only the three strings go into the parcel, in the order createFromParcel reads them back.
     * The other properties are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
    }

    class ParcelCreator : Parcelable.Creator<BlockContactsAssignmentViewModel> {
        override fun createFromParcel(parcel: Parcel) = BlockContactsAssignmentViewModel(parcel.readString(),
                parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<BlockContactsAssignmentViewModel?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BlockContactsAssignmentViewModel> = ParcelCreator()
    }
}
