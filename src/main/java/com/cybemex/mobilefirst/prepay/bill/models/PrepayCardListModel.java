/*
 * A Parcelable card entry made of eleven nullable strings: account number, type, image name,
 * status, expiry, nickname, user message, subtitle, category, region and label. It is built empty,
 * built from account number, nickname and image name, or rebuilt from a Parcel. The Parcel
 * constructor and writeToParcel must keep the eleven strings in the same order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayCardListModel implements Parcelable {

    
    public static final Parcelable.Creator<PrepayCardListModel> CREATOR = new Parcelable.Creator<PrepayCardListModel>() {

        public PrepayCardListModel createModel(Parcel source) {
            return new PrepayCardListModel(source);
        }

        public PrepayCardListModel[] createModelArray(int size) {
            return new PrepayCardListModel[size];
        }

        @Override
        public PrepayCardListModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayCardListModel[] newArray(int size) {
            return createModelArray(size);
        }
    };
    
	/**
	 * type, cardSubtitle, cardCategory and cardRegion have no accessors in this class, so they
	 * only get values from a parcel.
	 */
	private String accountNumber;
	private String type;
	private String imageName;
	private String cardStatus;
	private String expirationDate;
	private String nickName;
	private String userMessage;
    private String cardSubtitle;
    private String cardCategory;
    private String cardRegion;
    private String cardLabel;


    public PrepayCardListModel() {

    }

    /**
     * Sets three of the eleven fields. The other eight stay null until they are set or the object
     * is rebuilt from a parcel.
     */
    public PrepayCardListModel(String accountNumber, String nickName, String imageName) {
        super();
        this.accountNumber = accountNumber;
        this.nickName = nickName;
        this.imageName = imageName;
    }

    /**
     * Reads the strings in the order writeToParcel writes them, starting with accountNumber and
     * ending with cardLabel. Adding a field means adding it at the same position on both sides.
     */
    protected PrepayCardListModel(Parcel in) {
        this.accountNumber = in.readString();
        this.type = in.readString();
        this.imageName = in.readString();
        this.cardStatus = in.readString();
        this.expirationDate = in.readString();
        this.nickName = in.readString();
        this.userMessage = in.readString();
        this.cardSubtitle = in.readString();
        this.cardCategory = in.readString();
        this.cardRegion  = in.readString();
        this.cardLabel = in.readString();
        

    }
    
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any of these fields may be unset when the object is
        // parcelled.
        dest.writeString(this.accountNumber);
        dest.writeString(this.type);
        dest.writeString(this.imageName);
        dest.writeString(this.cardStatus);
        dest.writeString(this.expirationDate);
        dest.writeString(this.nickName);
        dest.writeString(this.userMessage);
        dest.writeString(this.cardSubtitle);
        dest.writeString(this.cardCategory);
        dest.writeString(this.cardRegion);
        dest.writeString(this.cardLabel);
    }

    /**
     * accountNumber, imageName and nickName have getters but no setters. After construction they
     * change only by rebuilding the object from a parcel.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getImageName() {
        return imageName;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getNickName() {
	    return nickName;
	}

	public String getUserMessage() {
		return userMessage;
	}

	public void setUserMessage(String userMessage) {
		this.userMessage = userMessage;
	}

    public String getCardLabel() {
        return cardLabel;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

}
