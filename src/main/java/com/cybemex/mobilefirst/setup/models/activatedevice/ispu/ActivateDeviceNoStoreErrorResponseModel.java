/*
 * Response shown when no store is available: it carries a heading, two button labels, a user
 * message, a map of button actions and tracking parameters. Construction copies page type and
 * heading from a CommonPage and takes its tracking data as extraParams. When parceled, the button
 * map is written as a count followed by key/value pairs, and the string map is handled by
 * PageUtils; the Parcel constructor reads everything back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.CommonPage;
import unnamed.PageUtils;

public class ActivateDeviceNoStoreErrorResponseModel extends BaseResponse {
	private String heading;

	private String primaryButtonLabel;
	private String secondaryButtonLabel;
	private String userMessage;
	private Map<String, ActionMapModel> buttonMap;

	private Map<String,String> extraParams;

	/**
	 * @param page
	 * @param message
	 */
	public ActivateDeviceNoStoreErrorResponseModel(CommonPage page, String message) {
		// Page type and heading come from the CommonPage, and the message is passed separately.
		super(page.getPageType(), page.getScreenHeading(), message);
		// Keeps the page's own map reference for the tracking data rather than building a new map.
		this.extraParams = page.getPageTrackingData();
	}

	/**
	 * @param heading
	 */
	public void setHeading(String heading) {
		this.heading = heading;
	}

	/**
	 * @param primaryButtonLabel
	 */
	public void setPrimaryButtonLabel(String primaryButtonLabel) {
		this.primaryButtonLabel = primaryButtonLabel;
	}

	/**
	 * @param secondaryButtonLabel
	 */
	public void setSecondaryButtonLabel(String secondaryButtonLabel) {
		this.secondaryButtonLabel = secondaryButtonLabel;
	}

	/**
	 * @return the userMessage
	 */
	public String getUserMessage() {
		return userMessage;
	}

	/**
	 * @param userMessage
	 *            the userMessage to set
	 */
	public void setUserMessage(String userMessage) {
		this.userMessage = userMessage;
	}

	/**
	 * @return the buttonMap
	 */
	public Map<String, ActionMapModel> getButtonMap() {
		return buttonMap;
	}

	/**
	 * @param buttonMap
	 *            the buttonMap to set
	 */
	public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
		this.buttonMap = buttonMap;
	}

	/**
	 * @return the extraParams
	 */
	public Map<String, String> getExtraParams() {
		return extraParams;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Puts ActivateDeviceNoStoreErrorFragment in place of the current fragment and adds it to
		// the back stack with the no-pop variant of the event.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ActivateDeviceNoStoreErrorFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.heading);
		dest.writeString(this.primaryButtonLabel);
		dest.writeString(this.secondaryButtonLabel);
		dest.writeString(this.userMessage);
		// Precondition: buttonMap must be set before parceling, because its size is read first.
		// Writing the count lets the reader know how many pairs follow; for two buttons the layout
		// is 2, key1, action1, key2, action2.
		dest.writeInt(this.buttonMap.size());
		Iterator iterator = this.buttonMap.entrySet().iterator();
		while(iterator.hasNext()){
			// The raw Iterator needs this cast back to a typed entry; the map's own types make it
			// hold.
			Map.Entry<String, ActionMapModel> entry = (Map.Entry<String, ActionMapModel>)iterator.next();
			dest.writeString(entry.getKey());
			dest.writeParcelable(entry.getValue(), flags);
		}
		// Written last, so the constructor must also read it last.
		PageUtils.writeStringMapToParcel(dest, flags, this.extraParams);
	}

	protected ActivateDeviceNoStoreErrorResponseModel(Parcel in) {
		super(in);
		this.heading = in.readString();
		this.primaryButtonLabel = in.readString();
		this.secondaryButtonLabel = in.readString();
		this.userMessage = in.readString();
		// The pair count that writeToParcel wrote before the entries.
		int tempbuttenMapSize = in.readInt();
		// The count is used as the initial capacity; a count of 0 gives an empty map and skips the
		// loop.
		this.buttonMap = new HashMap<>(tempbuttenMapSize);
		for(int i=0; i<tempbuttenMapSize;i++)
		{
			String key = in.readString();
			// writeParcelable recorded each value's class, and ActionMapModel's loader resolves it
			// here.
			ActionMapModel value = in.readParcelable(ActionMapModel.class.getClassLoader());
			buttonMap.put(key, value);
		}
		// A new map is passed in for the helper to fill, since the helper takes a target map
		// instead of returning one.
		this.extraParams = new HashMap<>();
		PageUtils.readStringMapFromParcel(in, extraParams);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ActivateDeviceNoStoreErrorResponseModel> CREATOR = new Creator<ActivateDeviceNoStoreErrorResponseModel>() {
		@Override
		public ActivateDeviceNoStoreErrorResponseModel createFromParcel(Parcel source) {
			return new ActivateDeviceNoStoreErrorResponseModel(source);
		}

		@Override
		public ActivateDeviceNoStoreErrorResponseModel[] newArray(int size) {
			return new ActivateDeviceNoStoreErrorResponseModel[size];
		}
	};
}
