/*
 * Carries a pay-bill confirmation page: text fields, an image URL, up to three page actions and
 * string analytics pairs, on top of the data BaseResponse keeps. Parcel reading and writing both
 * hand off to BaseResponse first and then handle this class's fields in one fixed order, so the
 * two sequences must stay in step. When the response is handled, buildResponseHandlingEven passes
 * the whole model to PayBillFormBinder.newInstance and asks for the current fragment to be
 * replaced with the result.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.PayBillFormBinder;

public class PaymentConfirmationModel extends BaseResponse {

    public static final Parcelable.Creator<PaymentConfirmationModel> CREATOR = new Parcelable.Creator<PaymentConfirmationModel>() {
        @Override
        public PaymentConfirmationModel createFromParcel(Parcel in) {
            return new PaymentConfirmationModel(in);
        }

        @Override
        public PaymentConfirmationModel[] newArray(int size) {
            return new PaymentConfirmationModel[size];
        }
    };

    /**
     * parentPageType has no getter or setter here, so it is filled only by the Parcel constructor
     * and kept only for parcelling.
     */
    private String parentPageType;
    private String title;
    private String message;
    private String subtitle;
    private String footnote;
    private String imageURL;
    private String disclaimer;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;
    private OpenPageAction tertiaryAction;

    /**
     * Analytics key/value pairs are written last and read last through ParcelableExtensor; any new
     * field must keep the same position in both methods.
     */
    private Map<String, String> analyticsData;

    /**
     * title and message go only to BaseResponse; the fields of the same names declared here stay
     * null until setTitle and setMessage are called.
     */
    public PaymentConfirmationModel(String pageType, String title, String message) {
        super(pageType, title, message);
    }

    protected PaymentConfirmationModel(Parcel in) {
        // BaseResponse must read its own part of the parcel first, because writeToParcel writes
        // that part before these fields.
        super(in);
        this.parentPageType = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        this.subtitle = in.readString();
        this.footnote = in.readString();
        this.imageURL = in.readString();
        this.disclaimer = in.readString();
        // Each action is read with OpenPageAction's class loader so its concrete Parcelable type
        // can be resolved; an action written as null by writeParcelable reads back as null.
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.tertiaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.parentPageType);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.subtitle);
        dest.writeString(this.footnote);
        dest.writeString(this.imageURL);
        dest.writeString(this.disclaimer);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.tertiaryAction, flags);
        ParcelableExtensor.writeMap(dest, this.analyticsData);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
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

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setSecondaryAction(OpenPageAction secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public OpenPageAction getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(OpenPageAction tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Wraps this model with PayBillFormBinder.newInstance and uses
        // createEventToReplaceFragment, not the back-stack variant that PaymentResponse uses.
        return ResponseHandlingEvent.createEventToReplaceFragment(PayBillFormBinder.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
