/*
 * Carries the server response for the voicemail password screen as a parcelable BaseResponse
 * holding one PrepayVoiceMailPasswordPageModel. The parcel constructor and writeToParcel move the
 * base fields first and the page model second. buildResponseHandlingEven turns the model into a
 * back-stack fragment replacement, and the new fragment receives this same instance.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.PrepayVoiceMailPasswordFragment;

public class PrepayVoiceMailPasswordModel extends BaseResponse {

	/**
	 * Stays null after the (pageType, title) constructor until setVoiceMailPageModel is called,
	 * and both getters return this one reference.
	 */
	private PrepayVoiceMailPasswordPageModel pageModel;


	public static final Creator<PrepayVoiceMailPasswordModel> CREATOR = new Creator<PrepayVoiceMailPasswordModel>()
	{
		@Override
		public PrepayVoiceMailPasswordModel createFromParcel(Parcel source)
		{
			return new PrepayVoiceMailPasswordModel(source);
		}

		public PrepayVoiceMailPasswordModel[] newArray(int size)
		{
			return new PrepayVoiceMailPasswordModel[size];
		}
	};

	public PrepayVoiceMailPasswordModel(String pageType, String title) {
		super(pageType, title);
	}


	protected PrepayVoiceMailPasswordModel(Parcel in) {
		super(in);
		// This read must come after super(in) to mirror writeToParcel. The page model's class
		// loader is passed so the nested parcelable can be rebuilt through its CREATOR.
		pageModel = in.readParcelable(PrepayVoiceMailPasswordPageModel.class.getClassLoader());
	}

	@Override
	public PageModel getPageModel() {
		return  pageModel;
	}

	public PrepayVoiceMailPasswordPageModel getVoiceMailPageModel() {
		return  pageModel;
	}


	public void setVoiceMailPageModel(PrepayVoiceMailPasswordPageModel pageModel) {
		this.pageModel = pageModel;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayVoiceMailPasswordFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return super.describeContents();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
	}

}
