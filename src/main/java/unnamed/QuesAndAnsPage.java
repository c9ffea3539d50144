package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Forgot password security question page: the question asked and the answer on file, on top of
 * BasePage4's fields.
 */
public class QuesAndAnsPage extends BasePage4 {

    @Expose
    @SerializedName(value = "question")
    private String question;

    @Expose
    @SerializedName(value = "answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
