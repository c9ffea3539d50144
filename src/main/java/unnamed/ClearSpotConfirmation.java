/*
 * Describes a confirmation page with a page type, title, message and a list of link actions. These
 * map from JSON keys of the same names, with the list under Links. Value equality and hashing
 * cover all four fields, and nothing else is computed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class ClearSpotConfirmation {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("message")
	private String message;

	@SerializedName("title")
	private String title;

	@SerializedName("Links")
	private List<ButtonAction> links;

	public String getPageType() {
		return pageType;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public List<ButtonAction> getLinks() {
		return links;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		// Requires the exact same class, so a subclass instance never equals this one.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ClearSpotConfirmation clearSpotConfirmation = (ClearSpotConfirmation) obj;

		// The link lists are compared with List.equals, element by element in order.
		return new EqualsBuilder().append(pageType, clearSpotConfirmation.pageType)
				.append(message, clearSpotConfirmation.message).append(title, clearSpotConfirmation.title)
				.append(links, clearSpotConfirmation.links).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(pageType).append(message).append(title).append(links).toHashCode();
	}
}
