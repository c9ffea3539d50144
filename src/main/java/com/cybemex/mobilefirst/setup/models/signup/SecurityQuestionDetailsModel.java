/*
 * Holds one security question as an id and its text, fixed at construction and exposed only
 * through getters. It is parcelled as two strings, id first, and is the element type that
 * SecurityQuestionPageModel writes with writeTypedList and reads back with this class's CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityQuestionDetailsModel implements Parcelable {
    public static final Creator<SecurityQuestionDetailsModel> CREATOR = new Creator<SecurityQuestionDetailsModel>() {
        @Override
        public SecurityQuestionDetailsModel createFromParcel(Parcel source) {
            return new SecurityQuestionDetailsModel(source);
        }

        @Override
        public SecurityQuestionDetailsModel[] newArray(int size) {
            return new SecurityQuestionDetailsModel[size];
        }
    };
    String id;
    String question;

    public SecurityQuestionDetailsModel(String id, String question) {
        this.id = id;
        this.question = question;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads the id and then the question.
        dest.writeString(this.id);
        dest.writeString(this.question);
    }

    protected SecurityQuestionDetailsModel(Parcel in) {
        this.id = in.readString();
        this.question = in.readString();
    }
}
