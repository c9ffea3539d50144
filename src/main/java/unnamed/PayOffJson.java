/*
 * Gson holder mapping the top-level "Page" object into a PayOffPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PayOffJson {
    @SerializedName(value = "Page")
    private PayOffPage page;

    public PayOffPage getPage() {
        return page;
    }
}
