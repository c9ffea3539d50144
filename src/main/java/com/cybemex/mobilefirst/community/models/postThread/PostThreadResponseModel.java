/*
 * Community response that carries a single topic content item plus a list of them, parcelled on
 * top of the base class fields. writeToParcel appends the single item and then the list, and the
 * Parcel constructor reads them back in that order after the base fields. CREATOR goes through
 * that constructor. Handling the response yields a replace-in-back-stack event for a page built
 * from it.
 */
package com.cybemex.mobilefirst.community.models.postThread;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import java.util.List;

import unnamed.PageNoticeModel;

public class PostThreadResponseModel extends CommunityBaseResponseModel {

	private CommunityTopicsContentModel topicContent;

	private List<CommunityTopicsContentModel> topicContents;

	public PostThreadResponseModel(String pageTitle, String pageType, String screenHeading) {
		super(pageTitle, pageType, screenHeading);
	}

	public CommunityTopicsContentModel getTopicContent() {
		return topicContent;
	}

	public void setTopicContent(CommunityTopicsContentModel topicContent) {
		this.topicContent = topicContent;
	}

	public List<CommunityTopicsContentModel> getTopicContents() {
		return topicContents;
	}

	public void setTopicContents(List<CommunityTopicsContentModel> topicContents) {
		this.topicContents = topicContents;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    super.writeToParcel(dest, flags);
		// The item is written with its class name, so a null item round-trips as null. It must
		// stay before the list because the constructor reads by position.
		dest.writeParcelable(this.topicContent, flags);
		// writeTypedList stores a null list as a count of -1, which createTypedArrayList turns
		// back into null. A non-null list comes back as a new ArrayList.
		dest.writeTypedList(this.topicContents);
	}

	protected PostThreadResponseModel(Parcel in) {
		super(in);
		this.topicContent = in.readParcelable(CommunityTopicsContentModel.class.getClassLoader());
		this.topicContents = in.createTypedArrayList(CommunityTopicsContentModel.CREATOR);
	}

	public static final Parcelable.Creator<PostThreadResponseModel> CREATOR = new Parcelable.Creator<PostThreadResponseModel>() {
		public PostThreadResponseModel createFromParcel(Parcel source) {
			return new PostThreadResponseModel(source);
		}

		public PostThreadResponseModel[] newArray(int size) {
			return new PostThreadResponseModel[size];
		}
	};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return  ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PageNoticeModel.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
