/*
 * Models the select-add-on-lines page response: labels, headings, action maps, analytics data,
 * add-on lines, usage errors and two actions. writeToParcel and the CREATOR companion must stay in
 * lockstep field for field, because the reader has no tags to recover from a mismatch.
 * buildResponseHandlingEven turns the model into a fragment-replace event and picks one of two
 * fragments by page type.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor
import unnamed.AddonSelectLinesFragment
import unnamed.SelectAddonLinesFragment

/**
 * The three constructor strings are kept so writeToParcel can replay them. The creator rebuilds
 * the object from them and then reads back the fields below.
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
            // Reads page type, header and presentation style, then the fields, in the order
            // writeToParcel writes them.
            return SelectAddonLinesModel(parcel.readString(), parcel.readString(), parcel.readString()).apply {
                primaryLabel = parcel.readString()
                screenHeading = parcel.readString()
                title = parcel.readString()
                secondaryLabel = parcel.readString()
                tertiaryLabel = parcel.readString()
                bottomMessage = parcel.readString()
                // The two maps and the two lists go through ParcelableExtensor, so each call here
                // must pair with its counterpart in writeToParcel: read with write, and readMap
                // with writeMap.
                buttonActionMap = ParcelableExtensor.read(parcel, String::class.java, Action::class.java)
                analyticsData = ParcelableExtensor.readMap(parcel, String::class.java, String::class.java)
                subHeading = parcel.readString()
                addonLines = ParcelableExtensor.read(parcel, AddonLinesListModel::class.java.classLoader)
                usageErrors = ParcelableExtensor.read(parcel, UsageErrorListModel::class.java.classLoader)
                parentPageType = parcel.readString()
                // readParcelable returns null when writeParcelable was given a null action, so
                // either action may be absent after unparcelling.
                primaryAction = parcel.readParcelable(Action::class.java.classLoader)
                secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
            }
        }

        override fun newArray(size: Int): Array<SelectAddonLinesModel?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Only the exact page type "cloudSelectedDevice" selects AddonSelectLinesFragment. Any other
     * value, including one that differs only in case, falls through to SelectAddonLinesFragment.
     * Both paths pass this model to the fragment and wrap it in a replace event, so the new
     * fragment takes the place of the current one.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val responseHandlingEvent: ResponseHandlingEvent
        val fragment: Fragment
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
     * Writes the constructor values, then the fields, matching what createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // super.writeToParcel is not called, so these three strings come first in the parcel,
        // which lets the creator read them before calling the primary constructor.
        parcel.writeString(kpagetype)
        parcel.writeString(kheader)
        parcel.writeString(kpresentationstyle)
        parcel.writeString(primaryLabel)
        parcel.writeString(screenHeading)
        parcel.writeString(title)
        parcel.writeString(secondaryLabel)
        parcel.writeString(tertiaryLabel)
        parcel.writeString(bottomMessage)
        // To add a field, add its write here and its read in createFromParcel at the same
        // position.
        ParcelableExtensor.write(parcel, flags, buttonActionMap)
        ParcelableExtensor.writeMap(parcel, analyticsData)
        parcel.writeString(subHeading)
        ParcelableExtensor.write(parcel, flags, addonLines)
        ParcelableExtensor.write(parcel, flags, usageErrors)
        parcel.writeString(parentPageType)
        parcel.writeParcelable(primaryAction, flags)
        parcel.writeParcelable(secondaryAction, flags)
    }
}
