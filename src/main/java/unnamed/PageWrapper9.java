/*
 * Wraps one PlanPage2 read from the "Page" key; getPage returns null if that key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageWrapper9 {

    @Expose
    @SerializedName(value = "Page")
    private PlanPage2 page;

    public PlanPage2 getPage() {
        return page;
    }
}
