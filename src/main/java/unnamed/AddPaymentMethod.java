package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The add-payment-method section of the pay screen: the add-method page fields plus the title and
 * message shown above the amount and date fields.
 */
public class AddPaymentMethod extends AddPaymentMethodPage {

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

}
