/*
 * Holds a header and a subtitle that are fixed at construction. It also holds a primary action and
 * analytics and attribute maps that can be set later. It crosses a Parcel through writeToParcel
 * and the protected Parcel constructor, which write and read the same three values in the same
 * order. The two maps are not written, so after unparceling they are null until they are set
 * again.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

public class RewardViewModel implements Parcelable {
    private final Header header;
    private final String subtitle;
    private Action primaryAction;
    private Map<String, Object> analyticsData;
    private Map<String, Object> attributes;

    public RewardViewModel(final Header header, final String subtitle) {
        this.header = header;
        this.subtitle = subtitle;
    }

    public Header getHeader() {
        return header;
    }


    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(final Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, Object> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parcel order is header, subtitle, primary action. The constructor below reads them in
        // this sequence, so any change must be made in both places.
        dest.writeParcelable(header, flags);
        dest.writeString(subtitle);
        dest.writeParcelable(primaryAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardViewModel> CREATOR = new Parcelable.Creator<RewardViewModel>() {
        public RewardViewModel createFromParcel(final Parcel in) {
            return new RewardViewModel(in);
        }

        public RewardViewModel[] newArray(final int size) {
            return new RewardViewModel[size];
        }
    };

    protected RewardViewModel(final Parcel in) {
        // The header and subtitle are final, so this constructor is the only place, besides the
        // public one, that can set them.
        header = in.readParcelable(Header.class.getClassLoader());
        subtitle = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
    }
}
