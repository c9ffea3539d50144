/*
 * Parcelable holder for an add-contact screen. It carries a number, a title and a message, plus
 * two optional actions: one for creating a new contact and one for opening the address book.
 * writeToParcel and the creator's createFromParcel must handle the five fields in the same order.
 */
package com.cybemex.mobilefirst.addons.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

@SuppressLint("ParcelCreator")
data class AddContactViewModel (
        private val mdn: String?,
        private val title: String?,
        private val message: String?,
        private val newContactAction: Action?,
        private val openAddressBookAction: Action?
) : Parcelable {
    /**
     * Order is three strings, then the two actions; any change here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mdn)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(newContactAction, flags)
        parcel.writeParcelable(openAddressBookAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AddContactViewModelCreator : Parcelable.Creator<AddContactViewModel> {
        /**
         * Both actions are read with this class's class loader; a null action written by
         * writeParcelable comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = AddContactViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AddContactViewModel::class.java.classLoader),
                parcel.readParcelable(AddContactViewModel::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<AddContactViewModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddContactViewModel> = AddContactViewModelCreator()
    }
}
