/*
 * Holds the content of the credit-card edit page: its type and title, three actions, the card
 * being edited, an action string, the parent page type, an encrypt flag and message lines. The
 * public constructor fills six of these ten fields. dismissAction, parentPageType, shouldEncrypt
 * and messages keep their defaults until their setters are called. writeToParcel and the parcel
 * constructor handle all ten fields in one fixed order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class BillEditCCPage implements Parcelable {
    private String pageType;
    private String title;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;
    private OpenPageAction dismissAction;
    private CreditCard creditCard;
    private String action;
    private String parentPageType;
    /**
     * This is false unless setShouldEncrypt is called, and it is parceled as a single byte.
     */
    private boolean shouldEncrypt;
    private List<String> messages;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public OpenPageAction getDismissAction() {
        return dismissAction;
    }

    public void setDismissAction(OpenPageAction dismissAction) {
        this.dismissAction = dismissAction;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public BillEditCCPage(String pageType, String title, OpenPageAction primaryAction, OpenPageAction secondaryAction, CreditCard creditCard, String action) {
        this.pageType = pageType;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.creditCard = creditCard;
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.title);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.dismissAction, flags);
        dest.writeParcelable(this.creditCard, flags);
        dest.writeString(this.action);
        dest.writeString(this.parentPageType);
        // True is written as byte 1 and false as 0. The reader maps any non-zero byte back to
        // true, so true round-trips as 1 != 0.
        dest.writeByte(this.shouldEncrypt ? (byte)1 : 0);
        // A null list is written as a null marker, so createStringArrayList on the read side
        // returns null, not an empty list.
        dest.writeStringList(this.messages);
    }

    /**
     * Reads must follow writeToParcel field by field. Adding a field to one method but not the
     * other shifts every later read.
     */
    protected BillEditCCPage(Parcel in) {
        this.pageType = in.readString();
        this.title = in.readString();
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.dismissAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        // Each nested Parcelable is read with its own class's loader, which the framework uses to
        // find that type's CREATOR.
        this.creditCard = in.readParcelable(CreditCard.class.getClassLoader());
        this.action = in.readString();
        this.parentPageType = in.readString();
        this.shouldEncrypt = in.readByte() != 0;
        this.messages = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BillEditCCPage> CREATOR = new Parcelable.Creator<BillEditCCPage>() {
        @Override
        public BillEditCCPage createFromParcel(Parcel source) {
            return new BillEditCCPage(source);
        }

        @Override
        public BillEditCCPage[] newArray(int size) {
            return new BillEditCCPage[size];
        }
    };
}
