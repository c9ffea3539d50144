package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

/**
 * Estimated cost module: a subtitle, a list of line items, a footnote and the costs label, stored
 * after the base module fields.
 */
public class PrepayEstimatedCostModel extends PrepayModuleModel {
    String subtitle;
    List<PrepayEstimatedCostModuleListModel> moduleList;
    String footnote;
    String estimatedCostsLabel;

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public PrepayEstimatedCostModel(){}
    public String getEstimatedCostsLabel() {
        return estimatedCostsLabel;
    }
    public void setEstimatedCostsLabel(String estimatedCostsLabel) {
        this.estimatedCostsLabel = estimatedCostsLabel;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public List<PrepayEstimatedCostModuleListModel> getModuleList() {
        return moduleList;
    }
    public void setModuleList(List<PrepayEstimatedCostModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    /**
     * Reads in the order written: base fields, subtitle, the item list, footnote, cost label.
     * createTypedArrayList rebuilds each item through its CREATOR and returns null if a null list
     * was written.
     */
    protected PrepayEstimatedCostModel(Parcel in) {
        super(in);
        subtitle = in.readString();
        moduleList = in.createTypedArrayList(PrepayEstimatedCostModuleListModel.CREATOR);
        footnote = in.readString();
        estimatedCostsLabel = in.readString();
    }

    /**
     * writeTypedList stores only the items, not their class names. The reader must therefore name
     * PrepayEstimatedCostModuleListModel.CREATOR explicitly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subtitle);
        dest.writeTypedList(moduleList);
        dest.writeString(footnote);
        dest.writeString(estimatedCostsLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayEstimatedCostModel> CREATOR = new Parcelable.Creator<PrepayEstimatedCostModel>() {
        @Override
        public PrepayEstimatedCostModel createFromParcel(Parcel in) {
            return new PrepayEstimatedCostModel(in);
        }

        @Override
        public PrepayEstimatedCostModel[] newArray(int size) {
            return new PrepayEstimatedCostModel[size];
        }
    };
}
