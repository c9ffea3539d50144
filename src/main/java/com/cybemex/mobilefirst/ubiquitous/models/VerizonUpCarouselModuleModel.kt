/*
 * Holds a feed order list and a string map of tag values, filled by Gson from JSON and carried as
 * a Parcelable. The parcel constructor reads feedOrder and then adobeTag, matching the order
 * writeToParcel writes them.
 */
package com.cybemex.mobilefirst.ubiquitous.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor

class VerizonUpCarouselModuleModel() : Parcelable {

    @SerializedName("feedOrder")
    var feedOrder: List<String>? = null

    /**
     * JSON may name this map "adobeTag" or "adobeTagging"; Gson reads either one and writes
     * "adobeTag".
     */
    @SerializedName(value = "adobeTag", alternate = ["adobeTagging"])
    var adobeTag: Map<String, String>? = null

    constructor(parcel: Parcel) : this() {
        feedOrder = parcel.createStringArrayList()
        adobeTag = ParcelableExtensor.readStringMapFromParcel(parcel)
    }

    /**
     * If the order of these writes changes, the constructor's reads must change to match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(feedOrder)
        ParcelableExtensor.writeStringMapToParcel(parcel, adobeTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerizonUpCarouselModuleModel> {
        override fun createFromParcel(parcel: Parcel): VerizonUpCarouselModuleModel {
            return VerizonUpCarouselModuleModel(parcel)
        }

        override fun newArray(size: Int): Array<VerizonUpCarouselModuleModel?> {
            return arrayOfNulls(size)
        }
    }
}
