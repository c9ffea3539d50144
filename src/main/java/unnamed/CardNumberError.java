/*
 * Holds the card-number error text read from the nested cardNumErrorMsg key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardNumberError {

	@SerializedName("cardNumErrorMsg")
	private String message;

	public String getMessage() {
		return message;
	}
}
