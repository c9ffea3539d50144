/*
 * Gathers the texts for entering a payment amount, all read by Gson from one JSON object. They
 * cover a zero amount, an invalid gc amount, a ptp minimum warning, ptp minimum and maximum
 * errors, an Ach overpay message, and the field's own display texts. Every field is a plain string
 * and is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentErrorMessages {

	/**
	 * These messages are keyed by the amount rule they belong to. No method here checks an amount,
	 * so deciding which message to show is up to the caller.
	 */
	@SerializedName("pmtAmtZero")
	private String pmtAmtZero;

	@SerializedName("gcPmtAmtInvalid")
	private String gcPmtAmtInvalid;
	
	@SerializedName("ptpMinAmtWarning")
	private String ptpMinAmtWarning;
	
	@SerializedName("ptpMinAmtError")
	private String ptpMinAmtError;

	@SerializedName("ptpMaxAmtError")
	private String ptpMaxAmtError;

	@SerializedName("achOverpayMsg")
	private String achOverpayMsg;

	/**
	 * Texts of the amount field itself: its hint and caption, placeholder, default value and the
	 * error shown under it.
	 */
	@SerializedName("primaryHint")
	private String primaryHint;

	@SerializedName("primaryCaption")
	private String primaryCaption;

	@SerializedName("placeholder")
	private String placeholder;

	@SerializedName("defaultValue")
	private String defaultValue;

	@SerializedName("hint")
	private String hint;

	@SerializedName("errorMessage")
	private String errorMessage;

	public String getPmtAmtZero() {
		return pmtAmtZero;
	}

	public String getGcPmtAmtInvalid() {
		return gcPmtAmtInvalid;
	}

	public String getPtpMinAmtWarning() {
		return ptpMinAmtWarning;
	}

	public String getPtpMinAmtError() {
		return ptpMinAmtError;
	}

	public String getAchOverpayMsg() {
		return achOverpayMsg;
	}

	public String getPtpMaxAmtError() {
		return ptpMaxAmtError;
	}

	public String getPrimaryHint() {
		return primaryHint;
	}

	public String getPrimaryCaption() {
		return primaryCaption;
	}

	public String getPlaceholder() {
		return placeholder;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public String getHint() {
		return hint;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
