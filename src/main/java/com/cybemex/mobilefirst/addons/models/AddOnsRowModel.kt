/*
 * Holds the display data for one add-on row as mutable fields, several of which are open for
 * subclasses to override. Unparcelling builds a fresh row, not a copy of the parcelled one.
 */
package com.cybemex.mobilefirst.addons.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction

@SuppressLint("ParcelCreator")
open class AddOnsRowModel : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    var actionLabel: String? = null
    var badgeText: String? = null
    var description: String? = null
    var detailText: String? = null
    var enabled: Boolean = false
    open var footnote: String? = null
    var groupId: String? = null
    var helpText: String? = null
    open var iconUrl: String? = null
    var imageUrl: String? = null
    var linkUrl: String? = null
    var message: String? = null
    var name: String? = null
    var oldPrice: String? = null
    open var promoText: String? = null
    var price: String? = null
    var tag: String? = null
    open var selected: Boolean = false
    open var subLabel: String? = null
    var secondaryPrice: String? = null
    var type: Int = 0
    var linkAction: OpenPageLinkAction? = null

    // Only a presence flag is parcelled; the row's fields are not preserved.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class AddOnsRowModelCreator : Parcelable.Creator<AddOnsRowModel?> {
        override fun createFromParcel(parcel: Parcel): AddOnsRowModel? {
            // A zero marker yields null, and any other value yields a new row with every field at
            // its default. Because writeToParcel always writes 1, a parcelled row always reads
            // back as a blank row and never as null.
            return if (parcel.readInt() == 0) null else AddOnsRowModel()
        }

        override fun newArray(size: Int): Array<AddOnsRowModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOnsRowModel?> = AddOnsRowModelCreator()
    }
}
