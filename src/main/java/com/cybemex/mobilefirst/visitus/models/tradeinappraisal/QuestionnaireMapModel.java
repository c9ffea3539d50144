/*
 * Holds one appraisal question and moves it through a Parcel as three strings: order, question id
 * and question text. The Parcel constructor reads them in exactly the order writeToParcel writes
 * them, so a field added to one must be added at the same place in the other.
 */
package com.cybemex.mobilefirst.visitus.models.tradeinappraisal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question of the trade-in appraisal questionnaire: its order, id and text. The screen shows
 * the text next to a checkbox and reports the id when the box changes.
 */
public class QuestionnaireMapModel implements Parcelable {

    public static final Parcelable.Creator<QuestionnaireMapModel> CREATOR =
            new Parcelable.Creator<QuestionnaireMapModel>() {
                @Override
                public QuestionnaireMapModel createFromParcel(Parcel source) {
                    return new QuestionnaireMapModel(source);
                }

                @Override
                public QuestionnaireMapModel[] newArray(int size) {
                    return new QuestionnaireMapModel[size];
                }
            };

    /**
     * Kept as a string and never parsed here, so sorting on it as text would put "10" before "2".
     */
    private String order;
    private String questionId;
    private String questionText;

    public QuestionnaireMapModel() {
    }

    protected QuestionnaireMapModel(Parcel in) {
        this.order = in.readString();
        this.questionId = in.readString();
        this.questionText = in.readString();
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /** The text of the question. */
    public String getQuestion() {
        return questionText;
    }

    /**
     * Stores the value that getQuestion returns; the setter and getter names differ but share this
     * field.
     */
    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order);
        dest.writeString(this.questionId);
        dest.writeString(this.questionText);
    }
}
