/*
 * Holds a feed order list and a string map of tag values. Gson fills it from JSON, and it travels
 * between Android components as a Parcelable whose write and read order must match: feedOrder
 * first, then adobeTag.
 */
package com.cybemex.mobilefirst.ubiquitous.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor

class AccessoryCarouselModuleModel() : Parcelable {

    @SerializedName("feedOrder")
    var feedOrder: List<String>? = null

    /**
     * Gson takes this map from either JSON key "adobeTag" or "adobeTagging", and writes it back as
     * "adobeTag".
     */
    @SerializedName(value = "adobeTag", alternate = ["adobeTagging"])
    var adobeTag: Map<String, String>? = null

    constructor(parcel: Parcel) : this() {
        // A list written as null comes back as null here.
        feedOrder = parcel.createStringArrayList()
        adobeTag = ParcelableExtensor.readStringMapFromParcel(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(feedOrder)
        ParcelableExtensor.writeStringMapToParcel(parcel, adobeTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessoryCarouselModuleModel> {
        override fun createFromParcel(parcel: Parcel): AccessoryCarouselModuleModel {
            return AccessoryCarouselModuleModel(parcel)
        }

        override fun newArray(size: Int): Array<AccessoryCarouselModuleModel?> {
            return arrayOfNulls(size)
        }
    }
}
