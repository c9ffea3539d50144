/*
 * Carries the text of one transaction entry (template, title, description, amount, date and
 * merchant). The fields are filled through setters after the no-argument constructor, and the
 * object moves between components as a Parcelable. Only title and description can be read back
 * through getters in this class; the other fields are set and parceled but have no getters here.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

public class DUDTransactionDescription implements Parcelable {
    private String template;
    private String title;
    private String description;
    private String amount;
    private String date;
    private String merchant;


    /**
     * Leaves every field null until the setters run; any field still unset is written to the
     * parcel and read back as null.
     */
    public DUDTransactionDescription() {
        // do nothing
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.template);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.amount);
        dest.writeString(this.date);
        dest.writeString(this.merchant);
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }


    protected DUDTransactionDescription(Parcel in) {
        this.template = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.amount = in.readString();
        this.date = in.readString();
        this.merchant = in.readString();
    }

    /**
     * readParcelable finds this field when BodyDetail rebuilds its transactionDescription.
     */
    public static final Creator<DUDTransactionDescription> CREATOR = new Creator<DUDTransactionDescription>() {
        @Override
        public DUDTransactionDescription createFromParcel(Parcel source) {
            return new DUDTransactionDescription(source);
        }

        @Override
        public DUDTransactionDescription[] newArray(int size) {
            return new DUDTransactionDescription[size];
        }
    };
}
