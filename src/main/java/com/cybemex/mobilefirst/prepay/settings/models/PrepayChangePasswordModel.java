/*
 * Response for the change-password screen, holding the page model and the page map that carries
 * the password guideline. getPageModel exposes the password page as the base PageModel, and
 * buildResponseHandlingEven opens PrepayChangePasswordFragment with this model. Parcelling writes
 * the base fields, then passwordPage, then passwordPageMap, and the Parcel constructor reads them
 * in that order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.PrepayChangePasswordFragment;

public class PrepayChangePasswordModel extends BaseResponse
{

	private PrepayChangePasswordPageModel passwordPage;
	
	private PrepayChangePasswordPageMapModel passwordPageMap;
    
    /**
     * Returns the same object as getPasswordPage to callers that know only the base PageModel. It
     * is null until it is set or unparcelled.
     */
    @Override
    public PageModel getPageModel() {
        return getPasswordPage();
    }
	
	public PrepayChangePasswordModel(String message, String statusCode) {
		super(message, statusCode);
	}

	protected PrepayChangePasswordModel(Parcel in) {
		super(in);
		// Each readParcelable uses the class loader of the field's declared type to find the class
		// named in the parcel. The order of the reads must match writeToParcel.
		this.passwordPage = in.readParcelable(PrepayChangePasswordPageModel.class.getClassLoader());
		this.passwordPageMap = in.readParcelable(PrepayChangePasswordPageMapModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<PrepayChangePasswordModel> CREATOR = new Parcelable.Creator<PrepayChangePasswordModel>() {
		@Override
		public PrepayChangePasswordModel createFromParcel(Parcel source) {
			return new PrepayChangePasswordModel(source);
		}

		@Override
		public PrepayChangePasswordModel[] newArray(int size) {
			return new PrepayChangePasswordModel[size];
		}
	};

	public PrepayChangePasswordPageModel getPasswordPage() {
		return passwordPage;
	}

	public void setPasswordPage(PrepayChangePasswordPageModel passwordPage) {
		this.passwordPage = passwordPage;
	}

	
	public PrepayChangePasswordPageMapModel getPasswordPageMap() {
		return passwordPageMap;
	}

	public void setPasswordPageMap(PrepayChangePasswordPageMapModel passwordPageMap) {
		this.passwordPageMap = passwordPageMap;
	}

	@Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds a new PrepayChangePasswordFragment from this model on each call and wraps it with
        // this response in the event.
        final ResponseHandlingEvent responsePageLoadHandlingEvent = ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(
                        PrepayChangePasswordFragment.newInstance(this), this);
        return responsePageLoadHandlingEvent;
    }

	@Override
	public int describeContents() {
		return super.describeContents();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.passwordPage, flags);
		dest.writeParcelable(this.passwordPageMap, flags);
	}
}
