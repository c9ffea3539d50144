/*
 * Holds one send-or-keep choice as three strings on top of the ModuleModel fields and moves them
 * through a Parcel. The parcel constructor sits before the getters and writeToParcel at the end,
 * but both handle title, description and secondaryText in that one order after the ModuleModel
 * part.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

/**
 * One send-or-keep choice for the old phone of an upgrade: title, description and secondary text,
 * with the buttons and business error of ModuleModel.
 */
public class SendOrKeepPhoneModel extends ModuleModel {

    private String title;
    private String description;
    private String secondaryText;

    public static final Parcelable.Creator<SendOrKeepPhoneModel> CREATOR = new Parcelable.Creator<SendOrKeepPhoneModel>() {
        @Override
        public SendOrKeepPhoneModel createFromParcel(Parcel source) {
            return new SendOrKeepPhoneModel(source);
        }

        @Override
        public SendOrKeepPhoneModel[] newArray(int size) {
            return new SendOrKeepPhoneModel[size];
        }
    };

    public SendOrKeepPhoneModel() {
    }

    /**
     * Must read in the same order writeToParcel writes below; reordering either side would swap
     * the texts, for example putting the description into the title.
     */
    protected SendOrKeepPhoneModel(Parcel in) {
        super(in);
        title = in.readString();
        description = in.readString();
        secondaryText = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * super.writeToParcel comes first so the parent's bytes precede these three strings, as
     * super(in) expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(secondaryText);
    }
}
