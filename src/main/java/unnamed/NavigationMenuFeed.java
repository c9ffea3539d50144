/*
 * Feed item for the navigation menu: user image name and URL, display name and role, plus an
 * ordered list of NavigationMenuItem entries read from key menu.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavigationMenuFeed extends FeedItemBase {

    @SerializedName("userImageName")
    private String userImageName;

    @SerializedName("userImageURL")
    private String userImageUrl;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("displayRole")
    private String displayRole;

    /**
     * Null, not an empty list, when menu is absent.
     */
    @SerializedName("menu")
    private List<NavigationMenuItem> menu;


    public List<NavigationMenuItem> getMenu() {
        return menu;
    }

    public String getDisplayRole() {
        return displayRole;
    }

    public String getUserImageName() {
        return userImageName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getDisplayName() {
        return displayName;
    }
}
