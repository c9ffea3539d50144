/*
 * Models a date range section with a label fixed at construction, and a list of row values and a
 * value string set later. The parcel order is label, rows, value, and reading must follow it.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistoryDateRangeSectioModel implements Parcelable {
    private String label;
    /**
     * Written with writeTypedList and read back through HistoryRowValuesModel.CREATOR, so the
     * entries come back as that exact class.
     */
    private List<HistoryRowValuesModel> rows;
    private String value;

    /**
     * The rows and the value stay null until their setters run.
     */
    public HistoryDateRangeSectioModel(String label) {
        this.label = label;
    }

    protected HistoryDateRangeSectioModel(Parcel in) {
        this.label = in.readString();
        this.rows = in.createTypedArrayList(HistoryRowValuesModel.CREATOR);
        this.value = in.readString();
    }

    public static final Creator<HistoryDateRangeSectioModel> CREATOR = new Creator<HistoryDateRangeSectioModel>() {
        @Override
        public HistoryDateRangeSectioModel createFromParcel(Parcel in) {
            return new HistoryDateRangeSectioModel(in);
        }

        @Override
        public HistoryDateRangeSectioModel[] newArray(int size) {
            return new HistoryDateRangeSectioModel[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public List<HistoryRowValuesModel> getRows() {
        return rows;
    }

    public void setRows(List<HistoryRowValuesModel> rows) {
        this.rows = rows;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeTypedList(this.rows);
        dest.writeString(this.value);
    }
}
