/*
 * Builds one usage-detail entry from chart and activity response parts. The constructor copies the
 * name and, when present, turns ChartDetails into a ChartModel and ActivityDetails into an
 * ActivitySection. Only the name is written to a parcel, so an entry recreated through CREATOR has
 * null chart data and summary.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ActivityDetails;
import unnamed.ActivitySection;
import unnamed.ChartDetails;
import unnamed.ChartModel;

public class UsageDetailsModel implements Parcelable {

    public static final Creator<UsageDetailsModel> CREATOR = new Creator<UsageDetailsModel>() {
        @Override
        public UsageDetailsModel createFromParcel(Parcel source) {
            return new UsageDetailsModel(source);
        }

        @Override
        public UsageDetailsModel[] newArray(int size) {
            return new UsageDetailsModel[size];
        }
    };
    private ChartModel chartData;
    private ActivitySection summary;
    private String name;

    /**
     * CommonDetailModel builds entries through this package-private constructor. Either argument
     * may be null, which leaves the matching field null, so callers of getChartData and getSummary
     * must handle null.
     */
    UsageDetailsModel(String name, ChartDetails chartData, ActivityDetails summary) {
        this.name = name;
        if (chartData != null) {
            // Seven chart values are copied into a new ChartModel, and the chart items are passed
            // on as getChartItems returns them.
            this.chartData = new ChartModel(chartData.getMaxValue(), chartData.getValueText(), chartData.getTotalTitle(), chartData.getStartText(), chartData.getEndText(), chartData.getTotalDescription(), chartData.getChartItems());
        }
        if (summary != null) {
            this.summary = new ActivitySection(summary.getActivityHeader(), summary.getActivityList());
        }
    }

    protected UsageDetailsModel(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    public ChartModel getChartData() {
        return chartData;
    }

    public ActivitySection getSummary() {
        return summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

}
