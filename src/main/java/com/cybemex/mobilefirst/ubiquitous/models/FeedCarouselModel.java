/*
 * A feed entry that groups child feed models in a list, which starts empty and can be replaced
 * through the setter. In a Parcel the list follows the superclass state, and the parcel
 * constructor reads it back into a fresh list.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderedFeedItem;

public class FeedCarouselModel extends FeedModel {

	/**
	 * getFeedModels returns this live list, so items added by callers change the model and are
	 * included in the next parcel write.
	 */
	private List<FeedModel> feedModels;

	public FeedCarouselModel(PageModel page, BusinessError businessError, OrderedFeedItem feedItem) {
		super(page, businessError, feedItem);
		feedModels = new ArrayList<>();
	}

	private FeedCarouselModel(Parcel in) {
		super(in);
		feedModels = new ArrayList<>();
		// Each element is rebuilt with FeedCarouselModel's class loader, so every element must be
		// a type that Parcel.writeValue supports.
		in.readList(feedModels, FeedCarouselModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Must stay after the superclass write, because the parcel constructor reads the list only
		// after super(in).
		dest.writeList(feedModels);
	}

	public static final Parcelable.Creator<FeedCarouselModel> CREATOR = new Parcelable.Creator<FeedCarouselModel>() {
		public FeedCarouselModel newModel(Parcel source) {
			return new FeedCarouselModel(source);
		}

		public FeedCarouselModel[] newModelArray(int size) {
			return new FeedCarouselModel[size];
		}

		@Override
		public FeedCarouselModel createFromParcel(Parcel parcel) {
			return newModel(parcel);
		}

		@Override
		public FeedCarouselModel[] newArray(int size) {
			return newModelArray(size);
		}
	};

	public List<FeedModel> getFeedModels() {
		return feedModels;
	}

	public void setFeedModels(List<FeedModel> feedModels) {
		this.feedModels = feedModels;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}
}
