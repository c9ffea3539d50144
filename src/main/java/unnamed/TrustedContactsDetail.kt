/*
 * Holds a trusted contacts detail page decoded by Gson, with five properties and the capitalised
 * "ButtonMap" key. When reading, Gson fills message from either "message" or "messages"; when
 * writing, it uses "message". equals, hashCode and toString all cover the same five properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrustedContactsDetail(
    @field:SerializedName("pageType")
    val pageType: String? = null,

    @field:SerializedName("ButtonMap")
    val buttonMap: BlockedContactsButtonMap? = null,

    @field:SerializedName(value = "message", alternate = ["messages"])
    val message: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("screenHeading")
    val screenHeading: String? = null
) {

    /**
     * Two pages are equal only when all five properties match; a null message or title equals only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TrustedContactsDetail) {
            return false
        }

        if (pageType != other.pageType) return false
        if (buttonMap != other.buttonMap) return false
        if (message == null) {
            if (other.message != null) {
                return false
            }
        } else if (message != other.message) {
            return false
        }
        if (title == null) {
            if (other.title != null) {
                return false
            }
        } else if (title != other.title) {
            return false
        }

        return screenHeading == other.screenHeading
    }

    /**
     * Five-field 31-based hash in declaration order, each null adding 0, so a page with every
     * property null hashes to 0.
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
        return "TrustedContactsDetail(pageType=$pageType, buttonMap=$buttonMap, message=$message, title=$title, screenHeading=$screenHeading)"
    }
}
