/*
 * Carries a payment-history response: title, message, a list of PaymentHistory rows, a link URL, a
 * primary Action and an expanded flag, on top of the BaseResponse data. When handled, it asks
 * ResponseFragmentFactory for a fragment built from itself and wraps it in a replace-fragment
 * event that goes on the back stack. Parceling writes the BaseResponse part first and then its own
 * fields, and the Parcel constructor reads them back in the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewPaymentHistory;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

import unnamed.ResponseFragmentFactory;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BillPaymentHistoryResponseModel extends BaseResponse {

    private String title;
    private String message;
    private List<PaymentHistory> paymentHistory;
    private String linkUrl;
    private Action primaryAction;
    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<PaymentHistory> getPaymentHistory() {
        return paymentHistory;
    }
    public void setPaymentHistory(List<PaymentHistory> paymentHistory){
        this.paymentHistory= paymentHistory;
    }

    public void setLinkUrl(String linkUl){
        linkUrl=linkUl;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Only title and message come in here; paymentHistory, linkUrl and primaryAction start as null
     * and expanded as false until their setters run.
     */
    public BillPaymentHistoryResponseModel(String pageType, String actionItmStr, String title, String message) {
        super(pageType, actionItmStr);
        this.title = title;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final BillPaymentHistoryResponseModel other = (BillPaymentHistoryResponseModel) obj;
        // Only this class's six fields are compared; nothing held by BaseResponse is checked,
        // because super.equals is never called.
        return new EqualsBuilder()
                .append(title, other.title)
                .append(message, other.message)
                .append(paymentHistory, other.paymentHistory)
                .append(linkUrl, other.linkUrl)
                .append(primaryAction, other.primaryAction)
                .append(expanded, other.expanded)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes fewer fields than equals compares: linkUrl and primaryAction are left out, so two
        // objects that differ only there are unequal but share a hash code, which still keeps the
        // equals/hashCode contract.
        return new HashCodeBuilder()
                .append(title)
                .append(message)
                .append(paymentHistory)
                .append(expanded)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ResponseFragmentFactory.create(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data must come first because the Parcel constructor calls super(in)
        // before reading anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        // writeTypedList writes a -1 count for a null list, which createTypedArrayList reads back
        // as null, so a missing history stays null rather than turning into an empty list.
        dest.writeTypedList(paymentHistory);
        dest.writeString(linkUrl);
        dest.writeParcelable(primaryAction,flags);
        ParcelableExtensor.write(dest,expanded);
    }

    protected BillPaymentHistoryResponseModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        paymentHistory = in.createTypedArrayList(PaymentHistory.CREATOR);
        linkUrl = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        expanded = ParcelableExtensor.read(in);
    }

    public static final Creator<BillPaymentHistoryResponseModel> CREATOR = new Creator<BillPaymentHistoryResponseModel>() {
        @Override
        public BillPaymentHistoryResponseModel createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public BillPaymentHistoryResponseModel[] newArray(int size) {
            return newModelArray(size);
        }

        public BillPaymentHistoryResponseModel createModel(Parcel in) {
            return new BillPaymentHistoryResponseModel(in);
        }

        public BillPaymentHistoryResponseModel[] newModelArray(int size) {
            return new BillPaymentHistoryResponseModel[size];
        }
    };
}
