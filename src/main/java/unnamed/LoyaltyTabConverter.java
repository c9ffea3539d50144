/*
 * Resolves a rewards tab page JSON into a ChooseRewardTab. The JSON is deserialized once into
 * ModulePageResponse2, and each module that RewardsModuleMapper finds is put into a map keyed by
 * module name; the flexible rewards module is parsed separately from the raw JSON by
 * ModuleResponseParser. The page's module order then selects and orders those entries. Page flags,
 * optional sub-pages from the page map, a business error and a primary action are also set on the
 * tab. Before any of this parsing, a page that contains a myFeed entry is stored in the response
 * cache.
 */
package unnamed;

import androidx.core.util.Pair;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.loyalty.models.ChooseRewardTab;
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab;
import com.cybemex.mobilefirst.loyalty.models.MonthsRewardsResponse;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpHeaderLearnMoreModel;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketConfirmationResponseModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassLearnMoreModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoyaltyTabConverter implements LoyaltyTabResolver {

    @Override
    public LoyaltyTab resolve(Action action, String json){
        // Runs on the raw string before deserialization, so the cache write does not depend on the
        // module parsing below.
        cacheMyFeed(json);

        RewardsModuleMapper rewardsModuleMapper = new RewardsModuleMapper();
        ModulePageResponse2 response = JsonHelper.deserializeObject(ModulePageResponse2.class, json);
        // Keys are module names. When two mappers return the same key, the later put in the
        // sequence below replaces the earlier value.
        Map<String, BaseResponse> rewards = new HashMap<>();

        Pair<String, MonthsRewardsResponse> monthsRewardsPair = rewardsModuleMapper.getMonthsRewards(response);
        // The months rewards module is used only when it has a view model with at least one reward
        // pair; otherwise the no-events module is put instead. For example, a pair whose view
        // model holds zero reward pairs falls back to the no-events entry.
        if (monthsRewardsPair == null || !hasMonthsRewards(monthsRewardsPair)
                || monthsRewardsPair.second.getViewModel().getRewardPairs().size() <= 0) {
            putTabEntry(rewardsModuleMapper, response, rewards);
        } else {
            rewards.put(monthsRewardsPair.first, monthsRewardsPair.second);
        }

        putIntroEntry(rewardsModuleMapper, response, rewards);
        putHeaderEntry(rewardsModuleMapper, response, rewards);
        // Flexible rewards come from the raw JSON rather than the deserialized response. A key
        // returned with a null module is stored here and later skipped by orderResponses.
        putFlexibleRewards(json, rewards);
        putCarouselEntry(rewardsModuleMapper, response, rewards);
        putOffersEntry(rewardsModuleMapper, response, rewards);
        putRewardsEntry(rewardsModuleMapper, response, rewards);
        putMessageEntry(rewardsModuleMapper, response, rewards);
        putHeroEntry(rewardsModuleMapper, response, rewards);
        putBannerEntry(rewardsModuleMapper, response, rewards);
        putAlertEntry(rewardsModuleMapper, response, rewards);
        putLearnMoreEntry(rewardsModuleMapper, response, rewards);
        putBaseEntry(rewardsModuleMapper, response, rewards);
        putTileEntry(rewardsModuleMapper, response, rewards);
        putNoticeEntry(rewardsModuleMapper, response, rewards);
        putFooterEntry(rewardsModuleMapper, response, rewards);

        // Only modules named in this order reach the tab, so a module mapped above but missing
        // from the order is dropped.
        List<String> order = response.getPage().getModuleOrder();

        // The tab takes its page type and title from the calling action, with an empty string in
        // between.
        ChooseRewardTab rewardTab = new ChooseRewardTab(action.getPageType(), "", action.getTitle());
        rewardTab.setRewardsByKey(orderResponses(order, rewards));
        attachRewardsSection(response, rewardTab);
        // Countdown rewards come from the mapper's zero events response, which is separate from
        // the zero events entry put into the module map.
        rewardTab.setCountdownRewards(rewardsModuleMapper.getZeroEventsResponse(response));
        // This is the position of the selected module within the order, or -1 when it is absent.
        rewardTab.setSelectedPosition(indexOfModule(response.getPage().getSelectedModule(), order));
        rewardTab.setSecondaryResponse(rewardsModuleMapper.getVerizonUpNewHeader(response));
        rewardTab.setShowHeader(response.getPage().getShowHeader());
        rewardTab.setShowFooter(response.getPage().getShowFooter());
        rewardTab.setSelectionEnabled(response.getPage().getSelectionEnabled());
        rewardTab.setConfirmed(response.getPage().getConfirmed());
        rewardTab.setRewardCount(response.getPage().getRewardCount());

        // The page map is optional. Each of its sub-pages is converted only when present, and the
        // matching tab field is left unset otherwise.
        UpgradePage upgradePage = response.getPageMap();
        if (upgradePage != null) {
            RewardMessage sendTicket = upgradePage.getMakeGoodCareConfirmationPage();
            if (sendTicket != null) {
                rewardTab.setSendTicketConfirmation(toSendTicketModel(sendTicket));
            }
            // This sub-page and the two UpgradeActionPage sub-pages below go through the same
            // header converter. They differ only in which tab field receives the result.
            UpgradeActionPage vuByebye = upgradePage.getPostDDMigrationPage();
            if (vuByebye != null) {
                rewardTab.setVerizonUpLearnMore(toVerizonUpHeaderModel(vuByebye));
            }
            PageModel4 tpLearnMore = upgradePage.getApolloInterstitialPage();
            if (tpLearnMore != null) {
                rewardTab.setTravelPassLearnMore(toTravelPassModel(tpLearnMore));
            }
            UpgradeActionPage vuLearnMore = upgradePage.getPostMoreRedeemOptions();
            if (vuLearnMore != null) {
                rewardTab.setVerizonUpTerms(toVerizonUpHeaderModel(vuLearnMore));
            }
            UpgradeActionPage vuFaq = upgradePage.getUpdateAppPage();
            if (vuFaq != null) {
                rewardTab.setVerizonUpFaq(toVerizonUpHeaderModel(vuFaq));
            }
        }

        // Set from the response info whether or not any module was found.
        rewardTab.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

        RewardButtonMap rewardButtons = response.getPage().getButtonMap();
        if (rewardButtons != null) {
            // Only the video button becomes the primary action; other buttons in the map are not
            // read here.
            rewardTab.setPrimaryAction(ButtonActionConverter.convertAction(rewardButtons.getVideoButton()));
        }
        rewardTab.setPinned(response.getPage().getPinned());

        return rewardTab;
    }

    /**
     * Builds an insertion-ordered map that follows order. Keys with no value or a null value are
     * skipped, and mapped keys that are not listed are dropped. For example, order [a, b, c] with
     * entries a, c and d gives a then c. A key listed twice keeps its first position, because
     * LinkedHashMap keeps insertion order when a key is put again. order must not be null.
     */
    private LinkedHashMap<String, BaseResponse> orderResponses(List<String> order, Map<String, BaseResponse> rewards) {
        LinkedHashMap<String, BaseResponse> map = new LinkedHashMap<>();
        for (String key : order) {
            BaseResponse value = rewards.get(key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Builds the send ticket confirmation from the message page. The sub-message is copied only
     * when present, and analytics data only when present and non-empty, so the model keeps its own
     * values otherwise.
     */
    private SendTicketConfirmationResponseModel toSendTicketModel(RewardMessage sendTicket) {
        SendTicketConfirmationResponseModel model = new SendTicketConfirmationResponseModel(sendTicket.getPageType(),
                sendTicket.getScreenHeading(), sendTicket.getPresentationStyle(), sendTicket.getTitle(), sendTicket.getMsg());
        SendTicketConfirmationConverter converter = new SendTicketConfirmationConverter();
        if (sendTicket.getSubMessage() != null) {
            model.setSubMessage(sendTicket.getSubMessage());
        }
        model.setImgURL(sendTicket.getImageURL());
        // Always marked to go on the back stack.
        model.setBackStack(true);
        if (sendTicket.getAnalyticsData() != null && !sendTicket.getAnalyticsData().isEmpty()) {
            model.setAnalyticsData(sendTicket.getAnalyticsData());
        }

        RewardButtons sendTicketButtons = sendTicket.getButtonMap();
        // Buttons and the reward card are applied only when the button map exists, in the sequence
        // primary, secondary, tertiary, reward card, call. A reward on a page with no button map
        // is therefore not attached.
        if (sendTicketButtons != null) {
            converter.applyPrimaryAction(sendTicketButtons, model);
            converter.applySecondaryAction(sendTicketButtons, model);
            converter.applyTertiaryAction(sendTicketButtons, model);
            attachMessageCards(model, sendTicket);
            converter.applyCallAction(sendTicketButtons, model);
        }

        return model;
    }

    private void attachMessageCards(SendTicketConfirmationResponseModel model, RewardMessage sendTicket) {
        if (sendTicket.getReward() != null) {
            // The card is converted with no details link.
            model.setRewardCard(RewardsCardConverter.convertCard(sendTicket.getReward(), null, null, true));
        }
    }

    /**
     * A new converter is created on each call, and this one method serves all three header-style
     * sub-pages.
     */
    private VerizonUpHeaderLearnMoreModel toVerizonUpHeaderModel(UpgradeActionPage vuHeader) {
        return new VerizonUpHeaderLearnMoreConverter().buildUpHeaderModel(vuHeader);
    }

    private TravelPassLearnMoreModel toTravelPassModel(PageModel4 tpModel) {
        return new TravelPassLearnMoreConverter().buildLearnMoreModel(tpModel);
    }

    /**
     * The mini guide is built only when the page map has the mini guide page and the module map
     * has its slides; if either is missing, the mini guide is left unset.
     */
    private void attachRewardsSection(ModulePageResponse2 response, ChooseRewardTab rewardTab) {
        if (hasRewardsSection(response) && hasRewardsHeader(response)) {
            rewardTab.setMiniGuide(new MiniGuideConverter().buildMiniGuideResponse(response.getPageMap().getVerizonUpMiniGuide(), response.getModuleMap().getMiniGuideSlides()));
        }
    }

    private boolean hasRewardsSection(ModulePageResponse2 response) {
        return response.getPageMap() != null && response.getPageMap().getVerizonUpMiniGuide() != null;
    }

    private boolean hasRewardsHeader(ModulePageResponse2 response) {
        return response.getModuleMap() != null && response.getModuleMap().getMiniGuideSlides() != null;
    }

    /**
     * Assumes a non-null pair. It is true only when both the response and its view model exist.
     */
    private boolean hasMonthsRewards(Pair<String, MonthsRewardsResponse> monthsRewardsPair) {
        return monthsRewardsPair.second != null && monthsRewardsPair.second.getViewModel() != null;
    }

    /**
     * Like the other put helpers below, this adds an entry only when the mapper returns a pair,
     * and stores it under the pair's own key.
     */
    private void putBaseEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getFiosUserTile(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putLearnMoreEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getMonthClaimedRewards(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putOffersEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getDeviceDollarDetails(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putRewardsEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getTogetherRewards(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putMessageEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getTogetherRewardsLevelTile(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putHeroEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getVzUp101Tile(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putBannerEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getFiosLinkTile(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putAlertEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getLabelWithLinkTile(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putTileEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getVisaCardModule(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putFooterEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getPreSalesTicketsCard(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putNoticeEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> responsePair = rewardsModuleMapper.getDualUpSellTiles(response);
        if (responsePair != null) rewards.put(responsePair.first, responsePair.second);
    }

    private void putFlexibleRewards(String json, Map<String, BaseResponse> rewards) {
        // Returns null when the JSON has no flexible rewards module with a module name, and in
        // that case nothing is added.
        Pair<String, BaseResponse> flexiModuleRewardResponseResponsePair = ModuleResponseParser.parseModuleMap(json);
        if (flexiModuleRewardResponseResponsePair != null) rewards.put(flexiModuleRewardResponseResponsePair.first, flexiModuleRewardResponseResponsePair.second);
    }

    private void putHeaderEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> headerResponse = rewardsModuleMapper.getZeroEvents(response);
        if (headerResponse != null) {
            rewards.put(headerResponse.first, headerResponse.second);
        }
    }

    private void putTabEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> tabResponse = rewardsModuleMapper.getNoEventsModule(response);
        if (tabResponse != null) {
            rewards.put(tabResponse.first, tabResponse.second);
        }
    }

    private void putCarouselEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> carouselResponse = rewardsModuleMapper.getEntertainmentModule(response);
        if (carouselResponse != null) rewards.put(carouselResponse.first, carouselResponse.second);
    }

    private void putIntroEntry(RewardsModuleMapper rewardsModuleMapper, ModulePageResponse2 response, Map<String, BaseResponse> rewards) {
        Pair<String, ? extends BaseResponse> introResponse = rewardsModuleMapper.getCountdownOffer(response);
        if (introResponse != null) {
            rewards.put(introResponse.first, introResponse.second);
        }
    }

    /**
     * Stores the whole page JSON under the myFeed key, but only when its top-level PageMap object
     * has a myFeed member. Malformed JSON is printed and swallowed, so resolve carries on.
     */
    private void cacheMyFeed(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("PageMap") && jsonObject.getJSONObject("PageMap").has("myFeed")) {
                MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository()
                        .updateResponsesInCache(new Key("myFeed"), json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A case-insensitive search that returns the first matching index, or -1 for a null or empty
     * order or no match. For example, order [hero, offers] with selected OFFERS gives 1.
     * selectedModule must be non-null whenever order has entries.
     */
    private int indexOfModule(String selectedModule, List<String> order) {
        if (order != null && order.size() > 0) {
            for (int i = 0; i < order.size(); i++) {
                if (selectedModule.equalsIgnoreCase(order.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
