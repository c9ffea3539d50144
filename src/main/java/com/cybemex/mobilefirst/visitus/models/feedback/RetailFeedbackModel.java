/*
 * Holds the response for the retail feedback screen: a title, message and store number taken from
 * a RetailPageResult, plus feedback details and a map of buttons to actions that are both set
 * later. The model carries the superclass state, title, feedback details, message and store number
 * across Android Parcels. Equality and hashing depend only on the title. When the response is
 * handled, buildResponseHandlingEven wraps the model in a new RetailFeedbackFragment inside a
 * replace-fragment event.
 */
package com.cybemex.mobilefirst.visitus.models.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.feedback.FeedbackDetails;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.RetailFeedbackFragment;
import unnamed.RetailPageResult;
import unnamed.ToStringHelper;

public class RetailFeedbackModel extends BaseResponse  {


	private String title;
	private String message;
	private String storeNumber;

	private FeedbackDetails feedbackDetails;
	/**
	 * Keyed by string, with each value an OpenRetailPageAction. The map is assigned only through
	 * setButtonMap.
	 */
	private Map<String,OpenRetailPageAction> buttonMap;
	/**
	 * Copies the page's user greeting into title, its welcome message into message, and its store
	 * number. Neither retailPageResult nor getPage() may be null, or construction throws a
	 * NullPointerException.
	 */
	public RetailFeedbackModel(PageModel pageModel, BusinessError error,RetailPageResult retailPageResult) {
		super(pageModel, error);
		this.title = retailPageResult.getPage().getUsrGreeting();
		this.message = retailPageResult.getPage().getWelcomeMsg();
		this.storeNumber = retailPageResult.getPage().getStoreNumber();
	}

    public Map<String, OpenRetailPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

	public FeedbackDetails getFeedbackDetails() {
		return feedbackDetails;
	}

	public void setFeedbackDetails(FeedbackDetails feedbackDetails) {
		this.feedbackDetails = feedbackDetails;
	}

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

	public String getStoreNumber() {
		return storeNumber;
	}

    /**
     * The layout is the superclass fields, then title, then feedbackDetails, then message, then
     * storeNumber. The parcel constructor reads them back in this order.
     */
    @Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeParcelable(feedbackDetails, flags);
		dest.writeString(message);
		dest.writeString(storeNumber);
	}
	/**
	 * Reads title, feedbackDetails, message and storeNumber in the order writeToParcel writes
	 * them. The cast matches the FeedbackDetails value written there.
	 */
	protected RetailFeedbackModel(Parcel in){
		super(in);
		title = in.readString();
		feedbackDetails = (FeedbackDetails)in.readParcelable(FeedbackDetails.class.getClassLoader());
		message = in.readString();
		storeNumber = in.readString();
	}

	@Override
	public boolean equals(Object o) {
		// Two instances are equal when they are of the same class and have equal titles.
		// appendSuper(true) adds no condition, so the superclass state and the other fields are
		// ignored. For example, two models titled "Thanks" with different messages are equal.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		RetailFeedbackModel that = (RetailFeedbackModel) o;
		return new EqualsBuilder()
				.appendSuper(true)
				.append(title, that.title)
				.isEquals();
	}

	/**
	 * Uses the title alone; the other fields do not change it.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(title)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Builds the string by reflection over this object's fields, not from a hand-picked list.
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Passes this same instance to the fragment factory and to the event.
		return ResponseHandlingEvent.createEventToReplaceFragment(RetailFeedbackFragment.newInstance(this),this);
	}

	public static final Parcelable.Creator<RetailFeedbackModel> CREATOR = new Parcelable.Creator<RetailFeedbackModel>() {

		@Override
		public RetailFeedbackModel createFromParcel(Parcel source) {
			return new RetailFeedbackModel(source);
		}

		@Override
		public RetailFeedbackModel[] newArray(int size) {
			return new RetailFeedbackModel[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}
}
