/*
 * Describes one usage error entry from JSON: a code and type, status text with a hint, a color
 * kept as a string, a link and a list of CtaInfo actions. equals and hashCode cover all seven
 * fields, so two items match only when every field matches. The ctaList entries are CtaInfo
 * objects, whose own equals compares their three strings.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class UsageErrorItem {

    @SerializedName("messageCode")
    @Expose
    val messageCode: String? = null

    @SerializedName("messageType")
    @Expose
    val messageType: String? = null

    @SerializedName("statusMessageHint")
    @Expose
    val statusMessageHint: String? = null

    /**
     * The color arrives as a string, and no parsing happens here.
     */
    @SerializedName("statusMessageColor")
    @Expose
    val statusMessageColor: String? = null

    @SerializedName("statusMessage")
    @Expose
    val statusMessage: String? = null

    @SerializedName("Link")
    @Expose
    val link: ButtonActionWithExtraParams? = null


    @SerializedName("ctaList")
    @Expose
    val ctaList: List<CtaInfo>? = null


    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Appends the same seven fields that equals compares, in the same order.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(messageCode)
            .append(messageType)
            .append(statusMessageHint)
            .append(statusMessageColor)
            .append(statusMessage)
            .append(link).append(ctaList)
            .toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is UsageErrorItem) {
            return false
        }
        val rhs: UsageErrorItem? = other
        // rhs!! never throws, because the is-check above returns early for null or any other type.
        val equalsBuilder = EqualsBuilder().append(
            messageCode,
            rhs!!.messageCode
        )
            .append(messageType, rhs.messageType)
            .append(statusMessageHint, rhs.statusMessageHint)
            .append(statusMessageColor, rhs.statusMessageColor)
            .append(
                statusMessage,
                rhs.statusMessage
            )
            .append(link, rhs.link)
            .append(ctaList, rhs.ctaList)
        return equalsBuilder.isEquals()
    }

}
