/*
 * Wraps the list of links read from the JSON key "communityEditProfileLink" for the edit-profile
 * response.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CommunityEditProfileModule {

    public LinkList getCommunityEditProfileLink() {
        return communityEditProfileLink;
    }

    @SerializedName("communityEditProfileLink")
    private LinkList communityEditProfileLink;
}
