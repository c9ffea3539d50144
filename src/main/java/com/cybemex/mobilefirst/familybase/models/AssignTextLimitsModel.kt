/*
 * Model of the text limits page: the three base strings come through the constructor, and the
 * actions, limit texts and mdn are set afterwards. Only the three strings are parceled, in the
 * same order they are read back, so a recreated model has every var field null.
 * buildResponseHandlingEven gives the model to SetTextLimitFragment in a replace-fragment event.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.SetTextLimitFragment

/**
 * Model of the text limits page, shown in SetTextLimitFragment.
 *
 * @see SetTextLimitFragment
 */
class AssignTextLimitsModel(
        private val pageTypeSub: String?,
        private val headerSub: String?,
        private val presentationStyleSub: String?
) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var description: String? = null
    var summary: String? = null
    var limitText: String? = null
    var limitWarning: String? = null
    var limitUnit: String? = null
    var limitFooter: String? = null
    var mdn: String? = null

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AssignTextLimitsModel> {
        override fun newArray(size: Int): Array<AssignTextLimitsModel?> = arrayOfNulls(size)

        override fun createFromParcel(inParcel: Parcel): AssignTextLimitsModel = AssignTextLimitsModel(
                pageTypeSub = inParcel.readString(),
                headerSub = inParcel.readString(),
                presentationStyleSub = inParcel.readString())
    }

    /**
     * Writes only the three strings, matching createFromParcel's order. The mdn, the limit texts
     * and both actions are not kept when the model goes through a parcel.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(pageTypeSub)
        outParcel.writeString(headerSub)
        outParcel.writeString(presentationStyleSub)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(SetTextLimitFragment.newInstance(this),this)
}
