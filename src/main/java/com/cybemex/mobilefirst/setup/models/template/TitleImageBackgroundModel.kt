/*
 * Holds a screen with a background image: the image URL, a title with its text color, a message,
 * caption and footnote, and a bottom area with its own title, message and action, plus button
 * actions and string extras. buildResponseHandlingEven passes the model to
 * TitleImageBackgroundFragment and returns an event that replaces the current fragment with it.
 * Only page type, header and presentation style cross a Parcel, written and read in the same
 * order. Every other property starts as null on the rebuilt object.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.TitleImageBackgroundFragment

class TitleImageBackgroundModel(private var pt: String?,
                                private var ph: String?,
                                private var ps: String?
) : BaseResponse(pt, ph, ps) {
    var extras: HashMap<String, String>? = null
    var actionMap: HashMap<String, Action>? = null
    var imageURL: String? = null
    var bottomMsg: String? = null
    /**
     * This is a single action held apart from actionMap, and nothing here ties the two together.
     */
    var bottomAction: Action? = null
    var titleTextColor: String? = null
    var title: String? = null
    var message: String? = null
    var bottomTitle: String? = null
    var footnote: String? = null
    var caption: String? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // The fragment and the event share this instance, so any property changed later is visible
        // through both.
        return ResponseHandlingEvent.createEventToReplaceFragment(TitleImageBackgroundFragment.newInstance(this) as Fragment, this)
    }

    /**
     * Reads the strings in writeToParcel's order: page type, header, then presentation style.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Only the constructor strings are written, so image, texts and actions are not parcelled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pt)
        parcel.writeString(ph)
        parcel.writeString(ps)
    }

    companion object CREATOR : Parcelable.Creator<TitleImageBackgroundModel> {
        override fun createFromParcel(parcel: Parcel): TitleImageBackgroundModel {
            // Delegates to the Parcel constructor, which keeps reading in step with writeToParcel.
            return TitleImageBackgroundModel(parcel)
        }

        override fun newArray(size: Int): Array<TitleImageBackgroundModel?> {
            return arrayOfNulls(size)
        }
    }

}
