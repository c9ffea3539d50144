/*
 * Describes the payment amount field: a value and a label, a ptp amount label, and a
 * PaymentErrorMessages object that holds its error and hint texts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentAmountOption {

	@SerializedName("value")
	private String value;

	@SerializedName("label")
	private String label;

	@SerializedName("errorMsg")
	private PaymentErrorMessages errorMsg;

	@SerializedName("ptpAmtLbl")
	private String ptpAmtLbl;

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the errorMsg
	 */
	public PaymentErrorMessages getErrorMsg() {
		return errorMsg;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	public String getPtpAmtLbl() {
		return ptpAmtLbl;
	}
}
