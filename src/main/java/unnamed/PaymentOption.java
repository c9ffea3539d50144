/*
 * One selectable amount choice: its amount and text, whether its text field is enabled, and
 * whether the amount is drawn bold. Both flags are false when their keys are absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentOption {

	@SerializedName("amount")
	private String amount;

	@SerializedName("text")
	private String text;

	@SerializedName("textFieldEnable")
	private boolean textFieldEnable;

	@SerializedName("amountBold")
	private boolean amountBold;

	public String getAmount() {
		return amount;
	}

	public String getText() {
		return text;
	}

	public boolean isTextFieldEnable() {
		return textFieldEnable;
	}

	public boolean isAmountBold() {
		return amountBold;
	}
}
