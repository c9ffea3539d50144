package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of the security-question response: the question and the answer hint.
 */
public class PrepaySecurityQuePage extends PrepayPage {
    @SerializedName("securityQuestion")
    private String securityQuestion;

    @SerializedName("securityAnswer")
    private String securityAnswer;

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }
}
