/*
 * Describes one rewards transaction, possibly with nested sub-transactions of the same type, and
 * makes it Parcelable so whole trees can travel inside RewardsActivityViewModel. writeToParcel and
 * the Parcel constructor mirror each other field by field. The last two fields go through
 * ParcelableExtensor helpers, and their reads must stay in the same order as their writes.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardsActivity

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor

class RewardsTransactionDetailsModel() : Parcelable{
    var transactionId: String? = null
    var referenceNumber: String? = null
    var date: String? = null
    var time: String? = null
    var value: String? = null
    var action: Action? = null
    var subTransactions: List<RewardsTransactionDetailsModel>? = null
    /**
     * Starts as false but is typed nullable; writeToParcel stores a null here as false.
     */
    var selected: Boolean? = false
    var label: String? = null
    var color: String? = null
    var title: String? = null
    var message: String? = null
    var secondaryAction: Action? = null
    var hasDetails: Boolean = false

    /**
     * Reads fields in the order writeToParcel writes them, and a mismatch would misalign every
     * later read.
     */
    constructor(parcel: Parcel) : this() {
        transactionId = parcel.readString()
        referenceNumber = parcel.readString()
        date = parcel.readString()
        time = parcel.readString()
        value = parcel.readString()
        action = parcel.readParcelable(Action::class.java.classLoader)
        label = parcel.readString()
        color = parcel.readString()
        title = parcel.readString()
        message = parcel.readString()
        secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
        hasDetails = parcel.readInt() != 0
        selected = ParcelableExtensor.read(parcel)
        // This class's own loader is handed over for the nested list, because its entries are of
        // this same type.
        subTransactions = ParcelableExtensor.read(parcel, RewardsTransactionDetailsModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(referenceNumber)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(value)
        parcel.writeParcelable(action, flags)
        parcel.writeString(label)
        parcel.writeString(color)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(secondaryAction, flags)
        parcel.writeInt(if (hasDetails) 1 else 0)
        // A null selected is written as false, so after a round trip it is not null: null goes in
        // and false comes out.
        ParcelableExtensor.write(parcel, selected ?: false)
        ParcelableExtensor.write(parcel, flags, subTransactions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this factory through the static CREATOR field that the named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<RewardsTransactionDetailsModel> {
        override fun createFromParcel(parcel: Parcel): RewardsTransactionDetailsModel {
            return RewardsTransactionDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<RewardsTransactionDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
