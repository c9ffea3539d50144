/*
 * Data holder for the overview module. It has two typed lists for module rows and graph points, a
 * float ratio and many display strings, all filled through setters and flattened into a Parcel.
 * writeToParcel and the private Parcel constructor are mirror images: first the PrepayModuleModel
 * base part, then the two lists, then fourteen strings and the ratio in one fixed order. CREATOR
 * is the entry point used to rebuild an instance, including from the typed lists of enclosing
 * models.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayDataHubOverviewModuleModel extends PrepayModuleModel {
    /**
     * Starts as an empty list, so a freshly built instance returns a list rather than null.
     * setModuleList can still store null, and writeTypedList records that as a null marker.
     */
    private List<PrepayDataHubModuleListModel> moduleList = new ArrayList<>();
    /**
     * Same defaulting as moduleList, so graph code reading a new instance gets an empty list.
     */
    private List<PrepayGraphDataModel> graphData = new ArrayList<>();
    private String estimatedText;
    /**
     * Primitive float, so it is 0.0 until set, and it is parcelled with writeFloat between
     * estimatedText and usedValue.
     */
    private float ratio;
    private String usedValue;
    private String totalAllowed;
    private String cycleLabel;
    private String billCycleEndDate;
    private String totalDataRemaining;
    private String remainingLabel;
    private String unit;
    private String subValueLabel;
    private String subValueMsg2;
    private String subValueMsg;
    private String category;
    private String totalLabel;
    private String totalUsed;
    private String title;
    /**
     * Boxed Boolean, so besides true and false it can also hold null, which is its value until
     * setFlag is called.
     */
    private Boolean flag;

    public String getEstimatedText() {
        return estimatedText;
    }

    public void setEstimatedText(String estimatedText) {
        this.estimatedText = estimatedText;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTotalLabel(String totalLabel) {
        this.totalLabel = totalLabel;
    }

    public String getUsedValue() {
        return usedValue;
    }

    public void setUsedValue(String usedValue) {
        this.usedValue = usedValue;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public void setTotalAllowed(String totalAllowed) {
        this.totalAllowed = totalAllowed;
    }

    public String getTotalDataRemaining() {
        return totalDataRemaining;
    }

    public void setTotalDataRemaining(String totalDataRemaining) {
        this.totalDataRemaining = totalDataRemaining;
    }

    public void setRemainingLabel(String remainingLabel) {
        this.remainingLabel = remainingLabel;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSubValueLabel() {
        return subValueLabel;
    }

    public void setSubValueLabel(String subValueLabel) {
        this.subValueLabel = subValueLabel;
    }

    public String getSubValueMsg2() {
        return subValueMsg2;
    }

    public void setSubValueMsg2(String subValueMsg2) {
        this.subValueMsg2 = subValueMsg2;
    }

    public String getSubValueMsg() {
        return subValueMsg;
    }

    public void setSubValueMsg(String subValueMsg) {
        this.subValueMsg = subValueMsg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalUsed(String totalUsed) {
        this.totalUsed = totalUsed;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove rows change this model
     * directly.
     */
    public List<PrepayDataHubModuleListModel> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<PrepayDataHubModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    public List<PrepayGraphDataModel> getGraphData() {
        return graphData;
    }

    public void setGraphData(List<PrepayGraphDataModel> graphData) {
        this.graphData = graphData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first because the Parcel constructor calls super(in) before reading
        // anything of its own.
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each row's own writeToParcel output.
        // The constructor rebuilds the rows through the matching CREATOR in the same position.
        dest.writeTypedList(this.moduleList);
        dest.writeTypedList(this.graphData);
        // From here on, each string and the float must keep this order. Inserting a field here
        // without the same insertion in the Parcel constructor shifts every later read by one
        // slot.
        dest.writeString(this.estimatedText);
        dest.writeFloat(this.ratio);
        dest.writeString(this.usedValue);
        dest.writeString(this.totalAllowed);
        dest.writeString(this.cycleLabel);
        dest.writeString(this.billCycleEndDate);
        dest.writeString(this.totalDataRemaining);
        dest.writeString(this.remainingLabel);
        dest.writeString(this.unit);
        dest.writeString(this.subValueLabel);
        dest.writeString(this.subValueMsg2);
        dest.writeString(this.subValueMsg);
        dest.writeString(this.category);
        dest.writeString(this.totalLabel);
        dest.writeString(this.totalUsed);
    }

    /**
     * No-argument constructor for building an instance from parsed data through the setters.
     */
    public PrepayDataHubOverviewModuleModel() {
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    /**
     * Private, so it can only be reached through CREATOR. Each read takes the next value off the
     * parcel, so this order is the contract with writeToParcel.
     */
    private PrepayDataHubOverviewModuleModel(Parcel in) {
        super(in);
        // Field initializers run after super(in) returns, so this replaces the empty list set at
        // the declaration with the rebuilt one.
        this.moduleList = in.createTypedArrayList(PrepayDataHubModuleListModel.CREATOR);
        this.graphData = in.createTypedArrayList(PrepayGraphDataModel.CREATOR);
        this.estimatedText = in.readString();
        // readFloat has to sit exactly where writeFloat was called. Reading a string here instead
        // would misread the float's bytes and everything after it.
        this.ratio = in.readFloat();
        this.usedValue = in.readString();
        this.totalAllowed = in.readString();
        this.cycleLabel = in.readString();
        this.billCycleEndDate = in.readString();
        this.totalDataRemaining = in.readString();
        this.remainingLabel = in.readString();
        this.unit = in.readString();
        this.subValueLabel = in.readString();
        this.subValueMsg2 = in.readString();
        this.subValueMsg = in.readString();
        this.category = in.readString();
        this.totalLabel = in.readString();
        this.totalUsed = in.readString();
    }

    /**
     * Used by Parcel when this module is read as a nested Parcelable or as part of a typed list.
     */
    public static final Creator<PrepayDataHubOverviewModuleModel> CREATOR = new Creator<PrepayDataHubOverviewModuleModel>() {
        public PrepayDataHubOverviewModuleModel createFromParcel(Parcel source) {
            return new PrepayDataHubOverviewModuleModel(source);
        }

        public PrepayDataHubOverviewModuleModel[] newArray(int size) {
            return new PrepayDataHubOverviewModuleModel[size];
        }
    };
}
