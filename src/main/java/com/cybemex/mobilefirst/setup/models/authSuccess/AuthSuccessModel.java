/*
 * Response model for a successful authentication that holds only its parent's header, page,
 * footer, error and link map. When handled, it produces an event that opens the live SMS screen,
 * with itself as the payload.
 */
package com.cybemex.mobilefirst.setup.models.authSuccess;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

public class AuthSuccessModel extends SetupBaseResponseModel implements Parcelable{

	public AuthSuccessModel(SetupHeaderModel header, SetupPageModel page,
			SetupFooterModel footer, BusinessError error,
			Map<String, BaseResponse> linkMap) {
		super(header, page, footer, error, linkMap);
	}
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The model itself is passed so that the opened screen can read the header, page, footer
		// and link data the parent keeps.
		ResponseHandlingEvent responseHandlingEvent = ResponseHandlingEvent.createEventToOpenLiveSMS(this);

		return responseHandlingEvent;

	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No fields are added here, so the parent's data is the whole parcel. The Parcel
        // constructor below reads it back through super(in) in the same order.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<AuthSuccessModel> CREATOR = new Creator<AuthSuccessModel>() {
        @Override
        public AuthSuccessModel createFromParcel(Parcel source) {
			return new AuthSuccessModel(source);
		}

        @Override
        public AuthSuccessModel[] newArray(int size) {
			return new AuthSuccessModel[size];
		}
    };



    protected AuthSuccessModel(Parcel in) {
        super(in);
    }
}
