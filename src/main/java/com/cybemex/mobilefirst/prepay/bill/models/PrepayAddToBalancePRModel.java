package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

/**
 * Add-to-balance module fields. The amount is kept as a String, while the bounds are boxed
 * Doubles.
 */
public class PrepayAddToBalancePRModel extends PrepayModuleModel {
    
    public static final Parcelable.Creator<PrepayAddToBalancePRModel> CREATOR = new Parcelable.Creator<PrepayAddToBalancePRModel>() {

        public PrepayAddToBalancePRModel createModel(Parcel source) {
            return new PrepayAddToBalancePRModel(source);
        }
        
        public PrepayAddToBalancePRModel[] createModelArray(int size) {
            return new PrepayAddToBalancePRModel[size];
        }

        @Override
        public PrepayAddToBalancePRModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayAddToBalancePRModel[] newArray(int size) {
            return createModelArray(size);
        }
    };

    private String message;
    private String amount;
    private String balanceInfo;
    private String balanceType;
    private String accountType;
    private String referenceNumber;
    /**
     * Boxed, so the bounds can be absent in memory. The parcel stores them as nullable
     * values; see writeToParcel.
     */
    private Double minAmount;
    private Double maxAmount;
    
    


    /**
     * @return the balanceType
     */
    public String getBalanceType() {
        return balanceType;
    }

    /**
     * @param balanceType the balanceType to set
     */
    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    /**
     * @return the accountType
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * @param accountType the accountType to set
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * @return the balanceInfo
     */
    public String getBalanceInfo() {
        return balanceInfo;
    }

    /**
     * @param balanceInfo the balanceInfo to set
     */
    public void setBalanceInfo(String balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }
    
    

    /**
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * @return the referenceNumber
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * @param referenceNumber the referenceNumber to set
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
    

    /**
     * @return the minAmount
     */
    public Double getMinAmount() {
        return minAmount;
    }

    /**
     * @param minAmount the minAmount to set
     */
    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * @return the maxAmount
     */
    public Double getMaxAmount() {
        return maxAmount;
    }

    /**
     * @param maxAmount the maxAmount to set
     */
    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * Leaves every field null, including both bounds, until the setters run.
     */
    public PrepayAddToBalancePRModel (){
        
    }


    
    /**
     * The six Strings may be null, and minAmount and maxAmount are written as nullable values.
     * Field order must match the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        dest.writeString(this.amount);
        dest.writeString(this.balanceInfo);
        dest.writeString(this.balanceType);
        dest.writeString(this.accountType);
        dest.writeString(this.referenceNumber);
        dest.writeValue(this.minAmount);
        dest.writeValue(this.maxAmount);
    }

    /**
     * Reads after the superclass state, in write order. The bounds are read as nullable values,
     * so after restoring they are null if they were null when written.
     */
    protected PrepayAddToBalancePRModel(Parcel in) {
        super(in);
        this.message = in.readString();
        this.amount = in.readString();
        this.balanceInfo = in.readString();
        this.balanceType = in.readString();
        this.accountType = in.readString();
        this.referenceNumber = in.readString();
        this.minAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.maxAmount = (Double) in.readValue(Double.class.getClassLoader());

    }

    @Override
     public int describeContents() {
        return 0;
    }


}
