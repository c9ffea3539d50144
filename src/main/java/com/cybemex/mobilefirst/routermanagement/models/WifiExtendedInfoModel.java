/*
 * Holds the content of a Wi-Fi extender info page and carries part of it across an Android Parcel.
 * The parcel constructor reads back, in the same order, what writeToParcel writes after the base
 * response fields: the title, the typed list of link models and the tech specs. The action map,
 * nickname model and device list are populated through setters. When the response is handled,
 * buildResponseHandlingEven builds a WifiExtendedInfoFragment from this model and wraps it in an
 * event that replaces the current fragment, while the cache hooks report DEEP mode and decline
 * saving.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.List;

import unnamed.WifiExtendedInfoFragment;

/**
 * Data model to represent wifi extender info page
 *
 */
public class WifiExtendedInfoModel extends BaseResponse {

	private String title;
	private HashMap<String, Action> actionMap;
	private List<WifiExtendInfoLinkModel> linkModels;
	private EditDeviceNickNameModel nickNameModel;
	private List<DeviceFgListModel> links;
	private DeviceTechSpecs techSpecs;

	public WifiExtendedInfoModel(String pageType, String screenHeading,
			String pageToken) {
		super(pageType, screenHeading, pageToken);
	}

	/**
	 * Reads must follow exactly the order writeToParcel writes: base fields through super, then
	 * title, link list, tech specs. Reordering either side misaligns every later read.
	 */
	protected WifiExtendedInfoModel(Parcel in) {
		super(in);

		title = in.readString();
		linkModels = in
				.createTypedArrayList(WifiExtendInfoLinkModel.CREATOR);
		// The DeviceTechSpecs class loader lets the nested parcelable be instantiated; a null
		// written by writeParcelable reads back as null.
		techSpecs = in.readParcelable(DeviceTechSpecs.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		// A null list is written as a -1 length, which createTypedArrayList turns back into null
		// rather than an empty list.
		dest.writeTypedList(linkModels);
		dest.writeParcelable(techSpecs, flags);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setActionMap(HashMap<String, Action> actionMap) {
		this.actionMap = actionMap;
	}

	public List<WifiExtendInfoLinkModel> getLinkModels() {
		return linkModels;
	}

	public void setLinkModels(List<WifiExtendInfoLinkModel> linkModels) {
		this.linkModels = linkModels;
	}

	public EditDeviceNickNameModel getNickNameModel() {
		return nickNameModel;
	}

	public void setNickNameModel(EditDeviceNickNameModel nickNameModel) {
		this.nickNameModel = nickNameModel;
	}

	public List<DeviceFgListModel> getLinks() {
		return links;
	}

	public void setLinks(List<DeviceFgListModel> links) {
		this.links = links;
	}

	@Override
	public int getCacheMode() {
		return CacheMode.DEEP;
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return false;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Replaces the visible fragment without adding to the back stack; the new fragment
		// receives this same model instance as its data.
		return ResponseHandlingEvent.createEventToReplaceFragment(WifiExtendedInfoFragment.newInstance(this), WifiExtendedInfoModel.this);
	}

	/**
	 * Android uses this creator to rebuild the model through the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<WifiExtendedInfoModel> CREATOR = new Parcelable.Creator<WifiExtendedInfoModel>() {
		@Override
		public WifiExtendedInfoModel createFromParcel(Parcel in) {
			return new WifiExtendedInfoModel(in);
		}

		@Override
		public WifiExtendedInfoModel[] newArray(int size) {
			return new WifiExtendedInfoModel[size];
		}
	};

	public DeviceTechSpecs getTechSpecs() {
		return techSpecs;
	}

	public void setTechSpecs(DeviceTechSpecs techSpecs) {
		this.techSpecs = techSpecs;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
