package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * A class to describe a page response with a community landing module map
 *
 */
public class ModulePageResponse extends ResponseEnvelope2 {
	@SerializedName("Page")
	PageContent3 page;

	/**
	 * Only the communityLanding module is mapped; Gson ignores other module keys.
	 */
	@SerializedName("ModuleMap")
	private CommunityLandingModule moduleMap;

	public CommunityLandingModule getModuleMap() {
		return moduleMap;
	}

	public PageContent3 getPage() {
		return page;
	}
}
