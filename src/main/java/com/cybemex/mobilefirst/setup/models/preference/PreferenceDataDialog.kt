/*
 * Holds the content of one dialog (id, title, message, caption, two actions, a cancelable flag and
 * styles) and carries it across an Android Parcel. Fields are read back in the same order
 * writeToParcel writes them, so the two methods must change in step. The nullable id and flag go
 * through writeValue, which keeps null apart from 0 and false.
 */
package com.cybemex.mobilefirst.setup.models.preference

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog
import com.cybemex.mobilefirst.core.models.Action

class PreferenceDataDialog() : Parcelable {
    private var dialogId: Int? = null
    var title: String? = null
    var message: String? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    private var cancelable: Boolean? = null
    private var styles: StylesDataDialog? = null
    var caption: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns null when null was written. The safe cast also turns a value of any
        // other type into null instead of throwing.
        dialogId = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        message = parcel.readString()
        primaryAction = parcel.readParcelable(Action::class.java.classLoader)
        secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
        cancelable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        styles = parcel.readParcelable(StylesDataDialog::class.java.classLoader)
        caption = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dialogId)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(primaryAction, flags)
        parcel.writeParcelable(secondaryAction, flags)
        parcel.writeValue(cancelable)
        parcel.writeParcelable(styles, flags)
        parcel.writeString(caption)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferenceDataDialog> {
        override fun createFromParcel(parcel: Parcel): PreferenceDataDialog {
            return PreferenceDataDialog(parcel)
        }

        override fun newArray(size: Int): Array<PreferenceDataDialog?> {
            return arrayOfNulls(size)
        }
    }
}
