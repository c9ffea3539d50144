/*
 * Holds the trusted contacts page content, a list of Contact entries added through
 * addTrustedContact and exposed as a read-only view, and a mutable selectedContactId. Neither the
 * list nor selectedContactId is a constructor parameter, so the data class equals, hashCode and
 * copy leave both out. The creator builds the model from the five constructor fields, then appends
 * the contacts into its private list and sets the selected id, following the write order.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import java.util.Collections

@SuppressLint("ParcelCreator")
data class TrustedContactsViewModel(val mdn: String?,
                                    val title: String?,
                                    val message: String?,
                                    val deleteContactConfirmation: ConfirmOperation?,
                                    val addTrustedContactAction: Action?
) : Parcelable {
    private val mutableTrustedContacts: MutableList<Contact> = ArrayList()
    /**
     * This is not part of the constructor, yet it is parceled after the contacts, so a selection
     * made before writeToParcel survives the round trip.
     */
    var selectedContactId: String? = null

    val trustedContacts: List<Contact>
        get() {
            // Each call returns a fresh unmodifiable view that is backed by the live list.
            return Collections.unmodifiableList(mutableTrustedContacts)
        }

    override fun describeContents(): Int {
        return 0
    }

    fun addTrustedContact(contact: Contact) {
        mutableTrustedContacts.add(contact)
    }

    /**
     * Write order is mdn, title, message, delete confirmation, add action, contacts, selected id.
     * It must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mdn)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(deleteContactConfirmation, flags)
        parcel.writeParcelable(addTrustedContactAction, flags)
        parcel.writeList(mutableTrustedContacts)
        // This is written last, so createFromParcel must read it only after readList has used up
        // the contacts.
        parcel.writeString(selectedContactId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustedContactsViewModel> = object : Parcelable.Creator<TrustedContactsViewModel> {
            override fun newArray(i: Int): Array<TrustedContactsViewModel?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): TrustedContactsViewModel {
                val model = TrustedContactsViewModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readParcelable<ConfirmOperation>(TrustedContactsViewModel::class.java.classLoader), parcel.readParcelable<Action>(TrustedContactsViewModel::class.java.classLoader))
                // readList appends to the list, so the result holds exactly the written contacts
                // only because a new model starts with an empty list. Elements are resolved with
                // Contact's class loader.
                parcel.readList(model.mutableTrustedContacts, Contact::class.java.classLoader)
                model.selectedContactId = parcel.readString()
                return model

            }
        }
    }
}
