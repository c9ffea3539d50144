/*
 * Response holding a support page model and an email address. When handled, it builds its page
 * through SupportPageBuilder and returns an event that replaces the current fragment and adds it
 * to the back stack. Its parcel layout is the base response fields, then the page model, then the
 * email.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.SupportPageBuilder;

public class SendChatTransConfirmModel extends BaseResponse {

	private SupportBasePageModel pageModel;
	private String email;


	@Override
	public SupportBasePageModel getPageModel() {
		return pageModel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPageModel(SupportBasePageModel pageModel) {
		this.pageModel = pageModel;
	}

	public SendChatTransConfirmModel(String status, String title,String errors) {
		super(status, title,errors);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		ResponseHandlingEvent event = ResponseHandlingEvent
				.createReplaceFragmentEventInBackStack(SupportPageBuilder.buildPage(this), this);
		return event;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
		dest.writeString(email);
	}

	protected SendChatTransConfirmModel(Parcel in) {
		super(in);
		// Must read in the order writeToParcel writes: base fields through super(in), then
		// pageModel, then email.
		pageModel = in.readParcelable(SupportBasePageModel.class.getClassLoader());
		email = in.readString();
	}

	public static final Creator<SendChatTransConfirmModel> CREATOR = new Creator<SendChatTransConfirmModel>() {
		@Override
		public SendChatTransConfirmModel createFromParcel(Parcel in) {
			return new SendChatTransConfirmModel(in);
		}

		@Override
		public SendChatTransConfirmModel[] newArray(int size) {
			return new SendChatTransConfirmModel[size];
		}
	};

}
