/*
 * An Action carrying an AlertModel, built either from explicit page fields or from a title alone
 * with a fixed page type, application context and presentation style, and parcelled as the base
 * fields followed by the alert.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.AlertModel

class MyVerizonReviewAction : Action {

    var alertModel: AlertModel? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // A null alert is allowed here and reads back as null.
        dest.writeParcelable(alertModel, flags)
    }

    override fun accept(actionVisitor: ActionVisitor) {
        actionVisitor.visit(this as Action)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(pageType: String?, title: String?, appContext: String?, presentationStyle: String?, alert: AlertModel?) :
            super("myVerizonReview", pageType, title, appContext, presentationStyle) {
        alertModel = alert
    }

    constructor(title: String?, alert: AlertModel?) : super("myVerizonReview", "", title, "mobileFirstSS", "push") {
        alertModel = alert
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        // The AlertModel class loader lets the class name stored by writeParcelable be resolved.
        alertModel = parcel.readParcelable(AlertModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<MyVerizonReviewAction> {
        override fun createFromParcel(parcel: Parcel): MyVerizonReviewAction {
            return MyVerizonReviewAction(parcel)
        }

        override fun newArray(size: Int): Array<MyVerizonReviewAction?> {
            return arrayOfNulls(size)
        }
    }
}
