/*
 * Static builders that read a PaymentInfo and produce the amount field mapping, the date field
 * mapping and the allowed date range. PaymentTextualScreenMapper calls all three. Missing
 * error-message blocks mostly turn into empty strings rather than nulls.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentAmountPropertyMapping;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentDate;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentDatePropertyMapping;

public final class PaymentPropertyMappers {

	/**
	 * The amount option must be non-null. Each text field from its error block falls back to ""
	 * when the block or that field is null.
	 */
	public static PaymentAmountPropertyMapping buildPaymentAmountMapping(PaymentInfo paymentPageResponse) {
		PaymentAmountOption pmtAmtMap = paymentPageResponse.getPaymentAmountOption();
		// Hint and caption fall back to "" only when the whole error block is null, so a present
		// block with a null primary hint still yields null here.
		String hint = pmtAmtMap.getErrorMsg() == null ? "" : pmtAmtMap.getErrorMsg().getPrimaryHint();
	    String caption = pmtAmtMap.getErrorMsg() == null ? "" : pmtAmtMap.getErrorMsg().getPrimaryCaption();
	    
		PaymentAmountPropertyMapping paymentAmountMapping = new PaymentAmountPropertyMapping(hint,
				ButtonActionUtils.toPositive(pmtAmtMap.getValue()), pmtAmtMap.getLabel(), caption);
		paymentAmountMapping.setPlaceholder(pmtAmtMap.getErrorMsg() == null || pmtAmtMap.getErrorMsg().getPlaceholder() == null ? "" : pmtAmtMap
				.getErrorMsg().getPlaceholder());
		paymentAmountMapping.setDefaultValue(pmtAmtMap.getErrorMsg() == null || pmtAmtMap.getErrorMsg().getDefaultValue() == null ? "" : pmtAmtMap
				.getErrorMsg().getDefaultValue());
		paymentAmountMapping.setHint(pmtAmtMap.getErrorMsg() == null || pmtAmtMap.getErrorMsg().getHint() == null ? "" : pmtAmtMap.getErrorMsg()
				.getHint());

		// The PTP minimum allowed amount goes into the format and the PTP maximum amount into the
		// pattern.
		paymentAmountMapping.setFormat(paymentPageResponse.getPtpMinAllowedAmount());
		paymentAmountMapping.setPattern(paymentPageResponse.getPtpMaxAmount());

		paymentAmountMapping.setHelpText(pmtAmtMap.getPtpAmtLbl());
		// The three amount error messages are set only when the error block exists. Otherwise they
		// keep the mapping's defaults.
		if (pmtAmtMap.getErrorMsg() != null) {
			paymentAmountMapping.setMinAmountErrorMessage(pmtAmtMap.getErrorMsg().getPmtAmtZero());
			paymentAmountMapping.setPtpAmountErrorMessage(pmtAmtMap.getErrorMsg().getPtpMinAmtError());
			paymentAmountMapping.setAmountRangeErrorMessage(pmtAmtMap.getErrorMsg().getPtpMaxAmtError());
		}
		paymentAmountMapping.setErrorMessage(pmtAmtMap.getErrorMsg() == null || pmtAmtMap.getErrorMsg().getErrorMessage() == null ? "" : pmtAmtMap
				.getErrorMsg().getErrorMessage());

		return paymentAmountMapping;
	}

	/**
	 * The date map must be non-null. ACH dates fill the minimum payment date and credit-card dates
	 * fill the maximum payment date, each only when present.
	 */
	public static PaymentDatePropertyMapping buildPaymentDateMapping(PaymentInfo paymentPageResponse) {
		PaymentDateInfo pmtDateMap = paymentPageResponse.getPmtDateMap();
		PaymentDatePropertyMapping paymentDateMapping = new PaymentDatePropertyMapping(pmtDateMap.getLabel(), "");
		PaymentDates pmtDatesForAch = pmtDateMap.getAchPmtDates();
		PaymentDates pmtDatesForCc = pmtDateMap.getCcPmtDates();
		if (pmtDatesForAch != null) {
			PaymentDate paymentDateForAch = new PaymentDate(pmtDatesForAch.getMinDate(), pmtDatesForAch.getMaxDate());
			paymentDateMapping.setMinPaymentDate(paymentDateForAch);
		}
		if (pmtDatesForCc != null) {
			PaymentDate paymentDateForCc = new PaymentDate(pmtDatesForCc.getMinDate(), pmtDatesForCc.getMaxDate());
			paymentDateMapping.setMaxPaymentDate(paymentDateForCc);
		}
		paymentDateMapping.setHelpText(pmtDateMap.getPtpDateLbl());
		// A null payment date falls back to the app's localized string_today resource, so the
		// caption is never taken from a missing date.
		paymentDateMapping.setCaption(pmtDateMap.getPmtDate() != null?pmtDateMap.getPmtDate(): MobileFirstApplication.getAppContext().getString(R.string.string_today));
		return paymentDateMapping;
	}

	/**
	 * Returns null when the date map has no allowed dates. Otherwise it returns a PaymentDate
	 * built from their minimum and maximum.
	 */
	public static PaymentDate buildPaymentDate(PaymentInfo paymentPageResponse) {
		PaymentDate paymentDate = null;
		PaymentDateInfo pmtDateMap = paymentPageResponse.getPmtDateMap();
		PtpAllowedDates ptpAllowedDates = pmtDateMap.getPtpAllowedDates();
		if (ptpAllowedDates == null) {
			return null;
		}

		PtpAllowedDates allowedDates = pmtDateMap.getPtpAllowedDates();
		if (allowedDates != null) {
			paymentDate = new PaymentDate(allowedDates.getMinDate(), allowedDates.getMaxDate());
		}
		return paymentDate;
	}

}
