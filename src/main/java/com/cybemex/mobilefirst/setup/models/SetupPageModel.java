/*
 * A page descriptor holding page type, page header, presentation style and a string map of
 * analytics data. SetupBaseResponseModel uses the first three to initialise its parent. The
 * analytics map is parcelled but left out of equals and hashCode. The three strings are written
 * first and the map last, and they are read back in that order.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class SetupPageModel implements Parcelable {
    /**
     * Page type
     */
    private String pageType;
    /**
     * Page Header
     */
    private String pageHeader;
    /**
     * Presentation Style
     */
    private String presentationStyle;
    /**
     * Analytics Data model
     */
    private Map<String, String> analyticsData;

    /**
     * Instantiates a Page model.
     *
     * @param pageModel pageModel
     */
    @Deprecated
    public SetupPageModel(SetupPageModel pageModel) {
        // Copies only the three strings; the source's analyticsData is not carried over and stays
        // null. A null pageModel throws a NullPointerException.
        this(pageModel.getPageType(), pageModel.getPageHeader(),
                pageModel.getPresentationStyle());
    }

    /**
     * Instantiates a Page model.
     *
     * @param pageType pageType
     * @param pageHeader pageHeader
     * @param presentationStyle presentationStyle
     */
    @Deprecated
    public SetupPageModel(String pageType, String pageHeader, String presentationStyle) {
        this.pageType = pageType;
        this.pageHeader = pageHeader;
        this.presentationStyle = presentationStyle;
    }

    /**
     * Stores the given analytics map itself, without copying it.
     */
    public SetupPageModel(String pageType, String pageHeader, String presentationStyle, Map<String, String> analyticsData) {
        this.pageType = pageType;
        this.pageHeader = pageHeader;
        this.presentationStyle = presentationStyle;
        this.analyticsData = analyticsData;
    }

    /**
     * Gets the page type.
     *
     * @return page type
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * Gets the page header.
     *
     * @return page header
     */
    public String getPageHeader() {
        return pageHeader;
    }

    /**
     * Gets the Presentation Style
     *
     * @return presentation style
     */
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupPageModel that = (SetupPageModel) o;

        return new EqualsBuilder()
                .append(pageType, that.pageType)
                .append(pageHeader, that.pageHeader)
                .append(presentationStyle, that.presentationStyle)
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
        return ToStringHelper.buildString(this);
    }

    /**
     * Android uses this to rebuild a page through the protected Parcel constructor.
     */
    public static final Creator<SetupPageModel> CREATOR = new Creator<SetupPageModel>() {
        @Override
        public SetupPageModel createFromParcel(final Parcel in) {
            return new SetupPageModel(in);
        }

        @Override
        public SetupPageModel[] newArray(final int size) {
            return new SetupPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(pageType);
        dest.writeString(pageHeader);
        dest.writeString(presentationStyle);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, analyticsData);
    }

    /**
     * The three strings are read in written order; analyticsData is then a new HashMap filled in
     * place, so an unparcelled page never has a null map.
     */
    protected SetupPageModel(final Parcel in) {
        pageType = in.readString();
        pageHeader = in.readString();
        presentationStyle = in.readString();
        analyticsData = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, analyticsData);
    }
}
