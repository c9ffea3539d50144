/*
 * Page model for the security question screen: a title plus a list of SecurityQuestionDetailsModel
 * entries, on top of the common page fields. The copy constructor takes only page type, header and
 * presentation style, so both fields are null until set. The list is parcelled with writeTypedList
 * and rebuilt through SecurityQuestionDetailsModel.CREATOR, which ties the two classes' parcel
 * layouts together.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class SecurityQuestionPageModel extends SetupPageModel {

    public static final Parcelable.Creator<SecurityQuestionPageModel> CREATOR = new Parcelable.Creator<SecurityQuestionPageModel>() {
        @Override
        public SecurityQuestionPageModel createFromParcel(Parcel source) {
            return new SecurityQuestionPageModel(source);
        }

        @Override
        public SecurityQuestionPageModel[] newArray(int size) {
            return new SecurityQuestionPageModel[size];
        }
    };
    String questionTitle;
    List<SecurityQuestionDetailsModel> questions;

    public SecurityQuestionPageModel(SetupPageModel baseModel) {
        super(baseModel.getPageType(), baseModel.getPageHeader(), baseModel.getPresentationStyle());
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public List<SecurityQuestionDetailsModel> getQuestions() {
        return questions;
    }

    public void setQuestions(List<SecurityQuestionDetailsModel> questions) {
        this.questions = questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.questionTitle);
        // writeTypedList writes the size and then each element without class names, so every
        // element is read back as a SecurityQuestionDetailsModel; a null list is written as null.
        dest.writeTypedList(this.questions);
    }

    protected SecurityQuestionPageModel(Parcel in) {
        super(in);
        this.questionTitle = in.readString();
        // Yields an ArrayList, or null for a null list, whatever List type was set before
        // parcelling.
        this.questions = in.createTypedArrayList(SecurityQuestionDetailsModel.CREATOR);
    }
}
