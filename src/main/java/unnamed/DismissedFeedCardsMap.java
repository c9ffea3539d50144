/*
 * Carries one Gson-read map from String keys to lists of DismissedFeedCard, taken from the JSON
 * key DismissedFeedCards, with a getter only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard;

import java.util.HashMap;
import java.util.List;

public class DismissedFeedCardsMap {

	@SerializedName("DismissedFeedCards")
	HashMap<String,List<DismissedFeedCard>> dismissedFeedCards;

	public HashMap<String,List<DismissedFeedCard>> getDismissedFeedCards() {
		return dismissedFeedCards;
	}
}
