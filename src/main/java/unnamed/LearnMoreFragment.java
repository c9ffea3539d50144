/*
 * Shows a two-page tabbed detail screen: a ViewPager backed by ResultsPagerAdapter, with a
 * TabLayout linked to it, opening on the page index passed to newInstance. Tab taps and page
 * swipes are kept in step by two listeners. Custom tab views get localized titles once the tabs
 * exist. The context saved in onAttach is used by setupTabs, so the fragment must be attached
 * before initFragment runs, and detaching cancels any speed test still running.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

public class LearnMoreFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    private int tabPosition;
    TabLayout tabLayout;
    static boolean initialized;
    private String TAG = "SpeedTest";
    private ViewPager viewPager;
    private int selectedTab = -1;
    private Dialog dialog = null;
    private static String cachedTitle;
    private Context mContext = null;
    private int DELAY_MILLIS = 1;
    private ResultsPagerAdapter pagerAdapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_learn_more;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Without arguments, tabPosition keeps its default of 0, so the first page opens.
     */
    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            tabPosition = getArguments().getInt("TAB_POSITION");
        }
    }

    /**
     * Only the tab index goes into the arguments bundle, and loadFragmentArguments reads it back
     * under the same key.
     */
    public static LearnMoreFragment newInstance(Action action, int tabPosition) {

        Bundle args = new Bundle();
        args.putInt("TAB_POSITION", tabPosition);
        LearnMoreFragment fragment = new LearnMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View rootView) {
        setTitle("Speed test details");
        disableGlobalAnimation();
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        pagerAdapter =
                new ResultsPagerAdapter
                        (getChildFragmentManager(), 2);
        viewPager.setAdapter(pagerAdapter);
        // Picks the starting page before the tabs are built from the adapter; passing 1 opens the
        // second page.
        viewPager.setCurrentItem(tabPosition);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Fills the titles by index, so it relies on the tab layout already holding at least two tabs
     * from setupWithViewPager and on mContext having been set in onAttach.
     */
    private void setupTabs() {
        String[] tabTitles=new String[tabLayout.getTabCount()];
        tabTitles[0]=mContext.getResources().getString(R.string.metrics);
        tabTitles[1]=mContext.getResources().getString(R.string.result);
        TabLayoutHelper2.createCustomTab(tabLayout, getContext(), tabTitles, viewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
      this.mContext=context;
        LogHelper.logLongMessage("SpeedtestFragment onAttach()");
    }

    /**
     * Cancels the shared running speed test whenever this screen leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        LogHelper.logLongMessage("SpeedTest Fragment onDetach");
        SpeedTestUtils.cancelRunningTest();
        LogHelper.logLongMessage("SpeedGaugeFragment Fragment onStop");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public String getPageType() {
        return "";
    }

}
