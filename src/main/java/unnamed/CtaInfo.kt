/*
 * Holds one call-to-action that Gson reads from JSON: a locator, a URL and a label, each null when
 * its key is absent. equals and hashCode both use all three strings, so entries with matching text
 * compare equal.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtaInfo {
    @SerializedName("ctaLocator")
    @Expose
    val ctaLocator: String? = null

    @SerializedName("ctaUrl")
    @Expose
    val ctaUrl: String? = null

    @SerializedName("ctaLabel")
    @Expose
    val ctaLabel: String? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(ctaLocator).append(ctaUrl).append(ctaLabel)
            .toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CtaInfo) {
            return false
        }
        val rhs: CtaInfo? = other
        // The !! cannot throw, because the is-check above has already returned for null or any
        // other type.
        val equalsBuilder = EqualsBuilder().append(ctaLocator, rhs!!.ctaLocator).append(ctaUrl, rhs.ctaUrl)
            .append(ctaLabel, rhs.ctaLabel)
        return equalsBuilder.isEquals()
    }
}
