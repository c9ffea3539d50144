package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayChangeAccountPinFragment;

/**
 * Server response for the change-account-PIN screens. Its page model, set through setPageModel
 * and parcelled with the base response, is the account PIN page.
 */
public class PrepayChangeAccountPinModel extends BaseResponse {

	public static final Creator<PrepayChangeAccountPinModel> CREATOR = new Creator<PrepayChangeAccountPinModel>()
	{
		@Override
		public PrepayChangeAccountPinModel createFromParcel(Parcel source)
		{
			return new PrepayChangeAccountPinModel(source);
		}

		@Override
		public PrepayChangeAccountPinModel[] newArray(int size)
		{
			return new PrepayChangeAccountPinModel[size];
		}
	};

	public PrepayChangeAccountPinModel(String pageType, String title) {
		super(pageType, title);
	}

	protected PrepayChangeAccountPinModel(Parcel in) {
		super(in);
	}

	/**
	 * The page model typed as the account PIN page; null when the response had no page.
	 */
	public PrepayChangeAccountPinPageModel getAccountPinPage() {
		return (PrepayChangeAccountPinPageModel) pageModel;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayChangeAccountPinFragment.newInstance(this), this);
	}
}
