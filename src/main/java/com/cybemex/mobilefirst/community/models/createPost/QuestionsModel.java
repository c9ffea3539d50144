/*
 * One question in the ask-question flow, copied from a Question with its id, text, type,
 * placeholder hint and a list of PossibleAnswersModel choices. AskQuestionModel keeps a list of
 * these and parcels them as a typed list, so each one round-trips through writeToParcel and the
 * Parcel constructor. Those two methods must handle the strings and the nested list in the same
 * order. Equality and hashing cover all five fields.
 */
package com.cybemex.mobilefirst.community.models.createPost;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.Question;

public class QuestionsModel implements Parcelable {

    private String questionId;
    /**
     * Never null after the Question constructor; it is empty when the source has no answers.
     */
    private List<PossibleAnswersModel> possibleAnswers;
    private String questionText;
    private String hint;
    private String questionType;

    @Override
    public int describeContents() {
        return 0;
    }

    public QuestionsModel(Question question) {
        this.questionId = question.getQuestionId();
        this.questionText = question.getQuestion();
        this.questionType = question.getQuestionType();
        // The hint is taken from the question's placeholder answer.
        this.hint = question.getPlaceholderAnswer();

        // Starts from an empty list so callers can iterate it without a null check even when
        // getPossibleAnswers returns null.
        possibleAnswers = new ArrayList<>();
        if (question.getPossibleAnswers() != null) {
            // Each source answer becomes one PossibleAnswersModel in the same order; for example,
            // three source answers give a list of size 3.
            for (Question.PossibleAnswer possibleAnswer : question.getPossibleAnswers()) {
                possibleAnswers.add(new PossibleAnswersModel(possibleAnswer));
            }
        }

    }

    protected QuestionsModel(Parcel in) {
        this.questionId = in.readString();
        // The answer list sits between questionId and questionText in the stream; moving it would
        // shift every later string read.
        this.possibleAnswers = in.createTypedArrayList(PossibleAnswersModel.CREATOR);
        this.questionText = in.readString();
        this.questionType = in.readString();
        this.hint = in.readString();
    }

    public static final Parcelable.Creator<QuestionsModel> CREATOR = new Parcelable.Creator<QuestionsModel>() {

        @Override
        public QuestionsModel createFromParcel(Parcel source) {
            return new QuestionsModel(source);
        }

        @Override
        public QuestionsModel[] newArray(int size) {
            return new QuestionsModel[size];
        }
    };

    public List<PossibleAnswersModel> getPossibleAnswers() {
        return possibleAnswers;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getHint() {
        return hint;
    }

    /**
     * The write order questionId, answers, questionText, questionType, hint is mirrored exactly by
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.questionId);
        dest.writeTypedList(this.possibleAnswers);
        dest.writeString(this.questionText);
        dest.writeString(this.questionType);
        dest.writeString(this.hint);
    }

    /**
     * Answer lists are compared as lists, so the same answers in a different order make two
     * questions unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        QuestionsModel rhs = (QuestionsModel) o;
        return new EqualsBuilder()
                .append(questionId, rhs.questionId)
                .append(possibleAnswers, rhs.possibleAnswers)
                .append(questionText, rhs.questionText)
                .append(questionType, rhs.questionType)
                .append(hint, rhs.hint)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(questionId)
                .append(possibleAnswers)
                .append(questionText)
                .append(questionType)
                .append(hint)
                .toHashCode();
    }
}
