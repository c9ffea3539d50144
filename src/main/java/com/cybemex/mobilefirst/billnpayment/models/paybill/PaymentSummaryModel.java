/*
 * Carries a payment summary page: amount due, due date, payment amount, previous balance,
 * footnote, two page actions, the Payment itself, a confirmation number and string analytics
 * pairs. Parcelling writes BaseResponse's part first and then these fields in one fixed order,
 * which the Parcel constructor reads back the same way. When the response is handled, the whole
 * model is passed to PayBillBinder.newInstance and the current fragment is replaced with the
 * result.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.PayBillBinder;

public class PaymentSummaryModel extends BaseResponse {

    public static final Parcelable.Creator<PaymentSummaryModel> CREATOR = new Parcelable.Creator<PaymentSummaryModel>() {
        @Override
        public PaymentSummaryModel createFromParcel(Parcel in) {
            return new PaymentSummaryModel(in);
        }

        @Override
        public PaymentSummaryModel[] newArray(int size) {
            return new PaymentSummaryModel[size];
        }
    };

    /**
     * parentPageType has a setter but no getter here; once set, it is only carried through
     * parcelling.
     */
    private String parentPageType;
    private String title;
    /**
     * Amounts and dates are kept as strings; nothing here parses or checks them.
     */
    private String amountDue;
    private String dueDate;
    private String paymentAmount;
    private String previousBalance;
    private String footnote;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;
    private Payment payment;
    private String confirmationNumber;

    private Map<String, String> analyticsData;

    /**
     * Only pageType and message go to BaseResponse; every field declared here starts null until
     * its setter runs.
     */
    public PaymentSummaryModel(String pageType, String message) {
        super(pageType, message);
    }

    protected PaymentSummaryModel(Parcel in) {
        // Must run first, because writeToParcel writes the BaseResponse part before these fields.
        super(in);
        this.parentPageType = in.readString();
        this.title = in.readString();
        this.amountDue = in.readString();
        this.dueDate = in.readString();
        this.paymentAmount = in.readString();
        this.previousBalance = in.readString();
        this.footnote = in.readString();
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        // Payment is nested with its own class loader; a payment written as null by
        // writeParcelable reads back as null.
        this.payment = in.readParcelable(Payment.class.getClassLoader());
        this.confirmationNumber = in.readString();
        // The analytics map is last on both sides; any new field must be placed the same way in
        // both this constructor and writeToParcel.
        this.analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPreviousBalance() {
        return previousBalance;
    }

    public void setPreviousBalance(String previousBalance) {
        this.previousBalance = previousBalance;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(OpenPageAction primaryAction) {
        this.primaryAction = primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(OpenPageAction secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.parentPageType);
        dest.writeString(this.title);
        dest.writeString(this.amountDue);
        dest.writeString(this.dueDate);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.previousBalance);
        dest.writeString(this.footnote);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.payment, flags);
        dest.writeString(this.confirmationNumber);
        ParcelableExtensor.writeMap(dest, this.analyticsData);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
        // Uses createEventToReplaceFragment, the same event PaymentConfirmationModel uses, rather
        // than the back-stack variant in PaymentResponse.
        return ResponseHandlingEvent.createEventToReplaceFragment(PayBillBinder.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
