/*
 * Pairs a page type string with a PrepayGuide and an optional analytics map. The guide and the
 * page type are fixed at construction and passed through a Parcel, while the analytics map can be
 * set later.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

@SuppressWarnings("common-java:DuplicatedBlocks")
public class PrepayMiniGuide implements Parcelable {

    private final PrepayGuide guide;
    private final String pageType;
    private Map<String, String> analyticsData;

    public PrepayMiniGuide(String pageType, PrepayGuide guide) {
        this.pageType = pageType;
        this.guide = guide;
    }

    public PrepayGuide getGuide() {
        return guide;
    }

    public String getPageType() {
        return pageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only guide and pageType are written, so analyticsData is null on an object rebuilt from
        // the parcel.
        dest.writeParcelable(guide, flags);
        dest.writeString(pageType);
    }

    protected PrepayMiniGuide(Parcel in) {
        // Passes PrepayGuide's class loader so readParcelable can find the CREATOR it needs to
        // rebuild the guide.
        guide = in.readParcelable(PrepayGuide.class.getClassLoader());
        pageType = in.readString();
    }

    public Map<String, String> getAnalyticsData() {
        // An empty map is reported as null, so callers test only for null. An empty HashMap yields
        // null, and a map with one entry is returned as is.
        return analyticsData != null && analyticsData.size() > 0 ? analyticsData : null;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public static final Creator<PrepayMiniGuide> CREATOR = new Creator<PrepayMiniGuide>() {
        @Override
        public PrepayMiniGuide createFromParcel(Parcel in) {
            return new PrepayMiniGuide(in);
        }

        @Override
        public PrepayMiniGuide[] newArray(int size) {
            return new PrepayMiniGuide[size];
        }
    };
}
