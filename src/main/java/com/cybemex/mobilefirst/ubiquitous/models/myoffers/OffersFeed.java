/*
 * Holds an offers feed response (a message, heading, description and a list of FeedModel entries)
 * on top of the page and error data kept by BaseResponse. As a Parcelable, writeToParcel writes
 * the base part first and then the four own fields, and the Parcel constructor reads them back in
 * that same order. buildResponseHandlingEven passes the whole response to
 * RetailLandingInjectorE.newInstance and wraps the result in a fragment-replace event that goes on
 * the back stack.
 */
package com.cybemex.mobilefirst.ubiquitous.models.myoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

import java.util.List;

import unnamed.RetailLandingInjectorE;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class OffersFeed extends BaseResponse
{
	public static final Parcelable.Creator<OffersFeed> CREATOR = new Parcelable.Creator<OffersFeed>() {
		@Override
		public OffersFeed createFromParcel(Parcel in) {
			return new OffersFeed(in);
		}

		@Override
		public OffersFeed[] newArray(int size) {
			return new OffersFeed[size];
		}
	};
	private String message;
	private String heading;
	private String description;
	/**
	 * Written with writeTypedList and read with createTypedArrayList, so a null list comes back as
	 * null and each element is rebuilt through FeedModel.CREATOR.
	 */
	private List<FeedModel> feeds;

	public OffersFeed(PageModel pageModel, BusinessError businessError) {
		super(pageModel, businessError);
	}

	/**
	 * The reads must follow exactly the order writeToParcel writes; adding or reordering a field
	 * here without the same change there shifts every later read.
	 */
	protected OffersFeed(Parcel in) {
		super(in);
		message = in.readString();
		heading = in.readString();
		description = in.readString();
		feeds = in.createTypedArrayList(FeedModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(message);
		dest.writeString(heading);
		dest.writeString(description);
		dest.writeTypedList(feeds);
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<FeedModel> getFeeds() {
		return feeds;
	}

	public void setFeeds(List<FeedModel> feeds) {
		this.feeds = feeds;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		OffersFeed that = (OffersFeed) obj;

		// Covers the base result and the same four fields that hashCode mixes in, so feeds that
		// compare equal also hash alike.
		return new EqualsBuilder()
				.appendSuper(super.equals(obj))
				.append(message, that.message)
				.append(heading, that.heading)
				.append(description, that.description)
				.append(feeds, that.feeds)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.appendSuper(super.hashCode())
				.append(message)
				.append(heading)
				.append(description)
				.append(feeds)
				.toHashCode();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RetailLandingInjectorE.newInstance(this), this);
	}
}
