/*
 * Describes an AR guide screen: its buttons, page type, template, ordered list of
 * GeminiARGuidePage entries, analytics and description text, filled by Gson and passed on as a
 * Parcelable. writeToParcel lays the fields out in a fixed order and CREATOR.createFromParcel
 * reads them back in that same order, so adding or moving a field means changing both. Each
 * nullable map or list is preceded by a 1 or 0 marker, and nested pages are written and read
 * through GeminiARGuidePage's own parcel methods.
 */
package com.cybemex.mobilefirst.gemini.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.models.Action

class GeminiARGuidePageInfo @JvmOverloads constructor(
        @SerializedName("ButtonMap")
        @Expose
        var buttonMap: Map<String, Action>? = null,

        @SerializedName("pageType")
        var pageType: String? = null,

        @SerializedName("template")
        var template: String? = null,

        @SerializedName("pages")
        var mGuidePageList: MutableList<GeminiARGuidePage>? = null,

        @SerializedName("analyticsData")
        var analyticsData: MutableMap<String, String>? = mutableMapOf(),

        @SerializedName("showTitleOnClose")
        var showTitleOnClose: Boolean = false,

        @SerializedName("imageURL")
        var imageURL: String? = null,

        @SerializedName("descriptionHeading")
        var descriptionHeading: String? = null,

        @SerializedName("description")
        var description: String? = null
) :
        Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        buttonMap?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.entries.forEach {
                dest.writeString(it.key)
                // writeParcelable records the Action's class along with its contents, which
                // readParcelable needs on the way back.
                dest.writeParcelable(it.value, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeString(pageType)
        dest.writeString(template)
        mGuidePageList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Pages go inline with flags 0 and no per-item marker, so the reader calls
            // GeminiARGuidePage.CREATOR directly for each one.
            it.forEach {
                it.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
        analyticsData?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.entries.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } ?: dest.writeInt(0)
        // The Boolean travels as an int: 1 for true, 0 for false.
        dest.writeInt(if (showTitleOnClose) 1 else 0)
        dest.writeString(imageURL)
        dest.writeString(descriptionHeading)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<GeminiARGuidePageInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GeminiARGuidePageInfo {
            val buttonMap = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Keys and values are kept as read, nulls included
                val buttons = LinkedHashMap<String?, Action?>(size)
                for (i in size downTo 1) {
                    // The class loader of this class is passed so that the Action class can be
                    // resolved when reading.
                    buttons[parcel.readString()] = parcel.readParcelable<Action>(
                        GeminiARGuidePageInfo::class.java.classLoader)
                }
                buttons as Map<String, Action>
            } else null

            val pageType = parcel.readString()
            val template = parcel.readString()
            // Reads size pages back in the order they were written, so a list of three pages
            // yields three consecutive GeminiARGuidePage reads.
            val pageList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val pages = ArrayList<GeminiARGuidePage>(size)
                for (i in size downTo 1) {
                    pages.add(GeminiARGuidePage.CREATOR.createFromParcel(parcel))
                }
                pages
            } else null

            val analyticsData = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val mutableMap = LinkedHashMap<String?, String?>(size)
                for (i in size downTo 1) {
                    mutableMap[parcel.readString()] = parcel.readString()
                }
                mutableMap as MutableMap<String, String>
            } else null

            // Arguments must follow constructor order; the readInt here restores showTitleOnClose
            // before the last three strings.
            return GeminiARGuidePageInfo(
                buttonMap,
                pageType,
                template,
                pageList,
                analyticsData,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of nulls of the given size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<GeminiARGuidePageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
