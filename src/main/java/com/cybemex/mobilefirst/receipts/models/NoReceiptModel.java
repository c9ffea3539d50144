/*
 * Carries the content shown when there is no receipt: page type, title, message, presentation
 * style, payment text, an action and FAQ details, each behind a getter and setter. The string
 * constructor passes page type, presentation style and header to the base class. The local
 * pageType and presentationStyle fields are separate and stay null until their setters run.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

public class NoReceiptModel extends BaseResponse {

	/**
	 * getPageType here returns this field, not the page type passed to the constructor.
	 */
	private String pageType;
	private String title;
	private String message;
	private String presentationStyle;
	private String payment;
	private Action action;
	private ManageAddressFaqDetailsModel faqDetails;


	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}
	
	
	public NoReceiptModel(String pageType, String presentationStyle,
			String header) {
		super(pageType, presentationStyle, header);
	}


	/**
	 * Creates instances from a parcel through the protected constructor.
	 */
	public static final Parcelable.Creator<NoReceiptModel> CREATOR = new Parcelable.Creator<NoReceiptModel>() {
		public NoReceiptModel createFromParcel(Parcel parcel) {
			return new NoReceiptModel(parcel);
		}

		public NoReceiptModel[] newArray(int paramInt) {
			return new NoReceiptModel[paramInt];
		}
	};

	/**
	 * Passes the whole parcel to the base class and reads none of the fields declared here.
	 */
	protected NoReceiptModel(Parcel parcel) {
		super(parcel);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return null;
	}


	public String getPayment() {
		return this.payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}


	public Action getAction() {
		return this.action;
	}

	public void setAction(Action action) {
		this.action = action;
	}


	public ManageAddressFaqDetailsModel getFaqDetails() {
		return faqDetails;
	}

	public void setFaqDetails(ManageAddressFaqDetailsModel faqDetails) {
		this.faqDetails = faqDetails;
	}
}
