/*
 * Holds a bill chart's header strings and two lists: the bars (ChartItemModel) and the legend
 * entries (ChartIndicatorModel). The chart is passed as a Parcelable. The three strings go first
 * and the two lists follow, and each list element is flattened and rebuilt by its own class's
 * writeToParcel and CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The chart of a bill section: the bars, their legend, the largest value the bars are scaled to, the currency symbol and the chart title.
 */
public class NextBillChartDetailModel implements Parcelable {
    public static final Parcelable.Creator<NextBillChartDetailModel> CREATOR = new Parcelable.Creator<NextBillChartDetailModel>() {
        @Override
        public NextBillChartDetailModel createFromParcel(Parcel source) {
            return new NextBillChartDetailModel(source);
        }

        @Override
        public NextBillChartDetailModel[] newArray(int size) {
            return new NextBillChartDetailModel[size];
        }
    };
    private String currencySymbol;
    /**
     * The maximum is kept as a string, like each bar's value, and nothing here parses or compares
     * them.
     */
    private String maxValue;
    private String chartTitle;
    private List<ChartItemModel> chartItemModelList;
    private List<ChartIndicatorModel> chartIndicatorModelList;

    public NextBillChartDetailModel() {
    }

    /**
     * The read order must mirror writeToParcel: three strings, then the bar list, then the legend
     * list. Reading the lists in the wrong order would feed legend bytes to
     * ChartItemModel.CREATOR.
     */
    protected NextBillChartDetailModel(Parcel in) {
        currencySymbol = in.readString();
        maxValue = in.readString();
        chartTitle = in.readString();
        // createTypedArrayList returns a new ArrayList, or null when a null list was written.
        chartItemModelList = in.createTypedArrayList(ChartItemModel.CREATOR);
        chartIndicatorModelList = in.createTypedArrayList(ChartIndicatorModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencySymbol);
        dest.writeString(maxValue);
        dest.writeString(chartTitle);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel, so a bar's field order is set in ChartItemModel.
        dest.writeTypedList(chartItemModelList);
        dest.writeTypedList(chartIndicatorModelList);
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this model.
     */
    public List<ChartItemModel> getChartItemModelList() {
        return chartItemModelList;
    }

    /**
     * Keeps a reference to the caller's list, not a copy.
     */
    public void setChartItemModelList(List<ChartItemModel> chartItemModelList) {
        this.chartItemModelList = chartItemModelList;
    }

    public List<ChartIndicatorModel> getChartIndicatorModelList() {
        return chartIndicatorModelList;
    }

    public void setChartIndicatorModelList(List<ChartIndicatorModel> chartIndicatorModelList) {
        this.chartIndicatorModelList = chartIndicatorModelList;
    }
}
