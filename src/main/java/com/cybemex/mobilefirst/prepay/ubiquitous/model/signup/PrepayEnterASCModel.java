/*
 * Carries the ASC entry step: the entered ASC number, a hint and an error text for the input, and
 * a page model, on top of the base response fields. Handling it replaces the current fragment with
 * a PrepayAscFragment built from this model. describeContents returns 0, meaning the parcel holds
 * no file descriptors. The parcel form is the base fields, the three strings, then the page model.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayAscFragment;

public class PrepayEnterASCModel extends BaseResponse implements Parcelable{
	
	private String ascNumber;
	private String ascHint;
	private String ascError;
	PrepayPageModel pageModel;

	public PrepayEnterASCModel(String message, String title,
			String telNumber) {
		super(message, title, telNumber);
	}

	public void setAscNumber(String ascNumber) {
		this.ascNumber = ascNumber;
	}

	public PrepayPageModel getPageModel() {
		return pageModel;
	}

	public void setPageModel(PrepayPageModel pageModel) {
		this.pageModel = pageModel;
	}

	public String getAscHint() {
		return ascHint;
	}

	public void setAscHint(String ascHint) {
		this.ascHint = ascHint;
	}

	public String getAscError() {
		return ascError;
	}

	public void setAscError(String ascError) {
		this.ascError = ascError;
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		return ResponseHandlingEvent.createEventToReplaceFragment(PrepayAscFragment
				.newInstance(this), this);
	}

    @Override
	public int describeContents() {
		return 0;
	}
	
	public static final Parcelable.Creator<PrepayEnterASCModel> CREATOR = new Parcelable.Creator<PrepayEnterASCModel>() {
        @Override
        public PrepayEnterASCModel createFromParcel(Parcel source) {
            return new PrepayEnterASCModel(source);
        }

        @Override
        public PrepayEnterASCModel[] newArray(int size) {
            return new PrepayEnterASCModel[size];
        }
    };

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The strings go out in the order number, hint, error, and the parcel constructor reads
		// them back in the same order. All three are strings, so reordering only one side would
		// not fail but would silently swap their values.
		dest.writeString(ascNumber);
		dest.writeString(ascHint);
		dest.writeString(ascError);
		dest.writeParcelable(this.pageModel, flags);
	}
	protected PrepayEnterASCModel(Parcel parcel) {
		super(parcel);
		this.ascNumber = parcel.readString();
		this.ascHint = parcel.readString();
		this.ascError = parcel.readString();
		// The page model comes last, after the strings, so positions line up with writeToParcel.
		this.pageModel = parcel.readParcelable(PrepayPageModel.class.getClassLoader());
	}
}
