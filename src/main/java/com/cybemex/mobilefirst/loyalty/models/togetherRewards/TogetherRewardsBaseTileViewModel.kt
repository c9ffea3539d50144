/*
 * Parcelable holder for a base tile: title, message, colors held as strings, up to three Actions
 * and a button action. A Parcel is read back by position, so the parcel constructor and
 * writeToParcel must keep the same sequence of values.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class TogetherRewardsBaseTileViewModel : Parcelable {

    var title: String? = null
    var message: String? = null
    var tertiaryAction: Action? = null

    var buttonAction: ButtonActionWithExtraParams? = null

    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var textColor: String? = null
    var backgroundColor: String? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        // Nested Actions are read with the Action class loader so the framework can create them. A
        // null written by writeParcelable reads back as null.
        primaryAction = parcel.readParcelable(Action::class.java.classLoader)
        secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
        textColor = parcel.readString()
        backgroundColor = parcel.readString()
        // tertiaryAction comes last in the stream even though it is declared first. Moving it here
        // without also moving it in writeToParcel would misalign the reads.
        tertiaryAction = parcel.readParcelable(Action::class.java.classLoader)
    }

    constructor()

    companion object CREATOR : Parcelable.Creator<TogetherRewardsBaseTileViewModel> {
        override fun createFromParcel(parcel: Parcel): TogetherRewardsBaseTileViewModel {
            return TogetherRewardsBaseTileViewModel(parcel)
        }

        override fun newArray(size: Int): Array<TogetherRewardsBaseTileViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(primaryAction, flags)
        parcel.writeParcelable(secondaryAction, flags)
        parcel.writeString(textColor)
        parcel.writeString(backgroundColor)
        parcel.writeParcelable(tertiaryAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
