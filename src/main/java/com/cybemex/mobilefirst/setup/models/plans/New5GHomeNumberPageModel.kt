/*
 * Parcelable page data with a title, a subtitle, a list of plan details and two open-page actions.
 * Only the first three fields are parcelled, and they are written and read in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.OpenPageAction

class New5GHomeNumberPageModel : Parcelable {
    var title: String? = null
    var subtitle: String? = null
    var planDetails: List<PlanDetailsModel>? = null
    var firstAction: OpenPageAction? = null
    var secondAction: OpenPageAction? = null

    constructor()

    /**
     * Title, subtitle and plan details are read back. Both actions are never parcelled, so they are null on
     * any instance rebuilt from a parcel.
     */
    protected constructor(parcel: Parcel) {
        title = parcel.readString()
        subtitle = parcel.readString()
        planDetails = parcel.createTypedArrayList(PlanDetailsModel.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        // Plan details go through writeTypedList so the parcel constructor can rebuild them with
        // the plan details CREATOR; a null list is read back as null.
        dest.writeTypedList(planDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<New5GHomeNumberPageModel> {
            override fun createFromParcel(parcel: Parcel): New5GHomeNumberPageModel {
                return New5GHomeNumberPageModel(parcel)
            }

            override fun newArray(size: Int): Array<New5GHomeNumberPageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
