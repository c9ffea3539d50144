/*
 * A receipt history row: a module-list link built from a title, page type and action type, plus a
 * receipt id, date and type. The three extra strings are parceled after the parent's fields, in
 * the order id, date, type.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayReceiptHistoryLinkModel extends ModuleListModel {

    private String receiptId;
    private String receiptDate;
    private String receiptType;


    /**
     * Passes all three values to the parent constructor; the receipt fields stay null until they
     * are set.
     */
    public PrepayReceiptHistoryLinkModel(String title, String pageType, String actionType) {
        super(title, pageType, actionType);
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    /**
     * super(in) consumes the parent's share of the Parcel first. The three strings follow in
     * writeToParcel's order, and each may come back null.
     */
    protected PrepayReceiptHistoryLinkModel(Parcel in) {
        super(in);
        receiptId = in.readString();
        receiptDate = in.readString();
        receiptType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor: parent first, then id, date and type. A new field must be added
        // at the same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(receiptId);
        dest.writeString(receiptDate);
        dest.writeString(receiptType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a row from a Parcel through the protected constructor; newArray only allocates
     * empty slots.
     */
    public static final Creator<PrepayReceiptHistoryLinkModel> CREATOR = new Creator<PrepayReceiptHistoryLinkModel>() {
        @Override
        public PrepayReceiptHistoryLinkModel createFromParcel(Parcel in) {
            return new PrepayReceiptHistoryLinkModel(in);
        }

        @Override
        public PrepayReceiptHistoryLinkModel[] newArray(int size) {
            return new PrepayReceiptHistoryLinkModel[size];
        }
    };
}
