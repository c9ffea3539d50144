/*
 * Action tagged "back" with no state of its own; it dispatches through ActionVisitor and parcels
 * only the Action base fields.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a back action.
 */

public class BackAction extends Action {

	/**
	 * Each constructor passes the fixed "back" as its first argument; the two deprecated ones take
	 * fewer arguments and call shorter Action constructors.
	 */
	@Deprecated
	public BackAction(String text, String subtext) {
		super("back", text, subtext);
	}

	@Deprecated
	public BackAction(String title, String text, String subtext) {
		super("back", title, text, subtext);
	}

	public BackAction(String title, String text, String subtext,
			String presentationStyle) {
		super("back", title, text, subtext, presentationStyle);
	}

	@Override
	public void accept(ActionVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Adds nothing to the Parcel, so the private constructor below only needs super(in).
		super.writeToParcel(dest, flags);
	}

	private BackAction(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<BackAction> CREATOR = new Creator<BackAction>() {
		@Override
		public BackAction createFromParcel(Parcel source) {
			return new BackAction(source);
		}

		@Override
		public BackAction[] newArray(int size) {
			return new BackAction[size];
		}
	};

}
