/*
 * Carries a list of ByodTNlist entries and a review note. When handled, it replaces the current
 * fragment with a BypassDetailFragment built from this model. It keeps private copies of page
 * type, header and presentation style so that writeToParcel can write exactly those three strings,
 * and ParcelCreator reads them back in the same order into the constructor. The list and the note
 * are not among the values parcelled.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.byodportin

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.TemplateBaseModel

import unnamed.BypassDetailFragment

class ByodReviewInformationModel: TemplateBaseModel {

    /**
     * Kept only for writeToParcel; these vals mirror the constructor arguments.
     */
    private val mPageType: String?
    private val header3: String?
    private val presentationStyle3: String?

    var list: List<ByodTNlist>? = null

    var reviewNote: String? = null

    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(pageType, header, presentationStyle){
        this.mPageType = pageType
        this.header3 = header
        this.presentationStyle3 = presentationStyle
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order (page type, header, presentation style) must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.mPageType)
        parcel.writeString(this.header3)
        parcel.writeString(this.presentationStyle3)
    }
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
      return  ResponseHandlingEvent.createEventToReplaceFragment(BypassDetailFragment.newInstance(this) as Fragment,
              this as BaseResponse)
    }

    class ParcelCreator : Parcelable.Creator<ByodReviewInformationModel> {
        override fun createFromParcel(parcel: Parcel): ByodReviewInformationModel {
            // Reads the three strings in write order, so a recreated model starts with list and
            // reviewNote null.
            return ByodReviewInformationModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<ByodReviewInformationModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ByodReviewInformationModel> = ParcelCreator()
    }
}
