/*
 * Stores the Choose Rewards page's card list and the collaborators it pulls from a shared
 * dependency map in fields inherited from the parent adapter.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;

import java.util.List;
import java.util.Map;

/**
 *
 * Reward card adapter for the Choose Rewards page.
 */
public class ChooseRewardCardAdapter extends RewardCardAdapter {


    public ChooseRewardCardAdapter(List<? extends RewardCard> rewardCards, Map<String, Object> dependenciesMap) {
        this.dependenciesMap = dependenciesMap;
        // A missing key leaves the field null, and a value of another type throws
        // ClassCastException here.
        stickyEventBus = (EventBus2) dependenciesMap.get("StickyEventBus");
        chooseRewardsPresenter = (ChooseRewardsPresenter) dependenciesMap.get("ChooseRewardPresenter");
        rewardCardLogger = (RewardCardCallback) dependenciesMap.get("RewardCardLogger");
        this.rewardCards = rewardCards;
    }


}
