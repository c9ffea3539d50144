/*
 * Pairs a question id with its answer. The id goes out under the key "qustID", so keep that string
 * even if the field is renamed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SecurityAnswerParams {
    @SerializedName("qustID")
    private String questionId;
    @SerializedName("answer")
    private String answer;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
