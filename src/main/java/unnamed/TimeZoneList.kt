/*
 * Holds a time zone choice decoded by Gson, with the JSON key "description" landing in the
 * property desc. The Expose marks only matter to a Gson instance built to skip unmarked fields.
 * Equality and hashing use all three properties.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TimeZoneList(@field:Expose
                   @field:SerializedName("code")
                   val code: String? = null,

                   @field:Expose
                   @field:SerializedName("description")
                   val desc: String? = null,

                   @field:Expose
                   @field:SerializedName("title")
                   val title: String? = null) {

    /**
     * Checks identity, then type, then each field in turn; reaching else means all three match,
     * including the case where both sides hold null.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TimeZoneList -> false
        code != other.code -> false
        desc != other.desc -> false
        title != other.title -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TimeZoneList(code=$code, desc=$desc, title=$title)"

}
