/*
 * Holds the ask-question payload read from the JSON key "AskQuestion" and gives it value equality,
 * so two modules match when their payloads match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AskQuestionModule {

    public AskQuestionPayload getAskQuestion() {
        return askQuestion;
    }

    @SerializedName("AskQuestion")
    private AskQuestionPayload askQuestion;

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass never equals a plain module.
        if (o == null || getClass() != o.getClass()) return false;

        AskQuestionModule rhs = ((AskQuestionModule) o);
        return new EqualsBuilder().
                append(askQuestion, rhs.askQuestion).
                isEquals();
    }

    @Override
    public int hashCode() {

        // Hashes the one field that equals compares, so equal modules yield equal hash codes.
        return  new HashCodeBuilder(19, 23).
                append(askQuestion).
                toHashCode();
    }
}
