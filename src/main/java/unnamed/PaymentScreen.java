/*
 * Top-level model of the payment screen, splitting its JSON into the PayBill payment info, text
 * buttons, saved payment methods, an add-method section and ptp eligibility. Each part is null
 * when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentScreen {

	@SerializedName("PayBill")
	private PaymentInfo payBill;

	@SerializedName("TextButtons")
	private TextButtons textButtons;

	@SerializedName("SavedPaymentList")
	private SavedPaymentList savedPaymentList;

	@SerializedName("AddPaymentMethod")
	private AddPaymentMethod addPaymentMethod;

	@SerializedName("PtpEligibility")
	private PtpEligibility ptpEligibility;

	public AddPaymentMethod getAddPaymentMethod() {
		return addPaymentMethod;
	}

	public SavedPaymentList getSavedPaymentList() {
		return savedPaymentList;
	}


	/**
	 * The PayBill section read as the payment info of the screen.
	 */
	public PaymentInfo getPaymentInfo() {
		return payBill;
	}

	/**
	 * Returns the same field as getPaymentInfo; both names reach the PayBill object.
	 */
	public PaymentInfo getPayBill() {
		return payBill;
	}

	public TextButtons getTextButtons() {
		return textButtons;
	}

	public PtpEligibility getPtpEligibility() {
		return ptpEligibility;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}
}
