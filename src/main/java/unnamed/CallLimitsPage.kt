/*
 * Describes a call limits page read from JSON: its text fields plus a list of FamilyContact line
 * items.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing LineItems key leaves lineItems as an empty list rather than null.
 */
data class CallLimitsPage(
        @Expose
        @SerializedName("pageType")
        val pageType: String? = null,
        @Expose
        @SerializedName("message")
        val message: String? = null,
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("LineItems")
        val lineItems: List<FamilyContact> = ArrayList(),
        @Expose
        @SerializedName("screenHeading")
        val screenHeading: String? = null)
