/*
 * Models the module map of a community page response, whose single section holds a page of list
 * items plus a next-page action and a last flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * 
 * Container class to provide a model to the subModule map.
 *
 */
public class CommunityModuleMap {
	public class FollowersSection {
		@SerializedName("Links")
		private List<CommunityItem> links;

		@SerializedName("last")
		private boolean last;

		@SerializedName("Next")
		private ButtonActionWithExtraParams next;

		public List<CommunityItem> getLinks() {
			return links;
		}

		public ButtonActionWithExtraParams getNext() {
			return next;
		}

		public boolean isLast() {
			return last;
		}
	}

	/**
	 * Any one of these four JSON keys fills this field, so each of those lists reads into the same
	 * section type.
	 */
	@SerializedName(value = "communityFollowers", alternate = { "communitySkillsAndExpertise", "communityFollowing", "usersLikedPost" })
	FollowersSection communityFollowers;

	public FollowersSection getCommunityFollowers() {
		return communityFollowers;
	}
}
