/*
 * Setup response model built from a header, page, footer, business error and bot responses, adding
 * no fields of its own. Handling it pushes a ProfileActionFragment built from this model onto the
 * back stack. Caching is forced on for two page types.
 */
package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.ProfileActionFragment;

public class TOSConfirmationModel extends SetupBaseResponseModel {

    public TOSConfirmationModel(SetupHeaderModel header, SetupPageModel page, SetupFooterModel footer, BusinessError businessError, Map<String, BaseResponse> botResponsesMap) {
        super(header, page, footer, businessError, botResponsesMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven()
    {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ProfileActionFragment.newInstance(this), this);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the base fields are written, which matches the Parcel constructor that reads
		// nothing beyond super(in).
		super.writeToParcel(dest, flags);
	}

	protected TOSConfirmationModel(Parcel in) {
		super(in);
	}

	public static final Creator<TOSConfirmationModel> CREATOR = new Creator<TOSConfirmationModel>() {
		@Override
		public TOSConfirmationModel createFromParcel(Parcel source) {
			return new TOSConfirmationModel(source);
		}

		@Override
		public TOSConfirmationModel[] newArray(int size) {
			return new TOSConfirmationModel[size];
		}
	};

	@Override
	public boolean requiresToBeSaveInCache() {
		// The literal comes first in each equalsIgnoreCase call, so a null page type yields false
		// and falls through to the base rule. For example, "VZWWELCOME" returns true, while any
		// other type gets whatever the base class decides.
		if (("acctPinIntercept".equalsIgnoreCase(getPageType()))
				|| ("vzwWelcome".equalsIgnoreCase(getPageType()))) {
			return true;
		} else {
			return super.requiresToBeSaveInCache();
		}
	}
}
