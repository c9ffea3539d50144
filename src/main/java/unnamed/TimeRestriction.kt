/*
 * Holds one time restriction entry decoded by Gson: two text lines, a numeric id that stays 0 when
 * its key is absent, and a ButtonActionWithExtraParams action; equality and hashing cover all
 * four.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class TimeRestriction(
        @field:SerializedName("line1Text") val line1Text: String? = null,
        @field:SerializedName("line2Text") val line2Text: String? = null,
        @field:SerializedName("id") private val id: Int = 0,
        @field:SerializedName("action") val action: ButtonActionWithExtraParams? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeRestriction) return false
        return line1Text == other.line1Text &&
                line2Text == other.line2Text &&
                id == other.id &&
                action == other.action
    }

    /**
     * The usual 31-based fold written as one expression: with both texts and the action null and
     * id 5, it gives 31 * (31 * (31 * 0 + 0) + 5) + 0 = 155.
     */
    override fun hashCode(): Int = (31 * (31 * (31 * (line1Text?.hashCode() ?: 0) + (line2Text?.hashCode() ?: 0)) + id)) + (action?.hashCode() ?: 0)

    override fun toString(): String =
            "TimeRestriction(line1Text=$line1Text, line2Text=$line2Text, id=$id, action=$action)"

}
