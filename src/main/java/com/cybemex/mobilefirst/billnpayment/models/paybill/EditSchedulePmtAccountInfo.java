/*
 * Holds the display data for the account shown when a scheduled payment is edited: nickname, image
 * name, account number, labels and texts, all as strings. The public constructor fixes five of the
 * fields. Secondary label, account type, status text and footer text are filled in later through
 * setters and may stay null. As a Parcelable, the object writes all nine strings in a fixed order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

public class EditSchedulePmtAccountInfo implements Parcelable {


    public static final Creator<EditSchedulePmtAccountInfo> CREATOR = new Creator<EditSchedulePmtAccountInfo>() {
        @Override
        public EditSchedulePmtAccountInfo createFromParcel(Parcel in) {
            return new EditSchedulePmtAccountInfo(in);
        }

        @Override
        public EditSchedulePmtAccountInfo[] newArray(int size) {
            return new EditSchedulePmtAccountInfo[size];
        }
    };

    /**
     * Final fields are set once, by either the public constructor or the Parcel constructor.
     */
    private final String nickName;
    private final String imageName;
    private final String accountNumber;
    /**
     * Optional; while it is null, hasSecondaryLabel returns false.
     */
    private String secondaryLabel;
    /**
     * Kept as a string rather than a boolean, so its meaning is decided by the code that reads it.
     */
    private final String disable;
    private final String label;
    private String accountType;
    private String statusText;
    private String footerText;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel strings carry no names, so this write order must match the Parcel constructor field
     * by field. Swapping two lines, for example label and disable, would swap their values on
     * restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(imageName);
        dest.writeString(accountNumber);
        dest.writeString(secondaryLabel);
        dest.writeString(disable);
        dest.writeString(label);
        dest.writeString(accountType);
        dest.writeString(statusText);
        dest.writeString(footerText);
    }

    /**
     * Leaves secondaryLabel, accountType, statusText and footerText null until their setters run.
     */
    public EditSchedulePmtAccountInfo(String nickName, String imageName, String accountNumber,
                                      String disable, String label) {
        this.nickName = nickName;
        this.imageName = imageName;
        this.accountNumber = accountNumber;
        this.disable = disable;
        this.label = label;
    }

    protected EditSchedulePmtAccountInfo(Parcel in) {
        nickName = in.readString();
        imageName = in.readString();
        accountNumber = in.readString();
        secondaryLabel = in.readString();
        disable = in.readString();
        label = in.readString();
        accountType = in.readString();
        statusText = in.readString();
        footerText = in.readString();
    }

    public String getNickName() {
        return nickName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getDisable() {
        return disable;
    }

    public String getLabel() {
        return label;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    /**
     * Tests only for null, so an empty string still counts as having a secondary label.
     */
    public boolean hasSecondaryLabel() {
        return secondaryLabel != null;
    }
}
