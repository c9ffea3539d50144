/*
 * Shows the pages of an explore zone in a ViewPager with a page indicator and description, and
 * tracks each swipe for analytics. zoneDetails and actionMap come in through the setters before
 * initFragment runs: the adapter is built from zoneDetails, while page type and swipe tracking
 * read actionMap. On each page change the listener logs the 1-based page number, moves the
 * indicator, sets the presenter's current SKU to the first item of that page's section and shifts
 * the pager padding so a neighbouring page peeks in.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneActionMapModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ZoneDetailsModel;

import java.util.HashMap;
import java.util.Map;

public class ExploreZoneTabFragment extends ProgressContainerFragment {

	public static String TAG = "sqr";
	private ViewPager mViewPager;
	private MFViewPagerIndicator pageIndicator;
	PagerAdapter pagerAdapter;
	private ZoneDetailsModel zoneDetails;

	private int accentColor;

	ExploreZoneActionMapModel actionMap;
	ExploreZonePresenter zonePresenter;

	AppPreferences sharedPreferencesUtil;
	protected AnalyticsTracker5 analyticsTracker;
	MFTextView descriptionText;

	public ExploreZoneTabFragment() {
	}

	public void setZoneDetails(ZoneDetailsModel zoneDetails) {
		this.zoneDetails = zoneDetails;
	}

	public ExploreZoneActionMapModel getActionMap() {
		return actionMap;
	}

	public void setActionMap(ExploreZoneActionMapModel actionMap) {
		this.actionMap = actionMap;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	@Override
	public void initFragment(View v) {
		View layout = getLayout(R.layout.explore_zone_tab_fragment,
				(ViewGroup) v);
		pagerAdapter = createPagerAdapter();
		mViewPager = (ViewPager) layout
				.findViewById(R.id.explore_zone_page_viewpager);
		mViewPager.setClipToPadding(false);
		// A non-empty adapter starts with 20dp right padding so the next page shows at the edge;
		// clipToPadding false lets pages draw into that padding.
		if (pagerAdapter.getCount() >= 1) {
			mViewPager.setPadding(0, 0, Math.round(AppUtils2
					.convertDIPToPixels(getActivity(), 20f)), 0);
		}
		mViewPager.setPageMargin(Math.round(AppUtils2.convertDIPToPixels(
				getActivity(), 10f)));
		mViewPager.setPageMarginDrawable(R.color.grey);
		mViewPager.setAdapter(pagerAdapter);
		pageIndicator = (MFViewPagerIndicator) layout
				.findViewById(R.id.explore_zone_page_indicatorContainer);
		descriptionText = (MFTextView) layout
				.findViewById(R.id.explore_zone_description);

		accentColor = resolveAccentColor(getActivity());

		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

				// Analytics uses 1-based numbers, so the first page is reported as 1.
				trackPaginate(position + 1);

				pageIndicator.updatePageIndicator(position);
				// Each section list must be non-empty and line up with the pager positions, since
				// the first item's SKU is read without checks.
				zonePresenter.setCurrentSku(zoneDetails.getSections()
						.get(position).get(0).getSkuId());

				// On the first page the hand-swipe hint, looked up in the pager's child at index
				// 0, is hidden.
				if (position == 0) {
					View view1 = null;
					if(null != mViewPager && null != mViewPager.getChildAt(position)){
						view1 = mViewPager
								.getChildAt(position)
								.findViewById(R.id.item_product_detail_page_view_handswipe);
					}

					if (view1 != null) {
						view1.setVisibility(View.GONE);
					}
				}
				updatePagePadding(position);
			}
		});

		super.initFragment(v);
		initPageIndicator();
		hideProgressBar();
	}

	/**
	 * Example: with three pages, position 2 gets 20dp left padding to show the previous page,
	 * while positions 0 and 1 get 20dp right padding.
	 */
	private void updatePagePadding(int position) {

		if (position == pagerAdapter.getCount() - 1) {
			mViewPager.setPadding(Math.round(AppUtils2
					.convertDIPToPixels(getActivity(), 20f)), 0, 0, 0);

		} else {
			mViewPager.setPadding(0, 0, Math.round(AppUtils2
					.convertDIPToPixels(getActivity(), 20f)), 0);

		}

	}

	protected PagerAdapter createPagerAdapter() {
		return new ZonePagerAdapter(getChildFragmentManager(), getActivity(),
				zoneDetails);	}

	protected void initPageIndicator() {

		if(zoneDetails != null && zoneDetails.getDescription() != null){
			descriptionText.setText(Html.fromHtml(CommonUtils.notNull(zoneDetails.getDescription())));
		}
		
		pageIndicator.setIndicatorCount(mViewPager.getAdapter().getCount());
		// A single page or none hides the indicator.
		if (mViewPager.getAdapter().getCount() <= 1) {
			pageIndicator.setVisibility(View.GONE);
		} else {
			pageIndicator.setVisibility(View.VISIBLE);
		}

	}

	public void onEventMainThread(final ZoneEvent event) {
	}

	/**
	 * Resolves the colorAccent attribute of the context's theme.
	 */
	private int resolveAccentColor(final Context context) {
		TypedValue typedValue = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue,
				true);
		return typedValue.data;
	}

	@Override
	public String getPageType() {
		// An unset action map gives an empty page type.
		return getActionMap() != null ? getActionMap().getPageType() : "";	}

	/**
	 * The action map serves as the Action whose log map is replaced on every swipe, so it must be
	 * set. Example: title "Reviews" and position 3 give link name "Reviews:Paginate", swipe index
	 * "3" and the extra reviews entry.
	 */
	private void trackPaginate(int position) {
		Action action = this.getActionMap();
		Map<String, String> map = new HashMap<String, String>();
		map.put("vzdl.page.linkName", this.getActionMap().getTitle()
				+ ":Paginate");
		map.put("vzdl.page.screenSwipeIndex",
				String.valueOf(position));
		if ("Reviews".equalsIgnoreCase(this.getActionMap().getTitle())) {
			map.put("vzwi.mvmapp.reviewsAndrating",
					"Bazaarvoice>RatingsAndReviews>Action>Read>ReviewCustomClick>");
		}
		action.setLogMap(map);
		analyticsTracker.trackAction(action);

	}
}
