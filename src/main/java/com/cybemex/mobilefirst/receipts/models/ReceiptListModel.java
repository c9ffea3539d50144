/*
 * Holds a receipt list screen: open-page actions, a map of parcelable pages keyed by string, a
 * title, message, secondary text, payment text, a primary action, link items and FAQ details. Each
 * field has a plain getter and setter with no copying or checks, so callers share the lists and
 * the map they pass in. buildResponseHandlingEven turns the model into an event that swaps in a
 * ReceiptListFragment built from it.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

import java.util.HashMap;
import java.util.List;

import unnamed.LinkItem;
import unnamed.ReceiptListFragment;

public class ReceiptListModel extends BaseResponse {

	public ReceiptListModel(String pageType, String presentationStyle,
			String header) {
		super(pageType, presentationStyle, header);
	}

	public static final Parcelable.Creator<ReceiptListModel> CREATOR = new Parcelable.Creator<ReceiptListModel>() {
		public ReceiptListModel createFromParcel(Parcel parcel) {
			return new ReceiptListModel(parcel);
		}

		public ReceiptListModel[] newArray(int paramInt) {
			return new ReceiptListModel[paramInt];
		}
	};

	/**
	 * Passes the parcel to the base class and reads none of the fields declared below.
	 */
	protected ReceiptListModel(Parcel parcel) {
		super(parcel);
	}

	/**
	 * Declared after the constructors; every field starts null with either constructor.
	 */
	private List<OpenPageAction> openPages;
	/**
	 * The getter and setter use the concrete HashMap type, so callers must supply a HashMap rather
	 * than any Map.
	 */
	private HashMap<String, Parcelable> pageMap;
	private String secondaryText;
	private Action action;
	private String title;
	private String message;
	private String payment;
	private List<LinkItem> links;
	private ManageAddressFaqDetailsModel faqDetails;


	public List<OpenPageAction> getOpenPages() {
		return this.openPages;
	}

	public void setOpenPages(List<OpenPageAction> openPages) {
		this.openPages = openPages;
	}


	public HashMap<String, Parcelable> getPageMap() {
		return this.pageMap;
	}

	public void setPageMap(HashMap<String, Parcelable> pageMap) {
		// Keeps the caller's map itself, so later changes to it show through getPageMap.
		this.pageMap = pageMap;
	}

	public String getSecondaryText() {
		return secondaryText;
	}

	public void setSecondaryText(String secondaryText) {
		this.secondaryText = secondaryText;
	}

	public Action getAction() {
		return this.action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public List<LinkItem> getLinks() {
		return this.links;
	}

	public void setLinks(List<LinkItem> links) {
		this.links = links;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ManageAddressFaqDetailsModel getFaqDetails() {
		return faqDetails;
	}

	public void setFaqDetails(ManageAddressFaqDetailsModel faqDetails) {
		this.faqDetails = faqDetails;
	}


	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment is built from this model's current contents, so the setters should run
		// before this call.
		return ResponseHandlingEvent.createEventToReplaceFragment(ReceiptListFragment.newInstance(this), this);
	}
}
