/*
 * A setup page model extended with colour strings, an image URL and a primary and a secondary
 * option. The copy constructor takes only the page type, page header and presentation style from
 * the given model. Every added field starts null until its setter is called. In a Parcel the
 * superclass state comes first, then the five strings, then the two options. The protected parcel
 * constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class FeedIconicInterceptPageModel extends SetupPageModel {

    /**
     * The colour and URL values are stored as given and are never parsed or checked here.
     */
    String messageColor;
    String bgColor;
    String titleColor;
    String imageURL;
    String dividerColor;
    FeedIconicInterceptOptionModel primaryOption;
    /**
     * Either option may be null; writeParcelable and readParcelable carry a null through as null.
     */
    FeedIconicInterceptOptionModel secondaryOption;

    public FeedIconicInterceptPageModel(SetupPageModel model) {
        // Only these three values are copied from model, so any other state it holds is not
        // carried into the new page model.
        super(model.getPageType(), model.getPageHeader(), model.getPresentationStyle());
    }

    public String getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(String messageColor) {
        this.messageColor = messageColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(String dividerColor) {
        this.dividerColor = dividerColor;
    }

    public FeedIconicInterceptOptionModel getPrimaryOption() {
        return primaryOption;
    }

    public void setPrimaryOption(FeedIconicInterceptOptionModel primaryOption) {
        this.primaryOption = primaryOption;
    }

    public FeedIconicInterceptOptionModel getSecondaryOption() {
        return secondaryOption;
    }

    public void setSecondaryOption(FeedIconicInterceptOptionModel secondaryOption) {
        this.secondaryOption = secondaryOption;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state must come first, because the parcel constructor calls super(in)
        // before reading the fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.messageColor);
        dest.writeString(this.bgColor);
        dest.writeString(this.titleColor);
        dest.writeString(this.imageURL);
        dest.writeString(this.dividerColor);
        // writeParcelable stores the option's class name with its data, which readParcelable needs
        // to find the option's CREATOR.
        dest.writeParcelable(this.primaryOption, flags);
        dest.writeParcelable(this.secondaryOption, flags);
    }

    protected FeedIconicInterceptPageModel(Parcel in) {
        super(in);
        // Reads messageColor, bgColor, titleColor, imageURL and dividerColor in the order they
        // were written, then the two options.
        this.messageColor = in.readString();
        this.bgColor = in.readString();
        this.titleColor = in.readString();
        this.imageURL = in.readString();
        this.dividerColor = in.readString();
        // Uses the option class's loader so its CREATOR can be found; the primary option is read
        // before the secondary one, matching the write order.
        this.primaryOption = in.readParcelable(FeedIconicInterceptOptionModel.class.getClassLoader());
        this.secondaryOption = in.readParcelable(FeedIconicInterceptOptionModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<FeedIconicInterceptPageModel> CREATOR = new Parcelable.Creator<FeedIconicInterceptPageModel>() {
        // Parcel-based creation goes through the protected constructor, which restores the
        // superclass state and then the added fields.
        public FeedIconicInterceptPageModel newModel(Parcel source) {
            return new FeedIconicInterceptPageModel(source);
        }

        public FeedIconicInterceptPageModel[] newModelArray(int size) {
            return new FeedIconicInterceptPageModel[size];
        }

        @Override
        public FeedIconicInterceptPageModel createFromParcel(Parcel parcel) {
            return newModel(parcel);
        }

        @Override
        public FeedIconicInterceptPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
