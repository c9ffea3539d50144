/*
 * Models an action tagged "openSupportKeyboard" that adds no fields of its own, built from
 * explicit values or from a ButtonAction. Parceling defers entirely to the base Action, and accept
 * routes the object to the visitor's overload for this type.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class OpenSupportKeyboard extends Action implements Parcelable {

	public OpenSupportKeyboard(String pageType, String title, String appContext, String presentationStyle) {
		super("openSupportKeyboard", pageType, title, appContext, presentationStyle);
	}

	/**
	 * Keeps only the four base values read through the ButtonAction's getters.
	 */
	public OpenSupportKeyboard(ButtonAction buttonAction) {
		super("openSupportKeyboard", buttonAction.getPageType(), buttonAction.getTitle(),
				buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
	}

	protected OpenSupportKeyboard(Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes only the base fields, so the Parcel constructor reads nothing beyond super(in).
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<OpenSupportKeyboard> CREATOR = new Parcelable.Creator<OpenSupportKeyboard>() {
		@Override
		public OpenSupportKeyboard createFromParcel(Parcel in) {
			return new OpenSupportKeyboard(in);
		}

		@Override
		public OpenSupportKeyboard[] newArray(int size) {
			return new OpenSupportKeyboard[size];
		}
	};
	@Override
	public void accept(ActionVisitor visitor) { visitor.visit(this); }

	@Override
	public int describeContents() {
		return 0;
	}

}
