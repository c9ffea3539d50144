/*
 * Gson reads this page of the voice mail password response: six texts on top of the fields
 * inherited from PrepayPage. Each getter returns exactly what came in the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of the voice mail password response: the labels and messages of its fields.
 */
public class VoiceMailPasswordPage extends PrepayPage {
    /**
     * Each field is filled from the key named in its annotation and stays null when that key is
     * absent.
     */
    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("confirmPassword")
    private String confirmPassword;

    /**
     * These are plain texts from the server; nothing in this class checks a password against them.
     */
    @SerializedName("pwdRulesMisMatchMsg")
    private String pwdRulesMisMatchMsg;

    @SerializedName("pwdRulesPatternMsg")
    private String pwdRulesPatternMsg;

    @SerializedName("securityQuestion")
    private String securityQuestion;

    @SerializedName("securityAnswer")
    private String securityAnswer;

    public String getNewPassword() {
        return newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getPwdRulesMisMatchMsg() {
        return pwdRulesMisMatchMsg;
    }

    public String getPwdRulesPatternMsg() {
        return pwdRulesPatternMsg;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }
}
