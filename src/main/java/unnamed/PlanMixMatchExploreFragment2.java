/*
 * Shows a swipeable pager of plan cards, chooses which plan starts selected, and sends the chosen
 * plan in analytics and in the update request. bindPageModel builds the adapter from the page
 * model's plan list and registers this fragment as page listener. It then calls selectInitialPlan,
 * which picks the starting index, positions the pager and indicator, and sets the button states.
 * Each later page change updates selectedPlan and selectedPlanIndex through onPlanSelected. That
 * state is read by the analytics hooks, by getRequestParams and by the primary-button handler.
 * onLatestResponse clears the index state so the next bind recomputes the default.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchExploreSizesPageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class PlanMixMatchExploreFragment2 extends BaseSetupFragment
		implements ViewPager.OnPageChangeListener {

	 MFTextView messageText;

	ViewPager planCardsViewPager;

    private MFViewPagerIndicator pagerIndicator;
    private List<MixMatchVerizonPlansDataModel> planList;
    private int currentPageIndex;

    View rightIndicatorArrow;

    /**
     * default and selected plan indexes
     */
    int defaultPlanIndex = 0;
    /**
     * -1 means no index is stored; selectInitialPlan uses any stored index within the list bounds
     * in place of the default.
     */
    int selectedPlanIndex = -1;
    /**
     * Set once the default page has been reported as selected; after that, returning to the
     * default page counts as a swipe.
     */
    private boolean hasSelectedOnce = false;

    /**
     * Creates a instance for the screen.
     */
    public static PlanMixMatchExploreFragment2 newInstance(BaseResponse screenInfo) {
          // The response travels in the arguments bundle under BUNDLE_SCREEN_INFO so it can be
          // restored with the fragment.
          PlanMixMatchExploreFragment2 f = new PlanMixMatchExploreFragment2();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", screenInfo);
        f.setArguments(args);
        return f;
    }

	MyPlanMixAndMatchExploreSizesPageModel pageModel;
	MixMatchPlansPagerAdapter planPagerAdapter;

	@Override
	protected void bindViews(View view) {
		title = (MFTextView) view.findViewById(R.id.title);
		messageText = (MFTextView) view.findViewById(R.id.message);
	}

	@Override
	protected void bindHeader(SetupHeaderModel headerModel) {
		super.bindHeader(headerModel);

		// messageText may be null if the layout has no message view; then the header message is
		// skipped.
		if (messageText != null) {
			if (!TextUtils.isEmpty(headerModel.getMessage())) {
				messageText.setVisibility(View.VISIBLE);
				messageText.setText(headerModel.getMessage());
			} else {
				messageText.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void addextraAnalytics(HashMap<String, String> map) {
		super.addextraAnalytics(map);
		/**
		 * Analytics Key: vzdl.events.flowinitiated
		 */
		map.put("vzdl.events.flowinitiated",
				Integer.toString(1));

		// Plan keys are added only once a plan is selected; planId and flowName both come from the
		// price label, for example "Change Plan Size: " followed by that label.
		if (selectedPlan != null) {
			/**
			 * Analytics Key: vzwi.mvmapp.planId
			 */
			map.put("vzwi.mvmapp.planId", selectedPlan.getPriceLabel());
			/**
			 * Analytics Key: vzdl.page.flowName
			 */
			map.put("vzdl.page.flowName",
					"Change Plan Size: " + selectedPlan.getPriceLabel());
			/**
			 * Analytics Key: vzdl.page.flowType
			 */
			map.put("vzdl.page.flowType", AppConstants.ACCOUNT);

		}

	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		rightIndicatorArrow = view.findViewById(R.id.right_indicator_arrow);
		planCardsViewPager = (ViewPager) view
				.findViewById(R.id.planCardsViewPager);


		// With clipping off and 40 dp of right padding, part of the next card shows at the edge.
		planCardsViewPager.setClipToPadding(false);
		int padding = CommonUtils.dpToPx(getContext(), 40);
		planCardsViewPager.setPadding(0,0, padding,0);
		// The pager does not save its own position, so after recreation the page comes from
		// selectInitialPlan.
		planCardsViewPager.setSaveEnabled(false);

		pagerIndicator = (MFViewPagerIndicator) view.findViewById(R.id.pagerIndicator);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			planCardsViewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		}

		seeAllDetailsContainer = (LinearLayout) view
				.findViewById(R.id.seeAllDetailsContainer);
		seeDetailsLink = (MFTextView) view.findViewById(R.id.seeDetailsLink);


        	setRetainInstance(false);
	}

	private LinearLayout seeAllDetailsContainer;
	private MFTextView seeDetailsLink;
	/**
	 * Selected plan Details object
	 */
	private MixMatchVerizonPlansDataModel selectedPlan;

	/**
	 * Tracks the selected plan before the primary button is handled.
	 */
	@Override
	public void onPrimaryButtonClicked(View view) {
		// The log map must be attached to the primary action before super handles the click, or
		// the selection would not be sent with it.
		trackPlanSelected();
		super.onPrimaryButtonClicked(view);
	}

	/**
	 * Sets the selected plan tracking data on the primary button action.
	 */
	private void trackPlanSelected() {
		// Every link in the footer chain is checked, but the map is assumed to hold a
		// PrimaryButton entry.
		if (responseModel != null && responseModel.getFooter() != null
				&& responseModel.getFooter().getButtonActionMap() != null) {
			HashMap<String, String> events = new HashMap<String, String>();


			/**Analytics Key: &&products*/
			if (selectedPlan != null) {
				// Produces "plan;" followed by the price label; when no plan is selected only the
				// planSelected flag is sent.
				events.put("&&products", "plan" + ";"
						+ selectedPlan.getPriceLabel());
			}

			events.put("vzwi.mvmapp.planSelected", Integer
					.toString(1));
			responseModel.getFooter().getButtonActionMap().get(
					"PrimaryButton").setLogMap(events);
		}
	}

	@Override
	public void analyticsActionCall(Action action) {
		super.analyticsActionCall(action);

	}

	@Override
	protected void setButtonListeners() {

		super.setButtonListeners();
	}

	@Override
	public void initFragmentCreation(Bundle savedInstanceState) {
		super.initFragmentCreation(savedInstanceState);

	}

	/**
	 * This api can be used to add extra analytics tracing to this screen.
	 *
	 */
	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		if (getPageData() != null && getPageData().getAnalyticsData() != null) {
			// The page's analytics data is copied into a new map, so callers adding entries do not
			// change the page data.
			Map<String, Object> contextData = new HashMap<>();
			contextData.putAll(getPageData().getAnalyticsData());
			return contextData;
		}
		return super.getAdditionalInfoForAnalytics();
	}

	@Override
	public int getLayout() {
		return R.layout.setup_plan_mix_match_explore_landing;
	}

	@Override
	public <PageData extends SetupPageModel> void bindPageModel(PageData model) {

		if (model != null) {
			this.pageModel = (MyPlanMixAndMatchExploreSizesPageModel) model;

			planPagerAdapter = new MixMatchPlansPagerAdapter(getChildFragmentManager(),
					pageModel.getPlansData());
			this.planList = pageModel.getPlansData();

			planCardsViewPager.setAdapter(planPagerAdapter);
			// Removing first keeps exactly one registration when the model is bound again;
			// otherwise each page change would fire onPlanSelected more than once.
			planCardsViewPager.removeOnPageChangeListener(this);
			planCardsViewPager.addOnPageChangeListener(this);

			selectInitialPlan();

			rightIndicatorArrow.bringToFront();


			// With more than one plan, TalkBack announces the page position, for example "Page 2
			// of 3"; with one plan or none, the pager is removed from accessibility focus.
			int planCount = 0;
			if (planList != null) {
				planCount = planList.size();
			}

			if (planCount > 1) {
				String planNumber = "Multi page view. Page " + (selectedPlanIndex + 1) + " of " + planCount + " ";
				String talkbackText = "Please swipe with two fingers to switch between pages ";
				AccessibilityHelper.fireEventToNotifyUser(getContext(), planNumber + talkbackText, getClass().getName());
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					planCardsViewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
				}
			}
		}
	}

	private void selectInitialPlan() {

		if (planList != null && planList.size() > 0) {
			/**
			 * The default plan is the last eligible plan, overridden by the
			 * last auto-selected plan.
			 */

			for (int i = 0; i < planList.size(); i++) {
				// Example: eligible plans at 0, 1 and 2 with auto-select on 1 give a default index
				// of 1.
				if (planList.get(i).isEligible()) {
					defaultPlanIndex = i;
				}
			}

			for (int i = 0; i < planList.size(); i++) {
				if (planList.get(i).isAutoSelect()) {
					defaultPlanIndex = i;
				}
			}
			int initialSelectedIndex = defaultPlanIndex;

			/**
			 * if a selected index is previously stored, use it to override the
			 * default index
			 */
			if(selectedPlanIndex >= 0 && selectedPlanIndex < planList.size()) {
				initialSelectedIndex = selectedPlanIndex;
			} else {
				selectedPlanIndex = 0;
			}
			this.planCardsViewPager.setCurrentItem(initialSelectedIndex);
			this.selectedPlan = pageModel.getPlansData().get(initialSelectedIndex);

			// The sticky marker always sits on the default index, even when a stored index is
			// shown instead.
			pagerIndicator.setSticky(R.drawable.sticky_background,
					defaultPlanIndex);
			pagerIndicator.setIndicatorCount(planList.size());
			pagerIndicator.updatePageIndicator(initialSelectedIndex);

			updateButtonStates(pageModel.getPlansData().get(initialSelectedIndex));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// refresh rendering
		if (planPagerAdapter != null) {
			planPagerAdapter.notifyDataSetChanged();
		}
	}



	/**
	 * Extends dymamic request serialization logic to include selected plan id.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <T> T getRequestParams(String baseUrl) {
		AccountUpdateParams newRequestParams = new AccountUpdateParams();
		if (selectedPlan != null) {
			newRequestParams.setPlanId(selectedPlan.getPriceLabel());
		}

		return (T) newRequestParams;
	}



	/**
	 * enable disable buttons based on the given plans eligibility
	 *
	 * @param b
	 */
	private void updateButtonStates(MixMatchVerizonPlansDataModel b) {

		// An eligible or disabled plan sets both buttons to state 3; otherwise the secondary
		// button ends in state 1 and the primary in state 2.
		if (b.isEligible() || b.isDisabled()) {
			primaryButton.setButtonState(3);
			secondaryButton.setButtonState(3);
		} else {
			primaryButton.setButtonState(2);
			secondaryButton.setButtonState(2);
			secondaryButton.setButtonState(1);
		}

		// A single plan on a page of type myACPPlan always leaves the primary button in state 2,
		// whatever its eligibility.
		if (planList != null && planList.size() == 1 && pageModel.getPageType().equalsIgnoreCase("myACPPlan")) {
			primaryButton.setButtonState(2);
		}


	}

	/**
	 * Tracks plan swipes and updates the selected plan.
	 */
	public void onPlanSelected(MixMatchVerizonPlansDataModel b, int index) {

		// The first time the default page is selected it is not tracked, only flagged; any later
		// selection of the default, and every selection of another page, is tracked as a swipe.
		if (index == defaultPlanIndex && hasSelectedOnce) {
			trackPlanSwipe(index, b);
		}

		if (index != defaultPlanIndex) {
			trackPlanSwipe(index, b);
		} else {
			hasSelectedOnce = true;
		}

		selectedPlan = b;
		selectedPlanIndex = index;

		onPlanChanged(b);
		updateButtonStates(b);
	}

	private void trackPlanSwipe(int index, MixMatchVerizonPlansDataModel b) {
		HashMap<String, Object> events = new HashMap<String, Object>();
		if (b != null && b.getPlanName() != null) {

			//Analytics Key: vzwi.mvmapp.planHeadline
			String planHeadline = b.getPlanName();
			// Removes every character except letters, digits, '/', '|', ':', '.' and space; for
			// example "Plus!" becomes "Plus", and index 2 gives linkName "Plus:3".
			planHeadline = planHeadline.replaceAll("[^a-zA-Z0-9//|:. ]+", "");
			events.put("vzwi.mvmapp.planHeadline", planHeadline);

			String linkName = planHeadline + ":" + (index + 1);

			//Analytics Key: vzdl.page.screenSwipeIndex
			events.put("vzdl.page.screenSwipeIndex", Integer.toString(index - defaultPlanIndex));
			//Analytics Key: vzdl.page.linkName
			events.put("vzdl.page.linkName", linkName);
			//Analytics Key: vzdl.page.pageLinkName
			String pageLinkName = getAnalyticsUtil().getCurrentPageName() + "|" + linkName;
			events.put("vzdl.page.pageLinkName", pageLinkName);

			getAnalyticsUtil().trackAction(linkName, events);
		}
	}

	private void onPlanChanged(MixMatchVerizonPlansDataModel b) {
	}

	@Override
	public void onLatestResponse(BaseResponse response) {
		/**
		 * Reset the plan selection state
		 */
		defaultPlanIndex = 0;
		selectedPlanIndex = -1;

		super.onLatestResponse(response);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		currentPageIndex = position;
		// planList must already be set by bindPageModel, since the plan is looked up directly by
		// position.
		pagerIndicator.updatePageIndicator(position);
		onPlanSelected(planList.get(position), position);

		// Only the last page hides the arrow here; onPageScrollStateChanged shows it again on
		// other pages once scrolling stops.
		if (position == planList.size() - 1) {
			// hide the arrow on the last page
			rightIndicatorArrow.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// The arrow hides while dragging or settling; when idle it reappears unless the current
		// page is the last one.
		if(state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
			rightIndicatorArrow.setVisibility(View.INVISIBLE);
		} else {
			if(currentPageIndex != (planList.size() - 1)) {
				rightIndicatorArrow.setVisibility(View.VISIBLE);
			}
		}
	}
}
