package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One security question of the account: its id and the saved answer.
 */
public class PrepaySecurityQuestionData {
    @SerializedName("questionId")
    private String questionId;

    @SerializedName("answer")
    private String answer;

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }
}
