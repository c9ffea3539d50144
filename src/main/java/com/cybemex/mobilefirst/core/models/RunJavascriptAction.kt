/*
 * An Action that carries a JavaScript callback string, built from an optional ButtonAction and
 * parcelled as the base fields followed by that string.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class RunJavascriptAction: Action {

    var jsCallback: String? = null

    /**
     * Because buttonAction has a default but jsCallback does not, Kotlin callers can omit the
     * first only by naming jsCallback.
     */
    constructor(buttonAction: ButtonAction? = null, jsCallback: String?) : super(buttonAction) {
        this.jsCallback = jsCallback
    }

    constructor(parcel: Parcel) : super(parcel) {
        jsCallback = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        // With a null destination the callback is skipped.
        dest?.writeString(jsCallback)
    }

    override fun accept(actionVisitor: ActionVisitor) {
        actionVisitor.visit(this as Action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RunJavascriptAction> {
        override fun createFromParcel(parcel: Parcel): RunJavascriptAction {
            return RunJavascriptAction(parcel)
        }

        override fun newArray(size: Int): Array<RunJavascriptAction?> {
            return arrayOfNulls(size)
        }
    }
}
