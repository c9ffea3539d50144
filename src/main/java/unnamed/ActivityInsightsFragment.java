/*
 * Shows activity-insight pages in a tabbed ViewPager built from an ActivityMacroResponse, whose
 * tab list drives the titles and whose dataResults map holds each page's loaded response. The
 * response comes in through the fragment arguments, is handed to the pager adapter in
 * initFragmentCreation, and the pager, tab strip and page listener are wired in onViewCreated only
 * when there is no saved state. Selecting a page either lets the tab request its data through the
 * presenter or fires an analytics action, and then tags a page view. New data arrives through
 * onLatestResponse, which stores it in the map and moves the pager, and through refresh or bus
 * events, which pass it to the adapter. Both paths rebuild the tab titles, and the bus is
 * registered only between onResume and onPause.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.smartfamily.models.ActivityMacroResponse;
import com.cybemex.mobilefirst.smartfamily.models.ActivityResponseModel;
import com.cybemex.mobilefirst.smartfamily.models.ActivityTab;
import com.cybemex.mobilefirst.smartfamily.models.TextActivityResponseModel;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityInsightsFragment extends BaseFragment {
    // Shared by every instance; refreshed whenever a newer response arrives
    private static Bundle argumentBundle = new Bundle();
    private static boolean isFirstRequest = true;
    /**
     * Cleared after each activity or text response event; handleTabSelected only logs it.
     */
    private static boolean actionFired = false;
    private final String TAG = ActivityInsightsFragment.class.getSimpleName();
    /**
     * Set by the members injector; while registered it delivers the holder events to the
     * onEventMainThread methods.
     */
    protected EventBus2 stickyEventBus;
    /**
     * Injected; passed to the pager adapter and to ActivityTab.handleTab so a tab without data can
     * ask for it.
     */
    ActivityPresenter presenter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ActivityPagerAdapter pagerAdapter;

    private List<ActivityTab> tabs;
    private ActivityMacroResponse macroResponse;
    /**
     * Index into tabs, kept in step with the visible page by selectTab; getPageType and the
     * analytics map read the tab at this index.
     */
    private int selectedTab = 0;
    private FrameLayout memberFrame;
    /**
     * Read from the arguments and written back to the shared bundle in onLatestResponse, so later
     * reads of the arguments see the same value.
     */
    private int initialTabIndex;

    @Override
    public int getLayout() {
        return R.layout.billoverview_landingpage;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
    }

    /**
     * With tabs present, the page type of the selected tab is returned; for example, with two tabs
     * and selectedTab 1 it is the second tab's type. A null or empty tab list falls back to the
     * landing type.
     */
    @Override
    public String getPageType() {
        if (macroResponse.getTabs() != null && macroResponse.getTabs().size() > 0) {
            return macroResponse.getTabs().get(selectedTab).getPageType();
        } else {
            return "fbActivityInsightsLanding";
        }
    }

    /**
     * A null response is rejected before anything is stored. The values go into the class-wide
     * bundle, so every instance made here gets that same Bundle object as its arguments, and a
     * later call overwrites what earlier instances read.
     */
    public static Fragment newInstance(ActivityMacroResponse macroResponse, int tabIndex) {
        if (macroResponse == null) {
            throw new IllegalArgumentException("Activity Insights Required to Display");
        }

        ActivityInsightsFragment activityInsightsFragment = new ActivityInsightsFragment();
        argumentBundle.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        argumentBundle.putInt("tabIndex", tabIndex);
        activityInsightsFragment.setArguments(argumentBundle);
        return activityInsightsFragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        MobileFirstApplication.getLogHandler().d(TAG, "initFragmentCreation");
        // Reads macroResponse, so loadFragmentArguments must already have filled it; the child
        // fragment manager ties the pages to this fragment.
        pagerAdapter = new ActivityPagerAdapter(this.getChildFragmentManager(),
                macroResponse, presenter);
        this.tabs = getTabs(macroResponse);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With saved state the lookups and pager setup are skipped, so viewPager, tabLayout and
        // memberFrame keep whatever they already hold.
        if (savedInstanceState == null) {
            MobileFirstApplication.getLogHandler().d(TAG, "onViewCreated no savedInstanceState");
            viewPager = getView().findViewById(R.id.myBillViewPager);
            tabLayout = getView().findViewById(R.id.tabLayout);
            memberFrame = getView().findViewById(R.id.memberFragmentHolder);
            initViews();
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "onViewCreated with savedInstanceState");
        }
    }

    private void initViews() {
        setupViewPager();
    }

    private void setVisible(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Tabs and pager are shown and the member holder hidden; an offscreen limit of 2 keeps up to
     * two pages on each side of the current one alive.
     */
    private void setupViewPager() {
        setVisible(tabLayout, View.VISIBLE);
        setVisible(viewPager, View.VISIBLE);
        setVisible(memberFrame, View.GONE);

        viewPager.setOffscreenPageLimit(2);
        bindTabsToPager();
        addPageChangeListener();
    }


    private void bindTabsToPager() {
        MobileFirstApplication.getLogHandler().d(TAG, "createAdapter");
        // Keeps the tab indicator in step with swipes. The adapter is set before
        // setupWithViewPager, which builds tabs from it, and setupTabs then passes the titles to
        // TabLayoutHelper2.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobileFirstApplication.getLogHandler().d(TAG, "onResume");
        // The guard avoids registering the same subscriber twice; onPause undoes it with the
        // matching check.
        if (!this.stickyEventBus.isRegistered(this)) {
            this.stickyEventBus.register(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobileFirstApplication.getLogHandler().d(TAG, "onPause");
        if (this.stickyEventBus.isRegistered(this)) {
            this.stickyEventBus.unregister(this);
        }
    }

    @Override
    public boolean canHandleRefresh() {
        getLog().d(TAG, "canHandleRefresh");
        return true;
    }

    /**
     * Runs for a bus event or a call from refresh. It gives the activity response to the adapter,
     * notifies it so the pages rebind, clears actionFired and rebuilds the tab titles.
     */
    public void onEventMainThread(ActivityResponseHolder calledEvent) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnCallActivityServerResponseEvent");
        pagerAdapter.setActivityResponse(calledEvent.getActivityResponse());
        pagerAdapter.notifyDataSetChanged();
        actionFired = false;
        setupTabs();
    }

    public void onEventMainThread(TextActivityResponseHolder textCalledEvent) {
        // Read before the adapter gets the response. The page view is tagged here only when no
        // text result was stored, which is the case handleTabSelected leaves untagged.
        boolean dataResultExists = macroResponse.getDataResults().containsKey("fbTextActivity");
        MobileFirstApplication.getLogHandler().d(TAG, "OnTextActivityServerResponseEvent");
        pagerAdapter.setTextActivityResponse(textCalledEvent.getTextActivityResponse());
        pagerAdapter.notifyDataSetChanged();
        actionFired = false;
        if (!dataResultExists) {
            tagPageView();
        }
        setupTabs();
    }

    /**
     * Dispatches on the runtime type to the matching event handler, so a refresh acts like a bus
     * event; any other response type is ignored.
     */
    @Override
    public void refresh(BaseResponse baseResponse) {
        getLog().d(TAG, "refresh");
        if (baseResponse instanceof ActivityResponseModel) {
            onEventMainThread(new ActivityResponseHolder((ActivityResponseModel) baseResponse));
        } else if (baseResponse instanceof TextActivityResponseModel) {
            onEventMainThread(new TextActivityResponseHolder((TextActivityResponseModel) baseResponse));
        }
    }

    @Override
    public void loadFragmentArguments() {
        getLog().d(TAG, "loadFragmentArguments");
        // getPageType, initFragmentCreation and the event handlers dereference macroResponse, so
        // it is loaded here from the arguments.
        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_MACRO_RESPONSE");
            initialTabIndex = getArguments().getInt("tabIndex");
        }
    }

    @Override
    public void initFragment(View view) {
        getLog().d(TAG, "initFragment");
        // Keeps this instance and its fields across configuration changes instead of rebuilding
        // them.
        setRetainInstance(true);
    }

    /**
     * Re-reads the tabs each time so titles follow the latest response; for example, two tabs give
     * a two-element title array in tab order. With a null list the tab strip is left as it is.
     */
    private void setupTabs() {
        getLog().d(TAG, "setupTabs");
        this.tabs = getTabs(macroResponse);
        if (this.tabs != null) {
            String[] tabTitle = new String[this.tabs.size()];
            for (int i = 0; i < this.tabs.size(); i++) {
                tabTitle[i] = this.tabs.get(i).getTitle();
            }
            TabLayoutHelper2.createCustomTab(this.tabLayout, getContext(), tabTitle, this.viewPager);
        }

    }

    private List<ActivityTab> getTabs(ActivityMacroResponse macroResponse) {
        return macroResponse.getTabs();
    }

    private void addPageChangeListener() {
        // Only onPageSelected acts: it records the new index and handles that tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * When tab.isAvailable reports false, the tab handles itself through the presenter; when true,
     * an analytics action built from the tab is fired. In either case the page view is tagged
     * next, except for the text tab before its data has been stored.
     */
    private void handleTabSelected(int tabIndex) {
        MobileFirstApplication.getLogHandler().d(TAG, "requestInfo " + isFirstRequest + " fireAction" + actionFired);
        ActivityTab tab = getTabAt(tabIndex);
        Action tabAction = buildTabAction(tab);
        boolean dataResultExistForTab = tab.isAvailable(macroResponse);

        if (!dataResultExistForTab) {
            tab.handleTab(tab, presenter);
        } else {
            analyticsActionCall(tabAction);
        }
        // The text activity page is tagged once its data has arrived
        if (tab.getPageType().equalsIgnoreCase("fbTextActivity") &&
                !macroResponse.getDataResults().containsKey(tab.getPageType())) {
            return;
        }
        tagPageView();
    }

    /**
     * Reloads the tab list and returns null when it is null; an index outside the list makes
     * List.get throw.
     */
    private ActivityTab getTabAt(int tabIndex) {
        getLog().d(TAG, "getTabAtPosition");
        this.tabs = getTabs(macroResponse);
        if (this.tabs != null) {
            return this.tabs.get(tabIndex);
        }
        return null;
    }

    /**
     * Stores the response in dataResults under its page type, replacing any earlier entry: an
     * activity response goes under the landing key and picks page 0, a text response goes under
     * the text key and picks page 1. Any other type leaves index at -1, so the adapter, bundle and
     * titles still refresh but the pager stays on its current page.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        getLog().d(TAG, "onLatestResponse");
        int index = -1;
        if (baseResponse instanceof ActivityResponseModel) {
            if (macroResponse.getDataResults().containsKey("fbActivityInsightsLanding")) {
                macroResponse.getDataResults().remove("fbActivityInsightsLanding");
            }
            macroResponse.getDataResults().put("fbActivityInsightsLanding", DataResult.createDataResult(baseResponse));
            index = 0;
        } else if (baseResponse instanceof TextActivityResponseModel) {
            if (macroResponse.getDataResults().containsKey("fbTextActivity")) {
                macroResponse.getDataResults().remove("fbTextActivity");
            }
            macroResponse.getDataResults().put("fbTextActivity", DataResult.createDataResult(baseResponse));
            index = 1;
        }
        pagerAdapter.setMacroResponse(macroResponse);
        pagerAdapter.notifyDataSetChanged();
        // Writes the updated response into the class-wide bundle that newInstance sets as
        // arguments, so the next argument read picks up the new data.
        argumentBundle.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        argumentBundle.putInt("tabIndex", initialTabIndex);
        setupTabs();
        if (index >= 0) {
            // For a text response this moves to page 1; if that changes the page, onPageSelected
            // runs handleTabSelected for that tab.
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Copies the tab's action type, page type, title, app context and presentation style into the
     * Action sent to analyticsActionCall.
     */
    private Action buildTabAction(ActivityTab tab) {
        getLog().d(TAG, "getTabAction");
        Action tabAction = new Action(tab.getActionType(), tab.getPageType(),
                tab.getTitle(), tab.getAppContext(),
                tab.getPresentationStyle());
        return tabAction;
    }

    @Override
    public void moveToFirstTab() {
        super.moveToFirstTab();
        // After the base handling, shows page 0; the page listener fires only if another page was
        // showing.
        viewPager.setCurrentItem(0);
    }

    private void selectTab(int tabIndex) {
        this.selectedTab = tabIndex;
        handleTabSelected(selectedTab);
    }

    /**
     * Sets the link name to "Sub nav:" plus the selected tab's title, for example "Sub nav:Texts"
     * for a tab titled Texts. It then merges the analytics data of the response stored for that
     * tab's page type. With no tabs, or nothing stored for that page, it returns the base class's
     * map instead.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> eventAnaylticsData = new HashMap<>();
        this.tabs = getTabs(macroResponse);
        if (this.tabs != null && this.tabs.size() > 0) {
            eventAnaylticsData.put("vzdl.page.linkName", "Sub nav:" + this.tabs.get(selectedTab).getTitle());
            if (macroResponse.getDataResults().containsKey(this.tabs.get(selectedTab).getPageType())) {
                DataResult dataResult = (DataResult) macroResponse.getDataResults().get(this.tabs.get(selectedTab).getPageType());
                BaseResponse baseResponse = (BaseResponse) dataResult.getData();
                if (baseResponse instanceof ActivityResponseModel) {
                    eventAnaylticsData.putAll(((ActivityResponseModel) baseResponse).getAnalyticsData());
                } else if (baseResponse instanceof TextActivityResponseModel) {
                    eventAnaylticsData.putAll(((TextActivityResponseModel) baseResponse).getAnalyticsData());
                }
                return eventAnaylticsData;
            }
        }
        return super.getAdditionalInfoForAnalytics();
    }

}
