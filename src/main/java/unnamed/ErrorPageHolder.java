/*
 * Standalone holder, not a BaseResponse4 subclass, that binds the JSON "Page" object into an
 * ErrorBasePage returned by getErrorBasePage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.error.ErrorBasePage;

public class ErrorPageHolder {
    @Expose
    @SerializedName(value = "Page") private ErrorBasePage page;

    public ErrorBasePage getErrorBasePage() {
        return page;
    }
}
