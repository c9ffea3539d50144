/*
 * Adds the terms text from the tcText key to PrepayPage; null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TermsInfo extends PrepayPage {
    @SerializedName("tcText")
    private String tcText;

    public String getTcText() {
        return tcText;
    }
}
