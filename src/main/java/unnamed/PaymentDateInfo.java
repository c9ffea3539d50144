/*
 * Holds the date side of a payment: a payment date and its label, a ptp date label, separate
 * PaymentDates sets read from achPmtDates and ccPmtDates, and the allowed ptp dates. Every field
 * stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentDateInfo {

	@SerializedName("ptpDateLbl")
	private String ptpDateLbl;

	@SerializedName("pmtDate")
	private String pmtDate;

	@SerializedName("label")
	private String label;

	@SerializedName("achPmtDates")
	private PaymentDates achPmtDates;

	@SerializedName("ccPmtDates")
	private PaymentDates ccPmtDates;
	
	@SerializedName("ptpAllowedDates")
	private PtpAllowedDates ptpAllowedDates;

	public PaymentDates getCcPmtDates() {
		return ccPmtDates;
	}
	
	public String getPtpDateLbl() {
		return ptpDateLbl;
	}

	public String getPmtDate() {
		return pmtDate;
	}

	public String getLabel() {
		return label;
	}

	public PaymentDates getAchPmtDates() {
		return achPmtDates;
	}
	
	public PtpAllowedDates getPtpAllowedDates() {
		return ptpAllowedDates;
	}
	
}
