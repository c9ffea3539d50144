/*
 * An Action of type appReview that adds an app URL, built from explicit fields or copied from a
 * ButtonAction, and parcelled as the base fields followed by that URL.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class AppReviewAction : Action, Parcelable {

    var appUrl: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(appUrl)
    }

    /**
     * The cast makes the compiler choose the visitor's visit overload for Action, not one for this
     * class.
     */
    override fun accept(actionVisitor: ActionVisitor) {
        actionVisitor.visit(this as Action)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(pageType: String?, title: String?, appContext: String?, presentationStyle: String?, appUrl: String?) :
            super("appReview", pageType, title, appContext, presentationStyle) {
        this.appUrl = appUrl
    }

    /**
     * Takes page type, title, application context, presentation style and app URL from the
     * ButtonAction; the type is fixed to appReview.
     */
    constructor(buttonAction: ButtonAction) :
            super("appReview", buttonAction.pageType, buttonAction.title, buttonAction.applicationContext, buttonAction.presentationStyle) {
        this.appUrl = buttonAction.appUrl
    }

    /**
     * Reads the base fields and then appUrl, the same fields writeToParcel writes.
     */
    protected constructor(parcel: Parcel?) : super(parcel) {
        // A null parcel leaves appUrl null.
        this.appUrl = parcel?.readString()
    }

    companion object CREATOR : Parcelable.Creator<AppReviewAction> {
        override fun createFromParcel(parcel: Parcel): AppReviewAction {
            return AppReviewAction(parcel)
        }

        override fun newArray(size: Int): Array<AppReviewAction?> {
            return arrayOfNulls(size)
        }
    }
}
