/*
 * Describes a single-selection screen: ListItemModel2 entries, a DialogModel2 for the options,
 * button actions and string extras, on top of BaseResponse's page type, header and presentation
 * style. buildResponseHandlingEven hands the model to SingleSelectionFragment and wraps that
 * fragment in a replace-fragment event. Parcelling covers only the three constructor strings,
 * written and read in the same order, so the public properties come back null after a round trip.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.DialogModel2
import unnamed.ListItemModel2
import unnamed.SingleSelectionFragment

class SingleSelectionMutliCheckModel(private var mPageType: String?,
                                     private var mHeader: String?,
                                     private var mPresentationStyle: String?
) : BaseResponse(mPageType, mHeader, mPresentationStyle) {
    var extras: HashMap<String, String>? = null
    var actionMap: HashMap<String, Action>? = null
    var selectionItems: List<ListItemModel2>? = null
    var selectionOptions: DialogModel2? = null
    /**
     * The fragment receives this same instance, so it sees selectionItems and selectionOptions as
     * they are on this object.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(SingleSelectionFragment.newInstance(this) as Fragment, this)
    }

    /**
     * Reads page type, header and presentation style in the order writeToParcel writes them.
     * Changing one order without the other would shift the strings into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mPageType)
        parcel.writeString(mHeader)
        parcel.writeString(mPresentationStyle)
    }

    companion object CREATOR : Parcelable.Creator<SingleSelectionMutliCheckModel> {
        override fun createFromParcel(parcel: Parcel): SingleSelectionMutliCheckModel {
            // Delegates to the Parcel constructor, which keeps reading in step with writeToParcel.
            return SingleSelectionMutliCheckModel(parcel)
        }

        override fun newArray(size: Int): Array<SingleSelectionMutliCheckModel?> {
            return arrayOfNulls(size)
        }
    }

}
