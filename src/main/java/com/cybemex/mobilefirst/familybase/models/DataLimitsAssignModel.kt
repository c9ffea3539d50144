/*
 * Carries the data-limit assignment page state: the three header strings come from the
 * constructor, and every other field is a mutable property filled in afterwards. Handling the
 * response replaces the current fragment with a SetDataLimitFragment2 built from this model.
 * limitValue and amount are private and reached through setters and getters that strip commas.
 * Parceling writes the header strings and then each property in a fixed order, and
 * createFromParcel rebuilds the object and assigns the properties in that same order.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.SetDataLimitFragment2

/**
 * Only the three constructor properties take part in the generated equals, hashCode and copy, so
 * two models that differ only in their body properties compare equal.
 */
data class DataLimitsAssignModel(private val pageTypeSub: String?,
                            private val headerSub: String?,
                            private val presentationStyleSub: String?)
    : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    override fun buildResponseHandlingEven(): ResponseHandlingEvent
            =  ResponseHandlingEvent.createEventToReplaceFragment(SetDataLimitFragment2.newInstance(this), this)

    var selectedLimit: String? = null

    var sharedLimit: String? = null

    var featureCode: String? = null

    var minimumLimit: String? = null
    var maximumLimit: String? = null

    /**
     * An explicit setter is needed because the backing property is private.
     */
    fun setLimitValue(limitValue: String?) {
        this.limitValue = limitValue
    }

    // "-1" yields an empty string; any other value is returned without commas
    fun getFormattedLimitValue(): String = when {
        // The !! throws NullPointerException if setLimitValue was never called with a value; for
        // example, "1,024" becomes "1024".
        limitValue!!.equals(UNLIMITED, ignoreCase = true) -> EMPTY
        else -> limitValue?.replace(COMMA.toRegex(), EMPTY)!!
    }
    var defaultLimit: String? = null
    var mdn: String? = null

    var limitUnit: String? = null
    var currentUsage: String? = null

    private var limitValue: String? = null
    private var amount: String? = null

    /**
     * The type is nullable and the value goes through writeValue, so a null survives a parcel
     * round trip.
     */
    var enabled: Boolean? = false

    // Empty amount counts as 0.0; otherwise commas are stripped before parsing
    fun getAmount(): Double = when {
        // The !! throws on a null amount, and text that is not numeric throws
        // NumberFormatException; for example, "2,500.5" becomes 2500.5.
        EMPTY.equals(amount!!, ignoreCase = true) -> 0.0
        else -> amount?.replace(COMMA.toRegex(), EMPTY)!!.toDouble()
    }

    fun setAmount(amount: String?) {
        this.amount = amount
    }

    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var displayText: String? = null
    var dismissAction: Action? = null

    companion object CREATOR : Parcelable.Creator<DataLimitsAssignModel> {
        override fun createFromParcel(parcel: Parcel): DataLimitsAssignModel {
            return DataLimitsAssignModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()).apply {
                selectedLimit = parcel.readString()
                sharedLimit = parcel.readString()
                featureCode = parcel.readString()
                minimumLimit = parcel.readString()
                maximumLimit = parcel.readString()
                defaultLimit = parcel.readString()
                mdn = parcel.readString()
                limitUnit = parcel.readString()
                currentUsage = parcel.readString()
                // The setters are used because the fields are private; these two reads must stay
                // in step with the limitValue and amount writes.
                setLimitValue(parcel.readString())
                setAmount(parcel.readString())
                // readValue returns Any?, so each value is cast back to its nullable type, which
                // mirrors the writeValue calls.
                enabled = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
                primaryAction = parcel.readValue(Action::class.java.classLoader) as Action?
                secondaryAction = parcel.readValue(Action::class.java.classLoader) as Action?
                displayText = parcel.readString()
                dismissAction = parcel.readValue(Action::class.java.classLoader) as Action?
            }
        }

        override fun newArray(size: Int): Array<DataLimitsAssignModel?> {
            return arrayOfNulls(size)
        }

        /**
         * These private companion values serve as the literals for the formatting getters; ","
         * used as a regex matches only a literal comma.
         */
        private var EMPTY = ""
        private var COMMA = ","
        private var UNLIMITED = "-1"
    }

    /**
     * The three header strings are parceled first, followed by every var (limits, amount, mdn,
     * actions and so on).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        parcel.writeString(selectedLimit)
        parcel.writeString(sharedLimit)
        parcel.writeString(featureCode)
        parcel.writeString(minimumLimit)
        parcel.writeString(maximumLimit)
        parcel.writeString(defaultLimit)
        parcel.writeString(mdn)
        parcel.writeString(limitUnit)
        parcel.writeString(currentUsage)
        parcel.writeString(limitValue)
        parcel.writeString(amount)
        // writeValue writes a type tag before each value, which lets the nullable Boolean and the
        // Actions be restored by readValue.
        parcel.writeValue(enabled)
        parcel.writeValue(primaryAction)
        parcel.writeValue(secondaryAction)
        parcel.writeString(displayText)
        parcel.writeValue(dismissAction)
    }
}
