/*
 * Presents a swipeable pager of plan size cards, tracks which plan is selected and builds the
 * change-plan request from it. bindPageData installs the adapter and this fragment as page
 * listener. It picks a starting card (a remembered selection if still in range, else the
 * preselected or current plan) and runs onPlanSelected, which updates the discount text, primary
 * button state and swipe analytics. onPageSelected and onPageScrollStateChanged keep the indicator
 * and right arrow in step with the pager. onLatestResponse resets the remembered indices, and
 * getRequestParams sends the selected plan's id.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanExploreSizesPageModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanExploreSizesFragment extends SetupBaseFragment implements ViewPager.OnPageChangeListener {

    RelativeLayout rootLayout;
    ViewPager planCardsPager;
    private ProgressBar progressBar;
    MyPlanExploreSizesPageModel pageModel;
    private VerizonPlansData selectedPlan;
    VerizonPlansPagerAdapter cardsAdapter;
    ImageView discountIcon;
    private List<VerizonPlansData> planList;
    private MFViewPagerIndicator pageIndicator;
    MFTextView discountDescription;
    View rightArrow;

    /**
     * Index of the preselected plan, else the current plan; also the zero point for swipe offsets
     * sent to analytics and the sticky mark on the indicator.
     */
    int defaultPlanIndex = 0;
    /**
     * -1 means no remembered selection; otherwise the last chosen card, reused when the screen
     * binds again.
     */
    int selectedIndex = -1;
    /**
     * Last pager position, used to keep the right arrow hidden on the final card.
     */
    private int currentPage;

    public static PlanExploreSizesFragment newInstance(BaseResponse screenInfo) {
        PlanExploreSizesFragment planExploreSizesFragment = new PlanExploreSizesFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", screenInfo);
        planExploreSizesFragment.setArguments(arguments);
        return planExploreSizesFragment;
    }

    /**
     * The flow-initiated flag is always added; plan id, flow name (string resource plus plan id)
     * and flow type are added only once a plan is selected.
     */
    @Override
    public void addextraAnalytics(HashMap<String, String> analyticMap) {
        super.addextraAnalytics(analyticMap);

        analyticMap.put("vzdl.events.flowinitiated", Integer.toString(1));

        if (selectedPlan != null){
            analyticMap.put("vzwi.mvmapp.planId",selectedPlan.getPlanId());
            analyticMap.put("vzdl.page.flowName",getString(R.string.string_change_plan_size) + selectedPlan.getPlanId());
            analyticMap.put("vzdl.page.flowType", AppConstants.ACCOUNT);
        }

    }

    /**
     * Copies the page's analytics data into a new map, so entries added by callers land in the
     * copy, not in the model's map.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        if (getPageData()!=null && getPageData().getAnalyticsData() !=null) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.putAll(getPageData().getAnalyticsData());
            return objectMap;
        } else {
            return super.getAdditionalInfoForAnalytics();
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout_explore_sizes);
        discountIcon = (ImageView) view.findViewById(R.id.discountIcon);
        rightArrow = view.findViewById(R.id.right_indicator_arrow);
        progressBar = (ProgressBar) view.findViewById(R.id.bottomProgressBar);
        planCardsPager = (ViewPager) view.findViewById(R.id.planCardsViewPager);
        // With clipping off and 40dp of right padding, the edge of the next card shows beside the
        // current one.
        planCardsPager.setClipToPadding(false);
        int margin = CommonUtils.dpToPx(getContext(), 40);
        planCardsPager.setPadding(0, 0, margin, 0);
        // Pager and button do not restore their own saved state; bindPageData sets the position
        // and button state instead.
        planCardsPager.setSaveEnabled(false);
        pageIndicator = (MFViewPagerIndicator) view.findViewById(R.id.circularPagerIndicator);
        discountDescription = view.findViewById(R.id.discountDescription);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        primaryButton.setSaveEnabled(false);
        primaryButton.setSaveFromParentEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            planCardsPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        setRetainInstance(false);
    }

    @Override
    protected void setButtonListeners(){
        super.setButtonListeners();
        discountIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Do Nothing
            }
        });

        discountDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Do Nothing
            }
        });
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);

    }

    @Override
    public int getLayout() {
        return R.layout.setup_plan_explore_sizes_fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        if (pageData != null) {
            pageModel = (MyPlanExploreSizesPageModel) pageData;

            // Only the "changePlan" and "myACPPlan" page types get a white background.
            if(pageModel.getPageType().equalsIgnoreCase("changePlan")
            || pageModel.getPageType().equalsIgnoreCase("myACPPlan")) {
                rootLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            }

            cardsAdapter = new VerizonPlansPagerAdapter(getChildFragmentManager(), pageModel.getPlanSizesModule());
            planList = pageModel.getPlanSizesModule().getPlans();
            planCardsPager.setAdapter(cardsAdapter);
            // Removing before adding keeps repeated binds from registering this listener more than
            // once.
            planCardsPager.removeOnPageChangeListener(this);
            planCardsPager.addOnPageChangeListener(this);
            if (pageModel.getPlanSizesModule().getProgressPercent() > 0) {
                progressBar.setProgress(pageModel.getPlanSizesModule().getProgressPercent());
                progressBar.setVisibility(View.VISIBLE);
            }

            if (planList != null && planList.size() > 0) {
                // Preselected wins over current because its pass runs second, and within each pass
                // the last match wins. Example: [A current, B, C preselected] gives 2. With no
                // flags the index keeps its earlier value, 0 at start or after onLatestResponse.
                for (int i = 0; i < planList.size(); i++) {
                    if (planList.get(i).isCurrentPlan()) {
                        defaultPlanIndex = i;
                    }
                }
                for (int i = 0; i < planList.size(); i++) {
                    if (planList.get(i).isPreSelected()) {
                        defaultPlanIndex = i;
                    }
                }

                int indexToSelect;
                // A remembered index is reused only while it still fits the list; with 3 plans a
                // stored 5 falls back to the default, which is then stored.
                if (selectedIndex >= 0 && selectedIndex < planList.size()) {
                    indexToSelect = selectedIndex;
                } else {
                    indexToSelect = defaultPlanIndex;
                    selectedIndex = defaultPlanIndex;
                }
                planCardsPager.setCurrentItem(indexToSelect);

                selectedPlan =  pageModel.getPlanSizesModule().getPlans().get(indexToSelect);

                pageIndicator.setSticky(R.drawable.sticky_background, defaultPlanIndex);
                pageIndicator.setIndicatorCount(planList.size());
                pageIndicator.updatePageIndicator(indexToSelect);
                // Called directly so that the discount text, button state and analytics are set
                // even when the pager reports no page change.
                onPlanSelected(pageModel.getPlanSizesModule().getPlans().get(indexToSelect), indexToSelect);
            }
            rightArrow.bringToFront();
            // Example: selectedIndex 1 of 3 plans announces "Page 2 of 3"; with one plan or none
            // the pager is instead dropped from accessibility.
            int planCount = planList != null ? planList.size() : 0;
            if (planCount > 1) {
                String text = "Multi page view. Page " + (selectedIndex + 1) + " of " + planCount + " Please swipe with two fingers to switch between pages ";
                AccessibilityHelper.fireEventToNotifyUser(getContext(), text, getClass().getName());
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    planCardsPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (cardsAdapter != null) {
            cardsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unchecked cast to the caller's type; with no selected plan the params carry no plan id.
     */
    @Override
    protected <T> T getRequestParams(String action) {
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        if (selectedPlan != null) {
            accountUpdateParams.setChangeToPricePlanId(selectedPlan.getPlanId());
        }
        return (T) accountUpdateParams;
    }

    /**
     * Button state 3 for the current plan, 2 otherwise; a single plan on a "myACPPlan" page always
     * gets 2.
     */
    private void updatePrimaryButtonState(VerizonPlansData selectedPlan) {
        if (selectedPlan.isCurrentPlan()) {
            primaryButton.setButtonState(3);
        } else {
            primaryButton.setButtonState(2);
        }
        if (planList != null && planList.size() == 1 && pageModel.getPageType().equalsIgnoreCase("myACPPlan")) {
            primaryButton.setButtonState(2);
        }
    }

    /**
     * Swipe analytics fire only when the index differs from the default, which can also happen on
     * bind when a remembered selection is restored. The selection, discount text and button state
     * then follow the plan.
     */
    public void onPlanSelected(VerizonPlansData plan, int index) {
        if (index != defaultPlanIndex) {
            trackPlanSwipe(index, plan);
        }
        selectedPlan = plan;
        selectedIndex = index;
        updateDiscountText(plan);
        updatePrimaryButtonState(plan);
    }

    /**
     * Two event formats. For the "myPlanHexToSMLExploreSizes" page the event is the plan name and
     * 1-based index, e.g. "Plan X:3" for index 2, and link and page-link names are added.
     * Otherwise the event is "explore plan sizes: 3". Both send the offset from the default, here
     * "2" when the default is 0. Both also send a headline stripped of every character except
     * letters, digits, "/", "|", ":", "." and space.
     */
    private void trackPlanSwipe(int index, VerizonPlansData plan) {
        if (getPageType().equalsIgnoreCase("myPlanHexToSMLExploreSizes")) {
            HashMap<String, Object> eventMap = new HashMap<>();
            String event = plan.getPlanName() + ":" + (index + 1);
            if (plan != null
                    && plan.getPlanName() != null) {
                eventMap.put("vzwi.mvmapp.planHeadline", "Swipe:" + plan.getPlanName().replaceAll("[^a-zA-Z0-9//|:. ]+",""));
            }
            eventMap.put("vzdl.page.screenSwipeIndex", Integer.toString(index - defaultPlanIndex));
            eventMap.put("vzdl.page.linkName", event);
            eventMap.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + event);
            getAnalyticsUtil().trackAction(event, eventMap);
        } else {
            HashMap<String, Object> eventMap = new HashMap<>();
            String event = "explore plan sizes: " + (index + 1);
            if (plan != null
                    && plan.getHeadline() != null) {
                eventMap.put("vzwi.mvmapp.planHeadline", "Swipe:" + plan.getHeadline().replaceAll("[^a-zA-Z0-9//|:. ]+",""));
            }
            eventMap.put("vzdl.page.screenSwipeIndex", Integer.toString(index - defaultPlanIndex));
            getAnalyticsUtil().trackAction(event, eventMap);
        }
    }

    /**
     * The description shows only when non-empty; a discount action adds its title as a clickable
     * link that runs executeDiscountAction.
     */
    private void updateDiscountText(final VerizonPlansData selectedPlan) {
        if (!TextUtils.isEmpty(selectedPlan.getDiscountDescription())) {
            discountDescription.setText(selectedPlan.getDiscountDescription());
            discountDescription.setVisibility(View.VISIBLE);
            if (selectedPlan.getDiscountAction() != null) {
                LinkTextHelper.appendClickable(discountDescription, selectedPlan.getDiscountAction().getTitle(), -1, () -> executeDiscountAction(selectedPlan));
            }
        } else {
            discountDescription.setVisibility(View.GONE);
        }
    }

    private void executeDiscountAction(VerizonPlansData selectedPlan) {
        homePresenter.executeAction(selectedPlan.getDiscountAction());
    }

    /**
     * The indices reset before super so the new response starts from its own default card instead
     * of the old selection.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        defaultPlanIndex = 0;
        selectedIndex = -1;
        super.onLatestResponse(baseResponse);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Hides the arrow on the last card; onPageScrollStateChanged shows it again once scrolling
     * stops on any other card.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageIndicator.updatePageIndicator(position);
        onPlanSelected(planList.get(position), position);
        if (position == planList.size() - 1) {
            rightArrow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The arrow stays hidden while a swipe is dragging or settling and returns when idle,
        // unless currentPage is the last card.
        if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
            rightArrow.setVisibility(View.INVISIBLE);
        } else {
            if (currentPage != planList.size() - 1) {
                rightArrow.setVisibility(View.VISIBLE);
            }
        }
    }
}
