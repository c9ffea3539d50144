/*
 * Shows a swipeable carousel of international plans with a details panel below it and two footer
 * buttons. initFragment reads the template from the arguments, builds the pager and buttons, then
 * initPageIndicator picks the first page. From then on every page change, whether on start or from
 * a swipe, goes through selectPage and bindPlanDetails. currentPosition is shared state: it is set
 * on each page change and later tells executeWithMtnParams which plan's summary goes into the
 * request. The secondary button does not act directly; it opens a confirmation dialog whose
 * confirm button runs the primary action of the matching confirm operation.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanOffersAdvisoryListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSelectionModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSelectionTemplateModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IntlPlanSelectionFragment extends SetupBaseFragment implements View.OnClickListener,
        ViewPager.OnPageChangeListener {

    protected RoundRectButton primaryButton;
    protected RoundRectButton secondaryButton;
    /**
     * Same parcelable as responseModel, read from the "BUNDLE_SCREEN_INFO" argument; nearly every
     * method reads it without a null check.
     */
    private IntlPlanSelectionTemplateModel planTemplate;
    private IntlPlanPagerAdapter2 pagerAdapter;
    private ViewPager viewPager;
    private LinearLayout planDetailsContainer;
    private MFViewPagerIndicator pageIndicator;
    private MFTextView title;
    /**
     * Index of the shown plan; -1 until initPageIndicator sets it to a valid position.
     */
    private int currentPosition = -1;
    /**
     * Confirm operations keyed by page type; the secondary button looks its dialog up here.
     */
    private Map<String, ConfirmOperation> confirmOperations;
    private ProgressBar bottomProgressBar;
    public static IntlPlanSelectionFragment newInstance(IntlPlanSelectionTemplateModel items) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", items);
        IntlPlanSelectionFragment fragment = new IntlPlanSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            // Both fields get the same argument, so the base class and this class read one model.
            responseModel = args.getParcelable("BUNDLE_SCREEN_INFO");
            planTemplate = args.getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.intl_plan_selection_template_slider_fragment;
    }

    @Override
    public String getPageType() {
        return planTemplate.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        primaryButton = (RoundRectButton) rootView.findViewById(AppResources.Id.btn_right);
        secondaryButton = (RoundRectButton) rootView.findViewById(AppResources.Id.btn_left);
        title = (MFTextView) rootView.findViewById(AppResources.Id.title);
        bottomProgressBar = (ProgressBar) rootView.findViewById(AppResources.Id.bottomProgressBar);
        // Sets a starting state before any plan is bound; updateButtonStates replaces it once the
        // first plan is shown.
        primaryButton.setButtonState(2);
        planDetailsContainer = rootView.findViewById(AppResources.Id.planDetailsContainer);
        pageIndicator = rootView.findViewById(AppResources.Id.circularPagerIndicator);
        viewPager = rootView.findViewById(AppResources.Id.explorePlansViewPager);
        viewPager.addOnPageChangeListener(this);
        // 40 dp is converted to pixels for the screen density and used only as the pager's right
        // padding.
        int padding = CommonUtils.dpToPx(getContext(), 40);
        viewPager.setPadding(0, 0, padding, 0);
        // The pager's own state is not saved, so the shown page is always chosen by
        // initPageIndicator.
        viewPager.setSaveEnabled(false);
        this.confirmOperations = planTemplate.getConfirmOperations();

        // The adapter must exist before initPageIndicator, because selectPage asks it for the page
        // fragment.
        pagerAdapter =
                new IntlPlanPagerAdapter2(getChildFragmentManager(), planTemplate.getPlanSelectionPage().getPlanList());
        viewPager.setAdapter(pagerAdapter);
        setButton();
        bindTitle();
        initPageIndicator();
        // A numeric percent such as "45" sets the bar to 45 and shows it; a value like "abc" hides
        // the bar; null leaves the bar as the layout has it.
        if(planTemplate.getPlanSelectionPage().getProgressPercent() != null) {
            try {
                bottomProgressBar.setProgress(Integer.parseInt(planTemplate.getPlanSelectionPage().getProgressPercent()));
                bottomProgressBar.setVisibility(View.VISIBLE);
            } catch(NumberFormatException e) {
                bottomProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hiding the top alert on pause and stop keeps an offer notice from staying on screen after
     * leaving this page.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideTopNotification();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideTopNotification();
    }

    @Override
    public void onBackPressed() {
        // A "BackButton" action from the model takes the place of the default back handling.
        if (getButtonAction2("BackButton") != null) {
            performAction(getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Runs on every page change: moves the indicator, records the index for later requests, shows
     * offers and logs the swipe, then rebinds the details panel.
     */
    @Override
    public void onPageSelected(int currentPosition) {
        pageIndicator.updatePageIndicator(currentPosition);
        this.currentPosition = currentPosition;
        selectPage(currentPosition, true);
        bindPlanDetails(planTemplate.getPlanSelectionPage().getPlanList().get(currentPosition));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == primaryButton.getId()) {
            onPrimaryButtonClick();
        }
        if (v.getId() == secondaryButton.getId()) {
            onSecondaryButtonClick();
        }
    }

    /**
     * The action comes from the footer's button map, while setButton reads the title through
     * getButtonAction2.
     */
    private void onPrimaryButtonClick() {
        if (planTemplate.getFooter().getButtonActionMap().get(
                "PrimaryButton") != null) {
            executeWithMtnParams(planTemplate.getFooter().getButtonActionMap().get(
                    "PrimaryButton"));
        }
    }

    /**
     * The secondary action is not run here; its page type selects a confirm operation, and that
     * operation is shown as a dialog.
     */
    private void onSecondaryButtonClick() {
        if (planTemplate.getFooter().getButtonActionMap().get(
                "SecondaryButton") != null) {
            showConfirmation(this.confirmOperations.get(planTemplate.getFooter().getButtonActionMap().get(
                    "SecondaryButton").getPageType()));
        }
    }



    /**
     * Builds the request body from the action's extra params, then runs the action through the
     * presenter. Of those params only the keys "mtnList" and "selectedMtn" are used; any other key
     * is ignored. The plan summary is taken from the plan at currentPosition, so a page must
     * already have been selected.
     */
    private void executeWithMtnParams(Action action) {
        ProcessMtnParams params = new ProcessMtnParams();
        if (action.getExtraParams() != null) {
            Map<String, String> extra = action.getExtraParams();
            SectionInfo sectionInfo = planTemplate.getPlanSelectionPage().getPlanList()
                    .get(currentPosition).getPlanSummary();
            params.setIsGc(sectionInfo.isActive());

            for (Map.Entry<String, String> entry : extra.entrySet()) {
                if ("mtnList".equals(entry.getKey())) {
                    // The value is a JSON array that is turned into MtnItem objects. Each item is
                    // then tagged with the current plan summary's label as its offer identifier,
                    // and with its items as offer ids when they are non-null.
                    List<MtnItem> mtnItems = new ArrayList<MtnItem>(
                            Arrays.asList(JsonHelper.deserializeObject(MtnItem[].class, entry.getValue())));

                    for (MtnItem mtnItem : mtnItems) {
                        mtnItem.setMtn(mtnItem.getMtn());
                        mtnItem.setOfferIdentifier(sectionInfo.getLabel());
                        if(sectionInfo.getItems() != null) {
                            mtnItem.setOfferIds(sectionInfo.getItems());
                        }
                    }
                    params.setMtnList(mtnItems);
                } else if ("selectedMtn".equals(entry.getKey())) {
                    params.setSelectedMtn(entry.getValue());
                }

            }
        }

        ProcessMtnRequest request = new ProcessMtnRequest();
        request.setRequestParams(params);
        // The extra params are left out of the action while it is sent, as the request body
        // already holds them, and put back for a later press.
        Map<String, String> extraParams = action.getExtraParams();
        action.setExtraParams(null);
        getPresenter().executeAction(action, request);
        action.setExtraParams(extraParams);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {

    }

    @Override
    protected <T> T getRequestParams(String method) {
        return null;
    }

    /**
     * Sets the title only when the header has one; otherwise the view is left as the layout has
     * it.
     */
    private void bindTitle() {
        if (planTemplate.getHeader2().getTitle() != null) {
            title.setTextWithVisibility(planTemplate.getHeader2().getTitle());
        }
    }

    /**
     * Each footer button gets its title and the click listener, or is removed (GONE) when the
     * model has no action for it.
     */
    private void setButton() {
        if (getButtonAction2("PrimaryButton") != null) {
            primaryButton.setText(getButtonAction2("PrimaryButton").getTitle());
            primaryButton.setOnClickListener(this);
            primaryButton.setVisibility(View.VISIBLE);
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if (getButtonAction2("SecondaryButton") != null) {
            secondaryButton.setText(getButtonAction2("SecondaryButton").getTitle());
            secondaryButton.setOnClickListener(this);
            secondaryButton.setVisibility(View.VISIBLE);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty map when there is no template or no analytics data.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> map = new HashMap<>();
        if(planTemplate != null)  {
            if(planTemplate.getPlanSelectionPage().getAnalyticsData() != null) {
                map.putAll(planTemplate.getPlanSelectionPage().getAnalyticsData());
            }
        }
        return map;
    }

    /**
     * Does nothing for a null or empty plan list. Otherwise it keeps currentPosition when it is in
     * range, or falls back to 0. For example, on first start currentPosition is -1, so with 3
     * plans page 0 is shown and currentPosition becomes 0. isSwipe is false here, so the first
     * page is not logged as a swipe.
     */
    private void initPageIndicator() {
        if (planTemplate.getPlanSelectionPage().getPlanList() !=null && planTemplate.getPlanSelectionPage().getPlanList().size() > 0) {
            int position = 0;
            if (currentPosition >= 0
                    && currentPosition < planTemplate.getPlanSelectionPage().getPlanList().size()) {
                position = currentPosition;
            } else {
                currentPosition = position;
            }
            viewPager.setCurrentItem(position);
            //select the initial page
            selectPage(position, false);
            bindPlanDetails(planTemplate.getPlanSelectionPage().getPlanList().get(position));
            pageIndicator.setIndicatorCount(planTemplate.getPlanSelectionPage().getPlanList().size());
        }
    }

    /**
     * Rebinds the shared details panel for one plan. It runs on start and on every page change, so
     * each part it fills must first clear or overwrite what the previous plan left.
     */
    private void bindPlanDetails(IntlPlanSelectionModel planSelectionModel) {


        MFTextView disclaimerView = planDetailsContainer.findViewById(AppResources.Id.disclaimer_text);
        MFTextView learnMore = planDetailsContainer.findViewById(AppResources.Id.learn_more);
        updateButtonStates(planSelectionModel);

        if(planSelectionModel.getFootnote() != null) {
            disclaimerView.setText(planSelectionModel.getFootnote());
            disclaimerView.setVisibility(View.VISIBLE);
        }

        bindFeatures(planSelectionModel);
        bindSelectedRates(planSelectionModel);

        if(planSelectionModel.getAction() != null) {
            // The whole action title, from 0 to its length, is made bold and clickable; a click
            // runs the plan's action.
            LinkTextHelper.setBoldClickableRange(learnMore, planSelectionModel.getAction().getTitle(), 0, planSelectionModel.getAction().getTitle().length(), -16777216, () -> {
                executeLearnMoreAction(planSelectionModel);
            });
        }
    }

    private void executeLearnMoreAction(IntlPlanSelectionModel planSelectionModel) {
        getPresenter().executeAction(planSelectionModel.getAction());
    }

    /**
     * Rebuilds the rates list from the plan details. One inflated row is added per rate, showing
     * its header and title.
     */
    private void bindSelectedRates(IntlPlanSelectionModel planSelectionModel) {
        MFTextView feeTitleView = planDetailsContainer.findViewById(AppResources.Id.selected_rates_title);
        LinearLayout feeLayout = planDetailsContainer.findViewById(AppResources.Id.selected_rate_container);
        View divider = planDetailsContainer.findViewById(AppResources.Id.divider2);
        LayoutInflater inflater;
        if(planSelectionModel.getPlanDetails() != null) {
            feeTitleView.setText(planSelectionModel.getPlanDetails().getTitle());
            feeTitleView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            feeLayout.setVisibility(View.VISIBLE);
            // Old rows are removed first, so moving between plans does not pile up rows from
            // earlier plans.
            feeLayout.removeAllViews();
            List<RateItem> rateItems = planSelectionModel.getPlanDetails().getRates();
            if(rateItems != null && rateItems.size() > 0) {
                for(RateItem rate : rateItems) {
                    inflater = LayoutInflater.from(getContext());
                    LinearLayout currentLayout = (LinearLayout)inflater.inflate(AppResources.Layout.intl_plan_selected_rate_item, feeLayout, false);
                    MFTextView rateHeader = currentLayout.findViewById(AppResources.Id.header);
                    rateHeader.setText(rate.getHeader());
                    MFTextView rateTitle = currentLayout.findViewById(AppResources.Id.title);
                    rateTitle.setText(rate.getTitle());
                    feeLayout.addView(currentLayout);
                }
            }
        }

    }

    /**
     * Rebuilds the feature list from the plan's pricing. Selected items become link text through
     * bindLinkText, and the rest show plain titles.
     */
    private void bindFeatures(IntlPlanSelectionModel planSelectionModel) {
        MFTextView title = planDetailsContainer.findViewById(AppResources.Id.feature_title);
        LinearLayout linearLayout =  planDetailsContainer.findViewById(AppResources.Id.feature_container);
        LayoutInflater inflater;
        if(planSelectionModel.getPricing() != null) {
            title.setText(planSelectionModel.getPricing().getTitle());
            // Cleared before refilling, for the same reason as the rates list.
            linearLayout.removeAllViews();
            List<ActionItem> linkedList = planSelectionModel.getPricing().getLinks();
            if(linkedList != null && linkedList.size() > 0) {
                for(ActionItem item: linkedList) {
                    inflater = LayoutInflater.from(getContext());
                    MFTextView mfTextView = (MFTextView)inflater.inflate(AppResources.Layout.plan_feature_text_item, linearLayout, false);

                    if(item.isSelected()) {
                        bindLinkText(item, mfTextView);
                    } else {
                        mfTextView.setText(item.getTitle());
                    }
                    linearLayout.addView(mfTextView);
                }
            }
        }
    }

    /**
     * Only OpenPageLinkAction items are linked; other actions leave the inflated view without
     * text. The text is the prefix, the title in braces, then the postfix, with a missing prefix
     * or postfix treated as empty. For example, prefix "See ", title "rates" and postfix "." give
     * "See {rates}.", and the action is stored in the map under the trimmed title "rates".
     * LinkTextHelper gets both, and its click callback runs the chosen action.
     */
    private void bindLinkText(ActionItem item, MFTextView mfTextView) {
        String postfix = "";
        String linkText = "";

        if(item.getAction() instanceof OpenPageLinkAction) {
            if(((OpenPageLinkAction) item.getAction()).getTitlePostfix() != null) {
                postfix = ((OpenPageLinkAction) item.getAction()).getTitlePostfix();
            }
            linkText = (((OpenPageLinkAction) item.getAction()).getTitlePrefix() != null ? ((OpenPageLinkAction) item.getAction()).getTitlePrefix() : "") + "{" + item.getAction().getTitle() + "}"+ postfix;
            HashMap<String, Action> linkActions = new LinkedHashMap<>();
            if (item.getAction().getTitle() != null) {
                linkActions.put(item.getAction().getTitle().trim(), item.getAction());
            }

            LinkTextHelper.linkifyActions(linkText, linkActions, mfTextView, -16777216, false, (action) -> {
                executeLinkAction(action);
            });

        }
    }

    private void executeLinkAction(Action action) {
        getPresenter().executeAction(action);
    }

    /**
     * Clears any earlier top alert first, so one plan's offer notice does not stay up on another
     * plan. Offers and swipe logging happen only when the page fragment is an
     * IntlPlanDetailFragment.
     */
    private void selectPage(int position, boolean isSwipe) {
        hideTopNotification();
        pagerAdapter.getFragment(position);
        if (pagerAdapter.getFragment(position) instanceof IntlPlanDetailFragment
                && planTemplate.getPlanSelectionPage().getPlanList() != null) {
            IntlPlanSelectionModel exploreCarouselModel = planTemplate.getPlanSelectionPage().getPlanList().get(position);
            if(shouldShowOffers(position, exploreCarouselModel)) {
                showOffers(exploreCarouselModel);
            }
            if(isSwipe) {
                trackPageSwipe(position, exploreCarouselModel);
            }
        }
    }

    /**
     * True only for a non-empty advisory list and when position is the pager's current item.
     */
    private boolean shouldShowOffers(int position, IntlPlanSelectionModel exploreCarouselModel) {
        return ((exploreCarouselModel.getOffersAdvisoryList() != null)
                && (exploreCarouselModel.getOffersAdvisoryList().size() > 0)
                && (position == viewPager.getCurrentItem()));
    }

    /**
     * Advisories are handled in list order, and any with a null or empty title are skipped. A
     * message type that is null or "popup" shows a top alert built from the advisory's subtitle
     * and footer; any other type hides the alert.
     */
    private void showOffers(IntlPlanSelectionModel exploreCarouselModel) {
        for (IntlPlanOffersAdvisoryListPageModel item : exploreCarouselModel.getOffersAdvisoryList()) {
            if ((item != null) && (item.getTitle() != null) && ( !item.getTitle().equals(""))) {
                String messageType = getOfferMessage(item);
                if (messageType == null || messageType.equals("popup")) {
                    showTopNotification(buildTopAlert(item.getSubtitle(), " ", item.getFooter(),
                            item));
                } else {
                    hideTopNotification();
                }
            }
        }
    }

    /**
     * Positions are logged as 1-based. For example, position 2 of a plan titled "Travel" on a page
     * named "Plans" gives link name "Travel:3", swipe index "Plans:3:paginate" and page link name
     * "Plans|Travel:3".
     */
    private void trackPageSwipe(int position, IntlPlanSelectionModel exploreCarouselModel) {
        Map<String, Object> linkData = new HashMap<>();
        String linkName =  exploreCarouselModel.getTitle() + ":" + (position + 1);
        linkData.put("vzdl.page.screenSwipeIndex", getAnalyticsUtil().getCurrentPageName()+
                ":" + (position + 1) + ":paginate");
        linkData.put("vzdl.page.linkName", linkName);
        linkData.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + linkName);

        getAnalyticsUtil().trackAction(linkName, linkData);
    }

    /**
     * Uses the message type first, then the body, and returns null when both are missing.
     */
    private String getOfferMessage(final IntlPlanOffersAdvisoryListPageModel advisory) {
        if (advisory.getMessageType() != null) {
            return advisory.getMessageType();
        } else if (advisory.getBody() != null) {
            return advisory.getBody();
        }
        return null;
    }

    /**
     * Returns null when title or topMessage is null. showOffers always passes " " as the message,
     * so only a null subtitle leads to null. The background color comes from the advisory footer,
     * and the advisory link becomes the alert's action.
     */
    private BusinessError buildTopAlert(final String title, final String topMessage,
                                        final String backgroundColor,
                                        final IntlPlanOffersAdvisoryListPageModel advisoryData) {
        if (title != null && topMessage != null) {
            BusinessError businessError = new BusinessError(title, topMessage, topMessage,
                    "GlobalError", "top");
            businessError.setAction(ButtonActionConverter.convertAction(advisoryData.getLink()));
            businessError.setTopAlertTime(5000);
            businessError.setHideNotificationLogo(true);
            businessError.setHideXButton(false);
            businessError.setTopMessage(title);
            businessError.setMessageColor("WHITE");
            businessError.setTopAlertColor(backgroundColor);
            return businessError;
        }

        return null;
    }

    /**
     * Copies the page type, title, both actions and the message into a new operation, and logs a
     * page view for the dialog before showing it.
     */
    private void showConfirmation(ConfirmOperation action) {
        final ConfirmOperation confirmOperation = new ConfirmOperation(action.getPageType(), action.getTitle(),
                action.getPrimaryAction(), action.getSecondaryAction());
        confirmOperation.setMessage(action.getMessage());
        trackDialogPageView(action);

        displayConfirmationDialog(confirmOperation, null)
                .setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {

                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                        Action action = confirmOperation.getPrimaryAction();
                        // A primary action with extra params needs the request body built by
                        // executeWithMtnParams; without them it runs as it is.
                        if(action.getExtraParams() != null) {
                            executeWithMtnParams(action);
                        } else {
                            getPresenter().executeAction(action);
                        }

                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment dialog) {
                        // Before closing, the cancel is logged only when a secondary action
                        // exists.
                        if (confirmOperation.getSecondaryAction() != null) {
                            logCancelAction(confirmOperation);
                        }
                        dialog.dismiss();
                    }
                });
    }

    private void trackDialogPageView(ConfirmOperation action) {
        Map<String, Object> context = new HashMap<>();
        // The key is this screen's page type and the value is the dialog's page type.
        context.put(getPageType(), action.getPageType());
        if (getAnalyticsUtil() != null) {
            getAnalyticsUtil().trackPageView(action.getPageType(), context);
        }
    }

    /**
     * A log map naming the secondary action's title as the link name is attached to that action
     * before it is logged.
     */
    private void logCancelAction(final ConfirmOperation confirmOperation) {
        HashMap<String, String> logMap = new HashMap<>();
        logMap.put("vzdl.page.linkName", confirmOperation.getSecondaryAction().getTitle());
        confirmOperation.getSecondaryAction().setLogMap(logMap);
        getPresenter().logAction(confirmOperation.getSecondaryAction());
    }

    /**
     * Called on every plan bind, so both button states follow the plan that is shown: state 3 when
     * the flag is set, otherwise 2.
     */
    private void updateButtonStates(IntlPlanSelectionModel planSummary) {
        if(planSummary.isShowSummary()) {
            primaryButton.setButtonState(3);
        } else {
            primaryButton.setButtonState(2);
        }

        if(planSummary.isShowDisclaimer()) {
            secondaryButton.setButtonState(3);
        } else {
            secondaryButton.setButtonState(2);
        }
    }
}
