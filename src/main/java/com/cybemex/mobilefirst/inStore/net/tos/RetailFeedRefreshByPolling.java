/*
 * Holds a polling response: a page type, a refresh interval and response info that Gson reads
 * under the ResponseInfo key. Only refreshInterval and pageType go through the parcel, int first
 * and then string, and that order must match on both sides. equals and hashCode use all three
 * fields, so two responses with the same interval and page type but different response info are
 * not equal.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RetailFeedRefreshByPolling implements Parcelable {

    @SerializedName("ResponseInfo")
    private ResponseInfo error;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("refreshInterval")
    private int refreshInterval;

    /**
     * Reads the int before the string, mirroring writeToParcel.
     */
    protected RetailFeedRefreshByPolling(Parcel in) {
        refreshInterval = in.readInt();
        pageType = in.readString();
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public ResponseInfo getError() {
        return error;
    }

    public void setError(ResponseInfo error) {
        this.error = error;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain instance, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        RetailFeedRefreshByPolling refreshByPolling = (RetailFeedRefreshByPolling) o;
        return new EqualsBuilder()
                .append(refreshInterval, refreshByPolling.refreshInterval)
                .append(error, refreshByPolling.error)
                .append(pageType, refreshByPolling.pageType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals so equal objects hash alike; the differing
        // append order does not affect that.
        return new HashCodeBuilder()
                .append(error)
                .append(refreshInterval)
                .append(pageType)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(refreshInterval);
        dest.writeString(pageType);
    }

    public static final Creator<RetailFeedRefreshByPolling>

            CREATOR = new Creator<RetailFeedRefreshByPolling>() {
        @Override
        public RetailFeedRefreshByPolling createFromParcel(Parcel in) {
            return new RetailFeedRefreshByPolling(in);
        }

        @Override
        public RetailFeedRefreshByPolling[] newArray(int size) {
            return new RetailFeedRefreshByPolling[size];
        }
    };
}
