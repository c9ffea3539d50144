/*
 * Module that holds an ordered list of detail rows for the plan screen. It parcels that list after
 * its PrepayModuleModel base fields and rebuilds it through CREATOR.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayDataInternationPlanModuleModel extends PrepayModuleModel {
    /**
     * Starts empty, so getDetailList returns a list on a new instance until a setter replaces it.
     */
    private List<PrepayDataHubDetailsListModel> detailList = new ArrayList<>();

    public List<PrepayDataHubDetailsListModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PrepayDataHubDetailsListModel> detailList) {
        this.detailList = detailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the row count and then each row. A null list is stored as a marker and comes back
        // as null.
        dest.writeTypedList(this.detailList);
    }

    private PrepayDataInternationPlanModuleModel(Parcel in) {
        super(in);
        // Runs after the field initializer, so it overwrites the empty default with the rows read
        // from the parcel.
        this.detailList = in.createTypedArrayList(PrepayDataHubDetailsListModel.CREATOR);
    }

    /**
     * For building an instance from parsed data through setDetailList.
     */
    public PrepayDataInternationPlanModuleModel() {
    }

    public static final Creator<PrepayDataInternationPlanModuleModel> CREATOR = new Creator<PrepayDataInternationPlanModuleModel>() {
        public PrepayDataInternationPlanModuleModel createFromParcel(Parcel source) {
            return new PrepayDataInternationPlanModuleModel(source);
        }

        public PrepayDataInternationPlanModuleModel[] newArray(int size) {
            return new PrepayDataInternationPlanModuleModel[size];
        }
    };

}
