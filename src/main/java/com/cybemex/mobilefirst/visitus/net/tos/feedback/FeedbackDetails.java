/*
 * Groups the data of a feedback form, all parsed by Gson: the list of FeedBackReason entries, the
 * rating, free-form and option-based question lists, and a hideReason flag. It is parcelled as
 * four lists followed by one byte, and the Parcel constructor reads them back in the same order.
 * equals and hashCode cover all five fields.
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

public class FeedbackDetails implements Parcelable{
	/**
	 * The four lists start empty so readList can append into them, and so a JSON response that
	 * lacks a key still yields an empty list rather than null.
	 */
	@Expose
	@SerializedName("feedBackReason")
	private List<FeedBackReason> feedBackReasons = new ArrayList<>();

	@Expose
	@SerializedName("ratingQuestions")
	private List<RatingQuestion> ratingQuestions = new ArrayList<>();

	@Expose
	@SerializedName("freeFormQuestions")
	private List<FreeFormQuestion> freeFormQuestions = new ArrayList<>();

	@Expose
	@SerializedName("optionBasedQuestions")
	private List<OptionBasedQuestion> optionBasedQuestions = new ArrayList<>();

	@Expose
	@SerializedName("hideReason")
	private Boolean hideReason;

	protected FeedbackDetails(Parcel parcel) {
		parcel.readList(feedBackReasons, FeedBackReason.class.getClassLoader());
		parcel.readList(ratingQuestions, RatingQuestion.class.getClassLoader());
		parcel.readList(freeFormQuestions, FreeFormQuestion.class.getClassLoader());
		parcel.readList(optionBasedQuestions, OptionBasedQuestion.class.getClassLoader());
		// After unparcelling, hideReason is never null: byte 1 gives true and any other byte gives
		// false. A Gson-built object, by contrast, keeps null when the key is absent.
		hideReason = parcel.readByte() == 1;
	}

	public static final Creator<FeedbackDetails> CREATOR = new Creator<FeedbackDetails>() {
		@Override
		public FeedbackDetails createFromParcel(Parcel in) {
			return new FeedbackDetails(in);
		}

		@Override
		public FeedbackDetails[] newArray(int size) {
			return new FeedbackDetails[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each list is written with writeList; on read, the element classes' loaders are passed so
		// the parcel can rebuild FeedBackReason and question objects.
		dest.writeList(feedBackReasons);
		dest.writeList(ratingQuestions);
		dest.writeList(freeFormQuestions);
		dest.writeList(optionBasedQuestions);
		// A null hideReason is written as false.
		dest.writeByte((byte) (Boolean.TRUE.equals(hideReason) ? 1 : 0));
	}

	public Boolean getHideReason() {
		return hideReason;
	}

	public List<FeedBackReason> getFeedBackReasons() {
		return feedBackReasons;
	}

	public List<RatingQuestion> getRatingQuestions() {
		return ratingQuestions;
	}

	public List<FreeFormQuestion> getFreeFormQuestions() {
		return freeFormQuestions;
	}

	public List<OptionBasedQuestion> getOptionBasedQuestions() {
		return optionBasedQuestions;
	}

	/**
	 * Because of instanceof, a subclass instance whose five fields match compares equal.
	 */
	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		}
		if(!(o instanceof FeedbackDetails)) {
			return false;
		}

		FeedbackDetails feedbackDetails = (FeedbackDetails)o;

		// Equality compares the four lists and hideReason.
		return new EqualsBuilder()
				.append(feedBackReasons, feedbackDetails.feedBackReasons)
				.append(ratingQuestions, feedbackDetails.ratingQuestions)
				.append(freeFormQuestions, feedbackDetails.freeFormQuestions)
				.append(optionBasedQuestions, feedbackDetails.optionBasedQuestions)
				.append(hideReason, feedbackDetails.hideReason)
				.isEquals();

	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(feedBackReasons)
				.append(ratingQuestions)
				.append(freeFormQuestions)
				.append(optionBasedQuestions)
				.append(hideReason)
				.toHashCode();
	}
}
