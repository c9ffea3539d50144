/*
 * Extends a setup page with a visibility flag, an image URL, a title colour and five messages, and
 * copies them through a Parcel after the parent's fields. The Parcel order is message1, message2,
 * imageUrl, visible, message3, message4, titleColor, message5, which differs from the declaration
 * order. writeToParcel and the Parcel constructor must keep to it exactly.
 */
package com.cybemex.mobilefirst.setup.models.confirmation;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class SetupConfirmationPageModel extends SetupPageModel {

    boolean visible;
    String imageUrl;
    String message1;
    String message2;
    String message3;
    String message4;
    String titleColor;
    String message5;

    /**
     * Copies only page type, page header and presentation style from the given page, even when it
     * is itself a SetupConfirmationPageModel; the new fields start null and visible starts false.
     */
    public SetupConfirmationPageModel(SetupPageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessage1() {
        return message1;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public String getMessage3() {
        return message3;
    }

    public void setMessage3(String message3) {
        this.message3 = message3;
    }

    public String getMessage4() {
        return message4;
    }

    public void setMessage4(String message4) {
        this.message4 = message4;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getMessage5() {
        return message5;
    }

    public void setMessage5(String message5) {
        this.message5 = message5;
    }

    /**
     * Each creator method ends in either the protected Parcel constructor or a new array of the
     * requested size.
     */
    public static final Creator<SetupConfirmationPageModel> CREATOR = new Creator<SetupConfirmationPageModel>() {
        @Override
        public SetupConfirmationPageModel createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public SetupConfirmationPageModel[] newArray(int size) {
            return createArray(size);
        }

        public SetupConfirmationPageModel createModel(Parcel parcel) {
            return new SetupConfirmationPageModel(parcel);
        }

        public SetupConfirmationPageModel[] createArray(int size) {
            return new SetupConfirmationPageModel[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(message1);
        parcel.writeString(message2);
        parcel.writeString(imageUrl);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (visible ? 1 : 0));
        parcel.writeString(message3);
        parcel.writeString(message4);
        parcel.writeString(titleColor);
        parcel.writeString(message5);
    }

    /**
     * super(parcel) must consume exactly what super.writeToParcel wrote before these reads start.
     */
    protected SetupConfirmationPageModel(Parcel parcel) {
        super(parcel);
        message1 = parcel.readString();
        message2 = parcel.readString();
        imageUrl = parcel.readString();
        // Any non-zero byte reads as true, so the 1 written above comes back as true and 0 as
        // false.
        visible = parcel.readByte() != 0;
        message3 = parcel.readString();
        message4 = parcel.readString();
        titleColor= parcel.readString();
        message5=parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
