/*
 * Carries the state of the pay bill flow. That state includes navigation actions, screen text,
 * bill actions, the saved payment methods with the chosen one, the amount due, and the user's
 * in-progress choices: amount, date, autopay, terms, receipt, PTP data, amount selection, summary
 * and analytics. Values known at construction are final, and the rest are filled in later through
 * setters. The model is passed between screens as a Parcelable, so the parcel constructor and
 * writeToParcel must walk the fields in the same order. getDisabledReason chooses a message from
 * the screen text based on a saved method's own state and its concrete type. normalizeDate is a
 * static day-truncation helper that Payment also calls.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.BillOpenPageAction;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.DateUtil;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.PtpEligibility;
import unnamed.ToStringHelper;

public class PayBillViewModel implements Parcelable {
	private final OpenPageAction payBillAction;
	private final OpenPageAction autoPayAction;
	private final OpenPageAction paymentHistoryAction;
	private OpenPageAction manageAction;
	private final OpenPageAction helpAction;
	private OpenPageAction cancelAction;
	private final PaymentTextualScreenValues textualScreenValues;
	private List<BillOpenPageAction> billActions = new ArrayList<BillOpenPageAction>();
	private List<SavedPaymentMethod> savedPaymentMethods = new ArrayList<SavedPaymentMethod>();
	private boolean paymentPending;
	/**
	 * The chosen method is stored, parcelled and read back, but the class exposes no getter or
	 * setter for it.
	 */
	private SavedPaymentMethod selectedPaymentMethod;
	private final ConfirmOperation confirmOperation;
	private final double amountDue;
	private PTPResponse ptpResponse;
	private PtpEligibilityViewModel ptpEligibility;
	private String selectedDate;
	private double paymentAmount;
	private boolean autoPay;
	private String accountNumber;
	private boolean termsAccepted;
	private boolean receiptEnabled;
	private boolean oneTimePayment;
    private boolean ptpEnabled;
	private String reference;
    private PaymentAmountSelectionModel amountSelection;
	private boolean promoApplied;
    private PaymentSummaryModel paymentSummary;
    private Map<String, String> analyticsData;

	public static final Parcelable.Creator<PayBillViewModel> CREATOR = new Parcelable.Creator<PayBillViewModel>() {
		@Override
		public PayBillViewModel createFromParcel(Parcel in) {
			return new PayBillViewModel(in);
		}

		@Override
		public PayBillViewModel[] newArray(int size) {
			return new PayBillViewModel[size];
		}
	};

	/**
	 * Each read here mirrors one write in writeToParcel, line for line. Inserting or moving a read
	 * without the matching write shifts every later value and usually fails with a cast error or
	 * garbage data.
	 */
	protected PayBillViewModel(Parcel in) {
		payBillAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		autoPayAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		paymentHistoryAction = in.readParcelable(OpenPageAction.class
				.getClassLoader());
		manageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		helpAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		cancelAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		textualScreenValues = in.readParcelable(PaymentTextualScreenValues.class.getClassLoader());
		billActions = in.createTypedArrayList(BillOpenPageAction.CREATOR);
		savedPaymentMethods = ParcelableExtensor.read(in, getClass()
				.getClassLoader());
		paymentPending = in.readInt() == 1;
		// The parcel names the concrete class of the chosen method, such as PTPViewModel, and that
		// name is resolved through this class's loader.
		selectedPaymentMethod = in
				.readParcelable(getClass().getClassLoader());
		confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
		amountDue = in.readDouble();
		ptpResponse = in.readParcelable(PTPResponse.class.getClassLoader());
		ptpEligibility = in.readParcelable(PtpEligibility.class.getClassLoader());
		selectedDate = in.readString();
		paymentAmount = in.readDouble();
		autoPay = ParcelableExtensor.read(in);
		accountNumber = in.readString();
		termsAccepted = ParcelableExtensor.read(in);
		receiptEnabled = ParcelableExtensor.read(in);
		oneTimePayment = ParcelableExtensor.read(in);
        ptpEnabled = ParcelableExtensor.read(in);
        reference = in.readString();
        amountSelection = in.readParcelable(PaymentAmountSelectionModel.class.getClassLoader());
		promoApplied = ParcelableExtensor.read(in);
        paymentSummary = in.readParcelable(PaymentSummaryModel.class.getClassLoader());
        analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
    }

	/**
	 * Sets only the seven values backing final fields. manageAction, cancelAction and every other
	 * field keep their defaults (null, false or 0.0, or an empty list) until a setter runs.
	 */
	public PayBillViewModel(PaymentTextualScreenValues textualScreenValues,
                            OpenPageAction payBillAction,
                            OpenPageAction autoPayAction,
                            OpenPageAction paymentHistoryAction,
                            OpenPageAction helpAction,
                            ConfirmOperation confirmOperation,
                            double amountDue) {
		this.textualScreenValues = textualScreenValues;
		this.payBillAction = payBillAction;
		this.autoPayAction = autoPayAction;
		this.paymentHistoryAction = paymentHistoryAction;
		this.helpAction = helpAction;
		this.confirmOperation = confirmOperation;
		this.amountDue = amountDue;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(payBillAction, flags);
		dest.writeParcelable(autoPayAction, flags);
		dest.writeParcelable(paymentHistoryAction, flags);
		dest.writeParcelable(manageAction, flags);
		dest.writeParcelable(helpAction, flags);
		dest.writeParcelable(cancelAction, flags);
		dest.writeParcelable(textualScreenValues, flags);
		dest.writeTypedList(billActions);
		ParcelableExtensor.write(dest, flags, savedPaymentMethods);
		dest.writeInt(paymentPending ? 1 : 0);
		dest.writeParcelable(selectedPaymentMethod, flags);
		dest.writeParcelable(confirmOperation, flags);
		dest.writeDouble(amountDue);
		dest.writeParcelable(ptpResponse, flags);
		dest.writeParcelable(ptpEligibility, flags);
		dest.writeString(selectedDate);
		dest.writeDouble(paymentAmount);
		ParcelableExtensor.write(dest, autoPay);
		dest.writeString(accountNumber);
		ParcelableExtensor.write(dest, termsAccepted);
		ParcelableExtensor.write(dest, receiptEnabled);
		ParcelableExtensor.write(dest, oneTimePayment);
        ParcelableExtensor.write(dest, ptpEnabled);
        dest.writeString(reference);
        dest.writeParcelable(amountSelection, flags);
		ParcelableExtensor.write(dest, promoApplied);
        dest.writeParcelable(paymentSummary, flags);
        ParcelableExtensor.writeMap(dest, analyticsData);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	public OpenPageAction getPayBillAction() {
		return payBillAction;
	}

	public OpenPageAction getAutoPayAction() {
		return autoPayAction;
	}

	public OpenPageAction getHelpAction() {
		return helpAction;
	}

	public PaymentTextualScreenValues getTextualScreenValues() {
		return textualScreenValues;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes items changes this model
	 * directly.
	 */
	public List<BillOpenPageAction> getBillActions() {
		return billActions;
	}

	/**
	 * Returns the stored list itself. Changes made by the caller are visible to
	 * hasSavedPaymentMethods, getSavedPaymentMethod and getDisabledReason.
	 */
	public List<SavedPaymentMethod> getSavedPaymentMethods() {
		return savedPaymentMethods;
	}

	public void setPaymentPending(boolean paymentPending) {
		this.paymentPending = paymentPending;
	}

	public ConfirmOperation getConfirmOperation() {
		return confirmOperation;
	}

	public double getAmountDue() {
		return amountDue;
	}

	public OpenPageAction getPaymentHistoryAction() {
		return paymentHistoryAction;
	}

	public OpenPageAction getManageAction() {
		return manageAction;
	}

	public void setManageAction(OpenPageAction manageAction) {
		this.manageAction = manageAction;
	}

	public double getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getSelectedDate() {
		return selectedDate;
	}

	public void setSelectedDate(String selectedDate) {
		this.selectedDate = selectedDate;
	}

	public boolean isAutoPay() {
		return autoPay;
	}

	public void setAutoPay(boolean autoPay) {
		this.autoPay = autoPay;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public boolean isTermsAccepted() {
		return termsAccepted;
	}

	public void setTermsAccepted(boolean termsAccepted) {
		this.termsAccepted = termsAccepted;
	}

	public boolean isReceiptEnabled() {
		return receiptEnabled;
	}

	public void setReceiptEnabled(boolean receiptEnabled) {
		this.receiptEnabled = receiptEnabled;
	}

	public boolean isOneTimePayment() {
		return oneTimePayment;
	}

	public void setOneTimePayment(boolean oneTimePayment) {
		this.oneTimePayment = oneTimePayment;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

    public PaymentAmountSelectionModel getAmountSelection() {
        return amountSelection;
    }

    public void setAmountSelection(PaymentAmountSelectionModel amountSelection) {
        this.amountSelection = amountSelection;
    }

	public boolean isPromoApplied() {
		return promoApplied;
	}

	public void setPromoApplied(boolean promoApplied) {
		this.promoApplied = promoApplied;
	}

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// The identity check is a shortcut only. The field-by-field comparison below would reach
		// the same answer more slowly.
		if (obj == this) {
			return true;
		}
		// Exact class comparison keeps equals symmetric with any subclass, which never equals an
		// instance of this class.
		if (obj.getClass() != getClass()) {
			return false;
		}

		final PayBillViewModel other = (PayBillViewModel) obj;
		// The field list here and the one in hashCode must stay in step. A field compared here but
		// not hashed, or the reverse, breaks hash-based collections.
		return new EqualsBuilder().append(payBillAction, other.payBillAction)
				.append(autoPayAction, other.autoPayAction)
				.append(paymentHistoryAction, other.paymentHistoryAction)
				.append(manageAction, other.manageAction)
				.append(helpAction, other.helpAction)
				.append(cancelAction, other.cancelAction)
				.append(textualScreenValues, other.textualScreenValues)
				.append(billActions, other.billActions)
				.append(savedPaymentMethods, other.savedPaymentMethods)
				.append(paymentPending, other.paymentPending)
				.append(confirmOperation, other.confirmOperation)
				.append(amountDue, other.amountDue)
				.append(ptpResponse, other.ptpResponse)
				.append(ptpEligibility, other.ptpEligibility)
				.append(selectedDate, other.selectedDate)
				.append(paymentAmount, other.paymentAmount)
				.append(autoPay, other.autoPay)
				.append(accountNumber, other.accountNumber)
				.append(termsAccepted, other.termsAccepted)
				.append(receiptEnabled, other.receiptEnabled)
				.append(oneTimePayment, other.oneTimePayment)
                .append(ptpEnabled, other.ptpEnabled)
                .append(reference, other.reference)
                .append(amountSelection, other.amountSelection)
                .append(promoApplied, other.promoApplied)
                .append(paymentSummary, other.paymentSummary)
                .append(analyticsData, other.analyticsData)
                .isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same twenty-seven fields equals compares, in the same order, so equal models
		// always produce equal hashes; 13 and 7 are the builder's seed and multiplier.
		return new HashCodeBuilder(13, 7).append(payBillAction)
				.append(autoPayAction).append(paymentHistoryAction)
				.append(manageAction).append(helpAction).append(cancelAction)
				.append(textualScreenValues).append(billActions)
				.append(savedPaymentMethods).append(paymentPending)
				.append(confirmOperation).append(amountDue)
				.append(ptpResponse).append(ptpEligibility)
				.append(selectedDate).append(paymentAmount).append(autoPay)
				.append(accountNumber).append(termsAccepted)
				.append(receiptEnabled).append(oneTimePayment)
                .append(ptpEnabled).append(reference)
                .append(amountSelection).append(promoApplied).append(paymentSummary)
				.append(analyticsData).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	public boolean hasSavedPaymentMethods() {
		// True as soon as one method is present; an empty list gives false.
		return savedPaymentMethods.size() > 0;
	}

	public SavedPaymentMethod getSavedPaymentMethod(int index) {
		// No bounds check is made here, so an index outside the list throws
		// IndexOutOfBoundsException from List.get.
		return savedPaymentMethods.get(index);
	}

	/**
	 * Picks the message for the saved payment method that is trying to be
	 * selected.
	 * 
	 * @param index
	 *            Position of saved payment method in the list.
	 * @return The method's own disable reason if it is disabled, otherwise the
	 *         message for its payment method type.
	 */
	public String getDisabledReason(int index) {
		// The same list lookup as getSavedPaymentMethod, so an out-of-range index throws before
		// any message is chosen.
		SavedPaymentMethod method = savedPaymentMethods.get(index);
		if (method.disablePaymentCard()) {
			return method.getDisablePaymentMethodReason();
		} else if (method instanceof CheckingAccountViewModel) {
			return textualScreenValues.getMessages().getCheckingAccountReason();
		} else if (method instanceof CreditCardViewModel) {
			return textualScreenValues.getMessages().getCreditCardReason();
		} else if (method instanceof PTPViewModel) {
			return textualScreenValues.getMessages().getPtpReason();
		}
		// Reached by any saved method that is not disabled and is none of the three listed
		// subclasses.
		return textualScreenValues.getMessages().getDefaultReason();
	}

	/**
	 * Truncates the given date to the start of its day.
	 * 
	 * @return normalized date
	 */
	public static Date normalizeDate(Date date) {
		// For example, two Date values at 09:00 and 18:30 on the same day both become that day's
		// midnight and then compare equal. Payment.isSameDay relies on this.
		return DateUtil.truncate(date, Calendar.DAY_OF_MONTH);
	}

	public OpenPageAction getCancelAction() {
		return cancelAction;
	}

	public void setCancelAction(OpenPageAction cancelAction) {
		this.cancelAction = cancelAction;
	}

	public PTPResponse getPtpResponse() {
		return ptpResponse;
	}

	public void setPtpResponse(PTPResponse ptpResponse) {
		this.ptpResponse = ptpResponse;
	}
	public PtpEligibilityViewModel getPtpEligibility() {
		return ptpEligibility;
	}

	public void setPtpEligibility(PtpEligibilityViewModel ptpEligibility) {
		this.ptpEligibility = ptpEligibility;
	}

	public boolean isPtpEnabled() {
		return ptpEnabled;
	}

	public void setPtpEnabled(boolean ptpEnabled) {
		this.ptpEnabled = ptpEnabled;
	}

    public PaymentSummaryModel getPaymentSummary() {
        return paymentSummary;
    }

    public void setPaymentSummary(PaymentSummaryModel paymentSummary) {
        this.paymentSummary = paymentSummary;
    }
}
