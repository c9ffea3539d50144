/*
 * Holds a purchases landing page (a title, secondary text and a list of link actions) and turns
 * itself into an event that swaps in a PurchasesLandingFragment built from it.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.PurchasesLandingFragment;

public class PurchasesLandingModel extends BaseResponse {

	private String title;
	private String secondaryText;
	private List<Action> links;


	/**
	 * Page type, presentation style and header go to the base class; title, secondary text and
	 * links stay null until set.
	 */
	public PurchasesLandingModel(String pageType, String presentationStyle,
			String header) {
		super(pageType, presentationStyle, header);
	}

	public static final Parcelable.Creator<PurchasesLandingModel> CREATOR = new Parcelable.Creator<PurchasesLandingModel>() {
		public PurchasesLandingModel createFromParcel(Parcel parcel) {
			return new PurchasesLandingModel(parcel);
		}

		public PurchasesLandingModel[] newArray(int paramInt) {
			return new PurchasesLandingModel[paramInt];
		}
	};

	/**
	 * Hands the parcel to the base class and reads none of the fields declared here.
	 */
	protected PurchasesLandingModel(Parcel parcel) {
		super(parcel);
	}

	public void setSecondaryText(String secondaryText) {
		this.secondaryText = secondaryText;
	}


	public List<Action> getLinks() {
		return this.links;
	}

	public void setLinks(List<Action> list) {
		this.links = list;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment is built from this model, and the same model also travels on the event.
		return ResponseHandlingEvent.createEventToReplaceFragment(PurchasesLandingFragment.newInstance(this), this);
	}
}
