package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 
 * Container class to represent the landing modules
 *
 */
public class LinksContainer {
	/**
	 * Package-private list; null when the JSON has no Links member.
	 */
	@SerializedName("Links")
	List<CommunityLink> links;

	public List<CommunityLink> getLinks() {
		return links;
	}
}
