/*
 * Gson wrapper whose Page key holds the HybridPlanPage, which in turn holds the plan sections.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HybridPlanResponse extends BasePage4 {

    @Expose
    @SerializedName("Page")
    private HybridPlanPage page;

    public HybridPlanPage getPage() {
        return page;
    }
}
