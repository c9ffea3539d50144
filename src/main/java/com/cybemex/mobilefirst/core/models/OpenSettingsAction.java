/*
 * Models an action tagged "openSettings", built from explicit values or from a ButtonAction, with
 * optional title prefix and postfix strings. Parceling appends the prefix and then the postfix
 * after the base fields, and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class OpenSettingsAction extends Action implements Parcelable {

	/**
	 * Package-private; null unless set through the setters or restored from a Parcel.
	 */
	String titlePrefix;
	String titlePostfix;

	public OpenSettingsAction(String pageType, String title, String appContext, String presentationStyle) {
		super("openSettings", pageType, title, appContext, presentationStyle);
	}

	/**
	 * Takes only page type, title, application context and presentation style from the
	 * ButtonAction, so titlePrefix and titlePostfix stay null until a setter runs.
	 */
	public OpenSettingsAction(ButtonAction buttonAction) {
		super("openSettings", buttonAction.getPageType(), buttonAction.getTitle(),
				buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
	}

	protected OpenSettingsAction(Parcel in) {
		// Base fields must be read before the two title strings, because writeToParcel writes them
		// first.
		super(in);
		titlePrefix = in.readString();
		titlePostfix = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(titlePrefix);
		dest.writeString(titlePostfix);
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public void setTitlePrefix(final String titlePrefix) {
		this.titlePrefix = titlePrefix;
	}

	public String getTitlePostfix() {
		return titlePostfix;
	}

	public void setTitlePostfix(final String titlePostfix) {
		this.titlePostfix = titlePostfix;
	}
	@Override
	public void accept(ActionVisitor visitor) { visitor.visit(this); }

	public static final Parcelable.Creator<OpenSettingsAction> CREATOR = new Parcelable.Creator<OpenSettingsAction>() {
		@Override
		public OpenSettingsAction createFromParcel(Parcel in) {
			return new OpenSettingsAction(in);
		}

		@Override
		public OpenSettingsAction[] newArray(int size) {
			return new OpenSettingsAction[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
