/*
 * Holds the data for a rewards activity screen and makes it Parcelable so it can cross Android
 * process or saved-state boundaries. The Parcel constructor and writeToParcel form a pair:
 * writeToParcel emits every field in a fixed sequence, and the constructor reads them back in
 * exactly that sequence, so the two must be edited together. Nested Parcelable models are written
 * through their own CREATOR or class loader. Two fields are written through Gson as JSON strings
 * at the end of the stream.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardsActivity

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.google.gson.Gson
import unnamed.SummaryCard

class RewardsActivityViewModel() : Parcelable {
    var title: String? = null
    var buttonAction: ButtonActionWithExtraParams? = null
    var header: String? = null
    var subtitle: String? = null
    var transactions: MutableList<RewardsTransactionDetailsModel>? = null
    var summary: SummaryCard? = null
    var progressBar: CircularProgressBarAtomModel? = null
    var primaryText: String? = null
    var secondaryText: String? = null
    var expanded: Boolean? = null
    var count: Int? = null
    var statusText: String? = null
    var footerText: String? = null
    var errorModel: RewardActivityErrorModel? = null
    var businessError: BusinessError? = null
    var currentPage: Int = 0
    var totalPages: Int = 0
    private var restored = false
    var showTopNotification = false

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. A read that falls out of step
     * with the writes would shift every later field, so the rest would be misread or fail.
     */
    constructor(parcel: Parcel) : this() {
        header = parcel.readString()
        subtitle = parcel.readString()
        title = parcel.readString()
        progressBar = parcel.readParcelable(CircularProgressBarAtomModel::class.java.classLoader)
        currentPage = parcel.readInt()
        totalPages = parcel.readInt()
        primaryText = parcel.readString()
        secondaryText = parcel.readString()
        // Returns null when writeTypedList was given a null list, so a missing transaction list
        // stays null rather than becoming empty.
        transactions = parcel.createTypedArrayList(RewardsTransactionDetailsModel.CREATOR)
        // readValue pairs with writeValue, which writes a type tag, so a null expanded or count
        // survives the round trip instead of turning into false or 0.
        expanded = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        statusText = parcel.readString()
        footerText = parcel.readString()
        errorModel = parcel.readParcelable(RewardActivityErrorModel::class.java.classLoader)
        businessError = parcel.readParcelable(BusinessError::class.java.classLoader)
        // Booleans travel as the ints 1 or 0, and any non-zero value reads back as true.
        restored = parcel.readInt() != 0
        showTopNotification = parcel.readInt() != 0
        // Neither class is Parcelable, so both travel as their JSON.
        buttonAction = Gson().fromJson(parcel.readString(), ButtonActionWithExtraParams::class.java)
        summary = Gson().fromJson(parcel.readString(), SummaryCard::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeParcelable(progressBar, flags)
        parcel.writeInt(currentPage)
        parcel.writeInt(totalPages)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeTypedList(transactions)
        parcel.writeValue(expanded)
        parcel.writeValue(count)
        parcel.writeString(statusText)
        parcel.writeString(footerText)
        parcel.writeParcelable(errorModel, flags)
        parcel.writeParcelable(businessError, flags)
        parcel.writeInt(if (restored) 1 else 0)
        parcel.writeInt(if (showTopNotification) 1 else 0)
        // Gson writes a null object as the text null, which fromJson turns back into null, so
        // absent values round-trip as null.
        parcel.writeString(Gson().toJson(buttonAction))
        parcel.writeString(Gson().toJson(summary))
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this factory through the static CREATOR field that this named companion object
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<RewardsActivityViewModel> {
        override fun createFromParcel(parcel: Parcel): RewardsActivityViewModel {
            return RewardsActivityViewModel(parcel)
        }

        override fun newArray(size: Int): Array<RewardsActivityViewModel?> {
            return arrayOfNulls(size)
        }
    }


}
