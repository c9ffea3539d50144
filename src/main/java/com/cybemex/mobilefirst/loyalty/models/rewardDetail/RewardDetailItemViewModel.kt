/*
 * Holds a template name, an action map and two confirm operations for a reward detail view. The
 * template and both operations travel through a Parcel and are rebuilt via the CREATOR companion.
 * The constructor reads in exactly the order writeToParcel writes, so reordering either side
 * misaligns every later field.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardDetail

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ConfirmOperation

import java.util.HashMap

class RewardDetailItemViewModel() : Parcelable {
    var template: String? = null
    var actionMap : HashMap<String, Action>? =null
    var primaryOperation: ConfirmOperation? = null
    var secondaryOperation: ConfirmOperation? = null

    constructor(parcel: Parcel) : this() {
        template = parcel.readString()
        // Each read passes ConfirmOperation's class loader so the nested Parcelable can be
        // resolved; an operation written as null reads back as null.
        primaryOperation = parcel.readParcelable(ConfirmOperation::class.java.classLoader)
        secondaryOperation = parcel.readParcelable(ConfirmOperation::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template)
        parcel.writeParcelable(primaryOperation, flags)
        parcel.writeParcelable(secondaryOperation, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardDetailItemViewModel> {
        override fun createFromParcel(parcel: Parcel): RewardDetailItemViewModel {
            return RewardDetailItemViewModel(parcel)
        }

        override fun newArray(size: Int): Array<RewardDetailItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
