/*
 * A setup response that adds one flag, forcePasswordChange, to the data held by
 * SetupBaseResponseModel. It uses that flag and the page type to pick between two password
 * screens. The flag defaults to false, is set only through setForcePasswordChange, and travels in
 * a Parcel as a single byte after the superclass data.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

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

import unnamed.CreatePasswordFragment3;
import unnamed.CreatePasswordFragment4;

public class CreatePasswordModel extends SetupBaseResponseModel {


	public CreatePasswordModel(SetupHeaderModel header, SetupPageModel page,
                               SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> user) {
		super(header, page, footer, error, user);
	}



	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Fragment3 is chosen only when the flag is false and the page type is not
		// forgotPswdCreatePswdABT in any letter case. For example, flag false with type
		// FORGOTPSWDCREATEPSWDABT gives Fragment4, and so does flag true with any type. When the
		// flag is false, getPageType must not return null, since equalsIgnoreCase is called on it.
		if (!this.isForcePasswordChange()&& !getPageType().equalsIgnoreCase("forgotPswdCreatePswdABT")) {
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CreatePasswordFragment3.newInstance(this), this);
		} else {
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CreatePasswordFragment4.newInstance(this), this);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The boolean is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
		dest.writeByte(this.forcePasswordChange ? (byte) 1 : (byte) 0);
	}

	protected CreatePasswordModel(Parcel in) {
		super(in);
		this.forcePasswordChange = in.readByte() != 0;
	}

	public static final Parcelable.Creator<CreatePasswordModel> CREATOR = new Parcelable.Creator<CreatePasswordModel>() {
		@Override
		public CreatePasswordModel createFromParcel(Parcel source) {
			return new CreatePasswordModel(source);
		}

		@Override
		public CreatePasswordModel[] newArray(int size) {
			return new CreatePasswordModel[size];
		}
	};
	private boolean forcePasswordChange;

	public boolean isForcePasswordChange() {
		return forcePasswordChange;
	}

	public void setForcePasswordChange(boolean forcePasswordChange) {
		this.forcePasswordChange = forcePasswordChange;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
