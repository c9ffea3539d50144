/*
 * A Gson-mapped action description. It covers where the action goes (browser URL, page type, app
 * context, action type), how it is shown (presentation style, title, webview and URL-hiding
 * flags), and its disabled and selected states. Gson fills the fields through their SerializedName
 * keys. The object can then be passed on in a Parcel, whose constructor reads twelve values in the
 * exact order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.ubiquitous.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActionMap implements Parcelable
{
	public static final Parcelable.Creator<ActionMap> CREATOR = new Parcelable.Creator<ActionMap>()
	{
		@Override
		public ActionMap createFromParcel(Parcel source)
		{
			return new ActionMap(source);
		}

		@Override
		public ActionMap[] newArray(int size)
		{
			return new ActionMap[size];
		}
	};
	@SerializedName("browserUrl")
	private String browserUrl;
	@SerializedName("presentationStyle")
	private String presentationStyle;
	@SerializedName("tryToReplaceFirst")
	private boolean tryToReplaceFirst;
	/**
	 * Gson binds this field by the key disableAction, not by its Java name, so the annotation
	 * value is what has to match the JSON.
	 */
	@SerializedName("disableAction")
	private boolean disable;
	@SerializedName("openInWebview")
	private boolean openInWebview;
	@SerializedName("hideUrl")
	private boolean hideUrl;
	/**
	 * selected and isSelected are separate fields with separate JSON keys, and each takes its own
	 * byte in the parcel.
	 */
	@SerializedName("selected")
	private boolean selected;
	@SerializedName("pageType")
	private String pageType;
	@SerializedName("appContext")
	private String appContext;
	@SerializedName("actionType")
	private String actionType;
	@SerializedName("title")
	private String title;
	@SerializedName("isSelected")
	private boolean isSelected;

	/**
	 * Gson can use this public no-argument constructor to create an instance before it sets the
	 * fields.
	 */
	public ActionMap()
	{
	}

	protected ActionMap(Parcel in)
	{
		browserUrl = in.readString();
		presentationStyle = in.readString();
		// Booleans travel as single bytes, and any nonzero byte reads back as true.
		tryToReplaceFirst = in.readByte() != 0;
		disable = in.readByte() != 0;
		openInWebview = in.readByte() != 0;
		hideUrl = in.readByte() != 0;
		selected = in.readByte() != 0;
		pageType = in.readString();
		appContext = in.readString();
		actionType = in.readString();
		title = in.readString();
		isSelected = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(browserUrl);
		dest.writeString(presentationStyle);
		dest.writeByte((byte) (tryToReplaceFirst ? 1 : 0));
		dest.writeByte((byte) (disable ? 1 : 0));
		dest.writeByte((byte) (openInWebview ? 1 : 0));
		dest.writeByte((byte) (hideUrl ? 1 : 0));
		dest.writeByte((byte) (selected ? 1 : 0));
		dest.writeString(pageType);
		dest.writeString(appContext);
		dest.writeString(actionType);
		dest.writeString(title);
		dest.writeByte((byte) (isSelected ? 1 : 0));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
