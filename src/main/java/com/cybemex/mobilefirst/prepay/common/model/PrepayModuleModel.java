/*
 * Base module model holding an optional BusinessError and a map of named Action buttons, both sent
 * through a Parcel. PrepayTextUtils writes and reads the map, and the subclass
 * PrepayModuleWithLinksModel appends its own data after these two.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.HashMap;
import java.util.Map;

import unnamed.PrepayTextUtils;

public class PrepayModuleModel implements Parcelable {

	private BusinessError businessError;
	/**
	 * Initialised at declaration, so the parcel constructor already has an empty map for
	 * readMapFromActionParcel to fill.
	 */
	private Map<String, Action> buttonMap = new HashMap<>();

	public PrepayModuleModel() {
	}

	public void setBusinessError(BusinessError businessError) {
		this.businessError = businessError;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(businessError, flags);
		PrepayTextUtils.writeMapToActionParcel(dest, flags, buttonMap);
	}

	protected PrepayModuleModel(Parcel in) {
		businessError = in.readParcelable(BusinessError.class.getClassLoader());
		// Fills the existing buttonMap in place rather than assigning a new one, and must follow
		// the BusinessError read to match the write order.
		PrepayTextUtils.readMapFromActionParcel(in, buttonMap);
	}

	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, Action> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public static final Creator<PrepayModuleModel> CREATOR = new Creator<PrepayModuleModel>() {
		@Override
		public PrepayModuleModel createFromParcel(Parcel in) {
			return new PrepayModuleModel(in);
		}

		@Override
		public PrepayModuleModel[] newArray(int size) {
			return new PrepayModuleModel[size];
		}
	};
}
