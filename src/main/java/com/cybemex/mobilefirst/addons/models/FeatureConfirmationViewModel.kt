/*
 * Response model for the add-ons confirmation page: texts, button actions, links, image details, a
 * checkbox state and a manage-apps section. Handling it replaces the current fragment with an
 * AddOnsConfirmationFragment built from this model, using the back-stack variant of the replace
 * event. Parcelling keeps only the three constructor strings, so every display field is null, or
 * false for isChecked, after a round trip.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.AddOnsConfirmationFragment

class FeatureConfirmationViewModel internal constructor(private val pageTypeSub: String?,
                                                        private val headerSub: String?,
                                                        private val presentationStyleSub: String?) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    var title: String? = null

    var message: String? = null

    var buttonActionMap: Map<String, Action>? = null

    var caption: String? = null

    var links: List<Action>? = null

    var code: String? = null

    var analyticsData: Map<String, String>? = null

    var imageFormat: String? = null

    var imageUrl: String? = null

    var footer: String? = null

    var description: String? = null
    /**
     * Starts unchecked.
     */
    var isChecked: Boolean = false
    var manageApps: ManageAppsModel? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddOnsConfirmationFragment.newInstance(this), this)
    }

    /**
     * Only these three strings are written, in the order ParcelCreator reads them.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
    }

    class ParcelCreator : Parcelable.Creator<FeatureConfirmationViewModel?> {
        override fun createFromParcel(parcel: Parcel): FeatureConfirmationViewModel? {
            // The result has only the base strings set; callers must fill the display fields
            // again.
            return FeatureConfirmationViewModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<FeatureConfirmationViewModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator()
    }
}
