/*
 * Content of a travel advisory banner: title and prefix, subtitle, header colours and an Action,
 * plus a browser URL, an action type, a page type and a string map of extras. The public
 * constructor fills only the first five; the other four get values only from a parcel.
 * writeToParcel and the Parcel constructor walk the same order: the six strings, then the extras
 * map through ParcelableExtensor, then the two nested parcelables.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

public class TravelAdvisoryMessageModel implements Parcelable {
	private String title;
	private String titlePrefix;
	private String subtitle;
	private TopAdvisoryHeaderColorModel headerColor;
	private Action action;
	private String browserUrl;
	private String actionType;
	private String pageType;
	private Map<String, String> extras;
	
	public TravelAdvisoryMessageModel(String title, String titlePrefix,
			String subtitle, TopAdvisoryHeaderColorModel headerColor,
			Action action) {
		super();
		this.title = title;
		this.titlePrefix = titlePrefix;
		this.subtitle = subtitle;
		this.headerColor = headerColor;
		this.action = action;
	}

	/**
	 * Each nested parcelable is read with its own class's loader so that its CREATOR can be found;
	 * either comes back null if it was written as null.
	 */
	protected TravelAdvisoryMessageModel(Parcel in) {
		this.title = in.readString();
		this.titlePrefix = in.readString();
		this.subtitle = in.readString();
		this.browserUrl = in.readString();
		this.actionType = in.readString();
		this.pageType = in.readString();
		extras = ParcelableExtensor.readMap(in, String.class, String.class);
		this.headerColor = in.readParcelable(TopAdvisoryHeaderColorModel.class
				.getClassLoader());
		this.action = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(titlePrefix);
		dest.writeString(subtitle);
		dest.writeString(browserUrl);
		dest.writeString(actionType);
		dest.writeString(pageType);
		// The map must sit at exactly this point, between pageType and headerColor, because the
		// reader expects it there.
		ParcelableExtensor.writeMap(dest, extras);
		dest.writeParcelable(headerColor,flags);
		dest.writeParcelable(action, flags);
	}

	public static final Creator<TravelAdvisoryMessageModel> CREATOR = new Creator<TravelAdvisoryMessageModel>() {

		@Override
		public TravelAdvisoryMessageModel createFromParcel(Parcel source) {
			return new TravelAdvisoryMessageModel(source);
		}

		@Override
		public TravelAdvisoryMessageModel[] newArray(int size) {
			return new TravelAdvisoryMessageModel[size];
		}
	};

	public String getTitle() {
		return title;
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public TopAdvisoryHeaderColorModel getHeaderColor() {
		return headerColor;
	}

	public Action getAction() {
		return action;
	}
}
