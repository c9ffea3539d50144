/*
 * Response that carries an image URL, a text and purchasing page info, and turns itself into a
 * navigation event showing a GetStartedFragment. The three fields are written after the
 * BaseResponse fields in the order pageInfo, text, imageUrl, and the Parcel constructor reads them
 * back in exactly that order.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.getstarted;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;

import unnamed.GetStartedFragment;

public class GetStartedModel extends BaseResponse {

	String imageUrl;
	String text;

	PurchasingPageInfo pageInfo;

	public String getText() {
		return text;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent
				.createReplaceFragmentEventInBackStackWithNoPop(
						GetStartedFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageInfo, flags);
		dest.writeString(text);
		dest.writeString(imageUrl);
	}

	public static final Parcelable.Creator<GetStartedModel> CREATOR = new Parcelable.Creator<GetStartedModel>() {
		@Override
		public GetStartedModel createFromParcel(Parcel in) {
			return new GetStartedModel(in);
		}

		@Override
		public GetStartedModel[] newArray(int size) {
			return new GetStartedModel[size];
		}
	};

	protected GetStartedModel(Parcel in) {
		super(in);
		// pageInfo is read with PurchasingPageInfo's class loader so the nested Parcelable can be
		// resolved; moving this read after the string reads would misalign every field that
		// follows.
		pageInfo = in.readParcelable(PurchasingPageInfo.class
				.getClassLoader());

		text = in.readString();
		imageUrl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
