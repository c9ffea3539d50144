/*
 * Gson model of the add-payment-method screen: a saved-method flag, a button holder and a list of
 * link actions read from the capitalised keys ButtonMap and Links.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddPaymentMethodPage {
	@SerializedName("hasSavedPaymentMethod")
	private boolean hasSavedPaymentMethod;

	@SerializedName("ButtonMap")
	private TextButtonHolder buttonMap;

	@SerializedName("Links")
	private List<DisableableButtonAction> links;

	public List<DisableableButtonAction> getLinks() {
		return links;
	}

	public TextButtonHolder getButtonMap() {
		return buttonMap;
	}

	public boolean isHasSavedPaymentMethod() {
		return hasSavedPaymentMethod;
	}
}
