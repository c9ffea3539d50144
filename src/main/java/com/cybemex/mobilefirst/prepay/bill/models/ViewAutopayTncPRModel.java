/*
 * Response model for the autopay terms screen, carrying a description and a page model on top of
 * BaseResponse. When the response is handled, buildResponseHandlingEven builds a
 * PrepayAgreeTncFragment from this model and wraps it in a replace-fragment event. Parcelling
 * writes the BaseResponse part first, then the description, then the page. The Parcel constructor
 * reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayAgreeTncFragment;

public class ViewAutopayTncPRModel extends BaseResponse {
	 
	 String description;
	 PrepayPageModel page;

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	public ViewAutopayTncPRModel(String pageType, String screenHeading) {
		super(pageType, screenHeading);
		}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The same model instance goes both to the fragment factory and to the event.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				PrepayAgreeTncFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.description);
		dest.writeParcelable(this.page, flags);
	}

	protected ViewAutopayTncPRModel(Parcel in) {
		super(in);
		this.description = in.readString();
		// The page is read with PrepayPageModel's class loader, and a page written as null reads
		// back as null.
		this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ViewAutopayTncPRModel> CREATOR = new Parcelable.Creator<ViewAutopayTncPRModel>() {
		public ViewAutopayTncPRModel createFromParcel(Parcel source) {
			return new ViewAutopayTncPRModel(source);
		}

		public ViewAutopayTncPRModel[] newArray(int size) {
			return new ViewAutopayTncPRModel[size];
		}
	};
	}
