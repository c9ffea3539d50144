/*
 * Shows a pager of plan offers from the model's second page, with a header, primary and secondary
 * buttons, a page indicator, and top-bar advisory notifications for the offer on screen. Both
 * model fields are loaded from the same argument key; initFragment builds the offer adapter,
 * checks page 0, then sets the buttons, header and starting page. Each page selection records the
 * index, moves the indicator and re-runs updateForPageState, which clears any shown notification,
 * shows the page's popup advisories and logs a swipe event. The primary button sends the current
 * offer's note as "offerId", while actions from a top notification are turned into travel-pass or
 * destination-rates response events published through presenter13.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOffersPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanOffersAdvisoryListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPickPlanDestinationRatesResponse;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPickPlanTravelPassResponse;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import java.util.HashMap;
import java.util.Map;

public class PlanSliderFragment extends SetupBaseFragment  implements View.OnClickListener, ViewPager.OnPageChangeListener {

	private IntlPickPlanModel planModel;
	private IntlPickPlanModel screenInfo;
	private MFTextView title;
	private MFTextView messageView;
	private ViewPager explorePlansViewPager;
	protected RoundRectButton primaryButton;
	protected RoundRectButton secondaryButton;
	NewPlanStartDatePresenter presenter13;
	private MFViewPagerIndicator pageIndicator;
	OfferPagerAdapter pagerAdapter;
	private ProgressBar progressBar;

	/**
	 * Starts at -1 so initPageIndicator falls back to page 0; onPageSelected keeps it current for
	 * later rebuilds, since the pager does not save its own state.
	 */
	int selectedIndex = -1;

	public static PlanSliderFragment newInstance(IntlPickPlanModel intlPickPlanModel) {
		Bundle args = new Bundle();
		args.putParcelable("BUNDLE_SCREEN_INFO", intlPickPlanModel);
		PlanSliderFragment fragment = new PlanSliderFragment();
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
			screenInfo = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
			// Both fields read the same key; screenInfo is used for the analytics header and
			// planModel for everything else.
			planModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
		}
	}

	@Override
	public int getLayout() {
		return R.layout.intl_pick_plan_slider_fragment;
	}

	@Override
	public String getPageType() {
		return planModel.getPageType();
	}



	@Override
	public void initFragment(View view) {
		super.initFragment(view);
		explorePlansViewPager = view.findViewById(R.id.explorePlansViewPager);
		explorePlansViewPager.addOnPageChangeListener(this);

		primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
		secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);

		title = view.findViewById(R.id.title);
		messageView = view.findViewById(R.id.msg_dtl);
		secondaryButton = view.findViewById(R.id.btn_left);
		progressBar = view.findViewById(R.id.bottomProgressBar);
		primaryButton.setButtonState(2);
		
		explorePlansViewPager.setClipToPadding(false);
		int pad = CommonUtils.dpToPx(getContext(), 40);
		explorePlansViewPager.setPadding(0, 0, pad, 0);
		explorePlansViewPager.setSaveEnabled(false);
		progressBar.setProgress(80);
		progressBar.setVisibility(View.VISIBLE);
		
		pageIndicator = (MFViewPagerIndicator) view.findViewById(R.id.circularPagerIndicator);
		// The adapter receives the offers together with their FAQ maps and device and alternate
		// advisories; its offer pages are what updateForPageState and onTopNotificationAction
		// later index.
		pagerAdapter = new OfferPagerAdapter(planModel.getPage2().getOffers(),
				getChildFragmentManager(), planModel.getPage2().getOfferFaqMaps(),
				planModel.getPage2().getDeviceAdvisories(), planModel.getPage2().getAlternateAdvisories());
		
		explorePlansViewPager.setAdapter(pagerAdapter);

        // The adapter is already set here, so page 0 can be checked for advisories and tracked
        // before any swipe happens.
        updateForPageState(0, 0, 0);
		setButton();
		populateHeader();
		initPageIndicator();
		explorePlansViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs the page-0 check again once the view exists; with the current-item test in
		// hasVisibleAdvisories, notifications appear only while page 0 is the page on screen.
		updateForPageState(0, 0, 0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each of onDestroy, onStop and onPause hides the top notification so an advisory does not
		// stay on screen after the fragment leaves.
		hideTopNotification();
	}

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

	public void updateForPageState(int index, float positionOffset,
                                   int positionOffsetPixels) {
		// Clearing first keeps a previous page's advisory from staying visible when the new page
		// has none.
		hideTopNotification();
		// Only pages whose fragment is an IntlPickPlanFragment and an adapter with offer pages are
		// handled; anything else leaves the notification hidden and logs no swipe.
		if (pagerAdapter.getFragmentAt(index) != null && pagerAdapter.getFragmentAt(index) instanceof IntlPickPlanFragment && pagerAdapter.getOfferPages() != null) {
			IntlPickPlanOffersPageModel model = pagerAdapter.getOfferPages().get(index);
			if(hasVisibleAdvisories(index, model)) {
				showAdvisoryNotifications(model);
			}
			if (model != null) {
				trackPageSwipe(index, model);
			}
		}
	}

	private boolean hasVisibleAdvisories(int index, IntlPickPlanOffersPageModel model) {
		// True only for a non-empty advisory list on the page the pager currently shows, so a call
		// for an off-screen index shows nothing.
		return model != null && model.getAdvisoryList() != null && model.getAdvisoryList().size() > 0 && index == explorePlansViewPager.getCurrentItem();
	}

	@Override
	public void onBackPressed() {
		// A "BackButton" action, when present, replaces the default back handling entirely.
		if (getButtonAction2("BackButton") != null) {
			performAction(getButtonAction2("BackButton"));
		} else {
			super.onBackPressed();
		}
	}

	private void showAdvisoryNotifications(IntlPickPlanOffersPageModel model) {
		for (IntlPlanOffersAdvisoryListPageModel advisories : model.getAdvisoryList()) {
			// Advisories with a null or empty title are skipped without hiding anything.
			if (advisories != null && advisories.getTitle() != null && !advisories.getTitle().equals("")) {
				String pageType = getAdvisoryPageType(advisories);
				// A null page type counts as a popup; any other non-null type except "popup" hides
				// the notification and moves to the next advisory.
				if(pageType != null && !pageType.equals("popup")) {
					hideTopNotification();
					continue;
				}
				// A single space is passed as the title, so buildTopNotification returns null only
				// when the subtitle is null.
				showTopNotification(buildTopNotification(advisories.getSubtitle(), " ", advisories.getFooter(), advisories));
			}
		}
	}

	public String getAdvisoryPageType(IntlPlanOffersAdvisoryListPageModel advisory) {
		// The message type wins when set; otherwise the body is used, so message type null with
		// body "popup" yields "popup", and both null yields null.
		return advisory.getMessageType() != null ? advisory.getMessageType() : advisory.getBody() != null ? advisory.getBody() : null;
	}

	public BusinessError buildTopNotification(String subtitle, String title, String footer, IntlPlanOffersAdvisoryListPageModel advisory) {
		if(subtitle != null && title != null) {
			// The subtitle is passed as the message and the title is used twice, with fixed
			// "GlobalError" and "top" values.
			BusinessError businessError = new BusinessError(subtitle, title, title, "GlobalError", "top");
			businessError.setAction(ButtonActionConverter.convertAction(advisory.getLink()));
			businessError.setTopAlertTime(5000);
			businessError.setHideNotificationLogo(true);
			businessError.setHideXButton(false);
			businessError.setTopMessage(subtitle);
			businessError.setMessageColor("WHITE");
			// The advisory's footer value is used as the top alert color.
			businessError.setTopAlertColor(footer);
			return businessError;
		} else {
			return null;
		}
	}

	private IntlPlanPickDeviceAdvisoryModel findDeviceAdvisory(String pageType) {
		// Linear search that returns the first advisory whose page type matches, or null when none
		// do.
		for (IntlPlanPickDeviceAdvisoryModel deviceAdvisoryModel : planModel.getPage2().getDeviceAdvisories()) {
			if (deviceAdvisoryModel != null && deviceAdvisoryModel.getPageType().equals(pageType)) {
				return deviceAdvisoryModel;
			}
		}
		return null;
	}

	private void publishTravelPassResponse(String pageType, IntlPlanPickDeviceAdvisoryModel deviceAdvisoryModel) {
		IntlPickPlanTravelPassResponse data = new IntlPickPlanTravelPassResponse(pageType, deviceAdvisoryModel.getScreenHeading(), deviceAdvisoryModel.getTitle(), deviceAdvisoryModel);
		presenter13.publishResponseEvent(data);
	}

	private void publishDestinationRatesResponse(String pageType, IntlPlanPickDeviceAdvisoryModel deviceAdvisoryModel) {
		IntlPickPlanDestinationRatesResponse data = new IntlPickPlanDestinationRatesResponse(pageType, deviceAdvisoryModel.getScreenHeading(), deviceAdvisoryModel.getTitle(), deviceAdvisoryModel);
		presenter13.publishResponseEvent(data);
	}

	private void trackPageSwipe(int index, IntlPickPlanOffersPageModel model) {
		final HashMap map = new HashMap<String, String>();
		if(model != null) {
			// The headline joins title and note, so title "Plan A" and note "X1" send "Swipe:Plan
			// A:X1"; the swipe index is sent as a decimal string.
			String title = model.getTitle() + ":" + model.getNote();
			map.put("vzwi.mvmapp.planHeadline", "Swipe:" + title);
		}
		map.put("vzdl.page.screenSwipeIndex", Integer.toString(index));
		String header = screenInfo.getHeader();
		getAnalyticsUtil().trackAction(header, map);
	}

	private void populateHeader() {
		// A null title or message leaves that header view as the layout defines it.
		if (planModel.getHeader2().getTitle() != null) {
			title.setTextWithVisibility(planModel.getHeader2().getTitle());
		}
		if (planModel.getHeader2().getMessage() != null) {
			messageView.setTextWithVisibility(planModel.getHeader2().getMessage());
		}
	}

	private void setButton() {
		if (getButtonAction2("PrimaryButton") != null) {
			primaryButton.setText(getButtonAction2("PrimaryButton").getTitle());
			primaryButton.setOnClickListener(this);
			primaryButton.setVisibility(View.VISIBLE);
		} else {
			// A missing primary action hides the button, so onClick never sees it; a present
			// secondary action gets its label and listener but its visibility is left to the
			// layout.
			primaryButton.setVisibility(View.GONE);
		}
		if (getButtonAction2("SecondaryButton") != null) {
			secondaryButton.setText(getButtonAction2("SecondaryButton").getTitle());
			secondaryButton.setOnClickListener(this);
		} else {
			secondaryButton.setVisibility(View.GONE);
		}
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		Map<String, Object> contextDataMap = new HashMap();
		if (planModel != null) {
			// Copies the second page's analytics data into a fresh map each call; with no model
			// loaded the map stays empty.
			if (planModel.getPage2().getAnalyticsData() != null) {
				contextDataMap.putAll(planModel.getPage2().getAnalyticsData());
			}
		}
		return contextDataMap;
	}

	private void initPageIndicator() {

		// With no offers the method returns before setting the count or moving the pager.
		if(planModel.getPage2().getOffers() == null || planModel.getPage2().getOffers().size() <= 0 ){
			return;
		}

		int position = 0;
		// An out-of-range index falls back to 0: with selectedIndex -1 and four offers, the
		// indicator shows four dots and the pager moves to 0.
		if (selectedIndex >= 0 && selectedIndex < this.planModel.getPage2().getOffers().size()) {
			position = selectedIndex;
		} else {
			selectedIndex = 0;
			position = selectedIndex;
		}
		pageIndicator.setIndicatorCount(planModel.getPage2().getOffers().size());
		explorePlansViewPager.setCurrentItem(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		selectedIndex = position;
		pageIndicator.updatePageIndicator(position);
		updateForPageState(position, 0, 0);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onClick(View v) {
		// Buttons are matched by view id, and the two checks are independent, so one tap runs only
		// the action for the matching id.
		if (v.getId() == primaryButton.getId()) {
			executePrimaryOffer();
		}
		if (v.getId() == secondaryButton.getId()) {
			presenter13.executeAction(getButtonAction2("SecondaryButton"));
		}
	}

	private void executePrimaryOffer() {
		Map map = new HashMap();
		// The offer id sent is the note of the offer at the pager's current item, not
		// selectedIndex.
		map.put("offerId", planModel.getPage2().getOffers().get(explorePlansViewPager.getCurrentItem()).getNote());
		ObjectMapRequest request = new ObjectMapRequest();
		request.setRequestParams(map);
		presenter13.executeWithCache(getButtonAction2("PrimaryButton"), request, false);
	}

	@Override
	public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
	}

	public void onTopNotificationAction(Action action) {
		// Every offer page is visited, not only the one on screen, and each with an advisory list
		// dispatches its first entry and hides the notification; empty lists dispatch nothing.
		if(pagerAdapter.getOfferPages() != null && pagerAdapter.getOfferPages().size() > 0) {
			for(IntlPickPlanOffersPageModel model : pagerAdapter.getOfferPages()) {
				if(model.getAdvisoryList() != null) {
					// only the first advisory of each offer is dispatched
					for(IntlPlanOffersAdvisoryListPageModel item : model.getAdvisoryList()) {
						dispatchAdvisoryAction(item, action);
						hideTopNotification();
						break;
					}
				}
			}
		}
	}

	private void dispatchAdvisoryAction(IntlPlanOffersAdvisoryListPageModel item, Action action) {
		// Nothing is published unless the advisory has a non-empty title and some device advisory
		// shares the action's page type.
		if (item != null && item.getTitle() != null && !item.getTitle().equals("") && findDeviceAdvisory(action.getPageType()) != null) {
			// A travel-pass response needs both the action page type and the advisory title to be
			// "TPPERK"; every other match publishes a destination-rates response. Both use the
			// advisory link's page type and the matched device advisory.
			if (action.getPageType().equals("TPPERK") && item.getTitle().equals("TPPERK")) {
				publishTravelPassResponse(item.getLink().getPageType(), findDeviceAdvisory(action.getPageType()));
			} else {
				publishDestinationRatesResponse(item.getLink().getPageType(), findDeviceAdvisory(action.getPageType()));
			}
		}
	}

	@Override
	protected <T> T getRequestParams(String key) {
		// Returns null for every key, so no request parameter is supplied from this fragment.
		return null;
	}

}
