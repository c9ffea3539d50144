/*
 * Models a screen for setting daily, weekly and monthly limits, and can turn itself into an event
 * that replaces the current fragment with SetDataLimitFragment built from this instance. Unlike
 * the plain screen models, it writes all of its properties to the parcel, and ParcelCreator
 * rebuilds them through the constructor, then assignments and private setters inside apply.
 * formattedRawLimit derives a display value from rawLimit by treating "-1" as empty and stripping
 * commas. Equality, hashing and toString still look only at the three constructor strings.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.ConfirmOperation

import unnamed.SetDataLimitFragment

class CallLimitsAssignModel(private val pageTypeSub: String?, private val headerSub: String?,
        private val presentationStyleSub: String?) :
        BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    var businessError2: BusinessError? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var dailyLimit: String? = null
    var footnote: String? = null
    var description: String? = null
    var weeklyLimit: String? = null
    var monthlyLimit: String? = null
    /**
     * rawLimit, maxLimit and selectedLimit are private with public setters. Only writeToParcel and
     * formattedRawLimit read them here.
     */
    private var rawLimit: String? = null
    var usedLimit: String? = null
    private var maxLimit: String? = null
    private var selectedLimit: String? = null
    var e911TopAlert: E911TopAlertModel? = null
    var confirmOperation: ConfirmOperation? = null
    var mdn: String? = null
    /**
     * Nullable and starts as false. It is parcelled with writeValue, so null and false both
     * survive a round trip.
     */
    var callLimitEnabled: Boolean? = false

    fun setRawLimit(rawLimit: String?) {
        this.rawLimit = rawLimit
    }

    fun setMaxLimit(maxLimit: String?) {
        this.maxLimit = maxLimit
    }

    fun setSelectedLimit(selectedLimit: String?) {
        this.selectedLimit = selectedLimit
    }

    /**
     * Always true for this model.
     */
    override fun requiresToBeSaveInCache() = true
    /**
     * The limits, actions and errors are not compared. Two models with different limits are equal
     * when their three constructor strings match, and hashCode agrees.
     */
    override fun equals(other: Any?) = other === this || other is CallLimitsAssignModel &&
            pageTypeSub == other.pageTypeSub && headerSub == other.headerSub &&
            presentationStyleSub == other.presentationStyleSub

    override fun hashCode(): Int {
        var result = pageTypeSub?.hashCode() ?: 0
        result = result * 31 + (headerSub?.hashCode() ?: 0)
        result = result * 31 + (presentationStyleSub?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "CallLimitsAssignModel(pageTypeSub=" + pageTypeSub + ", headerSub=" + headerSub +
            ", presentationStyleSub=" + presentationStyleSub + ")"

    /**
     * The three constructor strings are written first, followed by the limit strings, actions,
     * errors and flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads in exactly this sequence. Adding, removing or reordering a write
        // without the matching read shifts every later value into the wrong property.
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        parcel.writeParcelable(businessError2, flags)
        parcel.writeParcelable(primaryAction, flags)
        parcel.writeParcelable(secondaryAction, flags)
        parcel.writeString(dailyLimit)
        parcel.writeString(footnote)
        parcel.writeString(description)
        parcel.writeString(weeklyLimit)
        parcel.writeString(monthlyLimit)
        parcel.writeString(rawLimit)
        parcel.writeString(usedLimit)
        parcel.writeString(maxLimit)
        parcel.writeString(selectedLimit)
        parcel.writeParcelable(e911TopAlert, flags)
        parcel.writeParcelable(confirmOperation, flags)
        parcel.writeString(mdn)
        // writeValue records a type tag before the value, which lets a nullable Boolean round-trip
        // where a plain boolean write could not carry null.
        parcel.writeValue(callLimitEnabled)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(SetDataLimitFragment.newInstance(this), this)
    }

    /** Empty for "-1", otherwise the raw limit with its commas removed. */
    val formattedRawLimit: String
        get() = if (EXCLUDED_LIMIT.equals(rawLimit, ignoreCase = true)) {
            // For example, rawLimit "-1" gives an empty string, and "1,500" gives "1500" from the
            // else branch. A null rawLimit does not match "-1", so the !! on it throws
            // NullPointerException; setRawLimit must have stored a non-null value first.
            EMPTY
        } else rawLimit!!.replace(COMMA.toRegex(), EMPTY)

    class ParcelCreator : Parcelable.Creator<CallLimitsAssignModel> {
        // Reads the strings and fields in the order writeToParcel wrote them.
        override fun createFromParcel(parcel: Parcel) = CallLimitsAssignModel(parcel.readString(),
                parcel.readString(), parcel.readString()).apply {
            // Each parcelable field is read with its own class loader so readParcelable can
            // rebuild that type.
            businessError2 = parcel.readParcelable(BusinessError::class.java.classLoader)
            primaryAction = parcel.readParcelable(Action::class.java.classLoader)
            secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
            dailyLimit = parcel.readString()
            footnote = parcel.readString()
            description = parcel.readString()
            weeklyLimit = parcel.readString()
            monthlyLimit = parcel.readString()
            // Private fields are restored through their setters because apply runs outside the
            // class's own property access.
            setRawLimit(parcel.readString())
            usedLimit = parcel.readString()
            setMaxLimit(parcel.readString())
            setSelectedLimit(parcel.readString())
            e911TopAlert = parcel.readParcelable(E911TopAlertModel::class.java.classLoader)
            confirmOperation = parcel.readParcelable(ConfirmOperation::class.java.classLoader)
            mdn = parcel.readString()
            // readValue returns Any?, so the cast restores the Boolean? type. A written null reads
            // back as null.
            callLimitEnabled = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        }

        override fun newArray(size: Int) = arrayOfNulls<CallLimitsAssignModel?>(size)
    }

    companion object {
        /**
         * The comma is used as a regex pattern. A single comma has no special meaning in a regex,
         * so it matches literally.
         */
        private var COMMA = ","
        private var EMPTY = ""
        /**
         * Compared with ignoreCase, which makes no difference for this all-digit string.
         */
        private const val EXCLUDED_LIMIT = "-1"
        @JvmField val CREATOR: Parcelable.Creator<CallLimitsAssignModel> = ParcelCreator()
    }
}
