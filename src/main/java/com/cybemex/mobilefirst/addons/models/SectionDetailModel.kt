/*
 * Holds the text fields, image link, footer and add-on line list for one section detail, and
 * carries them across a Parcel. The Parcel constructor reads the strings in exactly the order
 * writeToParcel writes them, which differs from the declaration order, and then reads the typed
 * AddonLinesListModel list. The CREATOR companion hands that constructor to Android when the
 * object is unparcelled.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

class SectionDetailModel() : Parcelable {

    var imageURL: String? = null
    var caption: String? = null
    var title: String? = null
    var subtitle: String? = null
    var name: String? = null
    var description: String? = null
    var linkText: String? = null
    var addonLines: MutableList<AddonLinesListModel>? = null
    var footer: String? = null

    constructor(parcel: Parcel) : this() {
        imageURL = parcel.readString()
        subtitle = parcel.readString()
        name = parcel.readString()
        description = parcel.readString()
        linkText = parcel.readString()
        footer = parcel.readString()
        caption = parcel.readString()
        title = parcel.readString()
        // writeTypedList writes a null addonLines as a -1 length, and createTypedArrayList reads
        // that back as null rather than as an empty list.
        addonLines = parcel.createTypedArrayList(AddonLinesListModel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageURL)
        parcel.writeString(subtitle)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(linkText)
        parcel.writeString(footer)
        parcel.writeString(caption)
        parcel.writeString(title)
        parcel.writeTypedList(addonLines)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionDetailModel> {
        override fun createFromParcel(parcel: Parcel): SectionDetailModel {
            return SectionDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<SectionDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
