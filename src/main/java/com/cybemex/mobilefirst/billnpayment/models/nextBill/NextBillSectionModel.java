/*
 * Groups one next-bill section and parcels it as a unit: its key and title, two row lists, a
 * footer, additional items and chart detail. The key and title come from the two-argument
 * constructor and have no setters; the lists and nested models are attached afterwards through
 * setters. writeToParcel and the Parcel constructor share one field order, and each nested model
 * is rebuilt through its own CREATOR or class loader.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NextBillSectionModel implements Parcelable {
    private String sectionKey;
    private String sectionTitle;
    /**
     * rows and summaryRows share the row model and its CREATOR.
     */
    private List<NextBillRowValuesModel> rows;
    private List<NextBillRowValuesModel> summaryRows;
    private NextBillSectionFooterModel footer;
    private List<NextBillAdditionalItemModel> additionalItems;
    private NextBillChartDetailModel chartDetail;

    public String getSectionKey() {
        return sectionKey;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<NextBillRowValuesModel> getRows() {
        return rows;
    }

    public void setRows(List<NextBillRowValuesModel> rows) {
        this.rows = rows;
    }

    public List<NextBillRowValuesModel> getSummaryRows() {
        return summaryRows;
    }

    public void setSummaryRows(List<NextBillRowValuesModel> summaryRows) {
        this.summaryRows = summaryRows;
    }

    public NextBillSectionFooterModel getFooter() {
        return footer;
    }

    public void setFooter(NextBillSectionFooterModel footer) {
        this.footer = footer;
    }

    public List<NextBillAdditionalItemModel> getAdditionalItems() {
        return additionalItems;
    }

    public void setAdditionalItems(List<NextBillAdditionalItemModel> additionalItems) {
        this.additionalItems = additionalItems;
    }

    public NextBillChartDetailModel getChartDetail() {
        return chartDetail;
    }

    public void setChartDetail(NextBillChartDetailModel chartDetail) {
        this.chartDetail = chartDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionKey);
        dest.writeString(sectionTitle);
        // writeTypedList records a null list as -1, and createTypedArrayList turns that back into
        // null. Unset lists therefore stay null after a round trip, while an empty list comes back
        // as an empty ArrayList.
        dest.writeTypedList(rows);
        dest.writeTypedList(summaryRows);
        // A null footer or chart detail can be written and is read back as null.
        dest.writeParcelable(footer, flags);
        dest.writeTypedList(additionalItems);
        dest.writeParcelable(chartDetail, flags);
    }

    public static final Creator<NextBillSectionModel> CREATOR = new Creator<NextBillSectionModel>() {
        @Override
        public NextBillSectionModel createFromParcel(Parcel p) {
            return new NextBillSectionModel(p);
        }

        @Override
        public NextBillSectionModel[] newArray(int size) {
            return new NextBillSectionModel[size];
        }
    };

    /**
     * Takes the key first and the title second; the lists, footer and chart detail stay null until
     * they are set.
     */
    public NextBillSectionModel(String sectionKey, String title) {
        this.sectionTitle = title;
        this.sectionKey = sectionKey;
    }

    /**
     * Must mirror writeToParcel: two strings, two row lists, footer, additional items, then chart
     * detail. Each list comes back as a new ArrayList whose elements are built by that element
     * type's CREATOR.
     */
    public NextBillSectionModel(Parcel parcel) {
        sectionKey = parcel.readString();
        sectionTitle = parcel.readString();
        rows = parcel.createTypedArrayList(NextBillRowValuesModel.CREATOR);
        summaryRows = parcel.createTypedArrayList(NextBillRowValuesModel.CREATOR);
        footer = parcel.readParcelable(NextBillSectionFooterModel.class.getClassLoader());
        additionalItems = parcel.createTypedArrayList(NextBillAdditionalItemModel.CREATOR);
        chartDetail = parcel.readParcelable(NextBillChartDetailModel.class.getClassLoader());
    }
}
