/*
 * Plain Parcelable holder for a page title, type, heading and module rows, with no getters or
 * setters, so its package-private fields are reached only from this package. writeToParcel and the
 * Parcel constructor handle the three strings and then the list in the same order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class PrepayTaxesAndFeesPageModel implements Parcelable{
    String title;
    String pageType;
    String screenHeading;
    List<ModuleListModel> moduleList;

    public PrepayTaxesAndFeesPageModel() {}

    protected PrepayTaxesAndFeesPageModel(Parcel in) {
        title = in.readString();
        pageType = in.readString();
        screenHeading = in.readString();
        moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(pageType);
        dest.writeString(screenHeading);
        // A null list is written as a marker that createTypedArrayList reads back as null, so an
        // unset list stays null after the round trip.
        dest.writeTypedList(moduleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayTaxesAndFeesPageModel> CREATOR = new Creator<PrepayTaxesAndFeesPageModel>() {
        @Override
        public PrepayTaxesAndFeesPageModel createFromParcel(Parcel in) {
            return new PrepayTaxesAndFeesPageModel(in);
        }

        @Override
        public PrepayTaxesAndFeesPageModel[] newArray(int size) {
            return new PrepayTaxesAndFeesPageModel[size];
        }
    };
}
