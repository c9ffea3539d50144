/*
 * Model built from a share message, an info model, primary and secondary entry lists, entries
 * grouped under string keys, and cancel, confirm and decline operations. buildResponseHandlingEven
 * always replaces the current fragment with ManageNumberShareFragment2, passing this instance both
 * to the fragment and to the event. Parceling round-trips only the three constructor strings.
 */
package com.cybemex.mobilefirst.setup.models.numbershare

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.setup.models.template.TemplateBaseModel
import unnamed.ManageNumberShareFragment2

class ManageNumberShareModel(private val mPageType: String?, private val mHeader: String?, private val mPresentationStyle: String?) : TemplateBaseModel(mPageType, mHeader, mPresentationStyle) {

    var shareMessage: String? = null
    var info: ManageNumberShareInfoModel? = null
    /**
     * Declared mutable, unlike secondaryList, so its entries can be added or removed in place.
     */
    var primaryList: MutableList<ManageNumberListModel>? = null
    var secondaryList: List<ManageNumberListModel>? = null
    /**
     * Each key maps to a list of entries; as a HashMap it keeps no key order.
     */
    var groupedNumbers: HashMap<String, List<ManageNumberListModel>>? = null
    var cancelAction: Action? = null
    var confirmOperation: ConfirmOperation? = null
    var declineOperation: ConfirmOperation? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(ManageNumberShareFragment2.newInstance(this as BaseResponse) as Fragment, this as BaseResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here must match createFromParcel; the message, lists, map, info and operation fields
     * are left out, so a rebuilt instance has them null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mPageType)
        dest.writeString(mHeader)
        dest.writeString(mPresentationStyle)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ManageNumberShareModel> = object : Parcelable.Creator<ManageNumberShareModel> {
            // Rebuilds from the strings alone, in write order.
            override fun createFromParcel(parcel: Parcel): ManageNumberShareModel {
                return ManageNumberShareModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ManageNumberShareModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
