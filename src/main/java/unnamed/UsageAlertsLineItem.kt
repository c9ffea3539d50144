/*
 * Holds one usage alert row decoded by Gson: title, message, value, image URL and a
 * ButtonActionWithExtraParams action, all nullable. Two rows are equal when all five fields match,
 * and hashCode folds the same five fields, so rows can serve as set members or map keys.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class UsageAlertsLineItem(
    @field:Expose
    @field:SerializedName("title")
    val title: String? = null,

    @field:Expose
    @field:SerializedName("message")
    val message: String? = null,

    @field:Expose
    @field:SerializedName("value")
    val value: String? = null,

    @field:Expose
    @field:SerializedName("imageURL")
    val imageURL: String? = null,

    @field:Expose
    @field:SerializedName("action")
    val action: ButtonActionWithExtraParams? = null
) {

    /**
     * Compares the four strings first and the action last, so the action's equals runs only once
     * every text field already matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageAlertsLineItem) {
            return false
        }
        return when {
            title != other.title -> false
            message != other.message -> false
            value != other.value -> false
            imageURL != other.imageURL -> false
            else -> action == other.action
        }

    }

    /**
     * 31-based fold of the five fields in declaration order; for a row where only value is set,
     * the result is value's hash times 961, since the two null fields after it each multiply by 31
     * and add 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (imageURL?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UsageAlertsLineItem(title=$title, message=$message, value=$value, imageURL=$imageURL, action=$action)"
    }
}
