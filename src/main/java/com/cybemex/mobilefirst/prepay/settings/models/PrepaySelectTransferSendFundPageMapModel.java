/*
 * Page model that adds one text field, mapText, to the common prepay page fields and is used as
 * the page map of the send-fund models. The parent's Parcel data comes first and mapText last,
 * both when writing and when reading back through the protected constructor that CREATOR calls.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepaySelectTransferSendFundPageMapModel extends PrepayPageModel {
    private String mapText;

    public String getMapText() {
        return mapText;
    }

    public void setMapText(String mapText) {
        this.mapText = mapText;
    }

    public PrepaySelectTransferSendFundPageMapModel(String pageType, String title) {
        super(pageType, title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mapText);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PrepaySelectTransferSendFundPageMapModel(Parcel in) {
        super(in);
        // readString returns null when writeString was given null, so mapText comes through a
        // round trip unchanged even when unset.
        mapText = in.readString();
    }

    public static final Creator<PrepaySelectTransferSendFundPageMapModel> CREATOR = new Creator<PrepaySelectTransferSendFundPageMapModel>() {
        @Override
        public PrepaySelectTransferSendFundPageMapModel createFromParcel(Parcel in) {
            return new PrepaySelectTransferSendFundPageMapModel(in);
        }

        @Override
        public PrepaySelectTransferSendFundPageMapModel[] newArray(int size) {
            return new PrepaySelectTransferSendFundPageMapModel[size];
        }
    };

}
