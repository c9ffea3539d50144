/*
 * Shows one card's contents as a swipeable pager placed in a GridLayout row that spans two
 * columns. The LAYOUT_ID argument picks the form. banner_card gets an auto-scrolling pager. Any
 * other layout gets a plain pager with a title. One page fragment is added per content entry of
 * the card. The auto-scrolling pager is kept in a static field, so static calls can pause and
 * resume it around dialogs, and the isDialogShowing flag stops onResume from restarting it while
 * paused. Arguments must hold CARD_ID, LAYOUT_ID and ROW.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.comp.viewpager.AutoScrollViewPager;
import com.cybemex.geofencing.smart.comp.viewpager.CustomViewPager;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Content;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.PagerIndicator;

public class BannerCard extends Fragment {

	private static final String TAG = BannerCard.class.getSimpleName();

	Card card;

	int pageIndex = 0;

	public static final String LAYOUT_ID = "layoutid";
	public static final String CARD_ID = "cardid";
	public static final String ROW = "row";
	/**
	 * These are static, so they point at the pager of the most recently created banner until its
	 * view is destroyed. The static
	 * start and stop calls affect only that pager.
	 */
	public static AutoScrollViewPager autoScrollViewPager= null;
	public static ViewPager promoViewPager = null;
	
	
	/**
	 * This is set by stopAutoScroll and cleared by startAutoScroll, and it only changes while a
	 * pager is registered.
	 */
	private static boolean isDialogShowing = false;

	public static BannerCard newInstance(Bundle bundle) {
		BannerCard bannercard = new BannerCard();
		bannercard.setArguments(bundle);
		return bannercard;
	}
	PagerIndicator indicator;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SmartLogger.i(TAG, "onCreateView");
		// The card comes from the cached OnEntry response, looked up by the CARD_ID argument.
		card = SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse().getCardByID(getArguments().getInt(CARD_ID));
		View rootView = inflater.inflate(getArguments().getInt(LAYOUT_ID), container, false);
		GridLayout.Spec rowSpec = GridLayout.spec(getArguments().getInt(ROW));
		// The column spec starts at column 0 and spans 2 columns, so the card fills the full grid
		// width in its given row.
		GridLayout.Spec colSpec = GridLayout.spec(0, 2);

		GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, colSpec);
		if (R.layout.promotion_card == getArguments().getInt(LAYOUT_ID)){
			// Promotion cards get side and top margins but no bottom margin.
			layoutParams.setMargins(Utils.HR_MARGIN, Utils.VR_MARGIN, Utils.HR_MARGIN, 0);
		}
		
    	// Both layouts use the same promoflipper id, and the view is cast to a different pager
    	// class depending on which layout was inflated.
    	if(R.layout.banner_card == getArguments().getInt(LAYOUT_ID)) {
    		autoScrollViewPager = (AutoScrollViewPager) rootView.findViewById(R.id.promoflipper);
    	} else {
    		promoViewPager = (CustomViewPager) rootView.findViewById(R.id.promoflipper);
    		TextView promoCardTitle = (TextView) rootView.findViewById(R.id.promo_card_title);
    		promoCardTitle.setText(card.getDisplaytitle());
    	}
		indicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator);
		((CirclePageIndicator) indicator).setFillColor(getResources().getColor(R.color.default_circle_indicator_fill_color_smart));
		// setContent needs card, the pager field and indicator, so it must run after all three are
		// assigned above.
		setContent();
		// These params only take effect once the view is added to a GridLayout parent.
		rootView.setLayoutParams(layoutParams);
		
		return rootView;
	}

	private void setContent() {
		// The child fragment manager is used because the pages are fragments nested inside this
		// fragment.
		BannerAdapter mAdapter = new BannerAdapter(BannerCard.this, getChildFragmentManager());
		if(R.layout.banner_card == getArguments().getInt(LAYOUT_ID)) {
			autoScrollViewPager.setAdapter(mAdapter);
			autoScrollViewPager.setInterval(3000);
			autoScrollViewPager.setBorderAnimation(true);
			// Scrolling starts before the pages are added; the notifyDataSetChanged below brings
			// the pager up to date.
			autoScrollViewPager.startAutoScroll();
			indicator.setViewPager(autoScrollViewPager);
		} else {
			promoViewPager.setAdapter(mAdapter);
			indicator.setViewPager(promoViewPager);
		}
		
		// With zero or one content entry there is nothing to page through, so the indicator is
		// hidden.
		if(card.getContent().size() <= 1) {
			((CirclePageIndicator) indicator).setVisibility(View.GONE);
		}
		int position = 0;
		// The loop only counts entries. Each page gets the card id and its index, for example
		// indices 0, 1 and 2 for three entries.
		for(Content content : card.getContent()) {
			mAdapter.addFragment(card.getCardid(), position);
			position = position + 1;
		}
		mAdapter.notifyDataSetChanged();
	}
	
	public static void stopAutoScroll() {
		if(autoScrollViewPager != null) {
			// Marks scrolling as paused on purpose, so a later onResume will not restart it.
			isDialogShowing = true;
			autoScrollViewPager.stopAutoScroll();
		}
	}
	
	public static void startAutoScroll() {
		if(autoScrollViewPager != null) {
			isDialogShowing = false;
			autoScrollViewPager.startAutoScroll();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(autoScrollViewPager != null) {
			autoScrollViewPager.stopAutoScroll();
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(autoScrollViewPager != null) {
			// Scrolling only restarts if stopAutoScroll has not paused it and no startAutoScroll
			// has followed.
			if(!isDialogShowing) {
				autoScrollViewPager.startAutoScroll();
			}
		}
	}

	@Override
	public void onDestroyView() {
		View pager = getView() == null ? null : getView().findViewById(R.id.promoflipper);
		// The statics are cleared only if they still point at this fragment's pager. For example,
		// if banner B was created after banner A, destroying A leaves B's pager registered.
		if(pager != null && autoScrollViewPager == pager) {
			autoScrollViewPager = null;
		}
		if(pager != null && promoViewPager == pager) {
			promoViewPager = null;
		}
		super.onDestroyView();
	}

	/**
	 * The pager adapter keeps its page fragments in a list, so getItem returns the same instance
	 * for a position every time.
	 */
	public static class BannerAdapter extends FragmentPagerAdapter {

		final BannerCard bannerCard;
		List<Fragment> fragments = new ArrayList<Fragment>();

		public BannerAdapter(BannerCard promotionCard, FragmentManager fm) {
			super(fm);
			this.bannerCard = promotionCard;
		}
		
		public void addFragment(int cardID, int i) {
			fragments.add(PromoFragmentHelper.newInstance(cardID, i));
		}

		@Override
		public Fragment getItem(int pos) {
			return fragments.get(pos);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return "";
		}
	}
}
