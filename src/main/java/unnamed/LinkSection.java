/*
 * A titled group of DeviceSignalLink entries, read from the title and Links keys. TechSpecsPage
 * holds a list of these groups.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkSection {
    @SerializedName("title")
    private String title;

    @SerializedName("Links")
    private List<DeviceSignalLink> links;

    public String getTitle() {
        return title;
    }

    public List<DeviceSignalLink> getLinks() {
        return links;
    }
}
