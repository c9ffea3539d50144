/*
 * Holds a detail screen's title, description, page id, keyed button actions and full-agreement
 * model, and parcels them. The constructor stores screenHeading both in the base class and as
 * pageId. buildResponseHandlingEven builds a VzSelectViewDetailFragment from the model and wraps
 * both in a replace-fragment event. The Parcel constructor, which CREATOR calls, reads back in the
 * same order what writeToParcel wrote.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.VzSelectViewDetailFragment;

public class VZSelectViewDetailModel extends BaseResponse {
	private String title;
	private String description;
	private Map<String, Action> buttonMap;
	/**
	 * Held apart from the base class's page type. getPageType and setPageType read and write only
	 * this field, and the public constructor leaves it null.
	 */
	private String pageType;
	private String pageId;
	private VZSelectFullAgreementModel fullAgreement;

	public VZSelectViewDetailModel(String pageType, String screenHeading,
			String screenTitle, String description,
			Map<String, Action> buttonMap) {
		super(pageType, screenHeading);
		// pageId is the same string as screenHeading, which is also handed to the base class.
		this.pageId = screenHeading;
		this.title = screenTitle;
		this.description = description;
		this.buttonMap = buttonMap;
	}

	@Override
	public String getPageType() {
		return pageType;
	}

	@Override
	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getTitle() {
		return title;
	}

	public String getPageId() {
		return pageId;
	}

	public String getDescription() {
		return description;
	}

	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}

	public VZSelectFullAgreementModel getFullAgreement() {
		return fullAgreement;
	}

	public void setFullAgreement(VZSelectFullAgreementModel fullAgreement) {
		this.fullAgreement = fullAgreement;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				VzSelectViewDetailFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(pageType);
		dest.writeString(title);
		dest.writeString(pageId);
		dest.writeString(description);

		// Button count first, then key/action pairs, so the reader knows how many pairs follow.
		// With 0 buttons nothing follows the count except the agreement.
		dest.writeInt(buttonMap.size());
		for (Map.Entry<String, Action> entry : buttonMap.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeParcelable(entry.getValue(), flags);
		}
		dest.writeParcelable(fullAgreement, flags);
	}

	protected VZSelectViewDetailModel(Parcel in) {
		super(in);
		// pageType is read before title to match the write order. Swapping any two string reads
		// would shift every later value.
		this.pageType = in.readString();
		this.title = in.readString();
		this.pageId = in.readString();
		this.description = in.readString();
		int buttonSize = in.readInt();
		this.buttonMap = new HashMap<>(buttonSize);
		for (int i = 0; i < buttonSize; i++) {
			String key = in.readString();
			Action value = in.readParcelable(Action.class.getClassLoader());
			this.buttonMap.put(key, value);
		}
		this.fullAgreement = in
				.readParcelable(VZSelectFullAgreementModel.class
						.getClassLoader());
	}

	public static final Parcelable.Creator<VZSelectViewDetailModel> CREATOR = new Parcelable.Creator<VZSelectViewDetailModel>() {
		@Override
		public VZSelectViewDetailModel createFromParcel(Parcel source) {
			return new VZSelectViewDetailModel(source);
		}

		@Override
		public VZSelectViewDetailModel[] newArray(int size) {
			return new VZSelectViewDetailModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
