/*
 * Page data for the info screen step: the base page fields plus one info message string. The
 * message is set after construction and written after the base fields.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class InfoScreenPageModel extends SetupPageModel {
    String infoMessage;

    /**
     * Copies type, header and presentation style only; infoMessage is null until setInfoMessage is
     * called.
     */
    public InfoScreenPageModel(SetupPageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(infoMessage);
    }

    /**
     * Base fields first, then the message, mirroring writeToParcel.
     */
    protected InfoScreenPageModel(Parcel in) {
        super(in);
        infoMessage = in.readString();
    }

    public static final Creator<InfoScreenPageModel> CREATOR = new Creator<InfoScreenPageModel>() {
        @Override
        public InfoScreenPageModel createFromParcel(Parcel in) {
            return new InfoScreenPageModel(in);
        }

        @Override
        public InfoScreenPageModel[] newArray(int size) {
            return new InfoScreenPageModel[size];
        }
    };
}
