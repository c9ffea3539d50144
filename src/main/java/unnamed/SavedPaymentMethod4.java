/*
 * Gson model of a saved payment method: title, card nickname and card number text, plus
 * ButtonResponse's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SavedPaymentMethod4 extends ButtonResponse{
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("savedCardNickName")
	private String savedCardNickName;
	
	/**
	 * Gson reads this only from the key crediCardNumber as spelled; a key named creditCardNumber
	 * would not fill it.
	 */
	@SerializedName("crediCardNumber")
	private String creditCardNumber;

	public String getSavedCardNickName() {
		return savedCardNickName;
	}

	public String getCreditCardNumber() {
		return creditCardNumber;
	}

	public String getTitle() {
		return title;
	}
	
}
