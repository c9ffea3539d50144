/*
 * Shows a swipeable pager of explore plans, keeps a primary button's state in step with the plan
 * on screen, and sends that plan's id with the primary action when the button is tapped. The plan
 * model comes in through the fragment arguments and is read by loadFragmentArguments, so it must
 * run before getPageType or initFragment, which both dereference it. The presenter is set by the
 * injector that injectFragment reaches through the app component, and onClick relies on it. Page
 * changes flow from the pager through onPageSelected, which moves the indicator and re-evaluates
 * the button for the newly shown plan.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlExplorePlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlVerizonPlanListModel;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import java.util.HashMap;
import java.util.Map;

public class ExplorePlanSliderFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

	private IntlExplorePlanModel explorePlanModel;

	private ViewPager explorePlansViewPager;
	protected RoundRectButton primaryButton;
	NewPlanStartDatePresenter presenter;
	private MFViewPagerIndicator pageIndicator;
	IntlPlanPagerAdapter pagerAdapter;
	/**
	 * Starts at -1, so the first initPageIndicator call always falls back to page 0; nothing in
	 * this class writes it afterwards.
	 */
	int selectedIndex = -1;

	/**
	 * The model is stored under the same key that loadFragmentArguments reads back, so the two
	 * literals must stay identical.
	 */
	public static ExplorePlanSliderFragment newInstance(IntlExplorePlanModel intlExplorePlanModel) {
		Bundle args = new Bundle();
		args.putParcelable("EXPLORE_PLANS_PAGE_LIST", intlExplorePlanModel);
		ExplorePlanSliderFragment fragment = new ExplorePlanSliderFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).visit(this);
	}

	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			explorePlanModel = getArguments().getParcelable("EXPLORE_PLANS_PAGE_LIST");
		}
	}

	@Override
	public int getLayout() {
		return R.layout.explore_plan_slider_fragment;
	}

	@Override
	public String getPageType() {
		return explorePlanModel.getPageType();
	}

	@Override
	public void initFragment(View view) {
		super.initFragment(view);

		explorePlansViewPager = view.findViewById(R.id.explorePlansViewPager);
		explorePlansViewPager.addOnPageChangeListener(this);
		primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
		// Button starts in state 2 and only moves to 3 through updatePrimaryButtonState once a
		// plan is shown.
		primaryButton.setButtonState(2);

		// With clipping off and 40dp of right padding, the pager draws the next page inside the
		// padding strip, so part of the following plan stays visible.
		explorePlansViewPager.setClipToPadding(false);
		int pad = CommonUtils.dpToPx(getContext(), 40);
		explorePlansViewPager.setPadding(0, 0, pad, 0);
		// The pager does not save or restore its own position, so the starting page after a
		// rebuild comes only from selectedIndex in initPageIndicator.
		explorePlansViewPager.setSaveEnabled(false);

		pageIndicator = (MFViewPagerIndicator) view.findViewById(R.id.circularPagerIndicator);
		pagerAdapter = new IntlPlanPagerAdapter(explorePlanModel.getExplorePlanPage().getPlanList(), getChildFragmentManager());
		explorePlansViewPager.setAdapter(pagerAdapter);

		// The action map must hold a "PrimaryButton" entry; its title labels the button and the
		// same action is sent again in onClick.
		primaryButton.setText(explorePlanModel.getExplorePlanPage().getActionMap().get("PrimaryButton").getTitle());
		primaryButton.setOnClickListener(this);

		initPageIndicator();
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		Map<String, Object> contextDataMap = new HashMap();
		if (explorePlanModel.getExplorePlanPage() != null) {
			if (explorePlanModel.getExplorePlanPage().getAnalyticsData() != null) {
				contextDataMap.putAll(explorePlanModel.getExplorePlanPage().getAnalyticsData());
			}
		}
		return contextDataMap;
	}

	private void initPageIndicator() {

		// A null or empty plan list returns here, leaving the button in state 2 and the indicator
		// count unset.
		if((explorePlanModel.getExplorePlanPage().getPlanList() == null)
				||(explorePlanModel.getExplorePlanPage().getPlanList().size() <= 0) ){
			return;
		}

		int position = 0;
		// An out-of-range index is reset to 0. For example, with selectedIndex -1 and three plans,
		// the pager goes to item 0, the button follows plan 0, and the indicator count becomes 3.
		if (selectedIndex >= 0 && selectedIndex < explorePlanModel.getExplorePlanPage().getPlanList().size()) {
			position = selectedIndex;
		} else {
			selectedIndex = 0;
			position = selectedIndex;
		}
		explorePlansViewPager.setCurrentItem(position);
		updatePrimaryButtonState(explorePlanModel.getExplorePlanPage().getPlanList().get(position));
		pageIndicator.setIndicatorCount(explorePlanModel.getExplorePlanPage().getPlanList().size());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		pageIndicator.updatePageIndicator(position);
		updatePrimaryButtonState(explorePlanModel.getExplorePlanPage().getPlanList().get(position));
	}

	private void updatePrimaryButtonState(IntlVerizonPlanListModel listModel) {
		// Only a plan whose price string equals "true" exactly gives state 3; a null plan or any
		// other value gives state 2.
		if (listModel != null && "true".equals(listModel.getPlanPrice())) {
			primaryButton.setButtonState(3);
		} else {
			primaryButton.setButtonState(2);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onClick(View v) {
		if (v == primaryButton) {
			// The plan id comes from the pager's live current item rather than selectedIndex, so
			// it matches the page the user sees.
			presenter.requestByStartDate(explorePlanModel.getExplorePlanPage().getActionMap().get("PrimaryButton"), explorePlanModel.getExplorePlanPage().getPlanList().get(explorePlansViewPager.getCurrentItem()).getId());
		}
	}
}
