/*
 * Deserializes a message takeover response into a smart reward response for the choose-rewards
 * page. Its reward view model holds a header made of title and message, an image, an optional
 * primary action and impression tracking maps.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic.RewardViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic.SmartRewardResponse;

public class SmartRewardConverter implements ResponseConverter2 {

    @Override
    public BaseResponse convert(String responseData) {
        return parseSmartReward(responseData);
    }

    public SmartRewardResponse parseSmartReward(String data) {
        return buildSmartRewardResponse(JsonHelper.deserializeObject(MessageTakeover.class, data));
    }

    private SmartRewardResponse buildSmartRewardResponse(MessageTakeover takeover) {
        RewardViewModel rewardViewModel = buildRewardViewModel(takeover);
        // The page type is fixed to "chooseRewardsPage", whatever the payload contains.
        return new SmartRewardResponse("chooseRewardsPage", rewardViewModel);
    }

    private RewardViewModel buildRewardViewModel(MessageTakeover takeover) {
        RewardViewModel rewardViewModel = new RewardViewModel(new Header(takeover.getTitle(), takeover.getMessage()), takeover.getImageURL());
        if (takeover.getPrimaryButton() != null) {
            rewardViewModel.setPrimaryAction(ButtonActionMapper4.toModel(takeover.getPrimaryButton()));
        }
        // The impression track action map becomes the analytics data and the track state map
        // becomes the attributes. Both are set without a null check.
        rewardViewModel.setAnalyticsData(takeover.getImpressionTrackActionMap());
        rewardViewModel.setAttributes(takeover.getImpressionTrackStateMap());
        return rewardViewModel;
    }
}
