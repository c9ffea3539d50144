/*
 * Builds the empty-state rewards tab. The title and page type come from the action, and the
 * message, title, video URL, image URL and top-notification flag come from the response page. The
 * tab is always marked flagged and gets a business error converted from the response info.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.UsedRewardsTab;
import com.cybemex.mobilefirst.loyalty.models.useRewards.EmptyUseRewardsTab;

public class EmptyRewardsTabBuilder implements UsedRewardsTabProvider {
    private final Action action;
    private final RewardsResponse responseModel;

    /**
     * @param action        - that maps the rewards request
     * @param responseModel - ResponseModel Object that has Page data and Page Map
     */
    public EmptyRewardsTabBuilder(Action action, RewardsResponse responseModel) {
        this.action = action;
        this.responseModel = responseModel;
    }

    /**
     * @return Models - EmptyUseRewardsTab
     */
    @Override
    public UsedRewardsTab getUsedRewardsTab() {
        // The response page must be non-null, since it is read four times here; the last
        // constructor argument is always null.
        EmptyUseRewardsTab useRewardsTab = new EmptyUseRewardsTab(action.getPageType(), action.getTitle(), responseModel.getPage().getMessage(), responseModel.getPage().getTitle(), responseModel.getPage().getVideoUrl(), responseModel.getPage().getImageUrl(), null);
        useRewardsTab.setFlagged(true);
        useRewardsTab.setBusinessError3(BusinessErrorConverter.toModel(responseModel.getResponseInfo()));
        useRewardsTab.setShowTopNotification(responseModel.getPage().isShowTopNotification());
        return useRewardsTab;
    }
}
