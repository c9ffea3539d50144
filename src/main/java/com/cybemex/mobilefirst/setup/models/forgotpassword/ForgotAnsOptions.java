/*
 * One question with its answer text and hint, fixed after construction and passed between
 * components as a Parcel of three strings.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

public class ForgotAnsOptions implements Parcelable{
	public ForgotAnsOptions(String questionText, String answerText, String answerHint){
		this.questionText = questionText;
		this.answerText = answerText;
		this.answerHint = answerHint;
	}
    private String questionText;
    private String answerText;
    private String answerHint;

    public String getQuestionText() {
        return questionText;
    }

    public String getAnswerText() {
        return answerText;
    }

    public String getAnswerHint() {
        return answerHint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in the same order: questionText, answerText, answerHint.
        // ForgotAnswerPageModel writes a list of these with writeTypedList and reads it back
        // through CREATOR.
        dest.writeString(this.questionText);
        dest.writeString(this.answerText);
        dest.writeString(this.answerHint);
    }

    protected ForgotAnsOptions(Parcel in) {
        this.questionText = in.readString();
        this.answerText = in.readString();
        this.answerHint = in.readString();
    }

    /**
     * createTypedArrayList in ForgotAnswerPageModel uses this to rebuild each list element.
     */
    public static final Creator<ForgotAnsOptions> CREATOR = new Creator<ForgotAnsOptions>() {
        @Override
        public ForgotAnsOptions createFromParcel(Parcel source) {
            return new ForgotAnsOptions(source);
        }

        @Override
        public ForgotAnsOptions[] newArray(int size) {
            return new ForgotAnsOptions[size];
        }
    };
}
