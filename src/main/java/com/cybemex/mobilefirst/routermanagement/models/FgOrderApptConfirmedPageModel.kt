/*
 * Holds the page text, links and flags of an appointment confirmation screen. It is built either
 * from explicit page metadata or by copying values from a CallMePageData. It round-trips through a
 * Parcel by writing the base page data first and then twelve strings in a fixed order. The
 * protected Parcel constructor reads them back in the same order, and CREATOR uses that
 * constructor.
 */
package com.cybemex.mobilefirst.routermanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel
import unnamed.CallMePageData

class FgOrderApptConfirmedPageModel : SetupPageModel {
    var dateFormat: String? = null
    var apptDate: String? = null
    var apptTime: String? = null
    var apptLocation: String? = null
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var calendarLink: String? = null
    var directionsLink: String? = null
    var cancelLink: String? = null
    var confirmationNote: String? = null
    var phoneNumber: String? = null
    var rescheduleLabel: String? = null
    var helpText: String? = null
    var showMap: Boolean? = null
    var showCalendar: Boolean? = null

    /**
     * The empty body leaves every field null until it is set.
     */
    constructor(pageType: String?, screenHeading: String?, presentationStyle: String?) : super(pageType, screenHeading, presentationStyle) {}

    /**
     * A null callMePageData passes null pageType, screenHeading and presentationStyle to the base
     * and leaves every field null.
     */
    constructor(callMePageData: CallMePageData?) : this(callMePageData?.pageType, callMePageData?.screenHeading, callMePageData?.presentationStyle) {
        if (callMePageData != null) {
            // Each target field takes whatever source property is assigned to it here. The pairing
            // is set only by these lines, so check each assignment rather than relying on the
            // names.
            this.dateFormat = callMePageData.dateFormat
            this.apptDate = callMePageData.scheduledDateFormat
            this.apptTime = callMePageData.installDate
            this.apptLocation = callMePageData.installTime
            this.primaryButtonText = callMePageData.reminderTitle
            this.secondaryButtonText = callMePageData.reminderMessage
            this.calendarLink = callMePageData.callMeMessage
            this.directionsLink = callMePageData.textMeMessage
            this.cancelLink = callMePageData.noChargeMessage
            this.confirmationNote = callMePageData.phoneLabel
            this.phoneNumber = callMePageData.phoneNumberError
            this.rescheduleLabel = callMePageData.phoneMessage
            this.helpText = callMePageData.installationDescription
            // showMap and showCalendar copy the nullable Booleans as they are, so null stays null.
            this.showMap = callMePageData.callMe
            this.showCalendar = callMePageData.textMe
        }
    }


    // phoneNumber and the Boolean flags are not parceled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The twelve strings follow the base data. Adding or moving a field means changing the
        // Parcel constructor at the same position.
        dest.writeString(this.dateFormat)
        dest.writeString(this.apptDate)
        dest.writeString(this.apptTime)
        dest.writeString(this.apptLocation)
        dest.writeString(this.primaryButtonText)
        dest.writeString(this.secondaryButtonText)
        dest.writeString(this.calendarLink)
        dest.writeString(this.directionsLink)
        dest.writeString(this.cancelLink)
        dest.writeString(this.confirmationNote)
        dest.writeString(this.rescheduleLabel)
        dest.writeString(this.helpText)
    }

    override fun describeContents(): Int {
        return 0;
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FgOrderApptConfirmedPageModel> = object : Parcelable.Creator<FgOrderApptConfirmedPageModel> {
            override fun createFromParcel(`in`: Parcel): FgOrderApptConfirmedPageModel {
                return FgOrderApptConfirmedPageModel(`in`)
            }

            override fun newArray(size: Int): Array<FgOrderApptConfirmedPageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the same twelve strings in write order. For example, rescheduleLabel is the eleventh
     * string and helpText the twelfth on both sides.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        dateFormat = `in`.readString()
        apptDate = `in`.readString()
        apptTime = `in`.readString()
        apptLocation = `in`.readString()
        primaryButtonText = `in`.readString()
        secondaryButtonText = `in`.readString()
        calendarLink = `in`.readString()
        directionsLink = `in`.readString()
        cancelLink = `in`.readString()
        confirmationNote = `in`.readString()
        rescheduleLabel = `in`.readString()
        helpText = `in`.readString()
    }
}
