package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 
 *  Container class to provide a model to the landing page module.
 *
 */
public class CommunityLandingModule {
	/**
	 * Reads ModuleMap.communityLanding; null when that key is absent.
	 */
	@SerializedName("communityLanding")
	private LinksContainer communityLanding;

	public LinksContainer getCommunityLanding() {
		return communityLanding;
	}
}
