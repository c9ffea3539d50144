/*
 * Carries the text and two actions of the add-contact page and turns them into a Parcel and back.
 * writeToParcel and ParcelCreator.createFromParcel must handle the fields in the same order: three
 * strings, then two nested Action parcelables.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

/**
 * View model of the add contact flow.
 *
 * @see AddTrustedContactResponse
 */
@SuppressLint("ParcelCreator")
data class AddContactViewModel(
        val mdn: String?,
        val title: String?,
        val message: String?,
        val newContactAction: Action?,
        val openAddressBookAction: Action?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout. Any reordering, addition or removal must be
     * copied in createFromParcel, or every later field reads the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mdn)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeParcelable(newContactAction, flags)
        dest.writeParcelable(openAddressBookAction, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AddContactViewModel> {
        override fun createFromParcel(parcel: Parcel): AddContactViewModel {
            // The nested Actions are read with this class's class loader so the class named in the
            // parcel can be resolved. Either Action may come back null.
            return AddContactViewModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(AddContactViewModel::class.java.classLoader),
                    parcel.readParcelable(AddContactViewModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AddContactViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
