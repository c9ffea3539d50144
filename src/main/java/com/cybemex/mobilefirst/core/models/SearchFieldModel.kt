/*
 * Holds one optional flag for whether a search field is shown. It parcels the flag with writeValue
 * and readValue, so a null flag survives the round trip.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable

open class SearchFieldModel(
    var showSearchField: Boolean? = false
) : Parcelable {
    /**
     * The no-argument constructor leaves the flag null, not at the primary default of false.
     */
    constructor() : this(null)

    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(showSearchField)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFieldModel> {
        override fun createFromParcel(parcel: Parcel): SearchFieldModel {
            return SearchFieldModel(parcel)
        }

        override fun newArray(size: Int): Array<SearchFieldModel?> {
            return arrayOfNulls(size)
        }
    }
}
