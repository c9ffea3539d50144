/*
 * Holds the setup page fields that Gson fills from JSON by their serialized names, exposed only
 * through getters. SetupModelMapper2 reads these getters to build the header, footer, page and
 * action models.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a private val initialised to null, so only Gson's reflective writes change it. A
 * key missing from the JSON leaves its field null, and each getter passes that null on.
 */
open class InterstitialSetupBasePage {
    @SerializedName("message")
    @Expose
    private val message: String? = null

    @SerializedName("title")
    @Expose
    private val title: String? = null

    @SerializedName("message2")
    @Expose
    private val message2: String? = null

    @SerializedName("analyticsData")
    @Expose
    private val analyticsData: Map<String?, String?>? = null

    @SerializedName("screenHeading")
    @Expose
    private val screenHeading: String? = null

    /**
     * The button map is read from either "ButtonMap" or "buttonMap", and each value is parsed as a
     * ClearCacheButtonAction.
     */
    @SerializedName(value = "ButtonMap", alternate = arrayOf<String>("buttonMap"))
    @Expose
    private val buttonMap: HashMap<String, ClearCacheButtonAction>? = null

    @SerializedName("pageType")
    @Expose
    private val pageType: String? = null

    @SerializedName("parentPageType")
    @Expose
    private val parentPageType: String? = null

    @SerializedName("presentationStyle")
    @Expose
    private val presentationStyle: String? = null

    fun getMessage(): String? {
        return message
    }

    fun getTitle(): String? {
        return title
    }

    fun getMessage2(): String? {
        return message2
    }

    fun getScreenHeading(): String? {
        return screenHeading
    }

    fun getPageType(): String? {
        return pageType
    }

    fun getParentPageType(): String? {
        return parentPageType
    }

    fun getPresentationStyle(): String? {
        return presentationStyle
    }

    fun getButtonMap(): HashMap<String, ClearCacheButtonAction>? {
        return buttonMap
    }

    fun getAnalyticsData(): Map<String?, String?>? {
        return analyticsData
    }
}
