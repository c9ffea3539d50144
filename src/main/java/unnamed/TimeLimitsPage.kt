/*
 * Holds a time limits page decoded by Gson from JSON, each property filled from the key in its
 * SerializedName annotation, including the capitalised "ButtonMap" key. equals, hashCode and
 * toString all cover the same six properties, so two pages decoded from identical JSON compare
 * equal and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TimeLimitsPage(
    @field:SerializedName("pageType")
    val pageType: String? = null,

    @field:SerializedName("ButtonMap")
    val buttonMap: BlockedContactsButtonMap? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("pageStatNames")
    private val pageStatNames: List<String>? = null,

    @field:SerializedName("screenHeading")
    val screenHeading: String? = null
) {

    /**
     * Value equality over all six properties, stopping at the first mismatch; the
     * null-then-compare branches for message and title give the same result as a plain !=, since
     * Kotlin's == already treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TimeLimitsPage) {
            return false
        }

        if (pageType != other.pageType)
            return false
        if (buttonMap != other.buttonMap)
            return false
        if (message == null) {
            if (other.message != null)
                return false
        } else if (message != other.message)
            return false
        if (title == null) {
            if (other.title != null)
                return false
        } else if (title != other.title)
            return false
        if (pageStatNames != other.pageStatNames)
            return false

        return screenHeading == other.screenHeading
    }

    /**
     * Folds the six fields in declaration order with the multiplier 31, a null field adding 0,
     * which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = pageType?.hashCode() ?: 0
        result = 31 * result + (buttonMap?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (pageStatNames?.hashCode() ?: 0)
        result = 31 * result + (screenHeading?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimeLimitsPage(pageType=$pageType, buttonMap=$buttonMap, message=$message, title=$title, pageStatusNames=$pageStatNames, screenHeading=$screenHeading)"
    }


}
