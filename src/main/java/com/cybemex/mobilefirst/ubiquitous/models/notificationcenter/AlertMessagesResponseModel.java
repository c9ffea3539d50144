/*
 * Holds a page of notification-center alerts, with labels, messages, page number and page size, on
 * top of BaseResponse. Parceling writes and reads, in the same order, the base part, labels,
 * messages, pageNumber and pageSize. buildResponseHandlingEven opens AlertMessagesFragment for
 * this response on the back stack, and requiresToBeSaveInCache reports true for every instance.
 */
package com.cybemex.mobilefirst.ubiquitous.models.notificationcenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;
import java.util.Map;

import unnamed.AlertMessagesFragment;

public class AlertMessagesResponseModel extends BaseResponse
{
	public static final Parcelable.Creator<AlertMessagesResponseModel> CREATOR = new Parcelable.Creator<AlertMessagesResponseModel>() {
		@Override
		public AlertMessagesResponseModel createFromParcel(Parcel in) {
			return new AlertMessagesResponseModel(in);
		}

		@Override
		public AlertMessagesResponseModel[] newArray(int size) {
			return new AlertMessagesResponseModel[size];
		}
	};
	private Map<String, String> analyticsData;
	private List<AlertMessagesListItem> items;
	private List<String> labels;
	private List<String> messages;
	private int pageNumber;
	private int pageSize;

	/**
	 * labels and messages use the string-list read and write pair, so a null list comes back as
	 * null; the two ints follow and must keep their order.
	 */
	protected AlertMessagesResponseModel(Parcel in) {
		super(in);
		labels = in.createStringArrayList();
		messages = in.createStringArrayList();
		pageNumber = in.readInt();
		pageSize = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeStringList(labels);
		dest.writeStringList(messages);
		dest.writeInt(pageNumber);
		dest.writeInt(pageSize);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AlertMessagesFragment.newInstance(this), this);
	}

	public List<AlertMessagesListItem> getItems() {
		return items;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}
}
