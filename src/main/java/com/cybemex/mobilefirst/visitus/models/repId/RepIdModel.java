/*
 * Holds a response carrying a title, message, field name, screen heading, a map of button actions
 * keyed by string, and one suggestions model, and lets it cross process boundaries as a
 * Parcelable. The Parcel constructor reads the base class fields first and then its own fields in
 * exactly the order writeToParcel writes them, so both methods must change together.
 * buildResponseHandlingEven passes the model to the fragment factory and wraps the fragment in an
 * add-fragment event.
 */
package com.cybemex.mobilefirst.visitus.models.repId;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResponseFragmentFactory;
import unnamed.RetailUtils;

public class RepIdModel extends BaseResponse implements Parcelable {

	private Map<String, ActionMapModel> buttonMap;
	private String title;
	private String message;
	private String fieldName;
	private RepIdSuggestionsModel suggestionsModel;
	private String screenHeading;

	/**
	 * Fills only the base fields plus title, message and field name; the button map, suggestions
	 * model and screen heading stay null until set.
	 */
	public RepIdModel(String pageType, String result, String title, String message, String fieldName) {
		super(pageType, result);
		this.title = title;
		this.message = message;
		this.fieldName = fieldName;
	}

	protected RepIdModel(Parcel in) {
		super(in);
		title = in.readString();
		message = in.readString();
		fieldName = in.readString();
		screenHeading = in.readString();
		// The map is created before the read so the helper can fill it in place, which leaves
		// buttonMap non-null after unparceling even when the parcel held no entries.
		buttonMap = new HashMap<>();
		RetailUtils.readMapFromParcel(in, buttonMap);
		suggestionsModel = in.readParcelable(RepIdSuggestionsModel.class.getClassLoader());
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(fieldName);
		dest.writeString(screenHeading);
		RetailUtils.writeMapToParcel(dest, flags, buttonMap);
		dest.writeParcelable(suggestionsModel, flags);
	}

	@Override public int describeContents() {
		return 0;
	}

	public static final Creator<RepIdModel> CREATOR = new Creator<RepIdModel>() {
		@Override public RepIdModel createFromParcel(Parcel in) {
			return new RepIdModel(in);
		}

		@Override public RepIdModel[] newArray(int size) {
			return new RepIdModel[size];
		}
	};

	/**
	 * Asks the fragment factory for a fragment built from this model, then returns an event that
	 * adds that fragment and carries this model along.
	 */
	@Override public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToAddFragment(ResponseFragmentFactory.createFragment(this), this);
	}

	public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

	public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

	public String getTitle() {
        return title;
    }

	public String getMessage() {
        return message;
    }

	public RepIdSuggestionsModel getSuggestionsModel() {
		return suggestionsModel;
	}

	public void setSuggestionsModel(RepIdSuggestionsModel suggestionsModel) {
		this.suggestionsModel = suggestionsModel;
	}

}
