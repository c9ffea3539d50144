/*
 * A page model holding a list of ModuleListModel entries on top of the PrepayPageModel state. The
 * list is parcelled as a typed list after the superclass fields.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayBalancePageMapModel extends PrepayPageModel {

    public static final Parcelable.Creator<PrepayBalancePageMapModel> CREATOR = new Parcelable.Creator<PrepayBalancePageMapModel>() {

        public PrepayBalancePageMapModel createModel(Parcel source) {
            return new PrepayBalancePageMapModel(source);
        }

        public PrepayBalancePageMapModel[] createModelArray(int size) {
            return new PrepayBalancePageMapModel[size];
        }

        @Override
        public PrepayBalancePageMapModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayBalancePageMapModel[] newArray(int size) {
            return createModelArray(size);
        }
    };
    /**
     * Starts as an empty list, so an object made by the (responseCode, displayMessage) constructor
     * returns an empty list, not null. The Parcel constructor and setModuleList can replace it
     * with null.
     */
    private List<ModuleListModel> moduleList = new ArrayList<ModuleListModel>();

    protected PrepayBalancePageMapModel(Parcel in) {
        super(in);
        // Replaces the default list. If the writer held null, this field becomes null instead of
        // an empty list.
        this.moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    public PrepayBalancePageMapModel(String responseCode, String displayMessage) {
        super(responseCode, displayMessage);
    }

    public List<ModuleListModel> getModuleList() {
        return this.moduleList;
    }

    public void setModuleList(List<ModuleListModel> list) {
        this.moduleList = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass state, because the Parcel constructor reads the list only
        // after super(in).
        dest.writeTypedList(this.moduleList);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
