/*
 * Response model for the cloud introduction screens, holding a title, heading, image address,
 * message and a primary and secondary action. When handled, it picks a fragment from the page
 * type: four intro-style page types share one fragment helper, one interstitial type uses another,
 * and any other type falls back to the parent's event. Parceling writes the parent's state first
 * and then the six fields, in the order the Parcel constructor reads them.
 */
package com.cybemex.mobilefirst.setup.models.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroFragmentHelper;

/**
 * 
 * VerizonCloudIntroModel class
 * 
 */
public class VerizonCloudIntroModel extends BaseResponse {
	
	private String title;
	/**
	 * Set through setScreenHeading or from a Parcel, but it has no getter.
	 */
	private String screenHeading;
	private String imageURL;
	private Action primaryAction;
	private Action secondaryAction;
	private String message;	

	public VerizonCloudIntroModel(String pageType, String pageHeader, String presentationStyle) {
		super(pageType, pageHeader, presentationStyle);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}
	
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}	
	
	public static final Parcelable.Creator<VerizonCloudIntroModel> CREATOR = new Parcelable.Creator<VerizonCloudIntroModel>() {
		@Override
		public VerizonCloudIntroModel createFromParcel(Parcel source) {
			return new VerizonCloudIntroModel(source);
		}

		@Override
		public VerizonCloudIntroModel[] newArray(int size) {
			return new VerizonCloudIntroModel[size];
		}
	};
	
	/**
	 * Field order must match writeToParcel exactly: title, screenHeading, imageURL, primaryAction,
	 * secondaryAction, message. A mismatch shifts every later read.
	 */
	protected VerizonCloudIntroModel(Parcel in) {
		super(in);
		this.title = in.readString();
		this.screenHeading = in.readString();
		this.imageURL = in.readString();
		this.primaryAction = in.readParcelable(Action.class.getClassLoader());
		this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
		this.message = in.readString();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.screenHeading);
		dest.writeString(this.imageURL);
		dest.writeParcelable(this.primaryAction, flags);
		dest.writeParcelable(this.secondaryAction, flags);
		dest.writeString(this.message);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// A null result means the page type is not one of those handled below, so the parent's
		// default event is used. On a match the method is called again, and that second event is
		// the one returned.
		if(buildPageTypeEvent() != null)
			return buildPageTypeEvent();
		else
			return super.buildResponseHandlingEven();
	}
	
	private ResponseHandlingEvent buildPageTypeEvent() {
		ResponseHandlingEvent responseHandlingEvent = null;
		// getPageType must not be null, because a switch on a null String throws
		// NullPointerException. For example, vzSelectsInter selects the interstitial helper, while
		// introVzCloudSetup shares the intro helper.
		switch (getPageType()) {
		case "introVzCloud":
		case "introVzCloudSetup":
		case "doMoreVZCInter":
		case "vzCloudConfirm":
			responseHandlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(CloudIntroFragmentHelper.newInstance(this), this);
			break;
		case "vzSelectsInter":
			responseHandlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(CloudIntroInterFragmentHelper.newInstance(this), this);
			break;
		default:
			break;
		}
		return responseHandlingEvent;
	}

}
