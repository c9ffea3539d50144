/*
 * Carries one page of an AR guide, filled by Gson from JSON and passed between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: the analytics map first, then the eight strings from headerTitle to imageFormat.
 */
package com.cybemex.mobilefirst.gemini.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GeminiARGuidePage(
    @SerializedName("analyticsData")
    var analyticsData: MutableMap<String, String>? = mutableMapOf(),

    var headerTitle: String? = null,

    var title: String? = null,

    var message: String? = null,

    var imageURL: String? = null,

    var backgroundImageURL: String? = null,

    var template: String? = null,

    var imageName: String? = null,

    var imageFormat: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A map is written as a 1 marker, then its size, then each key and value string in turn,
        // so {"a":"1"} becomes 1, 1, "a", "1"; a null map is written as a lone 0.
        analyticsData?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.entries.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } ?: dest.writeInt(0)
        dest.writeString(headerTitle)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(imageURL)
        dest.writeString(backgroundImageURL)
        dest.writeString(template)
        dest.writeString(imageName)
        dest.writeString(imageFormat)
    }

    companion object CREATOR : Parcelable.Creator<GeminiARGuidePage> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GeminiARGuidePage {
            // A 0 marker yields null rather than the empty default map, while a 1 marker with size
            // 0 yields an empty map.
            val mutableMap = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Keys and values are kept as read, nulls included
                val mutableMap = LinkedHashMap<String?, String?>(size)
                // Runs exactly size times; i is not read.
                for (i in size downTo 1) {
                    mutableMap[parcel.readString()] = parcel.readString()
                }
                mutableMap as MutableMap<String, String>
            } else null

            return GeminiARGuidePage(
                mutableMap,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GeminiARGuidePage?> {
            return arrayOfNulls(size)
        }
    }
}
