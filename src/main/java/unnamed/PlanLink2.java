/*
 * Holds one link entry, made of a header string and a title string, as parsed by Gson, and
 * PlanLinkGroup collects these entries in lists.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanLink2 {
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("title")
    @Expose
    private String title;

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

}
