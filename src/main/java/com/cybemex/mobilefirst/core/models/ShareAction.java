/*
 * Action of type "share" that adds a shared content type, the text to share and a map of string
 * extras. Its parcel layout is Action's fields, then sharedType, sharedText and the extras map,
 * and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

/**
 * This is  Model class for ShareAction
 */
public class ShareAction extends Action {

    public enum TYPE {
        TEXT, HTML, JSON, RTF, TEXTALL, JPG, PNG, GIF, IMAGEALL, MP4, THREEGP, VIDEOALL, PDF, ALL
    }

    private String sharedType;
    private String sharedText;
    /**
     * Starts as an empty map so the Parcel constructor has a target to fill; the field initializer
     * runs after super(in) returns and before the reads in the body.
     */
    private Map<String, String> intentExtras = new HashMap<String, String>();

    public ShareAction(String buttonText, String sharedType,
                       String sharedText) {
        // Passes an empty string in Action's second slot and the caller's buttonText in the third,
        // with the fixed values "mobileFirstSS" and "push" for the last two.
        super("share", "", buttonText, "mobileFirstSS", "push");
        this.sharedType = sharedType;
        this.sharedText = sharedText;
    }

    public ShareAction(String buttonText, String iconText, String linkYRL, String presentationStyle, String sharedType,
                       String sharedText) {
        super("share", buttonText, iconText, linkYRL, presentationStyle);
        this.sharedType = sharedType;
        this.sharedText = sharedText;
    }

    protected ShareAction(Parcel in) {
        super(in);
        this.sharedType = in.readString();
        this.sharedText = in.readString();
        ParcelableExtensor.readStringMapFromParcel(in, this.intentExtras);
    }

    public String getSharedType() {
        return sharedType;
    }

    public void setSharedType(String sharedType) {
        this.sharedType = sharedType;
    }

    public String getSharedText() {
        return sharedText;
    }

    public void setSharedText(String sharedText) {
        this.sharedText = sharedText;
    }

    /**
     * Stores the given map itself, so later changes by the caller show up here and in the parcel.
     */
    public void setIntentExtras(Map<String, String> intentExtras) {
        this.intentExtras = intentExtras;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, String> getIntentExtras() {
        return this.intentExtras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.sharedType);
        dest.writeString(this.sharedText);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, this.intentExtras);
    }

    @Override
    public void accept(ActionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ShareAction> CREATOR = new Creator<ShareAction>() {
        @Override
        public ShareAction createFromParcel(Parcel source) {
            return new ShareAction(source);
        }

        @Override
        public ShareAction[] newArray(int size) {
            return new ShareAction[size];
        }
    };
}
