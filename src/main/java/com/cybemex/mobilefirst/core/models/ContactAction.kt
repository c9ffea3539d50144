/*
 * An Action of type contact carrying a phone number, first and last name and an approach string.
 * Both public constructors set all four fields; the short one also fixes page type, application
 * context and presentation style. Parcelling appends the four strings after the base fields, and
 * the parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable

class ContactAction : Action {

    var phoneNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    /**
     * Held as a plain string; nothing here checks it against ApproachType.
     */
    var approach: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(phoneNumber)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(approach)
    }

    override fun accept(actionVisitor: ActionVisitor) {
        actionVisitor.visit(this as Action)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(pageType: String?, title: String?, appContext: String?, presentationStyle: String?,
                phoneNumber: String?, firstName: String?, lastName: String?, approach: String?) :
            super("contact", pageType, title, appContext, presentationStyle) {
        this.phoneNumber = phoneNumber
        this.firstName = firstName
        this.lastName = lastName
        this.approach = approach
    }

    constructor(title: String?, phoneNumber: String?, firstName: String?, lastName: String?, approach: String?) :
            super("contact", "", title, "mobileFirstSS", "push") {
        this.phoneNumber = phoneNumber
        this.firstName = firstName
        this.lastName = lastName
        this.approach = approach
    }

    /**
     * Reordering these reads without changing writeToParcel would put each value in the wrong
     * field.
     */
    protected constructor(parcel: Parcel) : super(parcel) {
        this.phoneNumber = parcel.readString()
        this.firstName = parcel.readString()
        this.lastName = parcel.readString()
        this.approach = parcel.readString()
    }

    enum class ApproachType {
        CREATE,
        ADD,
        VIEW
    }

    companion object CREATOR : Parcelable.Creator<ContactAction> {
        override fun createFromParcel(source: Parcel): ContactAction {
            return ContactAction(source)
        }

        override fun newArray(size: Int): Array<ContactAction?> {
            return arrayOfNulls(size)
        }
    }
}
