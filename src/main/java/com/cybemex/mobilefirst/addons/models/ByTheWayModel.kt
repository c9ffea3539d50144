/*
 * Response model whose page content sits in a ByTheWayPageModel; handling it replaces the current
 * fragment with a ByTheWayFragment built from this model. Parcelling writes the base response
 * fields first and the page model after them, and the protected constructor reads them back in
 * that same order.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.ByTheWayFragment

class ByTheWayModel : BaseResponse {

    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(pageType, header, presentationStyle)

    protected constructor(parcel: Parcel) : super(parcel) {
        // This read must come after super(parcel) because writeToParcel writes pageModel after the
        // base fields.
        pageModel = parcel.readParcelable(ByTheWayPageModel::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(pageModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(ByTheWayFragment.newInstance(this), this)
    }

    /**
     * Stays null until a caller sets it or the parcel constructor reads it.
     */
    var pageModel: ByTheWayPageModel? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ByTheWayModel?> = object : Parcelable.Creator<ByTheWayModel?> {

            override fun createFromParcel(input: Parcel): ByTheWayModel {
                return ByTheWayModel(input)
            }

            override fun newArray(size: Int): Array<ByTheWayModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
