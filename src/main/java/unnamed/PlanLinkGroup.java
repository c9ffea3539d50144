/*
 * Groups PlanLink2 entries under a title, with Gson reading both from the title and links keys,
 * and the list is null when links is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanLinkGroup {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("links")
    @Expose
    private List<PlanLink2> links;

    public String getTitle() {
        return title;
    }

    public List<PlanLink2> getLinks() {
        return links;
    }
}
