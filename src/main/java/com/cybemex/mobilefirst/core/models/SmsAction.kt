/*
 * Represents an Action of type sms that carries a target phone number and sets the message held on
 * the base Action. Parcelling adds only phoneNumber, written after the base fields and read back
 * at that same position.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable

class SmsAction : Action {

    var phoneNumber: String? = null


    constructor(pageType: String?, title: String?, appContext: String?,
                            presentationStyle: String?, phoneNumber: String?, message: String?): super("sms", pageType, title, appContext, presentationStyle){
        this.phoneNumber = phoneNumber
        this.message = message
    }

    /**
     * This short form fixes pageType to empty, appContext to mobileFirstSS and presentationStyle
     * to push.
     */
    constructor(title: String?, phoneNumber: String?, message: String?): super("sms", "", title, "mobileFirstSS", "push"){
        this.phoneNumber = phoneNumber
        this.message = message
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(phoneNumber)
    }


    /**
     * This must mirror writeToParcel: the base fields are consumed by super(input) first, then the
     * one string.
     */
    protected constructor(input: Parcel) : super(input) {
        phoneNumber = input.readString()
    }

    override fun accept(actionVisitor: ActionVisitor) {
        // The cast makes the visitor's Action overload get chosen at compile time.
        actionVisitor.visit(this as Action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmsAction> {
        override fun createFromParcel(source: Parcel): SmsAction {
            return SmsAction(source)
        }

        override fun newArray(size: Int): Array<SmsAction?> {
            return arrayOfNulls(size)
        }
    }
}
