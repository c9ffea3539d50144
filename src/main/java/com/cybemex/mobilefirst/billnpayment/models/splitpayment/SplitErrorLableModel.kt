/*
 * Holds three labels, a title, a message and an action for an error display, and carries them
 * across a Parcel. All six values go in one fixed order, with the title between the second and
 * third labels, so the writer and the reader must change together.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class SplitErrorLableModel : Parcelable {

    var firstLabel: String? = null
    var secondLabel: String? = null
    var title: String? = null
    var thirdLabel: String? = null
    var message: String? = null
    var action: Action? = null

    constructor()

    /**
     * Rebuilds from a Parcel written by writeToParcel; since the first five values are all
     * strings, reading them in another order would put text in the wrong fields without any error.
     */
    constructor(parcel: Parcel) {
        firstLabel = parcel.readString()
        secondLabel = parcel.readString()
        title = parcel.readString()
        thirdLabel = parcel.readString()
        message = parcel.readString()
        // The action comes last and is read with Action's class loader.
        action = parcel.readParcelable(Action::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstLabel)
        parcel.writeString(secondLabel)
        parcel.writeString(title)
        parcel.writeString(thirdLabel)
        parcel.writeString(message)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SplitErrorLableModel> = object : Parcelable.Creator<SplitErrorLableModel> {
            override fun createFromParcel(parcel: Parcel): SplitErrorLableModel {
                return SplitErrorLableModel(parcel)
            }

            override fun newArray(size: Int): Array<SplitErrorLableModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
