/*
 * Holds the title, messages, page header, button actions and analytics values of a confirmation
 * page and copies them through an Android Parcel. writeToParcel and the Parcel constructor walk
 * one fixed order: title, message1, message2, the button action map, the analytics map, message3,
 * then pageHeader. A new field has to be written and read at the same position on both sides, or
 * every field after it is read from the wrong bytes.
 */
package com.cybemex.mobilefirst.setup.models.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

public class MFConfirmationPageModel implements Parcelable {

	private String title;
	private String message1;
	private String message2;
    private String message3;
    private String pageHeader;
	private Map<String, String> analyticsData;
	private Map<String, Action> buttonActionMap;

	/**
	 * Leaves every field null, including both maps, until the setters fill them.
	 */
	public MFConfirmationPageModel() {
		super();
	}

	protected MFConfirmationPageModel(Parcel in) {
		title = in.readString();
		message1 = in.readString();
		message2 = in.readString();
		buttonActionMap = ParcelableExtensor.read(in, String.class, Action.class);
		// readStringMapFromParcel is handed this empty map to fill, so analyticsData is never null
		// after a read from a Parcel.
		analyticsData = new HashMap<>();
		ParcelableExtensor.readStringMapFromParcel(in, analyticsData);
        message3 = in.readString();
        pageHeader = in.readString();
	}

	/**
	 * Must match the Parcel constructor step for step; message3 and pageHeader come after the two
	 * maps, not next to the other messages.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(title);
		parcel.writeString(message1);
		parcel.writeString(message2);
		ParcelableExtensor.write(parcel, flags, buttonActionMap);
		ParcelableExtensor.writeStringMapToParcel(parcel, flags, analyticsData);
        parcel.writeString(message3);
        parcel.writeString(pageHeader);
	}

	public static final Creator<MFConfirmationPageModel> CREATOR = new Creator<MFConfirmationPageModel>() {
		public MFConfirmationPageModel createFromParcel(Parcel in) {
			return createModel(in);
		}

		public MFConfirmationPageModel[] newArray(int size) {
			return createArray(size);
		}

		public MFConfirmationPageModel createModel(Parcel parcel) {
			return new MFConfirmationPageModel(parcel);
		}

		public MFConfirmationPageModel[] createArray(int size) {
			return new MFConfirmationPageModel[size];
		}
	};

	/**
	 * No file descriptors are written, so the content flags are 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage1() {
		return message1;
	}

	public void setMessage1(String message1) {
		this.message1 = message1;
	}

	public String getMessage2() {
		return message2;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	/**
	 * Returns the stored map itself, so changes a caller makes show up in this model and in the
	 * next parcel write.
	 */
	public Map<String, Action> getButtonActionMap() {
		return buttonActionMap;
	}

	public void setButtonActionMap(Map<String, Action> buttonActionMap) {
		this.buttonActionMap = buttonActionMap;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

    public String getMessage3() {
        return message3;
    }

    public void setMessage3(String message3) {
        this.message3 = message3;
    }

    public String getPageHeader() {
        return pageHeader;
    }

    public void setPageHeader(String pageHeader) {
        this.pageHeader = pageHeader;
    }
}
