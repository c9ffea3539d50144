/*
 * Turns a RewardsResponse into a UseRewardsTabWithRewards that holds two view models. The page's
 * module order decides what fills each slot: a name that matches the history module's page type
 * yields a history model, and any other name yields a ready-to-use model built from the ModuleMap.
 * When the PageMap has a used/expired rewards page, slot 1 is replaced by a history model built
 * from it. Every builder turns rewards into cards through RewardsCardConverter and maps links
 * through ButtonActionMapper4, and they all read the same stored responseModel.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.loyalty.models.UsedRewardsTab;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.useRewards.RewardsHistoryViewModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.RewardsReadyToUseViewModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.UseRewardSortOptionModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.UseRewardsTabWithRewards;
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassInfoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReadyRewardsTabBuilder implements UsedRewardsTabProvider {
    /**
     * Supplies only the tab's page type and title.
     */
    private final Action action;
    /**
     * Read by nearly every helper. Its page gives the module order, button map and notification
     * flag, its page map gives the used/expired page, and its module map gives the rewards.
     */
    private final RewardsResponse responseModel;


    public ReadyRewardsTabBuilder(Action action, RewardsResponse responseModel) {
        this.action = action;
        this.responseModel = responseModel;
    }

    /**
     * @return Model - UsedRewardsTab
     */
    @Override
    public UsedRewardsTab getUsedRewardsTab() {
        // Slot 0 becomes the tab's first view model and slot 1 its second; either may be null when
        // the module order is short and there is no used/expired page.
        BaseResponse[] baseResponses = buildResponses(getModuleOrder3(responseModel), responseModel.getModuleMap());
        UseRewardsTabWithRewards useRewardsTab = new UseRewardsTabWithRewards(action.getPageType(), action.getTitle(), baseResponses[0], baseResponses[1]);

        // The error info is converted from the response info whichever modules were built.
        useRewardsTab.setBusinessError3(BusinessErrorConverter.toModel(responseModel.getResponseInfo()));
        useRewardsTab.setShowTopNotification(responseModel.getPage().isShowTopNotification());

        return useRewardsTab;
    }

    /**
     * buildResponses reads this list's size, so the page must supply a non-null module order.
     */
    private List<String> getModuleOrder3(RewardsResponse responseModel) {
        return responseModel.getPage().getModuleOrder();
    }

    private BaseResponse[] buildResponses(List<String> order, RewardsModuleMap rewardsModuleMap) {
        // There are two slots, filled by position: order.get(0) goes into slot 0 and order.get(1)
        // into slot 1.
        BaseResponse[] baseResponses = new BaseResponse[2];

        if (order.size() > 0) {
            for (int i = 0; i < order.size(); i++) {
                baseResponses[i] = buildModuleResponse(order.get(i), rewardsModuleMap);
            }
        }

        // This runs after the loop, so a used/expired page replaces whatever the second module
        // produced. Example: order [ready, history] plus such a page gives slot 0 a ready-to-use
        // model and slot 1 a headed history model.
        if (responseModel.getPageMap() != null && responseModel.getPageMap().getUsedExpiredRewardsPage() != null) {
            baseResponses[1] = buildSecondaryPageResponse(responseModel.getPageMap());
        }

        return baseResponses;
    }

    private BaseResponse buildModuleResponse(String order, RewardsModuleMap rewardsModuleMap) {
        // The history page type is compared ignoring case. When there is no history module, or the
        // name differs, the ready-to-use module is built instead, so that module must be present.
        if (rewardsModuleMap.getRewardsHistory() != null && order.equalsIgnoreCase(rewardsModuleMap.getRewardsHistory().getPageType())) {
            return buildPrimaryPageResponse(rewardsModuleMap);
        }
        return buildPageResponse(rewardsModuleMap);
    }

    private BaseResponse buildPageResponse(RewardsModuleMap rewardsModuleMap) {
        // Cards in the ready-to-use list link through this module's own view-details button.
        RewardButtonMap readyButtonMap = rewardsModuleMap.getRewardsReadyToUse().getButtonMap();
        Action link = toAction(readyButtonMap);
        return buildReadyToUseModel(rewardsModuleMap.getRewardsReadyToUse(), link);
    }

    private BaseResponse buildPrimaryPageResponse(RewardsModuleMap rewardsModuleMap) {
        RewardButtonMap historyButtonMap = rewardsModuleMap.getRewardsHistory().getButtonMap();
        Action link = toAction(historyButtonMap);
        return buildHistoryModel(rewardsModuleMap.getRewardsHistory(), link);
    }

    private BaseResponse buildSecondaryPageResponse(PageMap2 pageMap) {
        RewardButtonMap historyButtonMap = pageMap.getUsedExpiredRewardsPage().getButtonMap();
        Action link = toAction(historyButtonMap);
        return buildHistoryModelWithHeading(pageMap.getUsedExpiredRewardsPage(), link);
    }

    private Action toAction(RewardButtonMap buttonMap) {
        // Stays null when there is no button map or no view-details link, and cards are then
        // converted with a null link.
        Action link = null;
        if (buttonMap != null && buttonMap.getViewDetailsLink() != null) {
            link = ButtonActionMapper4.toModel(buttonMap.getViewDetailsLink());
        }
        return link;
    }

    private BaseResponse buildReadyToUseModel(RewardsReadyPage readyPage, Action link) {
        // A missing rewards list becomes empty, which takes the empty-state branch below.
        ArrayList<Reward> rewards = (ArrayList<Reward>) nonNullList(readyPage.getRewards());
        RewardsReadyToUseViewModel rewardsReadyToUse = new RewardsReadyToUseViewModel(readyPage.getPageType(), getMessageText(readyPage), getTitleText(readyPage));

        TravelPassBanner travelPassBanner = readyPage.getTravelPassTracker();
        // Each travel-pass banner, current or newly added, fills its own response slot in the
        // model and switches emptyStateAllowed on.
        if (travelPassBanner != null) {
            rewardsReadyToUse.setNextResponse(buildTravelPassInfo(travelPassBanner, "travelPassTracker"));
            rewardsReadyToUse.setEmptyStateAllowed(true);
        }

        TravelPassBanner newAddedTravelPass = readyPage.getNewTravelPassTracker();
        if (newAddedTravelPass != null) {
            rewardsReadyToUse.setDetailResponse(buildTravelPassInfo(newAddedTravelPass, "newTravelPassTracker"));
            rewardsReadyToUse.setEmptyStateAllowed(true);
        }

        // Cards keep the list's order; each is converted with the shared link, a null third
        // argument and true.
        for (int i = 0; i < rewards.size(); i++) {
            RewardCard rewardCard = RewardsCardConverter.convertCard(rewards.get(i), link, null, true);
            rewardsReadyToUse.addRewardCard(rewardCard);
        }

        // With no rewards, the video and image URL strings are stored as the secondary label and
        // footer text.
        if (rewards.size() == 0) {
            rewardsReadyToUse.setSecondaryLabel(readyPage.getVideoUrl());
            rewardsReadyToUse.setFooterText(readyPage.getImageUrl());
        }

        // Reads the top-level page's button map, not the module's, and copies the used/expired
        // link's disable flag onto the mapped action.
        RewardButtonMap buttonMap = responseModel.getPage().getButtonMap();
        if (buttonMap != null && buttonMap.getUsedExpRewardsLink() != null) {
            Action action = ButtonActionMapper4.toModel(buttonMap.getUsedExpRewardsLink());
            action.setDisableAction(buttonMap.getUsedExpRewardsLink().isDisableAction());
            rewardsReadyToUse.setAction(action);
        }

        // Enabled exactly when buildResponses also builds the used/expired history slot.
        if (responseModel.getPageMap() != null && responseModel.getPageMap().getUsedExpiredRewardsPage() != null) {
            rewardsReadyToUse.setEnabled(true);
        }

        // The sort label is applied only when present, while noRewardsText is stored as the link
        // URL every time, even if null.
        if (readyPage.getSortLabel() != null) {
            rewardsReadyToUse.setLinkText(readyPage.getSortLabel());
        }
        rewardsReadyToUse.setLinkUrl(readyPage.getNoRewardsText());
        rewardsReadyToUse.setPrimaryCount(0);
        rewardsReadyToUse.setSecondaryCount(0);
        rewardsReadyToUse.setTertiaryCount(0);

        // The category and time drop-down labels become the heading and caption; their option
        // lists follow in applySortOptions.
        rewardsReadyToUse.setHeading(readyPage.getSortCategoryDropDownLabel());
        rewardsReadyToUse.setCaption(readyPage.getFilterByTimeDropDownLabel());
        applySortOptions(readyPage, rewardsReadyToUse);

        return rewardsReadyToUse;
    }

    private void applySortOptions(RewardsReadyPage readyPage, RewardsReadyToUseViewModel rewardsReadyToUse) {
        // The sort options, category drop-down list and time drop-down list map to the sort,
        // filter and display option lists, and each of these may be null.
        List<UseRewardSortOptionModel> sortOptions = buildSortOptions(readyPage.getSortOptions());
        rewardsReadyToUse.setSortOptions(sortOptions);
        List<UseRewardSortOptionModel> filterOptions = buildSortOptions(readyPage.getSortCategoryDropDownList());
        rewardsReadyToUse.setFilterOptions(filterOptions);
        List<UseRewardSortOptionModel> displayOptions = buildSortOptions(readyPage.getFilterByTimeDropDownList());
        rewardsReadyToUse.setDisplayOptions(displayOptions);
    }

    // Returns null for a missing or empty list; the default option is moved to the front.
    private List<UseRewardSortOptionModel> buildSortOptions(List<SortOption> sortOptionList) {
        List<UseRewardSortOptionModel> options = null;

        if (sortOptionList != null && sortOptionList.size() > 0) {
            options = new ArrayList<>();
            for (int i = 0; i < sortOptionList.size(); i++) {
                UseRewardSortOptionModel sortOptionModel = new UseRewardSortOptionModel();
                // Each model copies the option's index as its sort order, plus its label, and its
                // sort sequence as the selected ids.
                sortOptionModel.setSortOrder(sortOptionList.get(i).getOptionIndex());
                sortOptionModel.setLabel(sortOptionList.get(i).getOptionLabel());
                sortOptionModel.setSelectedIds(sortOptionList.get(i).getSortSequence());
                // Each default is inserted at index 0, so with several defaults the last one ends
                // up first. Example: [A, B*, C, D*] goes to [A], then [B, A], then [B, A, C], then
                // [D, B, A, C].
                if (sortOptionList.get(i).isDefaultOption()) {
                    options.add(0, sortOptionModel);
                } else {
                    options.add(sortOptionModel);
                }
            }
        }

        return options;
    }

    private BaseResponse buildHistoryModel(RewardsHistoryPage historyPage, Action link) {
        // Builds plain history cards; unlike the headed variant, no screen heading is set.
        ArrayList<Reward> rewards = (ArrayList<Reward>) nonNullList(historyPage.getRewards());
        RewardsHistoryViewModel rewardsHistory = new RewardsHistoryViewModel(historyPage.getPageType(), getMessageText(historyPage), getTitleText(historyPage));

        for (int i = 0; i < rewards.size(); i++) {
            RewardCard rewardCard = RewardsCardConverter.convertCard(rewards.get(i), link, null, true);
            rewardsHistory.addRewardCard(rewardCard);
        }

        return rewardsHistory;
    }

    private BaseResponse buildHistoryModelWithHeading(RewardsReadyPage historyPage, Action link) {
        // Takes a RewardsReadyPage, the type of the page map's used/expired page; the screen
        // heading is set only when present.
        ArrayList<Reward> rewards = (ArrayList<Reward>) nonNullList(historyPage.getRewards());
        RewardsHistoryViewModel rewardsHistory = new RewardsHistoryViewModel(historyPage.getPageType(), getMessageText(historyPage), getTitleText(historyPage));
        if (historyPage.getScreenHeading() != null) {
            rewardsHistory.setScreenHeading(historyPage.getScreenHeading());
        }

        for (int j = 0; j < rewards.size(); j++) {
            RewardCard rewardCard = RewardsCardConverter.convertCard(rewards.get(j), link, null, true);
            rewardsHistory.addRewardCard(rewardCard);
        }

        return rewardsHistory;
    }

    private BaseResponse buildTravelPassInfo(TravelPassBanner banner, String viewType) {
        // viewType tags which banner this is: "travelPassTracker" or "newTravelPassTracker".
        TravelPassInfoViewModel travelPassInfo = new TravelPassInfoViewModel(viewType);
        travelPassInfo.setTitle(banner.getTitle());
        travelPassInfo.setMessage(banner.getMessage());
        travelPassInfo.setSubtitle(banner.getTravelPassDesc());

        String boldStart = banner.getBoldTextStart();
        // Blank or non-numeric values fall back to 0 after the stack trace is printed; for example
        // "12" gives 12 and "12a" gives 0.
        int startIndex = 0;
        if (!TextUtils.isEmpty(boldStart)) {
            try {
                startIndex = Integer.parseInt(boldStart);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        travelPassInfo.setStartIndex(startIndex);

        String boldLength = banner.getBoldTextLength();
        int endIndex = 0;
        if (!TextUtils.isEmpty(boldLength)) {
            try {
                endIndex = Integer.parseInt(boldLength);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The parsed bold length is stored unchanged as the end index, so start "3" and length "5"
        // give indexes 3 and 5.
        travelPassInfo.setEndIndex(endIndex);

        HashMap<String, ButtonActionWithExtraParams> buttonMap = banner.getButtonMap();
        HashMap<String, Action> map = new HashMap<>();


        // Only these four keys are copied, each mapped through ButtonActionMapper4, and other keys
        // are dropped. A banner without a button map gets an empty map, never null.
        if (buttonMap != null) {
            if (buttonMap.containsKey("link")) {
                map.put("link", ButtonActionMapper4.toModel(buttonMap.get("link")));
            }

            if (buttonMap.containsKey(AppConstants.KEY_ACTION)) {
                map.put(AppConstants.KEY_ACTION, ButtonActionMapper4.toModel(buttonMap.get(AppConstants.KEY_ACTION)));
            }

            if (buttonMap.containsKey("SecondaryButton")) {
                map.put("SecondaryButton", ButtonActionMapper4.toModel(buttonMap.get("SecondaryButton")));
            }

            if (buttonMap.containsKey("PrimaryButton")) {
                map.put("PrimaryButton", ButtonActionMapper4.toModel(buttonMap.get("PrimaryButton")));
            }
        }
        travelPassInfo.setButtonMap(map);
        return travelPassInfo;
    }

    /**
     * Returns the same list when present and otherwise a new empty ArrayList, so callers can loop
     * without null checks.
     */
    private List<Reward> nonNullList(List<Reward> rewards) {
        List<Reward> nonNullList = rewards;
        if (nonNullList == null) {
            nonNullList = new ArrayList<>();
        }
        return nonNullList;
    }

    /**
     * Accepts both ready and history pages through their shared RewardsPage2 type.
     */
    private String getMessageText(RewardsPage2 rewardsPage) {
        return rewardsPage.getMessage();
    }

    private String getTitleText(RewardsPage2 rewardsPage) {
        return rewardsPage.getTitle();
    }
}
