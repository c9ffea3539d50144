package com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Security question page of the prepay forgot password flow: the common page texts and buttons,
 * the question asked and the hint of the answer field.
 */
public class PrepaySecQuePageModel extends PrepayPageModel {

	private String question;
	private String answerHint;

	public PrepaySecQuePageModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected PrepaySecQuePageModel(Parcel in) {
		super(in);
		question = in.readString();
		answerHint = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(question);
		dest.writeString(answerHint);
	}

	public static final Parcelable.Creator<PrepaySecQuePageModel> CREATOR = new Parcelable.Creator<PrepaySecQuePageModel>() {
		@Override
		public PrepaySecQuePageModel createFromParcel(Parcel source) {
			return new PrepaySecQuePageModel(source);
		}

		@Override
		public PrepaySecQuePageModel[] newArray(int size) {
			return new PrepaySecQuePageModel[size];
		}
	};

	public String getQuestion() {
		return question;
	}

	/**
	 * The converter names the question securityQuestion; it is the same value getQuestion returns.
	 */
	public void setSecurityQuestion(String question) {
		this.question = question;
	}

	public String getAnswerHint() {
		return answerHint;
	}

	/**
	 * The page's securityAnswer text is the hint and floating label of the answer field.
	 */
	public void setSecurityAnswer(String answerHint) {
		this.answerHint = answerHint;
	}
}
