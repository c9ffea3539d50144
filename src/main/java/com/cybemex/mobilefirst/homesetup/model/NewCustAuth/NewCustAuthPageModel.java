/*
 * Adds display text, image, link and colour strings to a SetupPageModel for a new-customer
 * authorisation page. The copy constructor only initialises the superclass, and values arrive
 * afterwards through setters. For parcelling, superclass state is written first, then a fixed
 * sequence of strings that the Parcel constructor reads back in the same order.
 */
package com.cybemex.mobilefirst.homesetup.model.NewCustAuth;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;

public class NewCustAuthPageModel extends SetupPageModel {

    /**
     * These fields are package-private and default to null, and the copy constructor assigns none
     * of them. A string left null is written as null and reads back as null.
     */
    String title;
    String message;
    String description;
    String imageURL;
    /**
     * Colour values are plain strings and are neither parsed nor validated here. A getter returns
     * exactly what its setter received.
     */
    String textColor;
    String buttonText;
    String secondaryText;
    String linkText;
    String footnote;
    String footer;
    String linkUrl;
    String primaryButtonColor;
    String primaryButtonTextColor;
    String secondaryButtonColor;

    /**
     * Hands the source page to SetupPageModel's copy constructor. No field declared in this class
     * is set here.
     */
    public NewCustAuthPageModel(SetupPageModel setupPageModel){
        super(setupPageModel);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getPrimaryButtonColor() {
        return primaryButtonColor;
    }

    public void setPrimaryButtonColor(String primaryButtonColor) {
        this.primaryButtonColor = primaryButtonColor;
    }

    public String getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public void setPrimaryButtonTextColor(String primaryButtonTextColor) {
        this.primaryButtonTextColor = primaryButtonTextColor;
    }

    public String getSecondaryButtonColor() {
        return secondaryButtonColor;
    }

    public void setSecondaryButtonColor(String secondaryButtonColor) {
        this.secondaryButtonColor = secondaryButtonColor;
    }

    protected NewCustAuthPageModel(Parcel in) {
        // Superclass fields come first, then eleven strings in exactly the order writeToParcel
        // emits them: footnote, imageURL, textColor, buttonText, secondaryText, linkText, linkUrl,
        // footer and the three button colours.
        super(in);
        footnote = in.readString();
        imageURL = in.readString();
        textColor = in.readString();
        buttonText = in.readString();
        secondaryText = in.readString();
        linkText = in.readString();
        linkUrl = in.readString();
        footer = in.readString();
        primaryButtonColor = in.readString();
        primaryButtonTextColor = in.readString();
        secondaryButtonColor = in.readString();
    }

    /**
     * Parcel looks up this Creator to rebuild an instance, and it delegates to the protected
     * Parcel constructor. newArray only allocates an array of the requested size with every slot
     * null.
     */
    public static final Parcelable.Creator<NewCustAuthPageModel> CREATOR = new Parcelable.Creator<NewCustAuthPageModel>() {
        @Override
        public NewCustAuthPageModel createFromParcel(Parcel in) {
            return new NewCustAuthPageModel(in);
        }

        @Override
        public NewCustAuthPageModel[] newArray(int size) {
            return new NewCustAuthPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the superclass state, the strings follow the read order in the Parcel constructor.
        // To add a field, append the write here and the matching read there at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(footnote);
        dest.writeString(imageURL);
        dest.writeString(textColor);
        dest.writeString(buttonText);
        dest.writeString(secondaryText);
        dest.writeString(linkText);
        dest.writeString(linkUrl);
        dest.writeString(footer);
        dest.writeString(primaryButtonColor);
        dest.writeString(primaryButtonTextColor);
        dest.writeString(secondaryButtonColor);
    }
}
