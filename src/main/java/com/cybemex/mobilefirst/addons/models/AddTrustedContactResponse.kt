/*
 * Wraps an AddContactViewModel together with the three page strings in a response that can be
 * compared, hashed, printed and parcelled. Equality and hashing use the same four fields, so two
 * responses built from equal arguments are equal and hash alike. Parcelling writes the three
 * strings and then the view model, and the creator reads them back in that same order.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.BaseResponse

class AddTrustedContactResponse : BaseResponse {
    private var pageType: String? = null
    private var header: String? = null
    private var presentationStyle: String? = null
    private var contactViewModel: AddContactViewModel? = null

    /**
     * Both the super constructor and the private copies receive the same three strings. The
     * private copies are the ones that equals, hashCode, toString and writeToParcel use.
     */
    constructor(pageTypeSub: String?, headerSub: String?, presentationStyleSub: String?, addContactViewModel: AddContactViewModel) : super(pageTypeSub, headerSub, presentationStyleSub) {
        this.pageType = pageTypeSub
        this.header = headerSub
        this.presentationStyle = presentationStyleSub
        this.contactViewModel = addContactViewModel
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddTrustedContactResponse) return false

        if (pageType != other.pageType) return false
        if (header != other.header) return false
        if (presentationStyle != other.presentationStyle) return false
        if (contactViewModel != other.contactViewModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four fields with a multiplier of 31, and a null field adds 0. For example,
        // four null fields give 0, and a non-null pageType alone gives its hash times 31 cubed.
        var result = pageType?.hashCode() ?: 0
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (presentationStyle?.hashCode() ?: 0)
        result = 31 * result + (contactViewModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddTrustedContactResponse(pageTypeSub=$pageType, headerSub=$header, presentationStyleSub=$presentationStyle, addContactViewModel=$contactViewModel)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType)
        parcel.writeString(header)
        parcel.writeString(presentationStyle)
        // The view model must be non-null here. The constructor always sets it, so this holds for
        // any instance built through it.
        contactViewModel!!.writeToParcel(parcel, 0)
    }


    class AddTrustedContactResponseCreator : Parcelable.Creator<AddTrustedContactResponse> {
        override fun createFromParcel(parcel: Parcel): AddTrustedContactResponse {
            // Reads the three strings first, then lets the view model's creator read the rest of
            // its data from the same parcel, mirroring writeToParcel.
            return AddTrustedContactResponse(parcel.readString(), parcel.readString(), parcel.readString(), AddContactViewModel.CREATOR.createFromParcel(parcel) as AddContactViewModel)
        }

        override fun newArray(size: Int): Array<AddTrustedContactResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddTrustedContactResponse> = AddTrustedContactResponseCreator()
    }

}
