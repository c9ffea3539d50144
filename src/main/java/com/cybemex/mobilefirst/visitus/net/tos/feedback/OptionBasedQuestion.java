/*
 * Models a question answered by picking one of several Option entries. The id, text and options
 * list come from JSON via Gson, and selectedOptionId records the user's pick through its setter.
 * The parcel carries id, text and options in that order; selectedOptionId is neither parcelled nor
 * part of equals or hashCode.
 */
package com.cybemex.mobilefirst.visitus.net.tos.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * OptionBasedQuestion model
 */
public class OptionBasedQuestion implements Parcelable {

	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("text")
	private String text;

	/**
	 * Starts empty so readList in the Parcel constructor has a list to fill, and so a response
	 * without options still gives an empty list.
	 */
	@Expose
	@SerializedName("options")
	private List<Option> options = new ArrayList<>();

	/**
	 * A primitive int that defaults to 0, so a question that was just unparcelled or parsed
	 * reports 0 until setSelectedOptionId is called.
	 */
	private int selectedOptionId;

	protected OptionBasedQuestion(Parcel parcel) {
		id = parcel.readInt();
		text = parcel.readString();
		// The Option class loader lets readList rebuild each Option through its CREATOR.
		parcel.readList(options, Option.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(text);
		dest.writeList(options);
	}

	public static final Creator<OptionBasedQuestion> CREATOR = new Creator<OptionBasedQuestion>() {
		@Override
		public OptionBasedQuestion createFromParcel(Parcel in) {
			return new OptionBasedQuestion(in);
		}

		@Override
		public OptionBasedQuestion[] newArray(int size) {
			return new OptionBasedQuestion[size];
		}
	};

	public int getSelectedOptionId() {
		return selectedOptionId;
	}

	public void setSelectedOptionId(int selectedOptionId) {
		this.selectedOptionId = selectedOptionId;
	}

	public Integer getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public List<Option> getOptions() {
		return options;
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
				.append(options)
				.toHashCode();
	}

	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		}
		if(!(o instanceof OptionBasedQuestion)) {
			return false;
		}

		OptionBasedQuestion optionBasedQuestion = (OptionBasedQuestion)o;

		return new EqualsBuilder()
				.append(id, optionBasedQuestion.id)
				.append(text, optionBasedQuestion.text)
				.append(options, optionBasedQuestion.options)
				.isEquals();

	}
}
