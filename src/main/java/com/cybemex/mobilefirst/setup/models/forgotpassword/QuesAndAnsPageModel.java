/*
 * Page model for a question-and-answer step. It adds a question string and an answer string to the
 * base page data, and carries both through an Android Parcel. The parcel writer and the parcel
 * constructor must handle fields in the same order: base data first, then question, then answer.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class QuesAndAnsPageModel extends SetupPageModel {

	private String question;
	private String answer;

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * Copies only the page type, header and presentation style from the given model, so question
	 * and answer stay null until their setters run.
	 */
	public QuesAndAnsPageModel(final SetupPageModel model) {
		super(model.getPageType(), model.getPageHeader(),
				model.getPresentationStyle());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.question);
		dest.writeString(this.answer);
	}

	protected QuesAndAnsPageModel(Parcel in) {
		super(in);
		this.question = in.readString();
		this.answer = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<QuesAndAnsPageModel> CREATOR = new Parcelable.Creator<QuesAndAnsPageModel>() {
		@Override
		public QuesAndAnsPageModel createFromParcel(Parcel source) {
			return new QuesAndAnsPageModel(source);
		}

		@Override
		public QuesAndAnsPageModel[] newArray(int size) {
			return new QuesAndAnsPageModel[size];
		}
	};
}
