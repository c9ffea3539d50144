package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Response of the international plan purchase confirmation: the page and, under ModuleMap, the
 * plan just reviewed. Absent keys give null.
 */
public class PrepayIntlConfirmationResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private IntlReviewResponse intlReviewResponse;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public IntlReviewResponse getIntlReviewResponse() {
        return intlReviewResponse;
    }
}
