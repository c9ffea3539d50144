/*
 * Models a free-text question. Gson fills the id, question text and suggested text from JSON, and
 * userAnswer holds what the user typed, set through setUserAnswer. Only id, text and suggestedText
 * are parcelled, compared in equals and hashed.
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
 * FreeFormQuestion model
 */
public class FreeFormQuestion implements Parcelable{

	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("text")
	private String text;

	@Expose
	@SerializedName("suggestedText")
	private String suggestedText;

	/**
	 * userAnswer has no Gson annotations and is not written to the parcel, so an unparcelled copy
	 * has it null; it also plays no part in equality.
	 */
	private String userAnswer;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// id is written as a primitive int and read back by readInt into the Integer field.
		dest.writeInt(id);
		dest.writeString(text);
		dest.writeString(suggestedText);
	}

	public static final Creator<FreeFormQuestion> CREATOR = new Creator<FreeFormQuestion>() {
		@Override
		public FreeFormQuestion createFromParcel(Parcel in) {
			return new FreeFormQuestion(in);
		}

		@Override
		public FreeFormQuestion[] newArray(int size) {
			return new FreeFormQuestion[size];
		}
	};

	/**
	 * Reads id, text and suggestedText in the order writeToParcel writes them.
	 */
	protected FreeFormQuestion(Parcel parcel) {
		id = parcel.readInt();
		text = parcel.readString();
		suggestedText = parcel.readString();
	}

	public String getUserAnswer() {
		return userAnswer;
	}

	public void setUserAnswer(String userAnswer) {
		this.userAnswer = userAnswer;
	}

	public Integer getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public String getSuggestedText() {
		return suggestedText;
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
				.append(suggestedText)
				.toHashCode();
	}

	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		}
		if(!(o instanceof FreeFormQuestion)) {
			return false;
		}

		FreeFormQuestion freeFormQuestion = (FreeFormQuestion)o;

		return new EqualsBuilder()
				.append(id, freeFormQuestion.id)
				.append(text, freeFormQuestion.text)
				.append(suggestedText, freeFormQuestion.suggestedText)
				.isEquals();

	}
}
