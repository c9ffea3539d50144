/*
 * Wires a TabLayout to a ViewPager using custom text tabs. setUpTabText inflates one text view per
 * existing tab, fades each tab in with a staggered delay and colours the selected one. The
 * page-change listener keeps the tab indicator in step with swipes. The tab listener moves the
 * pager and recolours text when a tab is picked, and forwards each event to an optional
 * OnTabChangeListener. Tabs must exist before createCustomTab runs, because views are made only
 * for getTabCount() tabs.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

import unnamed.EaseInterpolator;
import unnamed.ResourceUtils2;

public final class TabLayoutHelper {
	/**
	 * Fade-in length of each tab, in milliseconds.
	 */
	public static final int DURATION = 450;
	/**
	 * Start delay added per tab index; for example, tab 3 starts fading after 3 * 150 = 450 ms.
	 */
	public static final int DELAYMILLIS = 150;
	/**
	 * Alpha each tab starts from before fading in.
	 */
	public static final float ALPHA = 0.2f;
    /**
     * Alpha each tab fades to (fully opaque).
     */
    public static final int VALUE = 1;

	private TabLayoutHelper() {
		// do nothing

	}

	/**
	 * Same as the overload below, but with no change listener. The pager's adapter must already be
	 * set, because getAdapter() is dereferenced directly.
	 */
	public static void createCustomTab(TabLayout tabs, Context context, String[] title, ViewPager viewPager) {
		setUpTabText(tabs, context, title);
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
		tabs.setOnTabSelectedListener(onTabSelectedListener(viewPager, context,null));
		viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
			}
		});
	}


	public static void createCustomTab(TabLayout tabs, Context context, String[] title, final ViewPager viewPager,final OnTabChangeListener onTabChangeListener) {
		setUpTabText(tabs, context, title);
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
		tabs.setOnTabSelectedListener(onTabSelectedListener(viewPager, context,onTabChangeListener));
		viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
			}
		});
	}

	private static void setUpTabText(TabLayout tabs, Context context, String[] title) {
		// Child 0 of the TabLayout holds one view per tab, in tab order, so index i below matches
		// tab i.
		ViewGroup vg = (ViewGroup)tabs.getChildAt(0);
		for(int i = 0; i < tabs.getTabCount(); i++){
			Tab tab = tabs.getTabAt(i);
			MFTextView tab_text = (MFTextView) LayoutInflater.from(context).inflate(R.layout.tab_item, null);
			// title must have at least getTabCount() entries, or this indexing throws.
			tab_text.setText(title[i]);
			if (null != tab) {
				// A custom view left from an earlier call is detached from its parent before the
				// new one replaces it.
				if (tab.getCustomView() != null) {
					ViewParent parent = tab.getCustomView().getParent();
					if (parent != null) {
						((ViewGroup) parent).removeView(tab.getCustomView());
					}
				}
				tab.setCustomView(tab_text);
				ViewGroup tabView = (ViewGroup)vg.getChildAt(i);
				tabView.setAlpha(ALPHA);
				// Delay grows with i, so tabs appear one after another from left to right.
				tabView.animate().alpha(VALUE).setStartDelay(i*DELAYMILLIS)
						.setInterpolator(new EaseInterpolator())
						.setDuration(DURATION).start();
				// The selected tab gets the red colour at setup; every other tab starts black.
				if (i == tabs.getSelectedTabPosition()) {
					setTabTextColor(tab_text,context,R.color.mf_tab_select_text_red);
				} else {
					setTabTextColor(tab_text,context,R.color.mf_tab_text_default_black);
				}

                tab_text.setContentDescription(title[i]+" tab");

			}
		}
	}

	private static OnTabSelectedListener onTabSelectedListener(final ViewPager viewPager, final Context context, final OnTabChangeListener onTabChangeListener) {
		 return new OnTabSelectedListener() {
			@Override
			public void onTabSelected(Tab tab) {
				// Paging the pager here keeps it in step with taps, while the page listener covers
				// swipes.
				viewPager.setCurrentItem(tab.getPosition());
				TabLayoutHelper.setSelectedTextColor(tab,context);
				if(null != onTabChangeListener){
					onTabChangeListener.onTabSelected(tab);
				}
			}

			@Override
			public void onTabUnselected(Tab tab) {
				TabLayoutHelper.setUnSelectedTextColor(tab,context);
				if(null != onTabChangeListener){
					onTabChangeListener.onTabUnselected(tab);
				}
			}

			@Override
			public void onTabReselected(Tab tab) {
				if(null != onTabChangeListener){
					onTabChangeListener.onTabReselected(tab);
				}
			}
		}; 
 
	}

	public static void setSelectedTextColor(Tab tab,Context context){
		if(null != tab && null != tab.getCustomView()){
			// The cast assumes the custom view was set by setUpTabText.
			setTabTextColor((MFTextView)tab.getCustomView(),context,R.color.mf_styleguide_red);
		}
	}

	public static void setUnSelectedTextColor(Tab tab,Context context){
		if(null != tab && null != tab.getCustomView()){
			setTabTextColor((MFTextView)tab.getCustomView(),context,R.color.mf_black);
		}
	}

	public static void setTabTextColor(MFTextView tab_text,Context context,int color){
		if(null != tab_text){
			tab_text.setTextColor(ResourceUtils2.getColor(context,color));
		}
	}

	public interface OnTabChangeListener{
		void onTabSelected(Tab tab);
		void onTabUnselected(Tab tab);
		void onTabReselected(Tab tab);
	}

}
