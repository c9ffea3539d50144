/*
 * Holds a set of form-field descriptors, each a ByodPhoneNumberMapModel, plus a port-in
 * eligibility flag, and picks one of two screens based on the page type. The constructor copies
 * page type, header and presentation style into private fields so that writeToParcel can write
 * exactly those three strings. ParcelCreator reads them back in the same order and passes them to
 * the constructor. Only those three strings are written to the parcel; the descriptors and the
 * flag are set separately after construction.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.byodportin

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.TemplateBaseModel

import unnamed.ByodAccountInformationFragment
import unnamed.ByodContactInformationFragment

class ByodAccountInformationModel : TemplateBaseModel {

    var zipCodeField: ByodPhoneNumberMapModel? = null

    var accountNumberField: ByodPhoneNumberMapModel? = null

    var emailField: ByodPhoneNumberMapModel? = null

    /**
     * Has three states: null when never set, otherwise true or false.
     */
    var portInEligible: Boolean? = null

    var ssnField: ByodPhoneNumberMapModel? = null

    var nameField: ByodPhoneNumberMapModel? = null

    var addressField: ByodPhoneNumberMapModel? = null

    var accountPinField: ByodPhoneNumberMapModel? = null

    var accountHolderPhone: ByodPhoneNumberMapModel? = null

    var primaryPhoneNumber: ByodPhoneNumberMapModel? = null

    var secondaryPhoneNumber: ByodPhoneNumberMapModel? = null

    var tertiaryPhoneNumber: ByodPhoneNumberMapModel? = null

    var firstNameField: ByodPhoneNumberMapModel? = null

    var lastNameField: ByodPhoneNumberMapModel? = null

    var streetAddressField: ByodPhoneNumberMapModel? = null

    var apartmentNumberField: ByodPhoneNumberMapModel? = null

    var cityField: ByodPhoneNumberMapModel? = null

    var stateField: ByodPhoneNumberMapModel? = null

    /**
     * Private copies of the constructor arguments, used only by writeToParcel. They are vals, so
     * they never change after construction.
     */
    private val mPageType: String?
    private val header3: String?
    private val presentationStyle3: String?

    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(pageType, header, presentationStyle) {
        this.mPageType = pageType
        this.header3 = header
        this.presentationStyle3 = presentationStyle
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // The match ignores case, so "accountInformation" and "ACCOUNTINFORMATION" both choose the
        // account information fragment. Any other value falls through to
        // ByodContactInformationFragment.
        if (pageType.equals("accountInformation", true)) {
            return ResponseHandlingEvent.createEventToReplaceFragment(ByodAccountInformationFragment.newInstance(this) as Fragment, this as BaseResponse)
        } else {
            return ResponseHandlingEvent.createEventToReplaceFragment(ByodContactInformationFragment.newInstance(this) as Fragment, this as BaseResponse)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes page type, header and presentation style in the order createFromParcel reads them.
     * Reordering one side without the other would shift the values into the wrong constructor
     * parameters.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.mPageType)
        parcel.writeString(this.header3)
        parcel.writeString(this.presentationStyle3)
    }

    class ParcelCreator : Parcelable.Creator<ByodAccountInformationModel> {
        override fun createFromParcel(parcel: Parcel): ByodAccountInformationModel {
            // Kotlin evaluates arguments left to right, so the three reads land in the page type,
            // header and presentation style parameters respectively.
            return ByodAccountInformationModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<ByodAccountInformationModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        /**
         * Exposed as a static field so the Android parcel machinery can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ByodAccountInformationModel> = ParcelCreator()
    }
}
