/*
 * Carries the loyalty section's header texts, image URL, link text, a three-state checked flag and
 * an Action across an Android Parcel. Values are fixed at construction and exposed only through
 * getters. writeToParcel and the private Parcel constructor handle the four strings, then the flag
 * as one byte, then the Action, in that order.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Header data of the loyalty section in the feed.
 */
public class PrepayFeedLoyaltyHeaderModel implements Parcelable {

    private String loyaltyTitle;
    private String loyaltyMessage;
    private String loyaltyImageUrl;
    private String loyaltyLinkText;
    private Action loyaltyAction;
    /**
     * Boxed so the flag can be null as well as true or false, and the Parcel keeps all three
     * states.
     */
    private Boolean isChecked;

    /**
     * In this argument order isChecked comes before loyaltyAction, while the Action is written to
     * the Parcel last.
     */
    public PrepayFeedLoyaltyHeaderModel(String loyaltyTitle, String loyaltyMessage, String loyaltyImageUrl, String loyaltyLinkText, Boolean isChecked, Action loyaltyAction) {
        this.loyaltyTitle = loyaltyTitle;
        this.loyaltyMessage = loyaltyMessage;
        this.loyaltyImageUrl = loyaltyImageUrl;
        this.loyaltyLinkText = loyaltyLinkText;
        this.isChecked = isChecked;
        this.loyaltyAction = loyaltyAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loyaltyTitle);
        dest.writeString(this.loyaltyMessage);
        dest.writeString(this.loyaltyImageUrl);
        dest.writeString(this.loyaltyLinkText);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isChecked == null ? 0 : isChecked ? 1 : 2));
        // writeParcelable records the Action's type along with it, and readParcelable resolves
        // that type through Action's class loader.
        dest.writeParcelable(this.loyaltyAction, flags);
    }

    private PrepayFeedLoyaltyHeaderModel(Parcel in) {

        this.loyaltyTitle = in.readString();
        this.loyaltyMessage = in.readString();
        this.loyaltyImageUrl = in.readString();
        this.loyaltyLinkText = in.readString();
        byte tmpIsChecked = in.readByte();
        // Decodes the byte: 0 gives null, 1 gives true, and any other value, such as the 2 written
        // for false, gives false.
        this.isChecked = tmpIsChecked == 0 ? null : tmpIsChecked == 1;
        this.loyaltyAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<PrepayFeedLoyaltyHeaderModel> CREATOR = new Creator<PrepayFeedLoyaltyHeaderModel>() {
        @Override
        public PrepayFeedLoyaltyHeaderModel createFromParcel(Parcel source) {
            return new PrepayFeedLoyaltyHeaderModel(source);
        }

        @Override
        public PrepayFeedLoyaltyHeaderModel[] newArray(int size) {
            return new PrepayFeedLoyaltyHeaderModel[size];
        }
    };

    public String getLoyaltyTitle() {
        return loyaltyTitle;
    }

    public String getLoyaltyMessage() {
        return loyaltyMessage;
    }

    public String getLoyaltyImageUrl() {
        return loyaltyImageUrl;
    }

    public String getLoyaltyLinkText() {
        return loyaltyLinkText;
    }

    /**
     * May return null; assigning the result to a primitive boolean would then throw
     * NullPointerException on unboxing.
     */
    public Boolean isChecked() {
        return isChecked;
    }

    public Action getLoyaltyAction() {
        return loyaltyAction;
    }
}
