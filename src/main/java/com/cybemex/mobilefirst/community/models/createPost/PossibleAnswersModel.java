/*
 * One selectable answer to a question, holding display text and an id copied from a
 * Question.PossibleAnswer. QuestionsModel builds a list of these and parcels it as a typed list,
 * which calls writeToParcel and CREATOR once per element. toString returns the answer text, so
 * anything that displays these items through toString shows that text.
 */
package com.cybemex.mobilefirst.community.models.createPost;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.Question;

public class PossibleAnswersModel implements Parcelable {

    private String answerText;
    private String id;

    /**
     * answerText comes from the source's getTopicName, not from a separately named answer field; a
     * null possibleAnswer throws NullPointerException.
     */
    public PossibleAnswersModel(Question.PossibleAnswer possibleAnswer) {
        this.answerText = possibleAnswer.getTopicName();
        this.id = possibleAnswer.getId();
    }

    protected PossibleAnswersModel(Parcel in) {
        this.answerText = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<PossibleAnswersModel> CREATOR = new Parcelable.Creator<PossibleAnswersModel>() {
        @Override
        public PossibleAnswersModel createFromParcel(Parcel source) {
            return new PossibleAnswersModel(source);
        }

        @Override
        public PossibleAnswersModel[] newArray(int size) {
            return new PossibleAnswersModel[size];
        }
    };

    /**
     * Leaves both fields null. id has no setter, so it stays null for instances built this way.
     */
    public PossibleAnswersModel() {
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getId() {
        return id;
    }

    /**
     * Two answers are equal only when both text and id match, so the same text under different ids
     * stays distinct.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        PossibleAnswersModel rhs = (PossibleAnswersModel) o;
        return new EqualsBuilder()
                .append(answerText, rhs.answerText)
                .append(id, rhs.id)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(answerText)
                .append(id)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes answerText then id; the Parcel constructor reads them in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answerText);
        dest.writeString(this.id);
    }

    /**
     * Returns null when answerText was never set, for example after the no-argument constructor.
     */
    @Override
    public String toString() {
        return answerText;
    }
}
