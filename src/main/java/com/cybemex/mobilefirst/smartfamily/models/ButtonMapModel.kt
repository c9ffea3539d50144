/*
 * Holds a primary and a secondary ButtonAction, set together through the two-argument constructor,
 * with CREATOR and the Parcel methods making the class a Parcelable.
 */
package com.cybemex.mobilefirst.smartfamily.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class ButtonMapModel() : Parcelable {
    var primaryButton: ButtonAction? = null
        private set

    var secondaryButton: ButtonAction? = null
        private set

    companion object CREATOR : Parcelable.Creator<ButtonMapModel> {
        override fun createFromParcel(parcel: Parcel): ButtonMapModel {
            return ButtonMapModel(parcel)
        }

        override fun newArray(size: Int): Array<ButtonMapModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {

    }

    /**
     * Both arguments are stored as passed, nulls included; because the setters are private, this
     * is the only place the buttons can be set.
     */
    constructor(primaryBtn: ButtonAction?, secondaryBtn: ButtonAction?) : this() {
        primaryButton = primaryBtn
        secondaryButton = secondaryBtn
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
