/*
 * Page model on top of PageModel holding a message, several text lines, an image URL, a footnote
 * and a map from string keys to Actions. It is created with a page type, title and one more string
 * for the base, filled through setters, and moved between components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on position for every value, with the base
 * state first and the map last.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

public class AddWPSDevicePageModel extends com.cybemex.mobilefirst.core.models.PageModel {

    private String message;
    private String primaryText;
    private String secondaryText;
    private String footerText;
    private String imageUrl;
    private String tertiaryText;
    private String footnote;

    /**
     * All three strings go to PageModel; the text fields and buttonMap start null.
     */
    public AddWPSDevicePageModel(String pageType, String title, String s) {
        super(pageType, title, s);
    }

    /**
     * Maps string keys to Actions; written to the Parcel after every text field.
     */
    private Map<String, Action> buttonMap;


    /**
     * super(in) reads the base page state first. The seven strings then follow in the same order
     * writeToParcel writes them: message, primaryText, secondaryText, footerText, imageUrl,
     * tertiaryText, footnote. The button map comes last.
     */
    protected AddWPSDevicePageModel(Parcel in) {
        super(in);
        this.message = in.readString();
        this.primaryText = in.readString();
        this.secondaryText = in.readString();
        this.footerText = in.readString();
        this.imageUrl = in.readString();
        this.tertiaryText = in.readString();
        this.footnote = in.readString();
        // readHashMap returns a new HashMap, or null if a null map was written; the Action class
        // loader lets it rebuild the Action values.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base page state goes first so that super(in) reads it before the strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        dest.writeString(this.primaryText);
        dest.writeString(this.secondaryText);
        dest.writeString(this.footerText);
        dest.writeString(this.imageUrl);
        dest.writeString(this.tertiaryText);
        dest.writeString(this.footnote);
        // writeMap stores the entry count and then each key and value with its type; a null map is
        // written as a marker that the reader turns back into null.
        dest.writeMap(this.buttonMap);
    }

    /**
     * Android reads this field to rebuild the page model; it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AddWPSDevicePageModel> CREATOR = new Parcelable.Creator<AddWPSDevicePageModel>() {
        @Override
        public AddWPSDevicePageModel createFromParcel(Parcel source) {
            return new AddWPSDevicePageModel(source);
        }

        @Override
        public AddWPSDevicePageModel[] newArray(int size) {
            return new AddWPSDevicePageModel[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this model.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }
}
