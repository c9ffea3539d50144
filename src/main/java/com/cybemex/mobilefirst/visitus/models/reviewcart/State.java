/*
 * Title/value string pair that implements Parcelable directly, so its Parcel form is just the two
 * strings with no superclass part.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

public class State implements Parcelable{
	
	private String title;
	private String value;

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	public State(final String title, final String value) {
		super();
		this.title = title;
		this.value = value;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(title);
		out.writeString(value);
	}

	public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
		
		@Override
		public State createFromParcel(Parcel source) {
			return new State(source);
		}

		@Override
		public State[] newArray(int size) {
			return new State[size];
		}
	};
	/**
	 * Leaves both strings null.
	 */
	public State() {

	}

	/**
	 * Reads title then value, the order writeToParcel writes them.
	 */
	protected State(Parcel source) {
		title = source.readString();
		value = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
