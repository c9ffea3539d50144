/*
 * Carries a setup-style response (header, page, footer, business error and a page data map) to the
 * screen layer. When the response is handled, it asks for the current fragment to be replaced by a
 * FaqDialogFragment built from this model. All state lives in SetupBaseResponseModel, and
 * parceling passes straight through to it, so the superclass's write and read order is the whole
 * parcel format.
 */
package com.cybemex.mobilefirst.ubiquitous.models.faq;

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

import unnamed.FaqDialogFragment;

public class FAQTemplateModel extends SetupBaseResponseModel implements Parcelable {
	public static final Parcelable.Creator<FAQTemplateModel> CREATOR = new Parcelable.Creator<FAQTemplateModel>() {
		@Override
		public FAQTemplateModel createFromParcel(Parcel in) {
			return new FAQTemplateModel(in);
		}

		@Override
		public FAQTemplateModel[] newArray(int size) {
			return new FAQTemplateModel[size];
		}
	};

	public FAQTemplateModel(SetupHeaderModel headerModel,
			SetupPageModel setupPageModel, SetupFooterModel footerModel,
			BusinessError businessError, Map<String, BaseResponse> pageDataMap) {
		super(headerModel, setupPageModel, footerModel, businessError,
				pageDataMap);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The same model goes both into the new dialog fragment and into the event.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				FaqDialogFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// No extra fields are written, so the Parcel constructor below reads only what the
		// superclass wrote. A field added here needs a matching read there, in the same position.
		super.writeToParcel(out, flags);
	}

	protected FAQTemplateModel(Parcel in) {
		super(in);
	}
}
