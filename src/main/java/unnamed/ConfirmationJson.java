/*
 * Gson holder mapping the top-level "Page" JSON object into a ConfirmationPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfirmationJson {

    @SerializedName(value = "Page")
    private ConfirmationPage page;

    public ConfirmationPage getPage() {
        return page;
    }
}
