/*
 * Shows a loyalty rewards module that is either a single reward takeover, a single message
 * takeover or a horizontal carousel of flexi reward cards, picked from the view model by
 * refreshContent. The response comes in through the fragment arguments or onLatestResponse;
 * initFragment caches the three container layouts and calls refreshContent, which shows one
 * container and hides the other two. A takeover's CTA tracks analytics, removes that takeover from
 * the view model, POSTs its notice and redraws. In the carousel, scroll deltas are summed to find
 * the current page, which drives the page indicator, accessibility announcements and the furthest
 * page reached. That furthest page decides which card ids onPause POSTs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.addons.views.components.MFViewPagerDashORNumberIndicator;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.FlexiRewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.MessageTakeOverReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.TakeOverReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic.FlexiModuleRewardResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic.FlexiRewardViewModel;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.MonthsRewardPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the binder for a takeover's embedded card (bind) and as the carousel adapter's selection
 * listener (onRewardSelected), so card taps and selections come back here.
 */
public class FlexiModuleRewardFragment extends RewardBaseFragment implements RewardCardBinder,
        FlexiRewardCardAdapter.OnRewardSelectedListener {

    private View mRootView;
    MonthsRewardPresenter monthsPresenter;
    ChooseRewardsPresenter chooseRewardsPresenter;
    protected EventBus2 eventBus;
    protected EventBus2 stickyEventBus;
    NetworkRequestor2 networkRequestor;
    RewardCardCallback cardLogger;
    private FlexiModuleRewardResponse response;
    private FlexiRewardViewModel viewModel;
    private RecyclerView recyclerView;
    private MFViewPagerDashORNumberIndicator pageIndicator;

    MFTextView titleView;
    MFTextView messageView;

    /**
     * Running sum of every horizontal dx passed to onScrolled; handleScrollDistance divides it by
     * the card width to get the page index.
     */
    private int totalScrollDistance = 0;
    /**
     * Width of one card plus its margin in pixels, read from the adapter on each scroll event so
     * it follows the adapter's current measurement.
     */
    private int cardWidthWithMarginPixels = 0;

    private static final String TAG = "koc";
    /**
     * Fraction of a card width used both as the threshold for leaving page 0 and as the offset
     * added before rounding in handleScrollDistance.
     */
    private static final Double MULTIPLIER = 0.2;
    private FlexiRewardCardAdapter cardAdapter;
    /**
     * Set by trackPageSwipe so the page 0 swipe event is tracked at most once.
     */
    private boolean pageTracked = false;
    /**
     * Page index last applied to the indicator; a scroll only updates the indicator and announces
     * when the derived index differs from it.
     */
    private int currPage = 0;
    /**
     * Index the arrow buttons step from; handleScrollDistance resets it to the scrolled page so
     * arrows and swipes stay in step.
     */
    private int selectedIndex = 0;
    List<FlexiRewardCard> flexiRewardCards;
    private RelativeLayout messageTakeOverLayout;
    private RelativeLayout rewardTakeOverLayout;
    private RelativeLayout rewardLayout;
    /**
     * Highest page index reached by scrolling; sendViewedCardIds sends nothing while it is still
     * 0.
     */
    private int maxPageReached = 0;
    /**
     * Built only in setupCarousel, so a non-null value means the carousel has been set up;
     * onConfigurationChanged relies on this.
     */
    private Map<String, Object> dependenciesMap;

    @Override
    public boolean isRequiredToReplaceTitleWithImage() {
        return false;
    }

    /**
     * The response is stored as a Parcelable under the same key that loadFragmentArguments reads
     * back.
     */
    public static FlexiModuleRewardFragment newInstance(FlexiModuleRewardResponse response) {

        Bundle args = new Bundle();
        args.putParcelable("FlexiModuleRewardResponse", response);
        FlexiModuleRewardFragment fragment = new FlexiModuleRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.dynamic_gift_reward;
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    /**
     * Without arguments, response and viewModel stay null, and refreshContent and getPageType then
     * dereference them, so newInstance is the expected way to create this fragment.
     */
    @Override
    public void loadFragmentArguments() {

        if (getArguments() != null) {
            response = getArguments().getParcelable("FlexiModuleRewardResponse");
            viewModel = response.getViewModel();
        }
    }

    /**
     * The presenters, buses, requestor and card logger filled in here are used by refreshContent
     * and its callees, so injection has to run before initFragment.
     */
    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    /**
     * All container views are looked up before refreshContent, because every branch of
     * refreshContent shows one of them and hides the others.
     */
    @Override
    public void initFragment(View rootView) {
        mRootView = rootView;
        disableGlobalAnimation();

        messageTakeOverLayout = (RelativeLayout) mRootView.findViewById(R.id.messageTakeOverContainer);
        rewardTakeOverLayout = (RelativeLayout) mRootView.findViewById(R.id.rewardTakeOverContainer);
        rewardLayout = (RelativeLayout) mRootView.findViewById(R.id.rewardContainer);
        recyclerView = rootView.findViewById(R.id.flexi_recyclerview);
        pageIndicator = rootView.findViewById(R.id.recycler_page_indicator);
        titleView = rootView.findViewById(R.id.flexiTitle);
        messageView = rootView.findViewById(R.id.flexiMessage);
        refreshContent();

    }

    /**
     * Reached when a takeover's embedded card is tapped; a card with no primary action is ignored.
     * Otherwise the card logger records the action before the presenter performs it.
     */
    @Override
    public void bind(RewardCard rewardCard, Map<String, View> rewardElements) {
        if (rewardCard.hasPrimaryAction()) {
            cardLogger.onCardAction(rewardCard, "/mf/loyalty/choose detail");
            chooseRewardsPresenter.performCardAction(rewardCard, false, getContext());
        }
    }

    /**
     * Any other response type is ignored. A matching one replaces both the response and the view
     * model, then the whole module is redrawn.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {

        if (response instanceof FlexiModuleRewardResponse) {
            this.response = (FlexiModuleRewardResponse) response;
            this.viewModel = this.response.getViewModel();
            refreshContent();
        }
    }

    /**
     * Only rebuilds the carousel. swapAdapter keeps the RecyclerView and its scroll listener and
     * puts in a fresh adapter over the same cards and dependencies, so the card width can be
     * measured again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (dependenciesMap != null) {
            cardAdapter = new FlexiRewardCardAdapter(viewModel.getFlexiRewardCards(), dependenciesMap, this);
            recyclerView.swapAdapter(cardAdapter, false);
        }
    }

    /**
     * Only the first section name is checked. For example, sectionNames ["messageTakeovers", ...]
     * with at least one message takeover shows that takeover. If the first name has no matching
     * data, the carousel is shown when there are cards. If there are no cards either, the current
     * layout visibility is left unchanged.
     */
    private void refreshContent() {
        if (viewModel.hasSectionNames() && viewModel.getSectionNames().get(0).equalsIgnoreCase("rewardTakeovers")
                && viewModel.hasRewardTakeovers()) {
            showRewardTakeover();
        } else if (viewModel.hasSectionNames() && viewModel.getSectionNames().get(0).equalsIgnoreCase("messageTakeovers")
                && viewModel.hasMessageTakeovers()) {
            showMessageTakeover();
        } else if (viewModel.hasFlexiRewardCards()) {
            setupCarousel();
        }
    }

    /**
     * Always shows the first reward takeover in the list. Analytics are sent only when the
     * takeover carries analytics data, and the event name is removed from that data before
     * tracking.
     */
    private void showRewardTakeover() {
        TakeOverReward takeOverReward = viewModel.getRewardTakeovers().get(0);

        populateRewardTakeover(takeOverReward);
        showLayout(rewardTakeOverLayout);
        hideLayout(messageTakeOverLayout);
        hideLayout(rewardLayout);
        if (takeOverReward.getAnalyticsData() != null) {
            trackActionWithAnalytics(takeOverReward.getAction(), takeOverReward.getAnalyticsData(),
                    "vzwi.mvmapp.flexModShown");
        }
    }

    private void populateRewardTakeover(final TakeOverReward takeOverReward) {
        applyBackgroundColor(viewModel.getColor(), rewardTakeOverLayout);

        MFTextView title = (MFTextView) mRootView.findViewById(R.id.rewardTakeoverTitle);
        title.setText(takeOverReward.getTitle());

        MFTextView message = (MFTextView) mRootView.findViewById(R.id.message);
        message.setText(takeOverReward.getMessage());

        MFTextView cta = mRootView.findViewById(R.id.dynamicRewardTakeOverCTA);
        // OR-ing with the current flags adds the underline and keeps any paint flags already set.
        cta.setPaintFlags(cta.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        final Action action = takeOverReward.getAction();
        if (action != null) {
            cta.setVisibility(View.VISIBLE);
            cta.setText(action.getTitle());
            // The order matters: analytics use the takeover's data before it is removed. Removing
            // it before refreshContent lets the redraw move on to the next section or the
            // carousel, and the request is only queued, so the redraw does not wait for the
            // server.
            cta.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (takeOverReward.getAnalyticsData() != null) {
                        trackActionWithAnalytics(action, takeOverReward.getAnalyticsData(),
                                "vzwi.mvmapp.flexModClicked");
                    }
                    viewModel.removeRewardTakeover();
                    trackAndRequest(action, takeOverReward.getNotice());
                    refreshContent();
                }
            });
        }

        RewardCard flexiCard = takeOverReward.getFlexiCard();
        RelativeLayout cardContainer = mRootView.findViewById(R.id.dynamicCardContainer);
        // The embedded card container is sized to 3 columns on tablets and 2 on phones before the
        // card view is built inside it.
        if (CommonUtils.isTablet()) {
            LayoutUtils.setColumnSize(cardContainer, 3);
        } else {
            LayoutUtils.setColumnSize(cardContainer, 2);
        }
        // The card builds its own view through the factory with the shadowless standard layout and
        // gets this fragment as its binder, so taps reach bind.
        if (flexiCard != null) {
            RewardViewFactory rewardViewFactory = new RewardCardFactory();
            rewardViewFactory.setCardType(R.layout.standard_reward_card_without_shadow);
            flexiCard.accept(rewardViewFactory, this, cardContainer);
        }
    }

    /**
     * Same as showRewardTakeover but for the first message takeover, which has no embedded card.
     */
    private void showMessageTakeover() {
        MessageTakeOverReward messageTakeOverReward = viewModel.getMessageTakeovers().get(0);
        populateMessageTakeover(messageTakeOverReward);
        showLayout(messageTakeOverLayout);
        hideLayout(rewardTakeOverLayout);
        hideLayout(rewardLayout);
        if (messageTakeOverReward.getAnalyticsData() != null) {
            trackActionWithAnalytics(messageTakeOverReward.getAction(), messageTakeOverReward.getAnalyticsData(),
                    "vzwi.mvmapp.flexModShown");
        }
    }

    private void populateMessageTakeover(final MessageTakeOverReward messageTakeOverReward) {
        applyBackgroundColor(viewModel.getColor(), messageTakeOverLayout);

        MFTextView title = (MFTextView) mRootView.findViewById(R.id.messageTakeoverTitle);
        title.setText(messageTakeOverReward.getTitle());
        MFTextView message = (MFTextView) mRootView.findViewById(R.id.rewardMessage);
        message.setText(messageTakeOverReward.getMessage());
        MFTextView cta = mRootView.findViewById(R.id.dynamicMsgTakeOverCTA);
        cta.setPaintFlags(cta.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        final Action action = messageTakeOverReward.getAction();
        if (action != null) {
            cta.setVisibility(View.VISIBLE);
            cta.setText(action.getTitle());
            cta.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                            if (messageTakeOverReward.getAnalyticsData() != null) {
                                trackActionWithAnalytics(action, messageTakeOverReward.getAnalyticsData(),
                                        "vzwi.mvmapp.flexModClicked");
                            }
                            // Drops the shown message takeover so that the following
                            // refreshContent falls through to whatever section or carousel
                            // remains.
                            viewModel.removeMessageTakeover();
                            trackAndRequest(action, messageTakeOverReward.getNotice());
                            refreshContent();
                        }
            });
        }
    }

    /**
     * Runs only after a successful takeover request. When no section names are left and a left
     * action exists, the presenter runs that action; otherwise the redraw already done by
     * refreshContent stands.
     */
    private void refreshAfterAction() {

        if (viewModel.isSectionNamesEmpty()) {
            if (viewModel.getLeftAction() != null) {
                chooseRewardsPresenter.executeAction(viewModel.getLeftAction());
            }
        }
    }

    /**
     * Null or empty colours and a missing layout are skipped. Any other value goes straight to
     * Color.parseColor, which throws IllegalArgumentException for strings it cannot parse, such as
     * a colour name it does not know.
     */
    private void applyBackgroundColor(String color, RelativeLayout takeOverLayout) {
        if (color != null && !color.isEmpty() && takeOverLayout != null) { // NULL CHECK
            takeOverLayout.setBackgroundColor(Color.parseColor(color));
        }
    }

    /**
     * The presenter tracks the action first. Then the URL is built from the action, and the
     * takeover notice, serialized, is POSTed with success handling on so that refreshAfterAction
     * runs.
     */
    private void trackAndRequest(Action action, String requestBody) {
        chooseRewardsPresenter.trackAction(action);
        String requestUrl = FlexiRewardViewModel.buildPageUrl(action);
        sendRequest(requestUrl, FlexiRewardViewModel.serializeString(requestBody), true/*handleOnSuccess*/);
    }

    /**
     * Builds a POST through RequestBuilder2 with the given body and queues it on the injected
     * requestor. Failures are only logged, so the screen is not changed when a request fails.
     */
    private void sendRequest(String requestUrl, String requestBody, boolean handleOnSuccess) {

        FileLogger
                .debug(TAG, "requestURL: " + requestUrl + "\n" + "requestBody " + requestBody);

        NetworkRequest2 networkRequest = new RequestBuilder2(networkRequestor).createRequest(Request.Method.POST, requestUrl, requestBody,
                new Response.Listener() {
                    @Override public void onResponse(Object response) {
                        // The viewed-ids request in sendViewedCardIds passes false, so its reply
                        // only counts here for takeover requests; a null response is treated like
                        // no reply.
                        if (response != null && handleOnSuccess) {
                            FileLogger.debug(TAG, "onResponse: " + response);
                            refreshAfterAction();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override public void onErrorResponse(VolleyError error) {
                        FileLogger.debug(TAG, "onErrorResponse: " + error);
                    }
                });
        this.networkRequestor.add(networkRequest);
    }

    /* Shows the title and message of the selected reward card */
    @Override public void onRewardSelected(String title, String message) {
        titleView.setText(title);
        messageView.setText(message);
    }

    /**
     * Shows the reward container and hides both takeovers. It then builds a horizontal adapter
     * over the cards with the dependencies it needs, sets up the indicator, scroll tracking,
     * padding and accessibility, and finally tracks the module view and the page view.
     */
    private void setupCarousel() {

        showLayout(rewardLayout);
        hideLayout(messageTakeOverLayout);
        hideLayout(rewardTakeOverLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Passed to the adapter so its cards can reach the presenters, buses and logger by these
        // string keys; the keys must match what the adapter looks up.
        dependenciesMap = new HashMap<>();
        dependenciesMap.put("MonthsRewardPresenter", monthsPresenter);
        dependenciesMap.put("EventBus", eventBus);
        dependenciesMap.put("StickyEventBus", stickyEventBus);
        dependenciesMap.put("ChooseRewardPresenter", chooseRewardsPresenter);
        dependenciesMap.put("RewardCardLogger", cardLogger);

        applyBackgroundColor(viewModel.getColor(), rewardLayout);
        flexiRewardCards = viewModel.getFlexiRewardCards();
        cardAdapter = new FlexiRewardCardAdapter(viewModel.getFlexiRewardCards(), dependenciesMap, this);
        setupPageIndicator(flexiRewardCards);
        recyclerView.setAdapter(cardAdapter);

        // Clears older listeners before adding a new one, because setupCarousel can run again
        // through refreshContent and each extra listener would add the same dx to
        // totalScrollDistance again.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView,
                    int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Tracks only when scrolling stops while still on page 0 and nothing has been
                // tracked yet; swipes to other pages are not tracked here.
                if (currPage == 0 && pageTracked == false
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackPageSwipe(currPage, flexiRewardCards.get(currPage).getTitle());
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleScrollDistance(dx);
            }
        });

        int pageMargin = RewardCard.computeCardOffset(getContext());
        int pageLeftMargin = (int) getContext().getResources()
                .getDimension(R.dimen.dimen_brand_refresh_margin_left);
        // One card is centred with equal padding on both sides. With several cards the left edge
        // uses the brand left margin, and the right side uses the card offset.
        if (flexiRewardCards.size() == 1) {
            recyclerView.setPadding(pageMargin, 0, pageMargin, 0);
        } else {
            recyclerView.setPadding(pageLeftMargin, 0, pageMargin, 0);
        }
        // Turning off clip-to-padding lets the cards draw into the padding, so neighbouring cards
        // stay visible while scrolling.
        recyclerView.setClipToPadding(false);
        setAccessibilityDescription(mRootView);
        // The shown event uses the first card's primary action title as its name.
        if (viewModel.getAnalyticsData() != null) {
            trackActionWithAnalytics(flexiRewardCards.get(0).getPrimaryAction(),
                    viewModel.getAnalyticsData(), "vzwi.mvmapp.flexModShown");
        }
        if (viewModel.getAttributes() != null) {
            getAnalyticsUtil().trackPageView(getPageType(), viewModel.getAttributes());
        }
    }

    /**
     * Announces page 1 of N, so 3 cards gives "Multi page view. Page 1 of 3. Please swipe...".
     */
    private void setAccessibilityDescription(View view) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Multi page view.")
                .append(" Page ")
                .append("1")
                .append(" of ")
                .append(viewModel.getFlexiRewardCards().size())
                .append(". Please swipe with two fingers to switch between pages");
        TextView dummyAccesibilityView = (TextView) view.findViewById(R.id.dummyTextView);
        dummyAccesibilityView.setContentDescription(stringBuilder.toString());
    }

    /**
     * The indicator shows at most 6 marks, gets one count per card and starts on index 0; the
     * arrows step selectedIndex and scroll to it.
     */
    private void setupPageIndicator(final List<FlexiRewardCard> flexiRewardCards) {

        pageIndicator.setMaxIndicatorCount(6);
        pageIndicator.setIndicatorColor(Color.WHITE);
        pageIndicator.setIndicatorCount(flexiRewardCards.size());
        pageIndicator.setSelectedIndex(0);

        pageIndicator.setLeftArrowClickListener(v -> onLeftArrowClick(v));
        pageIndicator.setRightArrowClickListener(v -> onRightArrowClick(v));
    }

    /**
     * No lower bound is applied here; the value is passed straight to scrollToPosition and the
     * indicator.
     */
    private void onLeftArrowClick(View v) {
        selectedIndex = selectedIndex - 1;
        scrollToPosition(selectedIndex);
    }

    private void onRightArrowClick(View view) {
        selectedIndex = selectedIndex + 1;
        scrollToPosition(selectedIndex);
    }

    /**
     * The indicator is moved right away, before the smooth scroll ends; handleScrollDistance then
     * applies the page derived from the scroll itself.
     */
    private void scrollToPosition(int index) {
        recyclerView.getLayoutManager()
                .smoothScrollToPosition(recyclerView, null, index);
        pageIndicator.setSelectedIndex(index);
    }

    /**
     * Example with a card width of 500: the threshold is 0.2*500=100. A total of 80 gives page 0.
     * A total of 150 gives round(250/500)=round(0.5)=1, and 750 gives round(850/500)=round(1.7)=2.
     * So a page counts as reached once 30% of the way into it.
     */
    private void handleScrollDistance(int dx) {
        cardWidthWithMarginPixels = cardAdapter.cardWidthWithMargin;
        totalScrollDistance = totalScrollDistance + dx;
        int currentIndex;

        if (totalScrollDistance < (MULTIPLIER * cardWidthWithMarginPixels)) {
            currentIndex = 0;
        } else {
            currentIndex = (int) Math.round((totalScrollDistance + (MULTIPLIER *
                    cardWidthWithMarginPixels)) / cardWidthWithMarginPixels);
        }

        // Only acts when the page changed and the indicator is visible. Position is 1-based for
        // the spoken text, so index 2 of 5 cards is read as "Page 3 of 5".
        if (currPage != currentIndex &&
                pageIndicator.getVisibility() == View.VISIBLE) {

            // The announced position is the newly reached page.
            int currentPagePosition = currentIndex + 1;
            int totalPages = flexiRewardCards.size();
            processAccessibilityText(currentPagePosition, totalPages, getContext());

            currPage = currentIndex;
            selectedIndex = currentIndex;
            // maxPageReached only ever grows, so scrolling back does not shrink the set of ids
            // sent on pause.
            if (selectedIndex > maxPageReached) {
                maxPageReached = selectedIndex;
            }
            pageIndicator.setSelectedIndex(selectedIndex);
        }

    }

    private void hideLayout(RelativeLayout view) {
        view.setVisibility(View.GONE);
    }

    private void showLayout(RelativeLayout view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * A null card at that position skips tracking and leaves pageTracked false, so tracking can be
     * tried again. The swipe index is sent as the screen swipe attribute, with the card title as
     * the action name.
     */
    private void trackPageSwipe(int pagerPosition, String pageData) {
        RewardCard rewardCard = flexiRewardCards.get(pagerPosition);
        if (rewardCard == null) {
            return;
        }
        pageTracked = true;
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("vzdl.page.screenSwipeIndex", pagerPosition);
        getAnalyticsUtil().trackAction(pageData, attributes);
        FileLogger.debug(TAG, "processAdobeTagging " + pagerPosition);
    }

    /**
     * Builds the same sentence as setAccessibilityDescription for the given 1-based page and sends
     * it through AccessibilityHelper so a screen reader announces the page change.
     */
    private void processAccessibilityText(int currentPagePosition, int totalPages, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Multi page view.")
                .append(" Page ")
                .append(currentPagePosition)
                .append(" of ")
                .append(totalPages)
                .append(". Please swipe with two fingers to switch between pages");
        FileLogger.debug(TAG, "processAccessibilityText " + currentPagePosition + " text for reading " + stringBuilder.toString());
        AccessibilityHelper.fireEventToNotifyUser(context, stringBuilder.toString(), getClass().getName());
    }

    /**
     * Removes every entry whose key matches ignoring case, for example both "Key" and "KEY" for
     * "key". It works on the caller's map and returns the same instance. Removing through the
     * iterator avoids a ConcurrentModificationException while looping.
     */
    private Map<String, Object> removeEntryIgnoreCase(Map<String, Object> map, String key) {
        Iterator<Map.Entry<String, Object>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            if (key.equalsIgnoreCase(entry.getKey())) {
                iter.remove();
            }
        }
        return map;
    }

    /**
     * The event name is the action title in lower case, and the tracked attributes are trackData
     * minus any key equal to exclude; callers pass the event name as exclude.
     */
    private void trackActionWithAnalytics(Action action, Map<String, Object> trackData, String exclude) {
        getAnalyticsUtil().trackAction(action.getTitle().toLowerCase(),
                removeEntryIgnoreCase(trackData, exclude));
    }

    /**
     * Viewed cards are reported only when the view model has a right action, because that action
     * supplies the request URL; this runs before the superclass pause handling.
     */
    @Override
    public void onPause() {
        if (viewModel.getRightAction() != null) {
            sendViewedCardIds();
        }
        super.onPause();
    }

    /**
     * Sends ids only if the user scrolled past page 0 and InputModel.cardsViewPending is still
     * set. That flag is static, so it is shared by every instance of this fragment.
     */
    private void sendViewedCardIds() {
        if (maxPageReached > 0 && InputModel.cardsViewPending) {
            List<String> ids = new ArrayList<>();
            // Includes the page after the furthest one reached
            for (int i = 0; i <= maxPageReached + 1; i++) {
                // Example: with maxPageReached 2 and 5 cards, i runs 0..3 and cards 0 to 3 are
                // sent. With only 3 cards, i=3 is skipped, so cards 0 to 2 are sent.
                if (i < flexiRewardCards.size()) {
                    ids.add(viewModel.getFlexiRewardCards().get(i).getId());
                }
            }
            // Cleared so the same request is not sent again
            InputModel.cardsViewPending = false;
            // Success handling is off, so a reply to this request never triggers
            // refreshAfterAction.
            sendRequest(FlexiRewardViewModel.buildPageUrl(viewModel.getRightAction()),
                    FlexiRewardViewModel.serializeStringList(ids),
                    false/*handleOnSuccess*/);

        }
    }

}
