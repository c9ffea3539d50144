/*
 * Holds the data for an add-on details screen and chooses which fragment shows it, based on the
 * page type. The many mutable fields start null, with the two flags false, and are filled in after
 * construction. buildResponseHandlingEven picks one of three fragments, each created from this
 * model. Parcelling writes the page type and header that were passed to the constructor, and
 * CREATOR reads them back to rebuild the model.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.OpenURLAction
import unnamed.AddOnProductDetailFragment
import unnamed.AddonBasicDetailsFragment
import unnamed.AddonDetailsFragment

/**
 * Both constructor values are kept in private properties for writeToParcel and are also handed to
 * BaseResponse.
 */
class BasicAddonDetailsModel(private val pageTypeValue: String?, private val headerValue: String?) : BaseResponse(pageTypeValue, headerValue) {
    var analyticsData: Map<String, String>? = null
    var notice: String? = null
    var statusText: String? = null
    var totalOriginalPrice: String? = null
    var offerText: String? = null
    var buttonActionMap: Map<String, Action>? = null
    var addonLineDetails: AddonLineDetailsModel? = null
    var primaryCaption: String? = null
    var secondaryCaption: String? = null
    var secondaryOpenUrlAction: OpenURLAction? = null
    var secondaryAddonLineDetails: AddonLineDetailsModel? = null
    var footerText: String? = null
    var footerSubText: String? = null
    var pdpDiscount: PDPDiscountModel? = null
    var manageApps: ManageAppsModel? = null
    var toggleFlag: Boolean? = false
    var confirmOperation: ConfirmOperation? = null
    var openUrlAction: OpenURLAction? = null
    var price: String? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var title: String? = null
    var defaultFlag: Boolean? = false

    /**
     * "basicAddOnsDetails" maps to AddonBasicDetailsFragment and "includedAddonsList" to
     * AddonDetailsFragment; every other page type falls through to AddOnProductDetailFragment.
     * Each event carries the new fragment together with this model.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return if (pageType.equals("basicAddOnsDetails")) {
            ResponseHandlingEvent.createEventToReplaceFragment(AddonBasicDetailsFragment.newInstance(this), this)
        } else if (pageType.equals("includedAddonsList")) {
            ResponseHandlingEvent.createEventToReplaceFragment(AddonDetailsFragment.newInstance(this), this)
        } else ResponseHandlingEvent.createEventToReplaceFragment(AddOnProductDetailFragment.newInstance(this), this)
    }

    /**
     * The page type is written before the header, the same order CREATOR reads them back in to
     * call the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTypeValue)
        dest.writeString(headerValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicAddonDetailsModel> = object : Parcelable.Creator<BasicAddonDetailsModel> {
            override fun createFromParcel(source: Parcel): BasicAddonDetailsModel =
                    BasicAddonDetailsModel(source.readString(), source.readString())

            override fun newArray(size: Int): Array<BasicAddonDetailsModel?> = arrayOfNulls(size)
        }
    }
}
