/*
 * Holds the chosen payment method's title, row image name, saved card nickname and card number,
 * all as strings read by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod3 extends BaseModule2 {

	@SerializedName("title")
	private String title;
	@SerializedName("paymentRowImageName")
	private String paymentRowImageName;
	@SerializedName("savedCardNickName")
	private String savedCardNickname;
	/**
	 * The key is matched exactly as spelled, "crediCardNumber". Changing it to match the field
	 * name would leave this field null.
	 */
	@SerializedName("crediCardNumber")
	private String creditCardNumber;

	/**
	 * @return the savedCardNickname
	 */
	public String getSavedCardNickname() {
		return savedCardNickname;
	}

	/**
	 * @return the creditCardNumber
	 */
	public String getCreditCardNumber() {
		return creditCardNumber;
	}

	/**
	 * @return the paymentRowImageName
	 */
	public String getPaymentRowImageName() {
		return paymentRowImageName;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

}
