/*
 * Models an action tagged "openZenkey", built from explicit values or from a ButtonAction, that
 * carries two optional string maps of analytics data, one for a page and one for a button. Neither
 * constructor sets the maps; they come only from the setters or from a Parcel.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class OpenZenkeyAction extends Action implements Parcelable {
	/**
	 * Null until setAnalyticsZenkeyPageData runs or a Parcel supplies a map.
	 */
	private Map<String, String> analyticsZenkeyPageData;
	private Map<String, String> analyticsZenkeyButtonData;

	public OpenZenkeyAction(String pageType, String title, String appContext, String presentationStyle) {
		super("openZenkey", pageType, title, appContext, presentationStyle);
	}

	public OpenZenkeyAction(ButtonAction buttonAction) {
		super("openZenkey", buttonAction.getPageType(), buttonAction.getTitle(),
				buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
	}

	/**
	 * Reads the base fields and the two analytics maps, as writeToParcel writes them. Any field added to the parcel has
	 * to be added on both sides in the same order.
	 */
	protected OpenZenkeyAction(Parcel in) {
		super(in);
		// readHashMap returns an untyped HashMap that is assigned to a Map<String, String> field,
		// so the String typing rests on writeMap having been given String keys and values.
		analyticsZenkeyPageData = in.readHashMap(String.class.getClassLoader());
		analyticsZenkeyButtonData = in.readHashMap(String.class.getClassLoader());
	}

	public static final Parcelable.Creator<OpenZenkeyAction> CREATOR = new Parcelable.Creator<OpenZenkeyAction>() {
		@Override
		public OpenZenkeyAction createFromParcel(Parcel in) {
			return new OpenZenkeyAction(in);
		}

		@Override
		public OpenZenkeyAction[] newArray(int size) {
			return new OpenZenkeyAction[size];
		}
	};

	public Map<String, String> getAnalyticsZenkeyButtonData() {
		return analyticsZenkeyButtonData;
	}

	public void setAnalyticsZenkeyButtonData(final Map<String, String> analyticsZenkeyButtonData) {
		this.analyticsZenkeyButtonData = analyticsZenkeyButtonData;
	}

	public Map<String, String>getAnalyticsZenkeyPageData() {
		return analyticsZenkeyPageData;
	}

	public void setAnalyticsZenkeyPageData(final Map<String, String> analyticsZenkeyPageData) {
		this.analyticsZenkeyPageData = analyticsZenkeyPageData;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Page data is written before button data, and the Parcel constructor reads them back in
		// that order.
		dest.writeMap(analyticsZenkeyPageData);
		dest.writeMap(analyticsZenkeyButtonData);
	}

	@Override
	public void accept(ActionVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
