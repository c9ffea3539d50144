/*
 * Model of the page that assigns numbers to an alert. The constructor takes the three base
 * strings; the action, texts, count, blocked contact rows and confirm operation are set
 * afterwards. Equality, hashing, toString and parceling use only the three strings. The var fields
 * are not parceled, so after a round trip count is 0 and the others are null.
 * buildResponseHandlingEven hands the model to TrustedContactsFragment in a replace-fragment
 * event, whereas the add usage alert and add contact responses use add-fragment events.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import unnamed.TrustedContactsFragment

/**
 * Model of the page that assigns numbers to an alert, shown in TrustedContactsFragment.
 *
 * @see TrustedContactsFragment
 */
class AssignNumbersToAlertModel(
        private val pageTypeSub: String?,
        private val headerSub: String?,
        private val presentationStyleSub: String?
) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    var primaryAction: Action? = null
    var description: String? = null
    var summary: String? = null
    /**
     * Starts at 0 and stays 0 until a caller sets it. This class does not tie it to the size of
     * blockedContacts.
     */
    var count: Int = 0
    var blockedContacts: List<BlockedContactsRowModel>? = null
    var confirmOperation: ConfirmOperation? = null

    /**
     * Returns true at once for the same instance, and false for any object that is not an
     * AssignNumbersToAlertModel. Otherwise it compares the three strings, treating null as equal
     * to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssignNumbersToAlertModel) return false

        if (pageTypeSub != other.pageTypeSub) return false
        if (headerSub != other.headerSub) return false
        if (presentationStyleSub != other.presentationStyleSub) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageTypeSub?.hashCode() ?: 0
        result = 31 * result + (headerSub?.hashCode() ?: 0)
        result = 31 * result + (presentationStyleSub?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "AssignNumbersToAlertModel(pageTypeSub=$pageTypeSub, headerSub=$headerSub, presentationStyleSub=$presentationStyleSub)"

    override fun buildResponseHandlingEven(): ResponseHandlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(TrustedContactsFragment.newInstance(this),this)

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AssignNumbersToAlertModel> {
        override fun newArray(size: Int): Array<AssignNumbersToAlertModel?> = arrayOfNulls(size)

        override fun createFromParcel(inParcel: Parcel): AssignNumbersToAlertModel = AssignNumbersToAlertModel(
            pageTypeSub = inParcel.readString(),
            headerSub = inParcel.readString(),
            presentationStyleSub = inParcel.readString())
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(pageTypeSub)
        outParcel.writeString(headerSub)
        outParcel.writeString(presentationStyleSub)
    }
}
