/*
 * Models one question with its id, text, type, placeholder and list of possible answers, read from
 * JSON by Gson. Equality and hashing cover all five fields in the same order, and the answers list
 * compares element by element through PossibleAnswer.equals, so answer order matters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    @SerializedName("questionId")
    private String questionId;
    @SerializedName("possibleAnswers")
    private List<PossibleAnswer> possibleAnswers;
    @SerializedName("question")
    private String question;
    /**
     * A free string; nothing here restricts which question types may appear.
     */
    @SerializedName("questionType")
    private String questionType;
    @SerializedName("placeholderAnswer")
    private String placeholderAnswer;

    public String getQuestionId() {
        return questionId;
    }

    public List<PossibleAnswer> getPossibleAnswers() {
        return possibleAnswers;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getPlaceholderAnswer() {
        return placeholderAnswer;
    }


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The getClass check above guarantees this cast succeeds.
        Question rhs = ((Question) o);
        return new EqualsBuilder().
                append(questionId, rhs.questionId).
                append(possibleAnswers, rhs.possibleAnswers).
                append(question, rhs.question).
                append(questionType, rhs.questionType).
                append(placeholderAnswer, rhs.placeholderAnswer).
                isEquals();
    }

    @Override
    public int hashCode() {

        // Appends the same fields in the same order as equals, keeping equal questions on equal
        // hash codes.
        return  new HashCodeBuilder(19, 23).
                append(questionId).
                append(possibleAnswers).
                append(question).
                append(questionType).
                append(placeholderAnswer).
                toHashCode();
    }

    /**
     * A non-static inner class, so each answer is tied to an enclosing Question instance, which
     * equals and hashCode ignore; only topicName and id take part.
     */
    public class PossibleAnswer {

        @SerializedName("topicName")
        private String topicName;
        @SerializedName("id")
        private String id;

        public String getTopicName() {
            return topicName;
        }

        public String getId() {
            return id;
        }



        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PossibleAnswer rhs = ((PossibleAnswer) o);
            // Two answers with the same id but a different topicName are not equal.
            return new EqualsBuilder().
                    append(topicName, rhs.topicName).
                    append(id, rhs.id).
                    isEquals();
        }

        @Override
        public int hashCode() {

            return  new HashCodeBuilder(19, 23). 
                    append(topicName).
                    append(id).
                    toHashCode();
        }
    }
}
