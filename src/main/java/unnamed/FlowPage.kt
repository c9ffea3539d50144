/*
 * Extends Page2 with a parent page type and a flow name read from JSON. equals and hashCode cover
 * these two fields plus pageType, links, message, title and screenHeading, which come from Page2.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FlowPage : Page2() {
	@SerializedName("parentPageType")
	@Expose
	val parentPageType: String? = null

	@SerializedName("flowName")
	@Expose
	val flowName: String? = null

	override fun toString(): String {
		return ToStringBuilder.reflectionToString(this)
	}

	override fun hashCode(): Int {
		return HashCodeBuilder().append(pageType).append(links).append(parentPageType)
				.append(flowName).append(message).append(title).append(screenHeading).toHashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (other === this)
			return true
		if (other !is FlowPage)
			return false
		// The fields are in a different order from hashCode, but the set is the same, so equal
		// pages keep equal hashes.
		val equalsBuilder = EqualsBuilder().append(pageType, other.pageType).append(links, other.links)
				.append(parentPageType, other.parentPageType).append(flowName, other.flowName).append(title, other.title)
				.append(screenHeading, other.screenHeading).append(message, other.message)
		return equalsBuilder.isEquals()
	}
}
