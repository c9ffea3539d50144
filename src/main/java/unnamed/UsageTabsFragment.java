/*
 * Hosts usage pages as tabs over a ViewPager, built from the landing model's tab actions. The
 * arguments supply the landing model, and initFragmentCreation builds the pager adapter once.
 * initFragment then wires the pager and tabs and creates custom tab views whose listener drives
 * selectTab. The selected index is kept so that later server responses, analytics and the tab's
 * action all use the tabActions entry at that index, found by page type in the adapter's fragment
 * map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyNoInternationPlanModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsLandingModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewLandingModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows usage pages in tabs backed by a view pager.
 */
public class UsageTabsFragment extends BaseFragment {

    /**
     * Used both as the log tag and as the argument key for the landing model.
     */
    private static String TAG = "rrq";

    private TabLayout tabLayout;

    private int selectedTab = 0;

    private ViewPager mViewPager;

    private UsageTabsPagerAdapter tabAdapter;

    private View mView;

    /**
     * Set in initFragmentCreation and cleared in initFragment. When initFragment runs again
     * without a new creation pass, reloadPending is set.
     */
    private boolean initializing;

    private boolean reloadPending;

    private List<Action> tabActions;

    private LegacyUsageOverviewLandingModel landingModel;

    public static Fragment newInstance(LegacyUsageOverviewLandingModel data) {
        UsageTabsFragment tabsFragment = new UsageTabsFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAG, data);

        tabsFragment.setArguments(args);
        return tabsFragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.my_data_america_choice_landing;
    }

    @Override
    public String getPageType() {
        if (landingModel != null && landingModel.getPageType() != null) {
            return landingModel.getPageType();
        }
        return null;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            landingModel = getArguments().getParcelable(TAG);
        }

    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        initializing = true;
        // The adapter is made once per fragment instance and reused whenever the view is set up
        // again.
        if (tabAdapter == null) {
            tabAdapter = new UsageTabsPagerAdapter(getChildFragmentManager(), landingModel);
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        mView = rootView;
        if (!initializing) {
            reloadPending = true;
        }

        initializing = false;
        tabLayout = (TabLayout) rootView.findViewById(AppResources10.Id.tabLayout);
        mViewPager = (ViewPager) rootView.findViewById(AppResources10.Id.container);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // tabActions must be set before setupTabs and any tab selection, since both index into it.
        tabActions = landingModel.getTabsList();
        mViewPager.setAdapter(tabAdapter);
        mViewPager.refreshDrawableState();
        // setupWithViewPager creates one tab per adapter page, and setupTabs then reads a title
        // from the tab list for each of those tabs. The tab list must therefore have at least as
        // many entries as the adapter has pages.
        tabLayout.setupWithViewPager(mViewPager);
        setupTabs();

    }


    @Override
    public void processServerResponse(BaseResponse response) {
        super.processServerResponse(response);

        routeResponse(response);
    }

    private void routeResponse(BaseResponse response) {
        // Tab 0 never receives forwarded responses. For a later tab, the fragment is found by the
        // selected action's page type and gets the response only when its class matches the
        // response type. For example, a device-details model reaches a
        // LegacyDeviceDetailsFragment, and other pairings are dropped.
        if (selectedTab > 0 && tabAdapter != null) {
            BaseFragment tabFragment = tabAdapter.getFragmentMap().get(tabActions.get(selectedTab).getPageType());
            if (response instanceof LegacyUsageOverviewDataModel && tabFragment instanceof LegacyUsageOverviewFragment) {
                tabFragment.onLatestResponse(response);
            }
            if (response instanceof LegacyDeviceDetailsLandingModel && tabFragment instanceof LegacyDeviceDetailsFragment) {
                tabFragment.onLatestResponse(response);
            }
            if (response instanceof LegacyNoInternationPlanModel && tabFragment instanceof LegacyNoInternationPlanFragment) {
                tabFragment.onLatestResponse(response);
            }
        }


    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
    }


    private void setupTabs() {
        String[] tabTitles = new String[tabLayout.getTabCount()];
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabTitles[i] = landingModel.getTabsList().get(i).getTitle();
        }
        TabLayoutHelper2.TabSelectionListener listener = new TabLayoutHelper2.TabSelectionListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MobileFirstApplication.getLogHandler().d(TAG, "onTabSelected:::" + tab.getPosition());
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                MobileFirstApplication.getLogHandler().d(TAG, "onTabUnselected:::" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                MobileFirstApplication.getLogHandler().d(TAG, "onTabReselected:::" + tab.getPosition());
            }

        };
        TabLayoutHelper2.createCustomTabWithListener(tabLayout, getContext(), tabTitles, mViewPager, listener);
    }


    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> contextData = new HashMap<>();
        // The link name uses the currently selected tab's title; for example, a tab titled Data
        // gives "Sub nav:Data".
        contextData.put("vzdl.page.linkName", "Sub nav:" + tabActions.get(selectedTab).getTitle());
        return contextData;
    }


    private void selectTab(int position) {
        // This is updated before the early return, so response routing and analytics follow the
        // new tab, position 0 included.
        selectedTab = position;
        AccessibilityHelper.fireEventToNotifyUser(getActivity(), tabActions.get(position).getTitle() + " Tab Selected", getClass().getName());

        // The first tab only records the selection and announces it; dispatching its action and
        // tracking a page view happen only for later tabs.
        if (position == 0 || tabAdapter == null) {
            return;
        }

        BaseFragment tabFragment = tabAdapter.getFragmentMap().get(tabActions.get(position).getPageType());
        // Only a fragment that is an AbstractSetupFragment has the tab's action dispatched to it;
        // the page view is tracked either way.
        if (tabFragment instanceof AbstractSetupFragment) {
            ((AbstractSetupFragment) tabFragment).dispatchAction(tabActions.get(position));
        }

        getAnalyticsUtil().trackPageView(tabActions.get(position).getPageType(), getAdditionalInfoForAnalytics());
    }

}
