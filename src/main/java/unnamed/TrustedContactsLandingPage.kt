/*
 * Holds the trusted contacts landing page decoded by Gson, with the same five properties and JSON
 * keys as the detail page, including the "messages" fallback for message. Value equality and a
 * matching hash let two decoded pages be compared or stored in hashed collections.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrustedContactsLandingPage(@field:SerializedName("pageType")
                                 val pageType: String? = null,

                                 @field:SerializedName("ButtonMap")
                                 val buttonMap: BlockedContactsButtonMap? = null,

                                 @field:SerializedName(value = "message", alternate = ["messages"])
                                 val message: String? = null,

                                 @field:SerializedName("title")
                                 val title: String? = null,

                                 @field:SerializedName("screenHeading")
                                 val screenHeading: String? = null) {

    /**
     * Tests fields in declaration order and stops at the first mismatch; for screenHeading, the
     * identity check returns true at once when both sides hold the same reference or both are
     * null, and == then covers equal contents.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TrustedContactsLandingPage -> false
        pageType != other.pageType -> false
        buttonMap != other.buttonMap -> false
        message != other.message -> false
        title != other.title -> false
        else -> screenHeading === other.screenHeading || screenHeading == other.screenHeading
    }

    /**
     * Stays in step with equals: each field, with null as 0, folded in the same order with 31.
     */
    override fun hashCode(): Int {
        var result = pageType?.hashCode() ?: 0
        result = 31 * result + (buttonMap?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (screenHeading?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrustedContactsLandingPage(pageType=$pageType, buttonMap=$buttonMap, message=$message, title=$title, screenHeading=$screenHeading)"
    }
}
