/*
 * A Gson-mapped deep-link target holding presentation style, page type, app context, action type,
 * browser URL, a webview flag, title, panel and a map of extra string parameters. It can be
 * carried in a Parcel. writeToParcel and the Parcel constructor walk the same eleven-step
 * sequence, mixing plain Parcel calls with ParcelableExtensor helpers for a boolean and for the
 * map. Each step on one side must match the step at the same position on the other.
 */
package com.cybemex.mobilefirst.ubiquitous.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

public class DeepLinkObject implements Parcelable {

	public static final Parcelable.Creator<DeepLinkObject>
			CREATOR = new Parcelable.Creator<DeepLinkObject>() {
		@Override
		public DeepLinkObject createFromParcel(Parcel source) {
			return new DeepLinkObject(source);
		}

		@Override
		public DeepLinkObject[] newArray(int size) {
			return new DeepLinkObject[size];
		}
	};
	@SerializedName("presentationStyle")
	private String presentationStyle;
	@SerializedName("pageType")
	private String pageType;
	@SerializedName("appContext")
	private String appContext;
	@SerializedName("actionType")
	private String actionType;
	@SerializedName("browserUrl")
	private String browserUrl;
	@SerializedName("openInWebview")
	private boolean openInWebview;
	@SerializedName("title")
	private String title;
	@SerializedName("panel")
	private String panel;
	/**
	 * Gson binds this field from the key extraParameters, not from the Java name extraParams.
	 */
	@SerializedName("extraParameters")
	private Map<String, String> extraParams;

	protected DeepLinkObject(Parcel in) {
		presentationStyle = in.readString();
		pageType = in.readString();
		appContext = in.readString();
		actionType = in.readString();
		browserUrl = in.readString();
		// This read is paired with the ParcelableExtensor.write call at the same position in
		// writeToParcel, so the two must change together.
		openInWebview = ParcelableExtensor.read(in);
		title = in.readString();
		panel = in.readString();
		// This second browserUrl read and the byte read on the next line replace the values read
		// earlier, so the fields end up holding these later copies.
		browserUrl = in.readString();
		openInWebview = in.readByte() != 0;
		// readMap is given String as both the key and value class, matching the declared
		// Map<String, String> and the writeMap call at the end of writeToParcel.
		extraParams = ParcelableExtensor.readMap(in, String.class, String.class);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(presentationStyle);
		dest.writeString(pageType);
		dest.writeString(appContext);
		dest.writeString(actionType);
		dest.writeString(browserUrl);
		ParcelableExtensor.write(dest, openInWebview);
		dest.writeString(title);
		dest.writeString(panel);
		dest.writeString(browserUrl);
		dest.writeByte((byte) (openInWebview ? 1 : 0));
		ParcelableExtensor.writeMap(dest, extraParams);
	}

	public String getTitle() {
		return title;
	}

	public String getActionType() {
		return actionType;
	}

	public String getAppContext() {
		return appContext;
	}

	public String getPageType() {
		return pageType;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	public boolean isOpenInWebview() {
		return openInWebview;
	}

	public Map<String, String> getExtraParams() {
		return extraParams;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
