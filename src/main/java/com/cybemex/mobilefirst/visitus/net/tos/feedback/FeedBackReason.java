/*
 * Models one feedback reason: an id, display text, a selected flag and three lists of question ids
 * for rating, free-form and option-based questions. Gson fills it from JSON. The Parcelable
 * methods write id, text, the three lists and the flag in that order, and the Parcel constructor
 * reads them back in the same order. toString returns only the text, and equality covers id, text
 * and the three lists.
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

/**
 * FeedBackReason model
 */
public class FeedBackReason implements Parcelable{
	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("text")
	private String text;

	/**
	 * The three id lists start empty so the Parcel constructor can readList into them, and so they
	 * stay non-null when the JSON omits their keys.
	 */
	@Expose
	@SerializedName("ratingQuestionsLst")
	private List<Integer> ratingQuestionIds = new ArrayList<>();

	@Expose
	@SerializedName("freeFormQuestionsLst")
	private List<Integer> freeFormQuestionIds = new ArrayList<>();

	@Expose
	@SerializedName("optionBasedQuestionsLst")
	private List<Integer> optionBasedQuestionIds = new ArrayList<>();

	@Expose
	@SerializedName("selected")
	private boolean selected;

	public FeedBackReason() {
	}

	public FeedBackReason(Parcel parcel) {
		id = parcel.readInt();
		text = parcel.readString();
		parcel.readList(ratingQuestionIds, Integer.class.getClassLoader());
		parcel.readList(freeFormQuestionIds, Integer.class.getClassLoader());
		parcel.readList(optionBasedQuestionIds, Integer.class.getClassLoader());
		// The flag travels as one byte, 1 for true and 0 for false; any other byte reads as false.
		selected = parcel.readByte() == 1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(text);
		dest.writeList(ratingQuestionIds);
		dest.writeList(freeFormQuestionIds);
		dest.writeList(optionBasedQuestionIds);
		dest.writeByte((byte) (selected ? 1 : 0));
	}

	public static final Creator<FeedBackReason> CREATOR = new Creator<FeedBackReason>() {
		@Override
		public FeedBackReason createFromParcel(Parcel in) {
			return new FeedBackReason(in);
		}

		@Override
		public FeedBackReason[] newArray(int size) {
			return new FeedBackReason[size];
		}
	};

	public boolean getSelected() {
		return selected;
	}

	public Integer getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public List<Integer> getRatingQuestionsLst() {
		return ratingQuestionIds;
	}

	public List<Integer> getFreeFormQuestionsLst() {
		return freeFormQuestionIds;
	}

	public List<Integer> getOptionBasedQuestionLst() {
		return optionBasedQuestionIds;
	}

	@Override
	public String toString() {
		// Returns the text alone, so a reason with null text gives a null string.
		return text;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(id)
				.append(text)
				.append(ratingQuestionIds)
				.append(freeFormQuestionIds)
				.append(optionBasedQuestionIds)
				.toHashCode();
	}

	/**
	 * selected is left out of equals and hashCode, so a reason compares equal to its copy whether
	 * or not either one is selected.
	 */
	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		}
		if(!(o instanceof FeedBackReason)) {
			return false;
		}

		FeedBackReason feedBackReason = (FeedBackReason)o;

		return new EqualsBuilder()
				.append(id, feedBackReason.id)
				.append(text, feedBackReason.text)
				.append(ratingQuestionIds, feedBackReason.ratingQuestionIds)
				.append(freeFormQuestionIds, feedBackReason.freeFormQuestionIds)
				.append(optionBasedQuestionIds, feedBackReason.optionBasedQuestionIds)
				.isEquals();
	}
}
