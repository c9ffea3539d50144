/*
 * Model holding an entry list, carrier and phone-number maps and a transfer number, whose
 * buildResponseHandlingEven picks one of two fragments by page type and wraps it, paired with this
 * same instance, in an event that replaces the current fragment. Parceling round-trips only the
 * three constructor strings, which are also handed to TemplateBaseModel.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.byodportin

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.TemplateBaseModel
import unnamed.ByodTransferPhoneNumberFragment
import unnamed.TransferNumberFragment

class ByodTransferNumberModel(private val mPageType: String?, private val mHeader: String?, private val mPresentationStyle: String?) : TemplateBaseModel(mPageType, mHeader, mPresentationStyle) {

    var list: List<ByodTNlist>? = null
    var carrierMap: ByodCarrierMapModel? = null
    var phoneNumberMap: ByodPhoneNumberMapModel? = null
    var transferNumber: String? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val model = this
        // The match ignores case, so "TransferPhoneNumberPoints" also selects
        // TransferNumberFragment; a null pageType skips the comparison and falls to the else
        // branch.
        return if (pageType != null && pageType!!.equals("transferPhoneNumberPoints", ignoreCase = true)) {
            ResponseHandlingEvent.createEventToReplaceFragment(TransferNumberFragment.newInstance(model as BaseResponse) as Fragment, model)
        } else {
            // Any other page type, or none, gets ByodTransferPhoneNumberFragment, which receives
            // the model without the BaseResponse cast used above.
            ResponseHandlingEvent.createEventToReplaceFragment(ByodTransferPhoneNumberFragment.newInstance(model) as Fragment, model)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three constructor strings in the order createFromParcel reads them; list,
     * carrierMap, phoneNumberMap and transferNumber are not written, so a rebuilt instance starts
     * with them null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mPageType)
        dest.writeString(mHeader)
        dest.writeString(mPresentationStyle)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ByodTransferNumberModel> = object : Parcelable.Creator<ByodTransferNumberModel> {
            // Reads back in write order: page type, header, presentation style.
            override fun createFromParcel(parcel: Parcel): ByodTransferNumberModel {
                return ByodTransferNumberModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ByodTransferNumberModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
