/*
 * Wraps DismissedFeedCardsMap under a second DismissedFeedCards key, so the JSON nests that key
 * twice.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DismissedFeedCardsWrapper {

	@SerializedName("DismissedFeedCards")
	DismissedFeedCardsMap dismissedFeedCards;

	public DismissedFeedCardsMap getDismissedFeedCards() {
		return dismissedFeedCards;
	}
}
