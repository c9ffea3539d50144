/*
 * Describes ptp eligibility: a flag that reads false when absent, a message, the minimum allowed
 * amount kept as a string that callers must parse, the allowed dates, and a status string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PtpEligibility {

	@SerializedName("ptpEligibilityIndicator")
	private boolean ptpEligibilityIndicator;

	@SerializedName("ptpMessage")
	private String ptpMessage;

	@SerializedName("ptpMinAllowedAmount")
	private String ptpMinAllowedAmount;

	@SerializedName("ptpAllowedDates")
	private PtpAllowedDates ptpAllowedDates;

	/**
	 * Status of a promise-to-pay already set up; null when there is none.
	 */
	@SerializedName("ptpStatus")
	private String ptpStatus;

	public String getPtpMessage() {
		return ptpMessage;
	}

	public String getPtpMinAllowedAmount() {
		return ptpMinAllowedAmount;
	}
	
	public PtpAllowedDates getPtpAllowedDates() {
		return ptpAllowedDates;
	}

	public boolean isPtpEligibilityIndicator() {
		return ptpEligibilityIndicator;
	}

	public String getPtpStatus() {
		return ptpStatus;
	}

}
