/*
 * One scheduled payment as Gson reads it: confirmation number, scheduled date and amount, bank
 * account number, credit card number and card type. All are strings, including the amount and
 * date, so nothing here is parsed or checked, and fields missing from the JSON stay null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScheduledPayment {

	@SerializedName("bankAccountNumber")
	private String bankAccountNumber;

	@SerializedName("confirmationNumber")
	private String confirmationNumber;

	@SerializedName("creditCardType")
	private String creditCardType;

	@SerializedName("schedDate")
	private String schedDate;

	@SerializedName("schedAmount")
	private String schedAmount;

	@SerializedName("creditCardNumber")
	private String creditCardNumber;

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public String getSchedAmount() {
		return schedAmount;
	}

	public String getSchedDate() {
		return schedDate;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public String getCreditCardNumber() {
		return creditCardNumber;
	}

	public String getCreditCardType() {
		return creditCardType;
	}

}
