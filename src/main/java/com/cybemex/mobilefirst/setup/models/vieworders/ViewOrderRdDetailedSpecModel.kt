/*
 * Wraps a detailed spec page model in a BaseResponse, opens it in a
 * ViewOrderRdDetailedSpecFragment that replaces the current fragment, and handles its own
 * parcelling. The three header strings are written first, then a presence flag, then the nested
 * page model written inline rather than through writeParcelable. Because no class name is
 * recorded, CREATOR must read the nested model with its own createFromParcel at exactly the
 * matching position.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.ViewOrderRdDetailedSpecFragment

data class ViewOrderRdDetailedSpecModel(
    private val pagetype: String?,
    private val screenHeading: String?,
    private val presentationstyle: String?,
    val pageModel: ViewOrderRdDetailedSpecPageModel?
) : BaseResponse(pagetype, screenHeading, presentationstyle) {
    val pageKind: String?
        get() = pagetype

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            ViewOrderRdDetailedSpecFragment.create(this),
            this
        )
    }

    /**
     * Only these three strings and the page model are written; nothing is delegated to the
     * BaseResponse implementation.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pagetype)
        parcel.writeString(screenHeading)
        parcel.writeString(presentationstyle)
        parcel.apply {
            if (pageModel != null) {
                this.writeInt(1)
                // The nested model is written inline, so its bytes follow the flag directly.
                pageModel.writeToParcel(this, 0)
            } else {
                this.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewOrderRdDetailedSpecModel> {
        override fun createFromParcel(parcel: Parcel): ViewOrderRdDetailedSpecModel {
            return ViewOrderRdDetailedSpecModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if((parcel.readInt() != 0)) {
                    // Reads the inline nested model; a flag of 0 means nothing follows and the
                    // model is null.
                    ViewOrderRdDetailedSpecPageModel.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ViewOrderRdDetailedSpecModel?> {
            return arrayOfNulls(size)
        }
    }
}
