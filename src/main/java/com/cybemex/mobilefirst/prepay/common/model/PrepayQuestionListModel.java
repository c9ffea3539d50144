/*
 * Pairs a question id with an answer string. Both can be changed through setters, and the two
 * values are sent through a Parcel.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayQuestionListModel implements Parcelable {
	private String questionId;
	private String answer;

	public PrepayQuestionListModel(String questionId, String answer) {
		this.questionId = questionId;
		this.answer = answer;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PrepayQuestionListModel> CREATOR = new Creator<PrepayQuestionListModel>() {
		@Override
		public PrepayQuestionListModel createFromParcel(Parcel in) {
			return new PrepayQuestionListModel(in);
		}

		@Override
		public PrepayQuestionListModel[] newArray(int size) {
			return new PrepayQuestionListModel[size];
		}
	};

	/**
	 * Reads questionId, then answer, the same order writeToParcel uses; reversing either side
	 * would swap the two values.
	 */
	protected PrepayQuestionListModel(Parcel in) {
		questionId = in.readString();
		answer = in.readString();
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(questionId);
		dest.writeString(answer);
	}
}
