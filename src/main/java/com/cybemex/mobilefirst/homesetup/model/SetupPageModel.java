/*
 * Describes a setup page by its page type, page header and presentation style, plus an optional
 * string-to-string analytics map, and moves all of it through a Parcel. The three strings decide
 * equality and hashing. The analytics map is carried along but never compared.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SetupPageModel implements Parcelable {
    public static final Creator<SetupPageModel> CREATOR =
            new Creator<SetupPageModel>() {
                @Override
                public SetupPageModel createFromParcel(Parcel in) {
                    return new SetupPageModel(in);
                }

                @Override
                public SetupPageModel[] newArray(int size) {
                    return new SetupPageModel[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    @Deprecated
    public SetupPageModel(SetupPageModel pageModel) {
        this(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    @Deprecated
    public SetupPageModel(String pageType, String pageHeader, String presentationStyle) {
        this.pageType = pageType;
        this.pageHeader = pageHeader;
        this.presentationStyle = presentationStyle;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageHeader() {
        return pageHeader;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupPageModel model = (SetupPageModel) o;

        return new EqualsBuilder()
                .append(pageType, model.pageType)
                .append(pageHeader, model.pageHeader)
                .append(presentationStyle, model.presentationStyle)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(pageType)
                .append(pageHeader)
                .append(presentationStyle)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public Map<String, String> getAnalyticsData() {
        // Returns the stored map itself, so changes made through it affect this model.
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(pageHeader);
        dest.writeString(presentationStyle);

        ParcelableExtensor.writeStringMapToParcel(dest, flags, analyticsData);
    }

    protected SetupPageModel(Parcel in) {
        pageType = in.readString();
        pageHeader = in.readString();
        presentationStyle = in.readString();

        // A new HashMap is created before it is filled, so a model read from a Parcel always holds
        // a non-null analytics map.
        analyticsData = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, analyticsData);
    }

    private String pageType;
    private String pageHeader;
    private String presentationStyle;
    private Map<String, String> analyticsData;
}
