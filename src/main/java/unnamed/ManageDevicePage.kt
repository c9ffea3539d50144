/*
 * Models a manage-device page: page type, titles, presentation style, a map of buttons and a list
 * of ManageSection entries. Equality and hashing both use all seven fields, so two pages compare
 * by content as far as their maps and sections do.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap
import java.util.Objects

class ManageDevicePage {
    @SerializedName("pageType")
    val pageType: String? = null

    @Expose
    @SerializedName("title")
    val title: String? = null

    @Expose
    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @Expose
    @SerializedName("parentPageType")
    val parentPageType: String? = null

    @Expose
    @SerializedName("presentationStyle")
    val presentationStyle: String? = null

    @Expose
    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonInfo>? = null

    @Expose
    @SerializedName("sections")
    val sections: List<ManageSection>? = null

    override fun hashCode(): Int {
        return Objects.hash(pageType, title, screenHeading, parentPageType, presentationStyle, buttonMap, sections)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass rather than using is means an instance of a subclass never equals a
        // ManageDevicePage.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ManageDevicePage
        return (pageType == that.pageType
                && title == that.title && screenHeading == that.screenHeading && parentPageType == that.parentPageType
                && presentationStyle == that.presentationStyle
                && buttonMap == that.buttonMap && sections == that.sections)
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
