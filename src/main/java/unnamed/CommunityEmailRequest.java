package unnamed;

/**
 * A class to describe an email request for the community.
 *
 */
public class CommunityEmailRequest extends BaseRequest4 {

	public CommunityEmailRequest(String communityName, String emailText) {
		// The name is sent under communityUserName and the text under email.
		addParams("communityUserName", communityName);
		addParams("email", emailText);
	}

}
