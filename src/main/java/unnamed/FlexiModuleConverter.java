/*
 * Turns a flexible-rewards module JSON into a FlexiModuleRewardResponse for the choose rewards
 * page. The JSON is deserialized as a TakeoverPage, and its button map supplies the primary,
 * secondary, left and right actions of a single FlexiRewardViewModel; its color and display order
 * are copied across. Reward takeovers, message takeovers and reward items are then each converted
 * through RewardsCardConverter and added as lists. The view details link, when present, is shared
 * by the takeovers and the reward cards.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.FlexiRewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.MessageTakeOverReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.TakeOverReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic.FlexiModuleRewardResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic.FlexiRewardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts JSON to {@link FlexiModuleRewardResponse} response class
 */
public class FlexiModuleConverter implements ResponseConverter2 {

    @Override
    public BaseResponse convert(String jsonModule) {
        return parseFlexiModule(jsonModule);
    }

    public FlexiModuleRewardResponse parseFlexiModule(String jsonModule) {
        TakeoverPage takeover = JsonHelper.deserializeObject(TakeoverPage.class, jsonModule);
        return buildModuleResponse(takeover);
    }

    /**
     * Wraps the view model under the fixed page type "chooseRewardsPage".
     */
    private FlexiModuleRewardResponse buildModuleResponse(TakeoverPage takeover) {
        FlexiRewardViewModel viewModel = buildViewModel(takeover);
        if (viewModel == null) return null;
        return new FlexiModuleRewardResponse("chooseRewardsPage", viewModel);
    }

    private FlexiRewardViewModel buildViewModel(TakeoverPage takeover) {
        FlexiRewardViewModel viewModel = new FlexiRewardViewModel();
        // Stays null unless the button map carries a view details link, and that null is then
        // passed on to every takeover and reward card conversion.
        Action detailsLink = null;

        // Each button is optional and is mapped only when both the map and that button exist, so a
        // missing one leaves the matching action unset.
        TakeoverButtons buttons = takeover.getButtonMap();
        if (buttons != null && buttons.getViewDetailsLink() != null) {
            detailsLink = ButtonActionMapper4.toModel(buttons.getViewDetailsLink());
        }
        if (buttons != null && buttons.getPrimaryButton() != null) {
            viewModel.setPrimaryAction(ButtonActionMapper4.toModel(buttons.getPrimaryButton()));
        }
        if (buttons != null && buttons.getDismissTakeover() != null) {
            viewModel.setSecondaryAction(ButtonActionMapper4.toModel(buttons.getDismissTakeover()));
        }
        if (buttons != null && buttons.getChooseRewardsPageAction() != null) {
            viewModel.setLeftAction(ButtonActionMapper4.toModel(buttons.getChooseRewardsPageAction()));
        }
        if (buttons != null && buttons.getTrackingAction() != null) {
            viewModel.setRightAction(ButtonActionMapper4.toModel(buttons.getTrackingAction()));
        }

        viewModel.setColor(takeover.getFlexBackgroundColor());
        viewModel.setSectionNames(takeover.getDisplayOrder());

        // Takeovers are added before message takeovers and reward cards. Each helper sets its list
        // only when its input is non-empty, so an empty section leaves that list unset.
        addTakeOvers(viewModel, takeover.getRewardTakeovers(), detailsLink);
        addMessageTakeOvers(viewModel, takeover.getMessageTakeovers());
        addRewardCards(viewModel, takeover.getFlexibleRewardItems(), detailsLink);
        return viewModel;
    }

    private void addRewardCards(FlexiRewardViewModel viewModel, FlexibleRewards flexibleRewards, Action detailsLink) {
        // The title and both tracking maps come from this section and are set only here, so a page
        // with no reward items leaves them unset too.
        if (flexibleRewards == null || flexibleRewards.getRewardItems() == null || flexibleRewards.getRewardItems().isEmpty()) return;

        viewModel.setPageTitle(flexibleRewards.getTitle());
        viewModel.setAnalyticsData(flexibleRewards.getImpressionTrackActionMap());
        viewModel.setAttributes(flexibleRewards.getImpressionTrackStateMap());

        List<Reward> rewardCards = flexibleRewards.getRewardItems();
        ArrayList<FlexiRewardCard> flexRewardCards = new ArrayList<>();
        for (Reward card : rewardCards) {
            RewardCard rewardCard = RewardsCardConverter.convertCard(card, detailsLink, null, true);
            // Only cards that convert to FlexiRewardCard are kept. For example, three rewards of
            // which one converts to another RewardCard type give a list of two.
            if (rewardCard instanceof FlexiRewardCard) {
                flexRewardCards.add((FlexiRewardCard) rewardCard);
            }
        }
        viewModel.setFlexiRewardCards(flexRewardCards);
    }

    private void addMessageTakeOvers(FlexiRewardViewModel viewModel, List<RewardCardBase> flexibleRewardItems) {
        if (flexibleRewardItems == null || flexibleRewardItems.isEmpty()) return;

        ArrayList<MessageTakeOverReward> rewardsTakeOvers = new ArrayList<>();
        for (RewardCardBase card : flexibleRewardItems) {
            // Each message takeover is converted without the details link and added as returned,
            // in input order.
            MessageTakeOverReward rewardTakeOver = RewardsCardConverter.convertMessageTakeOver(card);
            rewardsTakeOvers.add(rewardTakeOver);
        }
        viewModel.setMessageTakeovers(rewardsTakeOvers);
    }

    private void addTakeOvers(FlexiRewardViewModel viewModel, List<RewardCardWithReward> rewardTakeovers, Action detailsLink) {
        if (rewardTakeovers == null || rewardTakeovers.isEmpty()) return;

        ArrayList<TakeOverReward> rewardsTakeOvers = new ArrayList<>();
        for (RewardCardWithReward card : rewardTakeovers) {
            // Each reward takeover is converted with the shared details link and added as
            // returned, in input order.
            TakeOverReward rewardTakeOver = RewardsCardConverter.convertTakeOver(card, detailsLink);
            rewardsTakeOvers.add(rewardTakeOver);
        }
        viewModel.setRewardTakeovers(rewardsTakeOvers);
    }
}
