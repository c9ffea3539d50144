/*
 * Holds the selectable links read from the JSON array under "Links".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkList {

    @SerializedName("Links")
    private List<SelectableLink> links;

    public List<SelectableLink> getLinks() {
        return links;
    }
}
