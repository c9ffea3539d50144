/*
 * Wraps one FeedModel given at construction and returns it; the package-private field can also be
 * reached from this package.
 */
package unnamed;

import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class FeedHolder {

    FeedModel feedModel;

    public FeedHolder(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }
}
