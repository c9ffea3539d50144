/*
 * Holds the amounts, limits, dates and options behind a bill payment screen, which PaymentScreen
 * reads from PayBill. Money arrives in two forms: pastDueTotal and billTotal are numbers, while
 * the ptp limits and overpayment caps are strings that callers must parse before comparing them
 * with the totals. The linked PaymentAmountOption, PaymentDateInfo, PaymentAmountSelection and
 * PtpEligibility objects supply the amount field, the dates, the preset choices and eligibility.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentInfo {

	@SerializedName("ptpEligibilityIndicator")
	private boolean ptpEligibilityIndicator;

	@SerializedName("message")
	private String message;

	@SerializedName("hasFutureDatePmt")
	private boolean hasFutureDatePmt;

	/**
	 * This is a primitive double, so a missing pastDueTotal reads as 0.0, the same as a real zero
	 * balance.
	 */
	@SerializedName("pastDueTotal")
	private double pastDueTotal;

	@SerializedName("ptpMinAllowedAmount")
	private String ptpMinAllowedAmount;

	@SerializedName("ptpMaxAmount")
	private String ptpMaxAmount;

	@SerializedName("title")
	private String title;

	@SerializedName("dueDate")
	private String dueDate;

	@SerializedName("gcOverPaymentCap")
	private String gcOverPaymentCap;

	@SerializedName("ccOverPaymentCap")
	private String ccOverPaymentCap;

	@SerializedName("achOverPaymentCap")
	private String achOverPaymentCap;

	/**
	 * Read from pmtAmtMap but returned by getPaymentAmountOption, so the getter name does not
	 * match the JSON key.
	 */
	@SerializedName("pmtAmtMap")
	private PaymentAmountOption pmtAmtMap;

	@SerializedName("pmtDateMap")
	private PaymentDateInfo pmtDateMap;

	@SerializedName("billTotal")
	private double billTotal;

	@SerializedName("experience")
	private String experience;

	@SerializedName("PaymentAmountSelection")
	private PaymentAmountSelection paymentAmountSelection;

	/**
	 * Eligibility also appears as PtpEligibility on PaymentScreen and in the flat
	 * ptpEligibilityIndicator and ptpMinAllowedAmount fields here. Each is parsed from its own
	 * key, and none is derived from another.
	 */
	@SerializedName("ptpEligibility")
	private PtpEligibility ptpEligibility;


	public boolean isPtpEligibilityIndicator() {
		return ptpEligibilityIndicator;
	}

	public boolean isHasFutureDatePmt() {
		return hasFutureDatePmt;
	}

	public double getPastDueTotal() {
		return pastDueTotal;
	}

	public String getPtpMinAllowedAmount() {
		return ptpMinAllowedAmount;
	}

	public String getPtpMaxAmount() {
		return ptpMaxAmount;
	}

	public String getTitle() {
		return title;
	}

	public String getDueDate() {
		return dueDate;
	}

	public String getGCOverPaymentCap() {
		return gcOverPaymentCap;
	}

	public String getCCOverPaymentCap() {
		return ccOverPaymentCap;
	}

	public String getACHOverPaymentCap() {
		return achOverPaymentCap;
	}

	public PaymentAmountOption getPaymentAmountOption() {
		return pmtAmtMap;
	}

	public PaymentDateInfo getPmtDateMap() {
		return pmtDateMap;
	}

	public double getBillTotal() {
		return billTotal;
	}
	public String getMessage() {
		return message;
	}

	public String getExperience() {
		return experience;
	}

	public PaymentAmountSelection getPaymentAmountSelection() {
		return paymentAmountSelection;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	public PtpEligibility getPtpEligibility() {
		return ptpEligibility;
	}

}
