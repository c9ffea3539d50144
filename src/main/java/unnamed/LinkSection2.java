/*
 * A titled group of toggleable links, filled by Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkSection2 {
    /**
     * Gson reads the title from either title or header, and the links below from either links or
     * Links; when writing it uses title and links.
     */
    @Expose
    @SerializedName(value = "title", alternate = "header")
    private String title;

    @Expose
    @SerializedName(value = "links", alternate = "Links")
    private List<ToggleableLink> links;

    public String getTitle() {
        return title;
    }

    public List<ToggleableLink> getLinks() {
        return links;
    }
}
