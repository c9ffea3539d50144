/*
 * Gson model of an interstitial page's texts, presentation style and analytics map, with its
 * buttons read from the ButtonMap key into a RestrictionInterstitialButtonMap.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * analyticsData is the only field here without Expose, so a Gson set to keep only exposed fields
 * skips it on read and write, while a default Gson maps it like the others.
 */
data class RestrictionInterstitialPage(

        @field:Expose
        @field:SerializedName("pageType")
        val pageType: String? = null,

        @field:Expose
        @field:SerializedName("ButtonMap")
        val addUsageAlertButtonMap: RestrictionInterstitialButtonMap? = null,

        @field:Expose
        @field:SerializedName("message")
        val message: String? = null,

        @field:Expose
        @field:SerializedName("title")
        val title: String? = null,

        @field:Expose
        @field:SerializedName("screenHeading")
        val screenHeading: String? = null,

        @field:Expose
        @field:SerializedName("subTitle")
        val subTitle: String? = null,

        @field:Expose
        @field:SerializedName("subMessage")
        val subMessage: String? = null,

        @field:SerializedName("analyticsData")
        val analyticsData: Map<String,String>? = null,

        @field:Expose
        @field:SerializedName("presentationStyle")
        val presentationStyle: String? = null
)
