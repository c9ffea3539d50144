package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Pages the security-question page links to: the forgot-password page.
 */
public class PrepaySecurityQuePageMap {
    @SerializedName("forgotPswPR")
    private PrepayPage forgotPswPage;

    public PrepayPage getForgotPswPage() {
        return forgotPswPage;
    }
}
