/*
 * One entry of the account landing module list, made of the ModuleListModel fields plus a label
 * string that is parceled after the superclass fields.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import unnamed.AccountModuleLink;

public class PrepayAccountLandingModuleMapModuleListModel extends ModuleListModel {
    private String label;

    /**
     * The label is taken from the link's getLogoImage value, and the superclass fields are left to
     * its implicit no-argument constructor. A null link throws NullPointerException.
     */
    public PrepayAccountLandingModuleMapModuleListModel(AccountModuleLink accountModuleLink) {
        this.label = accountModuleLink.getLogoImage();
    }

    public String getLabel() {
        return label;
    }

    protected PrepayAccountLandingModuleMapModuleListModel(Parcel in) {
        super(in);
        // This read must stay after super(in), because writeToParcel writes the label last.
        this.label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
    }

    public static final Creator<PrepayAccountLandingModuleMapModuleListModel> CREATOR = new Creator<PrepayAccountLandingModuleMapModuleListModel>() {
        @Override
        public PrepayAccountLandingModuleMapModuleListModel createFromParcel(Parcel in) {
            return new PrepayAccountLandingModuleMapModuleListModel(in);
        }

        @Override
        public PrepayAccountLandingModuleMapModuleListModel[] newArray(int size) {
            return new PrepayAccountLandingModuleMapModuleListModel[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
