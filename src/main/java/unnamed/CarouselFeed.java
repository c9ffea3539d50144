/*
 * Feed item that adds a list of strings read from key feedOrder, which is null when the key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarouselFeed extends FeedItemBase {
    @SerializedName("feedOrder")
    List<String> feedOrder;

    public List<String> getFeedOrder() {
        return feedOrder;
    }
}
