package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * A class to describe a page response whose module map holds a followers-style list
 *
 */
public class CommunityModuleResponse extends ResponseEnvelope2 {
	@SerializedName("Page")
	private PageContent3 page;

	/**
	 * This ModuleMap holds a followers-style list, not the landing module of ModulePageResponse.
	 */
	@SerializedName("ModuleMap")
	private CommunityModuleMap communityModuleMap;

	public PageContent3 getPage() {
		return page;
	}

	public CommunityModuleMap getCommunityModuleMap() {
		return communityModuleMap;
	}
}
