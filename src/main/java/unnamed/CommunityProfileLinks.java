/*
 * Holds the profile link items read from the JSON array under "Links".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityProfileLinks {

    @SerializedName("Links")
    private List<CommunityItem> links;

    public List<CommunityItem> getLinks() {
        return links;
    }
}
