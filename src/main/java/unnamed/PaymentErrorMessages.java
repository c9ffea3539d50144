package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Message text for the amount rules only. No check is done in this class.
 */
public class PaymentErrorMessages {

	@SerializedName("pmtAmtZero")
	private String pmtAmtZero;

	@SerializedName("gcPmtAmtInvalid")
	private String gcPmtAmtInvalid;
	
	/**
	 * The minimum-amount rule has two separate texts, a warning and an error.
	 */
	@SerializedName("ptpMinAmtWarning")
	private String ptpMinAmtWarning;
	
	@SerializedName("ptpMinAmtError")
	private String ptpMinAmtError;

	@SerializedName("ptpMaxAmtError")
	private String ptpMaxAmtError;

	@SerializedName("achOverpayMsg")
	private String achOverpayMsg;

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
}
