/*
 * Holds a feed order list and a string map of tag values, filled by Gson from JSON. As a
 * Parcelable, the constructor must read in the order writeToParcel writes: feedOrder, then
 * adobeTag.
 */
package com.cybemex.mobilefirst.ubiquitous.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor

class FeedOrderModuleModel() : Parcelable {

    @SerializedName("feedOrder")
    var feedOrder: List<String>? = null

    /**
     * Gson accepts "adobeTag" or "adobeTagging" as the JSON key for this map and writes it under
     * "adobeTag".
     */
    @SerializedName(value = "adobeTag", alternate = ["adobeTagging"])
    var adobeTag: Map<String, String>? = null

    constructor(parcel: Parcel) : this() {
        // Reading out of order would hand the map's bytes to the list reader.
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

    companion object CREATOR : Parcelable.Creator<FeedOrderModuleModel> {
        override fun createFromParcel(parcel: Parcel): FeedOrderModuleModel {
            return FeedOrderModuleModel(parcel)
        }

        override fun newArray(size: Int): Array<FeedOrderModuleModel?> {
            return arrayOfNulls(size)
        }
    }
}
