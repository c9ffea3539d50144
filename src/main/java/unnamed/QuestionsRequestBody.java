package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the trade-in questions page: the answers the customer gave, sent as the
 * "questions" list.
 */
public class QuestionsRequestBody {

    @SerializedName("questions")
    private final List<String> questions;

    public QuestionsRequestBody(List<String> questions) {
        this.questions = questions;
    }

    public List<String> getQuestions() {
        return questions;
    }
}
