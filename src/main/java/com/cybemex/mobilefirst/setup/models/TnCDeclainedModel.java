/*
 * Page model that adds no state of its own to SetupBaseResponseModel. It forwards construction,
 * parceling and event building to the superclass, and it only asks to be cached.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.Map;

public class TnCDeclainedModel extends SetupBaseResponseModel {
	/**
	 * The constructor of Baseresopnse model
	 */
	public TnCDeclainedModel(SetupHeaderModel headerModel,
                             SetupPageModel pageModel, SetupFooterModel footerModel,
                             BusinessError errorMap, Map<String, BaseResponse> linksMap) {
		super(headerModel, pageModel, footerModel, errorMap, linksMap);
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return super.buildResponseHandlingEven();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Nothing is appended after the superclass data, so the parcel constructor reads only
		// through super(in).
		super.writeToParcel(dest, flags);
	}

	public static final Creator<TnCDeclainedModel> CREATOR = new Creator<TnCDeclainedModel>() {
		@Override
		public TnCDeclainedModel createFromParcel(Parcel source) {
			return new TnCDeclainedModel(source);
		}

		@Override
		public TnCDeclainedModel[] newArray(int size) {
			return new TnCDeclainedModel[size];
		}
	};

	/**
	 * Reads exactly what writeToParcel wrote, since both go only through the superclass.
	 */
	protected TnCDeclainedModel(Parcel in) {
		super(in);
	}

}
