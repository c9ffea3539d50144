package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Terms and conditions page of the prepay create-profile flow: the terms text on top of the
 * common page fields.
 */
public class CreateProfileTnC extends PrepayPage {

    @SerializedName("termsText")
    private String termsText;

    public String getTermsText() {
        return termsText;
    }
}
