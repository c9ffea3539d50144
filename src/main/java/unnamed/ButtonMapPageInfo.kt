/*
 * Models a page response that Gson fills field by field, exposing the button map, texts, page type
 * and parent page type only through read-only getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ButtonMapPageInfo {
    /**
     * The no-argument constructor lets Gson create the instance, and the private vals stay null
     * until Gson writes them through reflection.
     */
    constructor()
    @field:SerializedName("ButtonMap") private val buttonMap: BlockedContactsButtonMap? = null
    @field:SerializedName("message") private val message: String? = null
    @field:SerializedName("pageType") private val pageType: String? = null
    @field:SerializedName("parentPageType") private val parentPageType: String? = null
    @field:SerializedName("screenHeading") private val screenHeading: String? = null
    @field:SerializedName("title") private val title: String? = null

    fun getButtonMap(): BlockedContactsButtonMap? {
        return buttonMap
    }

    fun getMessage(): String? {
        return message
    }

    fun getPageType(): String? {
        return pageType
    }

    fun getParentPageType(): String? {
        return parentPageType
    }

    fun getScreenHeading(): String? {
        return screenHeading
    }

    fun getTitle(): String? {
        return title
    }

}
