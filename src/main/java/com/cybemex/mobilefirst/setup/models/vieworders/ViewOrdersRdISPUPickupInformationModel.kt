/*
 * Wraps the server response for the pickup-information screen: the three header strings go to
 * BaseResponse and the page content sits in pageModel. Handling the response builds a fragment
 * from this model and replaces the current screen with it. As a Parcelable, the model's
 * writeToParcel and CREATOR must keep the same field order, and the nested page model writes
 * itself into the same parcel right after a presence flag.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.ViewOrdersRdIspuPickupInformationFragment

class ViewOrdersRdISPUPickupInformationModel(
    val pagetype: String?,
    private val screenHeading: String?,
    private val presentationStyle: String?,
    val pageModel: ViewOrdersRdISPUPickupInformationPageModel?
) : BaseResponse(pagetype, screenHeading, presentationStyle) {
    /**
     * Reads fields in the order writeToParcel wrote them: three strings, then an int flag, where 0
     * means pageModel was null and any other value means the page model's own fields follow.
     */
    companion object CREATOR : Parcelable.Creator<ViewOrdersRdISPUPickupInformationModel?> {
        override fun createFromParcel(
            parcel: Parcel
        ): ViewOrdersRdISPUPickupInformationModel? {
            return ViewOrdersRdISPUPickupInformationModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ViewOrdersRdISPUPickupInformationPageModel.createFromParcel(parcel) else null
            )
        }

        override fun newArray(
            size: Int
        ): Array<ViewOrdersRdISPUPickupInformationModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // The same model instance is handed both to the fragment factory and to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(
            ViewOrdersRdIspuPickupInformationFragment.create(this),
            this
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ViewOrdersRdISPUPickupInformationModel) return false

        return this.pagetype == other.pagetype &&
                this.screenHeading == other.screenHeading &&
                this.presentationStyle == other.presentationStyle &&
                this.pageModel == other.pageModel

    }

    /**
     * Folds each nullable field into the result with multiplier 31, counting null as 0, so a model
     * with all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (pagetype?.hashCode() ?: 0)
        result = 31 * result + (screenHeading?.hashCode() ?: 0)
        result = 31 * result + (presentationStyle?.hashCode() ?: 0)
        result = 31 * result + (pageModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewOrdersRdISPUPickupInformationModel(" +
                "pagetype=$pagetype, screenHeading=$screenHeading, " +
                "presentationstyle=$presentationStyle, pageModel=$pageModel)"
    }

    /**
     * Writes 1 before the page model's bytes, or only 0 when it is null, so the reader knows
     * whether nested data follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.pagetype)
        parcel.writeString(this.screenHeading)
        parcel.writeString(this.presentationStyle)
        if(this.pageModel !=  null) {
            parcel.writeInt(1)
            this.pageModel.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

    }
}
