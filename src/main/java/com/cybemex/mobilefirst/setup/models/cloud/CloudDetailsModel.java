/*
 * Response model for a cloud details screen that holds a heading, message, title, image address
 * and one action. When handled, it asks to replace the current fragment with one built from
 * itself. The Parcel constructor and writeToParcel are a matched pair: the parent's state goes
 * first, then the five fields in a fixed order, so the two must always change together.
 */
package com.cybemex.mobilefirst.setup.models.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.CloudDetailsFragmentHelper;

/**
 * 
 * CloudDetailsModel class
 * 
 */
public class CloudDetailsModel extends BaseResponse implements Parcelable {
	
	/**
	 * Has no setter, so it gets a value only when the object is rebuilt from a Parcel.
	 */
	private String screenHeading;
	private String message;
	private String title;
	private String image;
	private Action action;
	
	public CloudDetailsModel(String pageType, String pageHeader,String presentationStyle) {
		super(pageType, pageHeader, presentationStyle);
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageURL() {
		return image;
	}

	public void setImageURL(String image) {
		this.image = image;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}
	
	public static final Creator<CloudDetailsModel> CREATOR = new Creator<CloudDetailsModel>() {
		@Override
		public CloudDetailsModel createFromParcel(Parcel source) {
			return new CloudDetailsModel(source);
		}

		@Override
		public CloudDetailsModel[] newArray(int size) {
			return new CloudDetailsModel[size];
		}
	};
	
	protected CloudDetailsModel(Parcel in) {
		super(in);
		this.screenHeading = in.readString();
		this.message = in.readString();
		this.title = in.readString();
		this.image = in.readString();
		// The Action class loader is passed so the platform can find Action's CREATOR when
		// unmarshalling. A null action written on the other side comes back as null.
		this.action = in.readParcelable(Action.class.getClassLoader());
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.screenHeading);
		dest.writeString(this.message);
		dest.writeString(this.title);
		dest.writeString(this.image);
		dest.writeParcelable(this.action, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(CloudDetailsFragmentHelper.newInstance(this), this);
		
		
	}
}
