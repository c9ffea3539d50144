/*
 * Parcelable value object pairing a refresh interval with a page type. writeToParcel and the
 * Parcel constructor use the same order: the int first, then the string. equals and hashCode both
 * compare exactly these two fields, so two instances with the same interval and page type match in
 * hash-based collections.
 */
package com.cybemex.mobilefirst.inStore.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * The Class RetailFeedRefreshByPollingModel.
 *
 */
public class RetailFeedRefreshByPollingModel implements Parcelable {

	public RetailFeedRefreshByPollingModel() {
	}

	private int refreshInterval;

	private String pageType;

	public int getRefreshInterval() {
		return refreshInterval;
	}

	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	/**
	 * Must read in writeToParcel's order. Swapping the two reads would misinterpret the int's
	 * bytes as string data.
	 */
	protected RetailFeedRefreshByPollingModel(Parcel in) {
		refreshInterval = in.readInt();
		pageType = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(refreshInterval);
		dest.writeString(pageType);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RetailFeedRefreshByPollingModel> CREATOR = new Creator<RetailFeedRefreshByPollingModel>() {
		@Override
		public RetailFeedRefreshByPollingModel createFromParcel(Parcel in) {
			return new RetailFeedRefreshByPollingModel(in);
		}

		@Override
		public RetailFeedRefreshByPollingModel[] newArray(int size) {
			return new RetailFeedRefreshByPollingModel[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		// Because getClass is compared rather than instanceof, a subclass instance never equals a
		// plain instance, even with equal fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		RetailFeedRefreshByPollingModel that = (RetailFeedRefreshByPollingModel) o;

		return new EqualsBuilder().append(refreshInterval, that.refreshInterval)
												  .append(pageType, that.pageType)
												  .isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, keeping equal objects' hashes equal. The seeds 19
		// and 23 only shape the hash value.
		return new HashCodeBuilder(19, 23).append(refreshInterval).append(pageType)
										  .toHashCode();
	}
}
