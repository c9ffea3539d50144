/*
 * Pairs an enabled flag, fixed at construction, with a feed model that stays null until
 * setFeedModel is called and can be replaced later.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;

public class PrepayFeedHolder {

    private boolean enabled;
    private PrepayBaseFeedModel feedModel;

    public PrepayFeedHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public PrepayBaseFeedModel getFeedModel() {
        return feedModel;
    }

    public void setFeedModel(PrepayBaseFeedModel feedModel) {
        this.feedModel = feedModel;
    }
}
