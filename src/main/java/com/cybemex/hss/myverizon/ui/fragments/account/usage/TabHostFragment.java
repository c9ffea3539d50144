/*
 * Builds a tab bar of per-line usage details for one line from the UsageDetailBean carried in the
 * data wrapper. onPhoneLayout looks up that line's usage map by the "mdn" parameter, adds a tab
 * for each tabNames entry that has a bean, and picks the child fragment class from the page type.
 * Each tab's tag is its index in tabNames, so tags skip numbers when a usage type is missing.
 * After selecting the requested tab it calls onTabChanged itself. onTabChanged notifies the
 * listener, sends an analytics event chosen by the tag, and restyles every tab indicator so that
 * only the current one is highlighted.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.cybemex.hss.mvm.beans.account.usage.MinMsgDataUsageDetailBean;
import com.cybemex.hss.mvm.beans.account.usage.UsageDetailBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;

import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageNode;
import unnamed.TabChangeListener;

/**
 * Tab Host Fragment for All-line Usage.
 *
 */
public class TabHostFragment extends BaseFragment2 implements TabHost.OnTabChangeListener {

    private FragmentTabHost tabHost;
	/**
	 * Sets the tab order and supplies the keys looked up in the line's usage map. A name's index
	 * here becomes both its tab tag and its analytics index.
	 */
	private String[] tabNames = new String[] { "Data Details", "Minute Details", "Message Details", "HotSpot Details"};

	/**
	 * Tag of the tab to open, read from the "tab" parameter; it is kept as a string because tab
	 * tags are strings.
	 */
	String currentTag = null;

	private UsageDetailBean usageBean;
	/**
	 * Optional; when it is set, each tab change is reported to it together with the tab host.
	 */
	private TabChangeListener listener;

	@Override
	protected int getLayoutView() {
		return R.layout.tab_host_fragment_case;
	}

	public void setListener(TabChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPhoneLayout(View view) {
		super.onPhoneLayout(view);
		tabHost = (FragmentTabHost) view;
		// setup must run before any addTab. Tab fragments are placed in the
		// android.R.id.tabcontent container through the child fragment manager.
		tabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
		DataWrapper dataItem = (DataWrapper) getDataWrapper();
		usageBean = (UsageDetailBean)dataItem.data;
		// The wrapper's params are expected to be a HashMap with an "mdn" entry and an optional
		// "tab" entry.
		HashMap<String, String> params = (HashMap<String, String>) dataItem.params;
		String mdn = params.get("mdn");
		currentTag = params.get("tab");
		Logger.d(TAG, "MDN SELECTED >>>>>>>>>>" + mdn + " tab :"+currentTag);
		// Keys are tab names; a name with no entry gives no tab.
		HashMap<String, PageNode> map = usageBean.getUsageMap(mdn);
		Logger.d(TAG, "MAP :"+ map);

		for (int counter = 0; counter < tabNames.length; counter++) {
			MinMsgDataUsageDetailBean bean = (MinMsgDataUsageDetailBean) map.get(tabNames[counter]);
			// Missing usage types are skipped, but counter still advances, so tags keep their
			// tabNames index. Example: with no minute bean the tags are "0", "2" and "3".
			if (bean == null) {
                continue;
            }
			Class<?> fragmentClass = null;
			// UsageOverview pages open PerLineUsageFragment tabs; any other page type opens
			// PerLineAllUsageDetailFragment tabs.
			if (usageBean.getPageInfo().getPageType().equalsIgnoreCase("UsageOverview")) {
				fragmentClass = PerLineUsageFragment.class;
			} else {
				fragmentClass = PerLineAllUsageDetailFragment.class;
			}

			String clickedTab = Integer.toString(counter);
			Bundle bundle = new Bundle();
			bundle.putSerializable("data", bean);
			bundle.putString("mdn", mdn);
			bundle.putString("tab", clickedTab);
			// The indicator shows the bean's own usage name in upper case, not the tabNames entry.
			View tabIndicator = createTabIndicator(getActivity(), bean.getUsageInfo().getName(), counter);
			tabHost.addTab(tabHost.newTabSpec(clickedTab).setIndicator(tabIndicator), fragmentClass, bundle);
		}
		tabHost.setOnTabChangedListener(this);
		// An absent or empty "tab" parameter selects tag "0".
		if (currentTag == null || currentTag.equals(""))
			currentTag = "0";
		// A requested tag with no matching tab falls back to "0". With "Minute Details" absent,
		// "1" becomes "0" and "3" is kept.
		int requested = Integer.parseInt(currentTag);
		// The range check runs before the map lookup, so tabNames is never indexed out of bounds
		// by a bad parameter.
		if (requested < 0 || requested >= tabNames.length || map.get(tabNames[requested]) == null) {
			currentTag = "0";
		}

		tabHost.setCurrentTabByTag(currentTag);
		// Called directly so that the listener, analytics and styling also run for the first tab
		// shown, even when selecting it fires no change.
		onTabChanged(currentTag);

	}
	/**
	 * Inflates custom_tabtext_layout with no parent and puts the name in upper case; the layout's
	 * root must be a VZWTextView.
	 */
	private View createTabIndicator(Context context, String name, int position){

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_tabtext_layout, null);

        VZWTextView tabText = (VZWTextView) view;
        tabText.setText(name.toUpperCase());

        return view;

    }

	@Override
	public void onTabChanged(String tabId) {
		if(listener != null){
		listener.notifyTabChanged(tabId, tabHost);
		}
		// The tag is used as an index for the analytics event. The current tab's widget child
		// position is the one that gets highlighted.
		int index = Integer.parseInt(tabId);
		int position = tabHost.getCurrentTab();
		TabWidget mTabWidget = tabHost.getTabWidget();
		// The two page types use separate event name sets, each picked by index 0 to 3; any other
		// index sends no event.
		if(usageBean.getPageInfo().getPageType().equalsIgnoreCase("UsageOverview")) {
			if(index==0)
				AnalyticsTracker.track(getActivity(), "RC_DataDetails");
			else if(index==1)
				AnalyticsTracker.track(getActivity(), "RC_MinDetails");
			else if(index==2)
				AnalyticsTracker.track(getActivity(), "RC_MsgDetails");
			else if(index==3)
				AnalyticsTracker.track(getActivity(), "RC_HotSpotDetails");
		}
		else{
			if(index==0)
				AnalyticsTracker.track(getActivity(), "RC_Line_DataDetails");
			else if(index==1)
				AnalyticsTracker.track(getActivity(), "RC_Line_MinDetails");
			else if(index==2)
				AnalyticsTracker.track(getActivity(), "RC_Line_MsgDetails");
			else if(index==3)
				AnalyticsTracker.track(getActivity(), "RC_Line_HotSpotDetails");
			
		}
		// Every indicator is restyled on each change, so the previous selection is cleared without
		// being tracked separately.
		for (int i = 0; i < mTabWidget.getTabCount(); i++) {
			VZWTextView tv = (VZWTextView) mTabWidget.getChildTabViewAt(i);
			// The selected tab also gets a click event and white text on a drawable chosen by
			// position.
			if (i == position) {
				AnalyticsTracker.getInstance().trackEvent(tv, null, TabHostFragment.class.getSimpleName(), AnalyticsEventType.CLICK, "MVM", false);
				tv.setTextColor(getResources().getColor(R.color.black));
				// The first and last tabs use their own drawables and middle tabs use the plain
				// one; a single tab counts as the first.
				if(i == 0){
					Logger.d(TAG, "count == 0"	);
					tv.setBackgroundResource(R.drawable.tabhost_drawable_first);
					tv.setTextColor(getResources().getColor(R.color.white));
				}else if(i == (mTabWidget.getTabCount()-1)){
					Logger.d(TAG, "count-1 == mTabWidget.getTabCount()"	);
					tv.setBackgroundResource(R.drawable.tabhost_drawable_last);
					tv.setTextColor(getResources().getColor(R.color.white));
				}else {
					Logger.d(TAG, "else");
					tv.setBackgroundResource(R.drawable.tabhost_drawable);
					tv.setTextColor(getResources().getColor(R.color.white));
				}
			} else {
				// Unselected tabs get black text and a transparent background; on API 23 and later
				// the background is replaced by the selector drawable.
				tv.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				tv.setTextColor(getResources().getColor(R.color.black));
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setBackgroundResource(R.drawable.accessible_tint_selector_tab);
                }
			}
			// Padding is set after the background, because setting a background resource can
			// change the view's padding.
			tv.setPadding(0, getActivity().getResources().getDimensionPixelOffset(R.dimen.tab_padding_top), 0, getActivity().getResources().getDimensionPixelOffset(R.dimen.tab_padding_bottom));
		}
	}
}
