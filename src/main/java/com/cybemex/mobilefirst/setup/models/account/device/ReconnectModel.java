/*
 * Holds a reconnect screen: title, heading, message, two Actions, FAQ details, suspend options, an
 * analytics map and a map of Parcelable pages. buildResponseHandlingEven always presents it by
 * replacing the current fragment with a ReconnectFragment built from this model. Data comes in
 * through setters and goes out through getters. It is carried through a Parcel by writeToParcel
 * and the Parcel constructor, which share one fixed order. The BaseResponse pageType and
 * presentationStyle accessors are overridden to use fields declared here.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ReconnectFragment;

public class ReconnectModel extends BaseResponse {

	private String title;
	private String screenHeading;



	private String presentationStyle;
	private String pageType;
	private String message;
	private Action primaryAction;
	private Action secondaryAction;
	private ResponseInfo responseInfo;
	private ManageAddressFaqDetailsModel faqDetails;

	/**
	 * Parceled through writeValue, so both keys and values must be types that writeValue accepts.
	 */
	private Map<String, String> analyticsData;
	/**
	 * Each value must be Parcelable; on restore, values are resolved with ReconnectModel's class
	 * loader.
	 */
	private HashMap<String, Parcelable> pageMap;
	private List<SuspendLostStolenOptionListModel> suspendOptions;
	public void setResponseInfo(ResponseInfo responseInfo) {
		this.responseInfo = responseInfo;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}
	public Action getSecondaryAction() {
		return secondaryAction;
	}
	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

	public HashMap<String, Parcelable> getPageMap() {
		return pageMap;
	}

	public void setPageMap(HashMap<String, Parcelable> pageMap) {
		this.pageMap = pageMap;
	}



	public List<SuspendLostStolenOptionListModel> getSuspendOptions() {
		return suspendOptions;
	}

	public void setSuspendOptions(List<SuspendLostStolenOptionListModel> suspendOptions) {
		this.suspendOptions = suspendOptions;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}


	@Override
	public String getPageType() {
		return pageType;
	}

	@Override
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
	@Override
	public String getPresentationStyle() {
		return presentationStyle;
	}

	@Override
	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @param screenHeading the screenHeading to set
	 */
	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	private String pageKey;



	public static final Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.ReconnectModel> CREATOR = new Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.ReconnectModel>() {
		@Override
		public com.cybemex.mobilefirst.setup.models.account.device.ReconnectModel createFromParcel(Parcel in) {
			return new com.cybemex.mobilefirst.setup.models.account.device.ReconnectModel(in);
		}

		@Override
		public com.cybemex.mobilefirst.setup.models.account.device.ReconnectModel[] newArray(int size) {
			return new com.cybemex.mobilefirst.setup.models.account.device.ReconnectModel[size];
		}
	};

	public ReconnectModel(String pageType, String screenHeading, String title) {
		super(pageType, screenHeading, title);
	}

	public ManageAddressFaqDetailsModel getFaqDetails() {
		return faqDetails;
	}

	public void setFaqDetails(ManageAddressFaqDetailsModel faqDetails) {
		this.faqDetails = faqDetails;
	}

	/**
	 * The unchecked casts on the list and maps below need the suppression, because readValue
	 * returns Object.
	 */
	@SuppressWarnings("unchecked")
	protected ReconnectModel(Parcel in) {
		super(in);
		// One loader serves every readValue call. It must be able to see Action,
		// ManageAddressFaqDetailsModel, SuspendLostStolenOptionListModel and every Parcelable
		// class put into pageMap.
		ClassLoader loader = ReconnectModel.class.getClassLoader();
		// After the base state the order is title, primaryAction, secondaryAction, faqDetails,
		// suspendOptions, analyticsData, pageMap, matching writeToParcel. screenHeading, message,
		// pageType, presentationStyle and pageKey are not read.
		title = in.readString();
		primaryAction = (Action) in.readValue(loader);
		secondaryAction = (Action) in.readValue(loader);
		faqDetails = (ManageAddressFaqDetailsModel) in.readValue(loader);
		suspendOptions = (List<SuspendLostStolenOptionListModel>) in.readValue(loader);
		analyticsData = (Map<String, String>) in.readValue(loader);
		// Parcel rebuilds a written map as a HashMap, which is what the cast relies on.
		pageMap = (HashMap<String, Parcelable>) in.readValue(loader);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must stay in step with the Parcel constructor: base state first, then title as a string,
		// then six tagged values. A null in any writeValue slot is recorded and comes back as
		// null.
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeValue(primaryAction);
		dest.writeValue(secondaryAction);
		dest.writeValue(faqDetails);
		dest.writeValue(suspendOptions);
		dest.writeValue(analyticsData);
		dest.writeValue(pageMap);
	}

	public void setPageKey(String asString) {
		this.pageKey=asString;
	}

	/**
	 * No branching: every instance opens a ReconnectFragment in place of the current one.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {

		return ResponseHandlingEvent.createEventToReplaceFragment(ReconnectFragment.newInstance(this), this);

	}
}
