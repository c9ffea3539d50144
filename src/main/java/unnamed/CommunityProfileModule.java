/*
 * Carries a person's profile together with that profile's list of links.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CommunityProfileModule {

    public UserProfile2 getPerson() {
        return person;
    }

    @SerializedName("person")
    private UserProfile2 person;

    /**
     * Gson fills this from whichever of the three listed keys appears, so responses that name the
     * links block any of these three ways land in one field.
     */
    @SerializedName(value = "communityMyProfileLinks", alternate = {"communityMyProfile", "communityPublicProfileLinks"})
    private CommunityProfileLinks communityMyProfileLinks;

    public CommunityProfileLinks getCommunityMyProfileLinks() {
        return communityMyProfileLinks;
    }
}
