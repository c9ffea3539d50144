/*
 * Confirmation page for the mix-and-match flow. It extends MixAndMatchBasePageModel with an image
 * URL, title, title color, bottom texts and two lists. It is built from an existing base page,
 * taking that page's type, header, presentation style, promo and progress, and is then filled
 * through setters. Only its strings travel through a Parcel, written after the base fields.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyPlanMixAndMatchConfirmationPageModel extends MixAndMatchBasePageModel {
    private String imageUrl;

    /**
     * Neither this list nor bottomMessages is parceled, so both come back null after a Parcel
     * round trip.
     */
    private List<ConfirmationListItemModel> confirmationItems;

    /**
     * This field, bottomDescription and bottomNote have no setters here; they are assigned only by
     * the Parcel constructor.
     */
    private String bottomTitle;
    private String titleColor;
    private String bottomMessage;
    private String bottomDescription;
    private String bottomNote;
    private String title;

    private List<MyPlanMixAndMatchBottomMessageModel> bottomMessages;
    /**
     * pageModel must be non-null. Its page type, header and presentation style go to the parent's
     * copy constructor together with pageModel itself, which supplies the promo and progress
     * values. The strings and lists declared here start null.
     */
    public MyPlanMixAndMatchConfirmationPageModel(MixAndMatchBasePageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(),
                pageModel.getPresentationStyle(), pageModel);
    }

    public void setBottomMessages(List<MyPlanMixAndMatchBottomMessageModel> bottomMessages) {
        this.bottomMessages = bottomMessages;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Sets the single string that getBottomMessage returns; it does not touch the bottomMessages
     * list.
     */
    public void setBottomMessage(String message) {
        this.bottomMessage = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ConfirmationListItemModel> getConfirmationItems() {
        return confirmationItems;
    }

    public void setConfirmationItems(List<ConfirmationListItemModel> confirmationItems){
        this.confirmationItems = confirmationItems;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then seven strings in a fixed order that the Parcel constructor
        // reads back one for one.
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUrl);
        dest.writeString(this.bottomTitle);
        dest.writeString(this.titleColor);
        dest.writeString(this.bottomMessage);
        dest.writeString(this.bottomDescription);
        dest.writeString(this.bottomNote);
        dest.writeString(this.title);
    }

    protected MyPlanMixAndMatchConfirmationPageModel(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
        this.bottomTitle = in.readString();
        this.titleColor = in.readString();
        this.bottomMessage = in.readString();
        this.bottomDescription = in.readString();
        this.bottomNote = in.readString();
        this.title = in.readString();
    }

    public static final Creator<MyPlanMixAndMatchConfirmationPageModel> CREATOR = new Creator<MyPlanMixAndMatchConfirmationPageModel>() {
        public MyPlanMixAndMatchConfirmationPageModel createFromParcel(Parcel source) {
            return new MyPlanMixAndMatchConfirmationPageModel(source);
        }

        public MyPlanMixAndMatchConfirmationPageModel[] newArray(int size) {
            return new MyPlanMixAndMatchConfirmationPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
