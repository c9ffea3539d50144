/*
 * Holds the add usage alert page: the three base strings come from the constructor, and optional
 * actions and texts are set by callers afterwards. Only the constructor strings take part in
 * equality, hashing, toString and parceling. Two models that differ only in the var fields
 * therefore compare equal, and a model read back from a parcel has every var field null.
 * buildResponseHandlingEven builds AddUsageAlertFragment from this model and wraps it in an
 * add-fragment event.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.AddUsageAlertFragment

/**
 * Model of the add usage alert page, shown in AddUsageAlertFragment.
 *
 * @see AddUsageAlertFragment
 */
class AddUsageAlertModel(
        private val pageTypeSub: String?,
        private val headerSub: String?,
        private val presentationStyleSub: String?
) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    /**
     * These properties are set after construction, and writeToParcel does not write them.
     */
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var description: String? = null
    var summary: String? = null
    var footer: String? = null
    var note: String? = null
    var hint: String? = null
    var caption: String? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent = ResponseHandlingEvent.createEventToAddFragment(AddUsageAlertFragment.newInstance(this),this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddUsageAlertModel) return false

        if (pageTypeSub != other.pageTypeSub) return false
        if (headerSub != other.headerSub) return false
        if (presentationStyleSub != other.presentationStyleSub) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using a multiplier of 31 and counting
     * null as 0, so equal models get equal hashes. For example, all three null gives 0.
     */
    override fun hashCode(): Int {
        var result = pageTypeSub?.hashCode() ?: 0
        result = 31 * result + (headerSub?.hashCode() ?: 0)
        result = 31 * result + (presentationStyleSub?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "AddUsageAlertModel(pageTypeSub=$pageTypeSub, headerSub=$headerSub, presentationStyleSub=$presentationStyleSub)"

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AddUsageAlertModel> {
        override fun newArray(size: Int): Array<AddUsageAlertModel?> = arrayOfNulls(size)

        override fun createFromParcel(inParcel: Parcel): AddUsageAlertModel = AddUsageAlertModel(
            pageTypeSub = inParcel.readString(),
            headerSub = inParcel.readString(),
            presentationStyleSub = inParcel.readString())
    }

    /**
     * Writes exactly the three strings, in the order createFromParcel reads them.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(pageTypeSub)
        outParcel.writeString(headerSub)
        outParcel.writeString(presentationStyleSub)
    }
}
