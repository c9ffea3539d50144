package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.AddonSelectLinesFragment
import unnamed.SelectAddonLinesFragment

/**
 * The three constructor strings are kept so writeToParcel can replay them. The creator rebuilds
 * the object from them alone.
 */
class SelectAddonLinesModel(private val kpagetype: String?, private val kheader: String?, private val kpresentationstyle: String?) : BaseResponse(kpagetype, kheader, kpresentationstyle) {

    var primaryLabel: String? = null
    var screenHeading: String? = null
    var title: String? = null
    var secondaryLabel: String? = null
    var tertiaryLabel: String? = null
    var bottomMessage: String? = null
    var buttonActionMap: Map<String, Action>? = null
    var analyticsData: Map<String, String>? = null
    var subHeading: String? = null
    var addonLines: MutableList<AddonLinesListModel>? = null
    var usageErrors: MutableList<UsageErrorListModel>? = null
    var parentPageType: String? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null

    companion object CREATOR : Parcelable.Creator<SelectAddonLinesModel> {
        override fun createFromParcel(parcel: Parcel): SelectAddonLinesModel {
            // Reads page type, header and presentation style in the order writeToParcel writes
            // them.
            return SelectAddonLinesModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SelectAddonLinesModel?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Both branches replace the current fragment. Only the fragment class depends on the page
     * type.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val responseHandlingEvent: ResponseHandlingEvent
        val fragment: Fragment
        // Case-sensitive match against the inherited pageType. Any other value, including null,
        // takes the else branch.
        if (pageType.equals("cloudSelectedDevice")) {
            fragment = AddonSelectLinesFragment.newInstance(this) as Fragment
            responseHandlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(fragment, this as BaseResponse)
        } else {
            fragment = SelectAddonLinesFragment.newInstance(this) as Fragment
            responseHandlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(fragment, this as BaseResponse)
        }
        return responseHandlingEvent
    }

    /**
     * Writes just the constructor values, matching what createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kpagetype)
        parcel.writeString(kheader)
        parcel.writeString(kpresentationstyle)
    }
}
