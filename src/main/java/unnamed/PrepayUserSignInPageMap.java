package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Pages the user sign-in page links to: number validation.
 */
public class PrepayUserSignInPageMap {
    @SerializedName("validateNumberPR")
    private PrepayValidateNumberPage validateNumberPage;

    public PrepayValidateNumberPage getValidateNumberPage() {
        return validateNumberPage;
    }
}
