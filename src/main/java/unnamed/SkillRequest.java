package unnamed;

/**
 * A class to describe a skill request for the community.
 *
 */
public class SkillRequest extends BaseRequest4 {

	public SkillRequest(String selectedItem) {
		// The same selected item is sent as both skillId and userTitle.
		addParams("skillId", selectedItem);
		addParams("userTitle", selectedItem);
	}

}
