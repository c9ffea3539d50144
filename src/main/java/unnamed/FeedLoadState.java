/*
 * Pairs a load flag, fixed at construction, with a FeedModel that stays null until setFeedModel is
 * called. A loaded state can therefore still carry no model.
 */
package unnamed;

import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class FeedLoadState {

    private boolean loaded;

    private FeedModel feedModel;

    public FeedLoadState(boolean loaded){
        this.loaded = loaded;}

    public boolean isLoaded() {
        return loaded;
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }

    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }
}
