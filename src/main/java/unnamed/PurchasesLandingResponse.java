/*
 * Gson target whose only field takes the JSON "Page" object. toString prints it through the
 * reflection helper.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasesLandingResponse {
    @Expose
    @SerializedName("Page")
    private LinksPage2 page;

    public LinksPage2 getPage() {
        return page;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
