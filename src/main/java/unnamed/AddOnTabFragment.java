/*
 * Shows add-on categories as tabs over a ViewPager, one page and one tab title per entry of the
 * model's add-on action list. loadFragmentArguments must fill categoryListModel before
 * initFragment builds the pager, tabs and optional notification. initFragment and onLatestResponse
 * both rebuild tabTitles, recreate the tabs and select the tab whose title contains the model's
 * key2 text. Selecting a tab stores its position, which getAdditionalInfoForAnalytics later uses
 * as an index into both the add-on list and tabTitles, so the two must keep the same length and
 * order. Tabs whose page the adapter reports as empty are passed to the injected presenter; other
 * tabs only trigger an analytics call.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.addons.AddOnsCategoryListModel;

import java.util.HashMap;
import java.util.Map;

public class AddOnTabFragment extends BaseFragment {
    /**
     * Filled by the members injector; used for empty tabs and handed to notification creation.
     */
    AddOnsActionListener addOnsPresenter;
    EventBus2 eventBus;
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    private AddOnsCategoryListModel categoryListModel;
    private AddOnsCategoryPagerAdapter pagerAdapter;
    private String[] tabTitles;
    /**
     * Stays 0 until handleTabSelected runs.
     */
    private int selectedTabPosition;

    public static AddOnTabFragment newInstance(AddOnsCategoryListModel addOnsCategoryListModel) {
        Bundle bundle = new Bundle();
        // The key must match the one read back in loadFragmentArguments.
        bundle.putParcelable("AddOnTabFragmentExtra", addOnsCategoryListModel);
        AddOnTabFragment addOnTabFragment = new AddOnTabFragment();
        addOnTabFragment.setArguments(bundle);
        return addOnTabFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            categoryListModel = getArguments().getParcelable("AddOnTabFragmentExtra");
        }
    }

    @Override
    public void initFragmentCreation(final Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    public void initFragment(final View view) {
        // categoryListModel must already be set by loadFragmentArguments, since it is used here
        // without a null check.
        setTitle(categoryListModel.getScreenHeading());

        pagerAdapter =
                new AddOnsCategoryPagerAdapter(getChildFragmentManager(), categoryListModel);

        mViewPager = view.findViewById(R.id.container);
        mViewPager.setAdapter(pagerAdapter);

        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(mViewPager);

        // buildTabTitles must run before setupTabs and findTabIndex, because both read tabTitles.
        buildTabTitles();
        setupTabs();

        // For example, titles ["Data", "Voice"] with key2 "Voi" give index 1, and selectTab moves
        // the pager there.
        int tabIndex = findTabIndex(categoryListModel.getKey2());
        selectTab(tabIndex);

        if (categoryListModel.getNotification() != null) {
            displayNotification(NotificationFactory.createNotification(getContext(), eventBus, categoryListModel.getNotification(), categoryListModel.getBusinessError(), getAnalyticsUtil(), addOnsPresenter), categoryListModel);
        }
    }

    private void buildTabTitles() {
        // One title per add-on action, in list order, so title i matches page i and action i.
        tabTitles = new String[categoryListModel.getAddOns().size()];
        for (int i = 0; i < categoryListModel.getAddOns().size(); i++) {
            tabTitles[i] = categoryListModel.getAddOns().get(i).getTitle();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    private void setupTabs() {
        TabLayoutHelper2.TabSelectionListener tabListener = new TabLayoutHelper2.TabSelectionListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                handleTabSelected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };
        // The helper receives the current tabTitles array, so the titles must be rebuilt before
        // this call whenever the model changes.
        TabLayoutHelper2.createCustomTabWithListener(tabLayout, getContext(), tabTitles, mViewPager, tabListener);
    }

    private void handleTabSelected(TabLayout.Tab tab) {
        selectedTabPosition = tab.getPosition();
        if (categoryListModel != null) {
            // Picks the action at the tab's index, which relies on the add-on list order matching
            // the tab order.
            Action action = categoryListModel.getAddOns().get(tab.getPosition());
            // Tabs without content yet are loaded through the presenter
            if (isTabHandledByPresenter(tab.getPosition())) {
                addOnsPresenter.handleTabAction(action);
            } else {
                analyticsActionCall(action);
            }
        }

        // The page view is tagged on every selection, even when categoryListModel is null.
        tagPageView();
    }

    private boolean isTabHandledByPresenter(int position) {
        // A tab goes to the presenter when the pager adapter has no content for its position.
        return pagerAdapter.isTabEmpty(position);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // The cast expects an AddOnsCategoryListModel; any other response type throws
        // ClassCastException.
        categoryListModel = (AddOnsCategoryListModel) baseResponse;
        // The adapter gets the new model before the titles are rebuilt, so pages and titles come
        // from the same response.
        pagerAdapter.updateCategoryList(categoryListModel);
        setHeaderName(baseResponse.getHeader());
        buildTabTitles();
        int tabIndex = findTabIndex(categoryListModel.getKey2());
        selectTab(tabIndex);
    }

    public void selectTab(int key) {
        // Recreates the tabs from the current tabTitles before moving the pager.
        setupTabs();
        mViewPager.setCurrentItem(key);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> flowMap = new HashMap<>();
        // Only the list is null-checked; selectedTabPosition must be a valid index into both the
        // list and tabTitles.
        if (categoryListModel.getAddOns() != null) {

            // Tab titles are stripped of characters not allowed in analytics values
            flowMap.put("pageName", "/mf/account/addons/<value>".replace("<value>", categoryListModel.getAddOns().get(selectedTabPosition).getTitle().replaceAll("[^a-zA-Z0-9//|:. ]+", "")));
            // The filter keeps letters, digits, '/', '|', ':', '.' and spaces, so "Data & Text!"
            // becomes "Data  Text" with both spaces kept.
            flowMap.put("vzdl.page.linkName", "Sub nav:" + tabTitles[selectedTabPosition].replaceAll("[^a-zA-Z0-9//|:. ]+", ""));

            return flowMap;
        }
        return super.getAdditionalInfoForAnalytics();
    }

    // Index of the first tab whose title contains the given text, or 0 if none does
    private int findTabIndex(String key2) {
        // Titles are scanned in order, so the first of several matching titles wins; a null key2
        // makes contains throw NullPointerException.
        for (int i = 0; i < tabTitles.length; i++) {
            if (tabTitles[i].contains(key2)) {
                return i;
            }
        }

        return 0;
    }

    @Override
    public int getLayout() {
        // The layout must contain the container and tabLayout views looked up in initFragment.
        return R.layout.fragment_profile;
    }

    @Override
    public String getPageType() {
        return categoryListModel.getPageType();
    }
}
