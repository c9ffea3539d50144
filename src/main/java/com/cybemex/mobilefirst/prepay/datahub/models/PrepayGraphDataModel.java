/*
 * Holds one point of a usage graph: text fields plus a value and a maximum stored as floats. It is
 * built either from a UsageGraphPoint, whose string percentages are parsed into numbers, or from
 * just a category, label and value. In the second case the other fields keep their defaults of
 * null and 0. The Parcel constructor and writeToParcel share one field order, which differs from
 * the declaration order, and toString reports the fields by reflection.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.ToStringHelper;
import unnamed.UsageGraphPoint;

/**
 * This class models the data for graph module.
 */
public class PrepayGraphDataModel implements Parcelable {

    private String category;
    private String label;
    private float value;
    private String unitLabel;
    private String subcategory;
    private float maxValue;
    private String source;

    /**
     * The mapping is not by name: unitLabel comes from getOrder, subcategory from
     * getPlanImageName, label from getProgressColorCode and source from getUsedPercentage.
     */
    public PrepayGraphDataModel(UsageGraphPoint graphData) {
        this.category = graphData.getCategory();
        this.unitLabel = graphData.getOrder();
        this.subcategory = graphData.getPlanImageName();
        this.label = graphData.getProgressColorCode();
        String remPercent = graphData.getRemainingPercentage();
        // A null or empty percentage leaves value at 0; any other text goes to Float.parseFloat,
        // so "42.5" gives 42.5 and non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(remPercent)) {
            value = Float.parseFloat(remPercent);
        }
        String totalPercent = graphData.getTotalRemainingPercentageContribution();
        // The same rule applies to the maximum: an empty string keeps maxValue at 0.
        if (!TextUtils.isEmpty(totalPercent)) {
            maxValue = Float.parseFloat(totalPercent);
        }
        source = graphData.getUsedPercentage();
    }

    /**
     * Constructor for GraphData.
     *
     * @param category
     * @param label
     * @param value
     */
    public PrepayGraphDataModel(String category, String label, float value) {
        this.category = category;
        this.label = label;
        this.value = value;
    }

    /**
     * This method returns the category for the data point.
     */
    public String getCategory() {
        return category;
    }

    /**
     * This method returns the label for the data point.
     */
    public String getLabel() {
        return label;
    }

    /**
     * This method returns the max value for the data point.
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * Reads category, unitLabel, subcategory, label, value, maxValue and source, the same order
     * writeToParcel uses.
     */
    protected PrepayGraphDataModel(Parcel in) {
        category = in.readString();
        unitLabel = in.readString();
        subcategory = in.readString();
        label = in.readString();
        value = in.readFloat();
        maxValue = in.readFloat();
        source = in.readString();
    }

    public static final Parcelable.Creator<PrepayGraphDataModel> CREATOR = new Parcelable.Creator<PrepayGraphDataModel>() {
        @Override
        public PrepayGraphDataModel createFromParcel(Parcel in) {
            return new PrepayGraphDataModel(in);
        }

        @Override
        public PrepayGraphDataModel[] newArray(int size) {
            return new PrepayGraphDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(unitLabel);
        dest.writeString(subcategory);
        dest.writeString(label);
        dest.writeFloat(value);
        dest.writeFloat(maxValue);
        dest.writeString(source);
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
