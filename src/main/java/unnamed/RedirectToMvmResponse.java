package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer that redirects to the main app: ResponseInfo from the base and the error page that
 * RedirectToMvmConverter reads.
 */
public class RedirectToMvmResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private ErrorPage errorPage;

    public ErrorPage getErrorPage() {
        return errorPage;
    }
}
