/*
 * Response model for a multiline intro page holding an image URL, page content, page info and a
 * list of intro messages. The public constructor takes page type and heading from a BasePage3, and
 * callers then set the image, content and messages. buildResponseHandlingEven hands the model to
 * IntroPageResolver as a fragment replacement in the back stack without popping. Its Parcel layout
 * places its fields after BaseResponse's: page info, image URL, page content, then the message
 * list.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.multiline;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;

import java.util.ArrayList;

import unnamed.BasePage3;
import unnamed.IntroPageResolver;

public class IntroModel extends BaseResponse {
	public static final Parcelable.Creator<IntroModel> CREATOR = new Parcelable.Creator<IntroModel>() {
		@Override
		public IntroModel createFromParcel(Parcel in) {
			return new IntroModel(in);
		}

		@Override
		public IntroModel[] newArray(int size) {
			return new IntroModel[size];
		}
	};
	String imageUrl;
	PurchasingPageInfo pageInfo;
	private PageModel pageContent;
	ArrayList<IntroMessageModel> messages;

	/**
	 * Exposes the purchasing pageContent as the core PageModel, so this returns null until
	 * setPageContent has run.
	 */
	@Override
	public com.cybemex.mobilefirst.core.models.PageModel getPageModel() {
		return getPageContent();
	}

	/**
	 * pageInfo has no setter here, so it keeps the null it starts with unless the object is
	 * rebuilt from a Parcel.
	 */
	public IntroModel(BasePage3 response, String pageTitle) {
		super(response.getPageType(), response.getScreenHeading(), pageTitle);
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public PageModel getPageContent() {
		return pageContent;
	}

	public void setPageContent(PageModel pageContent) {
		this.pageContent = pageContent;
	}

	public ArrayList<IntroMessageModel> getMessages() {
		return messages;
	}

	public void setMessages(ArrayList<IntroMessageModel> messages) {
		this.messages = messages;
	}

	/**
	 * The event carries this model both inside the new IntroPageResolver and as its response.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(IntroPageResolver.newInstance(this), this);
	}


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The superclass is written first; the Parcel constructor calls super(in) before its own
		// reads to stay aligned.
		super.writeToParcel(out, flags);
		out.writeParcelable(pageInfo,flags);
		out.writeString(imageUrl);
		out.writeParcelable(pageContent, flags);
		// writeTypedList writes each message through its own writeToParcel, and the constructor
		// rebuilds them with IntroMessageModel.CREATOR.
		out.writeTypedList(messages);

	}

	protected IntroModel(Parcel in) {
		super(in);
		pageInfo = in.readParcelable(PurchasingPageInfo.class.getClassLoader());
		imageUrl = in.readString();
		pageContent = in.readParcelable(PageModel.class.getClassLoader());
		// A null message list written above is read back as null, not as an empty list.
		messages = in.createTypedArrayList(IntroMessageModel.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
