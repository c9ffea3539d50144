/*
 * Holds a manage-payment-method page's four navigation actions and five text fields. They are
 * rebuilt from and written to a Parcel in one fixed order: the four actions first, then message,
 * title, footnote, screen heading and parent page type. Only the cancel and help actions, message
 * and title have getters.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class BillManagePaymentMethodPage implements Parcelable {

    private OpenPageAction primaryAction;
    private OpenPageAction backAction;
    private OpenPageAction cancelAction;
    private OpenPageAction helpAction;
    private String message;
    private String title;
    private String footnote;
    private String screenHeading;
    private String parentPageType;

    /**
     * The reads must follow writeToParcel exactly. A new field has to be added at the same
     * position in both methods, or every later read lands on the wrong field.
     */
    protected BillManagePaymentMethodPage(Parcel in) {
        // Any action may come back null, since readParcelable returns null for a null that
        // writeParcelable wrote.
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        backAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        cancelAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        helpAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        message = in.readString();
        title = in.readString();
        footnote = in.readString();
        screenHeading = in.readString();
        parentPageType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(backAction, flags);
        dest.writeParcelable(cancelAction, flags);
        dest.writeParcelable(helpAction, flags);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(footnote);
        dest.writeString(screenHeading);
        dest.writeString(parentPageType);
    }

    public static final Creator<BillManagePaymentMethodPage> CREATOR = new Creator<BillManagePaymentMethodPage>() {
        @Override
        public BillManagePaymentMethodPage createFromParcel(Parcel in) {
            return new BillManagePaymentMethodPage(in);
        }

        @Override
        public BillManagePaymentMethodPage[] newArray(int size) {
            return new BillManagePaymentMethodPage[size];
        }
    };

    public OpenPageAction getCancelAction() {
        return cancelAction;
    }

    public OpenPageAction getHelpAction() {
        return helpAction;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
