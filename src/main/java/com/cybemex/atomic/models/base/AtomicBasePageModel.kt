/*
 * Holds page metadata: type, template, header, presentation style, an analytics map and a cache
 * flag. It writes the four strings and the cache flag into a Parcel. writeToParcel and the Parcel
 * constructor must agree on the order of these fields: four strings, then one byte for the flag.
 * CREATOR rebuilds instances through that constructor.
 */
package com.cybemex.atomic.models.base

import android.os.Parcel
import android.os.Parcelable

open class AtomicBasePageModel : Parcelable {

    var pageType: String? = null
    var template: String? = null
    var pageHeader: String? = null
    var presentationStyle: String? = null
    var analyticsData: Map<String, String>? = null
    /**
     * This is nullable with a default of false, but writeToParcel requires it to be non-null.
     */
    var isCache: Boolean? = false

    constructor(
            pageType: String?,
            template: String?,
            pageHeader: String?,
            presentationStyle: String?,
            analyticsData: Map<String, String>?,
            isCache: Boolean?) {

        this.pageType = pageType
        this.template = template
        this.pageHeader = pageHeader
        this.presentationStyle = presentationStyle
        this.analyticsData = analyticsData
        this.isCache = isCache
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them, and treats any nonzero
     * byte as true.
     */
    constructor(parcel: Parcel) {
        pageType = parcel.readString()
        template = parcel.readString()
        pageHeader = parcel.readString()
        presentationStyle = parcel.readString()
        isCache =  (parcel.readByte().toInt() != 0)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(pageType)
        writeString(template)
        writeString(pageHeader)
        writeString(presentationStyle)
         // The !! throws NullPointerException if isCache was set to null; true is written as 1 and
         // false as 0.
         writeByte((if (isCache!!) 1 else 0).toByte())
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AtomicBasePageModel> = object : Parcelable.Creator<AtomicBasePageModel> {
            override fun createFromParcel(parcel: Parcel): AtomicBasePageModel = readPageModel(parcel)
            override fun newArray(size: Int): Array<AtomicBasePageModel?> = newPageModelArray(size)
        }


        private fun readPageModel(parcel: Parcel): AtomicBasePageModel = with(parcel) {
            AtomicBasePageModel(this)
        }


        private fun newPageModelArray(size: Int): Array<AtomicBasePageModel?> =arrayOfNulls(size)

    }

}
