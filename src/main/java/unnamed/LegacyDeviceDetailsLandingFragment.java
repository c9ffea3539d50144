/*
 * Hosts tabbed device details: a ViewPager whose pages come from LegacyDeviceDetailsPagerAdapter
 * over the landing model, kept in step with a TabLayout whose titles come from the model's tab
 * actions. initFragment wires the pager and tabs, then opens the tab whose page type matches the
 * landing page type. Each tab selection updates selectedTabPosition, which the analytics extras
 * read, and reports the tab to analytics and accessibility.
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
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsLandingModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegacyDeviceDetailsLandingFragment extends BaseFragment {

    private static String TAG = "rrs";

    private ViewPager mViewPager;
    private LegacyDeviceDetailsPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private View mView;
    private LegacyDeviceDetailsLandingModel landingModel;
    private List<Action> tabActions;
    /**
     * Set by initFragmentCreation and consumed by initFragment. If a view is built without a
     * preceding creation call, wasRecreated becomes true, and nothing in this class clears it.
     */
    private boolean fragmentCreated;
    private boolean wasRecreated;
    /**
     * Index into tabActions of the selected tab; it starts at the first tab.
     */
    private int selectedTabPosition = 0;

    public static Fragment newInstance(LegacyDeviceDetailsLandingModel landingModel) {
        LegacyDeviceDetailsLandingFragment fragment = new LegacyDeviceDetailsLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAG, landingModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {

        return AppResources10.Layout2.fragment_legacy_device_details_landing;
    }

    @Override
    public String getPageType() {
        if (landingModel != null && landingModel.getPageType() != null){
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
        fragmentCreated = true;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        mView = view;
        if (!fragmentCreated) wasRecreated = true;
        // Reset so that the next view build without a new creation call counts as a recreation.
        fragmentCreated = false;
        tabLayout = view.findViewById(AppResources10.Id.tabLayout);
        mViewPager = (ViewPager) view.findViewById(AppResources10.Id.container);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Requires landingModel to have been loaded from the arguments.
        tabActions = landingModel.getTabsList();
        pagerAdapter =
                new LegacyDeviceDetailsPagerAdapter(
                        getChildFragmentManager(), landingModel);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.refreshDrawableState();
        // Tabs have to be created from the adapter before setupTabs runs, because it sizes its
        // name array from getTabCount.
        tabLayout.setupWithViewPager(mViewPager);
        setupTabs();

        // Example: for tabs with page types A, B and C and a landing page type of C, the third tab
        // opens; an unmatched type opens the first.
        if (landingModel.getPageType() != null) {
            int initialTabPosition = findTabPosition(landingModel.getPageType());
            mViewPager.setCurrentItem(initialTabPosition);
        }
    }

    /**
     * Returns the index of the first tab action whose page type equals pageType, or 0 when none
     * matches or there are no actions.
     */
    private int findTabPosition(String pageType) {
        if (tabActions != null) {
            for (int i = 0; i < tabActions.size(); i++) {
                if (tabActions.get(i).getPageType().equals(pageType)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> map = new HashMap<>();
        map.put(
                "vzdl.page.linkName",
                "Sub nav:" + tabActions.get(selectedTabPosition).getTitle());
        return map;
    }

    /**
     * Titles are read by index from the tab list, so it needs at least as many entries as the tab
     * layout has tabs.
     */
    private void setupTabs() {
        String[] tabNames = new String[tabLayout.getTabCount()];

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabNames[i] = landingModel.getTabsList().get(i).getTitle();
        }

        // Only selection runs selectTab; reselecting or unselecting a tab does nothing.
        TabLayoutHelper2.TabSelectionListener tabSelectionListener = new TabLayoutHelper2.TabSelectionListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };

        TabLayoutHelper2.createCustomTabWithListener(tabLayout, getContext(), tabNames, mViewPager, tabSelectionListener);
    }

    /**
     * The position is stored before the analytics calls because getAdditionalInfoForAnalytics
     * reads it. The announcement is the tab title followed by Tab Selected, and the page view is
     * tracked under the tab action's page type.
     */
    private void selectTab(TabLayout.Tab tab) {
        selectedTabPosition = tab.getPosition();
        analyticsActionCall(tabActions.get(selectedTabPosition));
        AccessibilityHelper.fireEventToNotifyUser(getActivity(), tabActions.get(selectedTabPosition).getTitle() + " Tab Selected", getClass().getName());
        selectedTabPosition = tab.getPosition();
        mViewPager.setCurrentItem(tab.getPosition());

        getAnalyticsUtil()
                .trackPageView(tabActions.get(selectedTabPosition)
                        .getPageType(), getAdditionalInfoForAnalytics());
    }
}
