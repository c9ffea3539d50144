/*
 * Adds a feedOrder string list to FeedItem. The inherited equals and hashCode ignore it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderedFeedItem extends FeedItem{

	@SerializedName("feedOrder")
	private List<String> feedOrder;

    public List<String> getFeedOrder() {
		return feedOrder;
	}
}
