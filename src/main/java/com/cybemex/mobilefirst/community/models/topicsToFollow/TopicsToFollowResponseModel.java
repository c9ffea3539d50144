/*
 * Response model for the topics-to-follow page that adds a list of TopicsModel to the base
 * community response fields. Parceling writes the base fields first and then the typed list; the
 * Parcel constructor reads them back in that order. When the response is handled,
 * buildResponseHandlingEven builds a TopicsToFollowFragment from this model. It wraps that
 * fragment in a replace-fragment event that also carries the model.
 */
package com.cybemex.mobilefirst.community.models.topicsToFollow;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.TopicsToFollowFragment;

public class TopicsToFollowResponseModel extends CommunityBaseResponseModel {

	public static final Creator<TopicsToFollowResponseModel> CREATOR = new Creator<TopicsToFollowResponseModel>() {
		@Override
		public TopicsToFollowResponseModel createFromParcel(Parcel source) {
			return new TopicsToFollowResponseModel(source);
		}

		@Override
		public TopicsToFollowResponseModel[] newArray(int size) {
			return new TopicsToFollowResponseModel[size];
		}
	};
	/**
	 * Stays null after the public constructor until setTopics is called.
	 */
	private List<TopicsModel> topics;

	public TopicsToFollowResponseModel(String pageType, String presentationStyle, String title) {
		super(pageType, presentationStyle, title);
	}

	/**
	 * super(in) must come first because writeToParcel writes the base fields before the list. A
	 * list written as null comes back as null from createTypedArrayList.
	 */
	protected TopicsToFollowResponseModel(Parcel in) {
		super(in);
		topics = in.createTypedArrayList(TopicsModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(topics);
	}

	public List<TopicsModel> getTopics() {
		return topics;
	}

	public void setTopics(List<TopicsModel> topics) {
		this.topics = topics;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		TopicsToFollowResponseModel that = (TopicsToFollowResponseModel) o;

		// Equal only if the base fields match and the topics lists match element by element
		// through TopicsModel.equals.
		return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(topics, that.topics)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.appendSuper(super.hashCode())
				.append(topics)
				.toHashCode();
	}

	/**
	 * Passes this model to the fragment factory and to the event, so the fragment is built from
	 * these topics.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(TopicsToFollowFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
