/*
 * Page that holds PurchaseButtonAction options under "links", together with a message and a
 * ButtonAction map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;
import java.util.Map;

public class PurchasePage2 extends Page {

	@SerializedName("message")
	private String message;

	/**
	 * List equality compares elements one by one, in order, through PurchaseButtonAction.equals.
	 */
	@SerializedName("links")
	private List<PurchaseButtonAction> links;

	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonActionMap;

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the buttonActionMap
	 */
	public Map<String, ButtonAction> getButtonActionMap() {
		return buttonActionMap;
	}

	/**
	 * @return the links
	 */
	public List<PurchaseButtonAction> getLinks() {
		return links;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Exact class check: a plain Page is never equal to a PurchasePage2, and the reverse holds
		// too.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		PurchasePage2 that = (PurchasePage2) obj;

		// Adds Page's own equality, then compares message, buttons and links; the same four parts
		// feed hashCode, so the two methods agree.
		return new EqualsBuilder().appendSuper(super.equals(obj)).append(message, that.message)
				.append(buttonActionMap, that.buttonActionMap).append(links, that.links).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(message).append(buttonActionMap)
				.append(links).toHashCode();
	}

}
