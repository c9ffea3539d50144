/*
 * List item for the balance module, adding a type and a subtitle to ModuleListModel. The public
 * constructors create items directly, while unparcelling goes through CREATOR to the private
 * Parcel constructor. That constructor reads the superclass part first, then the type, then the
 * subtitle, mirroring writeToParcel.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayPaymentBalanceModuleListModel extends ModuleListModel {

    String type;
    String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private PrepayPaymentBalanceModuleListModel(Parcel in) {
        // The superclass fields come first in the Parcel, so super(in) must consume them before
        // the two strings are read.
        super(in);
        type = in.readString();
        subtitle = in.readString();
    }

    public PrepayPaymentBalanceModuleListModel() {
    }

    public PrepayPaymentBalanceModuleListModel(String id, String linkLabel, String screenHeader) {
        super(id, linkLabel, screenHeader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The type is written before the subtitle, the same order the Parcel constructor reads
        // them in.
        out.writeString(type);
        out.writeString(subtitle);

    }


    /**
     * PrepayPaymentBalanceModuleModel passes this CREATOR to createTypedArrayList, so each item in
     * its list is rebuilt through the private Parcel constructor.
     */
    public static Parcelable.Creator<PrepayPaymentBalanceModuleListModel> CREATOR = new Parcelable.Creator<PrepayPaymentBalanceModuleListModel>() {

        public PrepayPaymentBalanceModuleListModel createFromParcel(Parcel in) {
            return new PrepayPaymentBalanceModuleListModel(in);
        }

        @Override
        public PrepayPaymentBalanceModuleListModel[] newArray(int size) {
            return new PrepayPaymentBalanceModuleListModel[size];
        }
    };
}
