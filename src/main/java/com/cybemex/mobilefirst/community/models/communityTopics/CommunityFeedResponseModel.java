/*
 * Holds a community feed response: the base response fields, a nested topics response and a total
 * count, and lets the whole object travel in a Parcel. The Parcel constructor and writeToParcel
 * handle the base fields first through super, then topicsResponse, then totalCount, and both must
 * keep that order or the reads shift onto the wrong values. equals and hashCode cover the same
 * base, topics and count data, so equal models hash alike. buildResponseHandlingEven turns the
 * response into an event built from it.
 */
package com.cybemex.mobilefirst.community.models.communityTopics;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PageFormModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CommunityFeedResponseModel extends BaseResponse {
    private CommunityTopicsResponseModel topicsResponse;
    /**
     * Stored exactly as passed to setTotalCount; nothing here derives it from the size of the
     * topics list.
     */
    private int totalCount;

    public CommunityFeedResponseModel(String pageType, String title, String
            screenHeading) {
        super(pageType, title, screenHeading);
    }

    protected CommunityFeedResponseModel(Parcel in) {
        super(in);
        // Reads back what writeToParcel wrote, in the same order. A null topicsResponse is written
        // as null by writeParcelable and comes back as null.
        topicsResponse = in.readParcelable(BaseResponse.class.getClassLoader());
        totalCount = in.readInt();
    }

    public static final Parcelable.Creator<CommunityFeedResponseModel> CREATOR = new Parcelable.Creator<CommunityFeedResponseModel>() {
        @Override
        public CommunityFeedResponseModel createFromParcel(Parcel in) {
            return new CommunityFeedResponseModel(in);
        }

        @Override
        public CommunityFeedResponseModel[] newArray(int size) {
            return new CommunityFeedResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(topicsResponse, flags);
        dest.writeInt(totalCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CommunityTopicsResponseModel getTopicsResponse() {
        return topicsResponse;
    }

    public void setTopicsResponse(CommunityTopicsResponseModel topicsResponse) {
        this.topicsResponse = topicsResponse;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass is never equal to this class,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        CommunityFeedResponseModel that = (CommunityFeedResponseModel) o;

        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(totalCount, that.totalCount)
                .append(topicsResponse, that.topicsResponse)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(topicsResponse)
                .append(totalCount)
                .toHashCode();
    }

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Wraps this response in a PageFormModel and passes both to the replace-fragment
		// back-stack event factory.
		return ResponseHandlingEvent
				.createReplaceFragmentEventInBackStack(
						PageFormModel.create(this), this);
	}
}
