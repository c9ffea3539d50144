/*
 * Models one choice of an OptionBasedQuestion: an id and a text, parsed by Gson and parcelled as
 * an int followed by a string. equals and hashCode both use exactly these two fields, so they stay
 * consistent with each other.
 */
package com.cybemex.mobilefirst.visitus.net.tos.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Option model
 */
public class Option implements Parcelable {

	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("text")
	private String text;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(text);
	}

	public static final Creator<Option> CREATOR = new Creator<Option>() {
		@Override
		public Option createFromParcel(Parcel in) {
			return new Option(in);
		}

		@Override
		public Option[] newArray(int size) {
			return new Option[size];
		}
	};

	/**
	 * Reads id then text, matching writeToParcel; reversing either side would misread the stream.
	 */
	protected Option(Parcel parcel) {
		id = parcel.readInt();
		text = parcel.readString();
	}

	public Integer getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(id)
				.append(text)
				.toHashCode();
	}

	/**
	 * Because of instanceof, a subclass instance with the same id and text is equal.
	 */
	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		}
		if(!(o instanceof Option)) {
			return false;
		}

		Option option = (Option)o;

		return new EqualsBuilder()
				.append(id, option.id)
				.append(text, option.text)
				.isEquals();

	}
}
