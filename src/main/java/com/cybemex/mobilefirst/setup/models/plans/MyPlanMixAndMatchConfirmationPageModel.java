/*
 * Page data for the mix-and-match confirmation screen: an image, a title color, several bottom
 * texts and a list of bottom message blocks. It is built from an already parsed
 * MixAndMatchBasePageModel, and the setters then fill the extra fields. In the parcel form its
 * fields follow the base fields, and the Parcel constructor mirrors that sequence.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyPlanMixAndMatchConfirmationPageModel extends MixAndMatchBasePageModel {

    private String imageUrl;
    private String bottomTitle;
    private String titleColor;
    private String bottomMessage;
    private String bottomFootnote;
    private String bottomDescription;
    /**
     * Elements are MyPlanMixAndMatchBottomMessageModel instances. A null list survives the parcel
     * round trip, because writeList writes -1 and readArrayList returns null for it.
     */
    private List<MyPlanMixAndMatchBottomMessageModel> bottomMessageList;
    private String title;

    public List<MyPlanMixAndMatchBottomMessageModel> getBottomMessageList() {
        return bottomMessageList;
    }

    public void setBottomMessageList(List<MyPlanMixAndMatchBottomMessageModel> bottomMessageList) {
        this.bottomMessageList = bottomMessageList;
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

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public String getBottomDescription() {
        return bottomDescription;
    }

    public void setBottomDescription(String bottomDescription) {
        this.bottomDescription = bottomDescription;
    }

    public String getBottomFootnote() {
        return bottomFootnote;
    }

    public void setBottomFootnote(String bottomFootnote) {
        this.bottomFootnote = bottomFootnote;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, then seven strings and the bottom message list. bottomDescription is written before
        // bottomFootnote, which is not the declaration order, and the Parcel constructor must read
        // them in this same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUrl);
        dest.writeString(this.bottomTitle);
        dest.writeString(this.titleColor);
        dest.writeString(this.bottomMessage);
        dest.writeString(this.bottomDescription);
        dest.writeString(this.bottomFootnote);
        dest.writeString(this.title);
        // writeList writes each element through writeValue, which records the element's class, so
        // the reader needs a class loader that can find MyPlanMixAndMatchBottomMessageModel.
        dest.writeList(this.bottomMessageList);
    }

    public MyPlanMixAndMatchConfirmationPageModel(final MixAndMatchBasePageModel basePage) {
        // basePage supplies the page type, header and presentation style and is also passed whole
        // to the base constructor; a null basePage throws NullPointerException here.
        super(basePage.getPageType(), basePage.getPageHeader(), basePage.getPresentationStyle(), basePage);
    }

    protected MyPlanMixAndMatchConfirmationPageModel(Parcel in) {
        // super(in) must run first so that the base fields are consumed before the seven strings and list
        // written after them.
        super(in);
        this.imageUrl = in.readString();
        this.bottomTitle = in.readString();
        this.titleColor = in.readString();
        this.bottomMessage = in.readString();
        this.bottomDescription = in.readString();
        this.bottomFootnote = in.readString();
        this.title = in.readString();
        // Passing the element type's class loader lets readValue find each element's CREATOR. The
        // result is an ArrayList, or null when a null list was written.
        this.bottomMessageList = in.readArrayList(MyPlanMixAndMatchBottomMessageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyPlanMixAndMatchConfirmationPageModel> CREATOR = new Parcelable.Creator<MyPlanMixAndMatchConfirmationPageModel>
            () {
        @Override
        public MyPlanMixAndMatchConfirmationPageModel createFromParcel(Parcel source) {
            return new MyPlanMixAndMatchConfirmationPageModel(source);
        }

        @Override
        public MyPlanMixAndMatchConfirmationPageModel[] newArray(int size) {
            return new MyPlanMixAndMatchConfirmationPageModel[size];
        }
    };
}
