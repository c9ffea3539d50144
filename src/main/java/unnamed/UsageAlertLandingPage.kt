/*
 * Holds the usage alerts landing page decoded by Gson: page type, button map, message, title, stat
 * names and heading. Each field carries Expose, which matters only to a Gson instance built to
 * skip unmarked fields. The button map and stat names are private, so outside code can reach them
 * only through toString or equality. All six properties take part in equals, hashCode and
 * toString, in the same order.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * pageStatNames is the only non-null property. When its key is absent, the default empty ArrayList
 * stays, because a class whose parameters all have defaults also gets a no-argument constructor
 * that Gson can call.
 */
class UsageAlertLandingPage(@field:Expose
                            @field:SerializedName("pageType")
                            val pageType: String? = null,

                            @field:Expose
                            @field:SerializedName("ButtonMap")
                            private val usageAlertLandingButtonMap: UsageAlertLandingButtonMap? = null,

                            @field:Expose
                            @field:SerializedName("message")
                            val message: String? = null,

                            @field:Expose
                            @field:SerializedName("title")
                            val title: String? = null,

                            @field:Expose
                            @field:SerializedName("pageStatNames")
                            private val pageStatNames: List<String> = ArrayList(),

                            @field:Expose
                            @field:SerializedName("screenHeading")
                            val screenHeading: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageAlertLandingPage) {
            return false
        }
        return when {
            pageType != other.pageType -> false
            usageAlertLandingButtonMap != other.usageAlertLandingButtonMap -> false
            message != other.message -> false
            title != other.title -> false
            pageStatNames != other.pageStatNames -> false
            else -> screenHeading == other.screenHeading
        }

    }

    override fun hashCode(): Int {
        var result = pageType?.hashCode() ?: 0
        result = 31 * result + (usageAlertLandingButtonMap?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        // No null fallback here, unlike the other fields, because pageStatNames is declared
        // non-null; an empty list adds 1, its List hash, not 0.
        result = 31 * result + pageStatNames.hashCode()
        result = 31 * result + (screenHeading?.hashCode() ?: 0)
        return result
    }


    /**
     * Built by string concatenation; the label printed for the button map is the property name,
     * not the JSON key "ButtonMap".
     */
    override fun toString(): String {
        return ("UsageAlertLandingPage(pageType=" + pageType + ", usageAlertLandingButtonMap="
                + usageAlertLandingButtonMap + ", message=" + message + ", title=" + title + ", pageStatNames="
                + pageStatNames + ", screenHeading=" + screenHeading + ")")
    }
}
