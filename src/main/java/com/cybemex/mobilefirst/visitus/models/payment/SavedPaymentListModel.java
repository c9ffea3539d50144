/*
 * Holds the saved payment data of one module and moves it through a Parcel, writing the fields of
 * ModuleModel first and then the seven fields of this class in declaration order. The card list
 * travels as a typed list of SavedPaymentMethod, and that class's CREATOR rebuilds each entry. The
 * eligibility flag travels as a single byte. Every field is filled through a setter or by the
 * parcel constructor.
 */
package com.cybemex.mobilefirst.visitus.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

/**
 * Saved payment list module: the saved cards, the amounts due and whether the order may be billed
 * to the account, with the buttons and business error of ModuleModel.
 */
public class SavedPaymentListModel extends ModuleModel {

    public static final Parcelable.Creator<SavedPaymentListModel> CREATOR =
            new Parcelable.Creator<SavedPaymentListModel>() {
                public SavedPaymentListModel createFromParcel(Parcel source) {
                    return new SavedPaymentListModel(source);
                }

                public SavedPaymentListModel[] newArray(int size) {
                    return new SavedPaymentListModel[size];
                }
            };
    private String dueToday;
    private List<SavedPaymentMethod> cardList;
    private String billToAccount;
    private boolean billToAccountEligible;
    private String selectedPaymentMode;
    private String useThisCard;
    private String totalDueAmount;

    /**
     * Leaves the strings and the card list null and billToAccountEligible false until the setters
     * are called.
     */
    public SavedPaymentListModel() {
    }

    protected SavedPaymentListModel(Parcel in) {
        super(in);
        this.dueToday = in.readString();
        // Gives a new ArrayList in the written order, or null if writeTypedList was given a null
        // list, so getCardList can return null.
        this.cardList = in.createTypedArrayList(SavedPaymentMethod.CREATOR);
        this.billToAccount = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 for true and 0 for false.
        this.billToAccountEligible = in.readByte() != 0;
        this.selectedPaymentMode = in.readString();
        this.useThisCard = in.readString();
        this.totalDueAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format, so a new field must go at the same
        // position here and in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.dueToday);
        dest.writeTypedList(this.cardList);
        dest.writeString(this.billToAccount);
        dest.writeByte(this.billToAccountEligible ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectedPaymentMode);
        dest.writeString(this.useThisCard);
        dest.writeString(this.totalDueAmount);
    }

    public String getDueToday() {
        return dueToday;
    }

    public void setDueToday(String dueToday) {
        this.dueToday = dueToday;
    }

    /**
     * Returns the held list itself and not a copy, so a caller that changes it changes this model
     * and the next parcel written from it.
     */
    public List<SavedPaymentMethod> getCardList() {
        return cardList;
    }

    public void setCardList(List<SavedPaymentMethod> cardList) {
        this.cardList = cardList;
    }

    public String getBillToAccount() {
        return billToAccount;
    }

    public void setBillToAccount(String billToAccount) {
        this.billToAccount = billToAccount;
    }

    public boolean isBillToAccountEligible() {
        return billToAccountEligible;
    }

    public void setBillToAccountEligible(boolean billToAccountEligible) {
        this.billToAccountEligible = billToAccountEligible;
    }

    public String getSelectedPaymentMode() {
        return selectedPaymentMode;
    }

    public void setSelectedPaymentMode(String selectedPaymentMode) {
        this.selectedPaymentMode = selectedPaymentMode;
    }

    public String getUseThisCard() {
        return useThisCard;
    }

    public void setUseThisCard(String useThisCard) {
        this.useThisCard = useThisCard;
    }

    public String getTotalDueAmount() {
        return totalDueAmount;
    }

    public void setTotalDueAmount(String totalDueAmount) {
        this.totalDueAmount = totalDueAmount;
    }
}
