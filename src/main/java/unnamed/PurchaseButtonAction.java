/*
 * ButtonAction variant that also carries a minute amount, a price, a purchase content id and
 * default/enabled flags, read by Gson and exposed through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PurchaseButtonAction extends ButtonAction {

	@SerializedName("minute")
	private String minute;

	@SerializedName("price")
	private String price;

	@SerializedName("purchaseContentId")
	private String purchaseContentId;

	/**
	 * Both flags are primitives and read false when the JSON omits them.
	 */
	@SerializedName("isDefault")
	private boolean isDefault;

	@SerializedName("isEnabled")
	private boolean isEnabled;

	/**
	 * @return the minute
	 */
	public String getMinute() {
		return minute;
	}

	/**
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * @return the purchaseContentId
	 */
	public String getPurchaseContentId() {
		return purchaseContentId;
	}

	/**
	 * @return the isDefault
	 */
	public boolean isDefault() {
		return isDefault;
	}

	/**
	 * @return the isEnabled
	 */
	public boolean isEnabled() {
		return isEnabled;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		PurchaseButtonAction that = (PurchaseButtonAction) obj;

		// The inherited ButtonAction comparison is folded in first, so two purchase actions are
		// equal only if they match as button actions and on all five added fields.
		return new EqualsBuilder().appendSuper(super.equals(obj)).append(minute, that.minute).append(price, that.price)
				.append(purchaseContentId, that.purchaseContentId).append(isDefault, that.isDefault)
				.append(isEnabled, that.isEnabled).isEquals();
	}

	@Override
	public int hashCode() {
		// Mixes in super.hashCode() the same way equals mixes in super.equals, so equal objects
		// always get equal hashes.
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(minute).append(price).append(purchaseContentId)
				.append(isDefault).append(isEnabled).toHashCode();
	}
}
