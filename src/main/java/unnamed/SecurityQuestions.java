package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The security questions module: questions in received order.
 */
public class SecurityQuestions {
    @SerializedName("questions")
    private List<PrepaySecurityQuestionData> questions;

    public List<PrepaySecurityQuestionData> getQuestions() {
        return questions;
    }
}
