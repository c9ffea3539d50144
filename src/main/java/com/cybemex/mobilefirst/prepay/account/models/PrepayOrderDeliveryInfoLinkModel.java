/*
 * A module-list link that carries one extra value string besides the id, label and type it passes
 * to ModuleListModel. The value starts null and is set only through setValue or when the model is
 * rebuilt from a Parcel, where it follows the superclass fields.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayOrderDeliveryInfoLinkModel extends ModuleListModel {
    private String value;

    public PrepayOrderDeliveryInfoLinkModel(String id, String label, String type) {
        super(id, label, type);
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    protected PrepayOrderDeliveryInfoLinkModel(Parcel in) {
        super(in);
        // This read must follow super(in) to match writeToParcel, which writes the value after the
        // superclass fields.
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);

    }

    public static final Creator<PrepayOrderDeliveryInfoLinkModel> CREATOR = new Creator<PrepayOrderDeliveryInfoLinkModel>() {
        @Override
        public PrepayOrderDeliveryInfoLinkModel createFromParcel(Parcel in) {
            return new PrepayOrderDeliveryInfoLinkModel(in);
        }

        @Override
        public PrepayOrderDeliveryInfoLinkModel[] newArray(int size) {
            return new PrepayOrderDeliveryInfoLinkModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
