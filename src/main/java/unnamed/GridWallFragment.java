/*
 * Fragment that hosts a tabbed ViewPager grid wall driven by a ShopGridWallResponseModel.
 * newInstance hands over a shared map of responses and puts the model into the arguments.
 * loadFragmentArguments reads the model back, and initFragment inflates the layout and calls
 * setupContent, which builds the tabs, the pager adapter and their listeners. Selecting a tab
 * whose key is not cached asks the presenter to load it. The result arrives as a ResponseContainer
 * event on the event bus; it is cached under its page key and refreshes the pager. Page-view
 * tagging is deferred through tagPending while AnalyticsManager2 reports suppression, and is
 * replayed on the next page change.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.commonviews.events.ToolbarDividerEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.ShopGridWallResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ShopGridWallPresenterPRS;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridWallFragment extends ShopBaseFragment {

    private String header;
    private View rootView;
    private List<GridwallActionMapModel> tabs;
    private GridWallPagerAdapter pagerAdapter;
    /**
     * Keyed by page key, which is the tab title. setResponses replaces this map with the caller's
     * map, and setupContent passes the same reference to the pager adapter, so both see the
     * entries added in onEventMainThread.
     */
    private Map<String, BaseResponse> cachedResponses = new HashMap<>();
    private ShopGridWallResponseModel responseModel;
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    private PageModel pageModel;
    protected EventBus2 eventBus;
    ShopGridWallPresenterPRS gridWallPresenter;
    /**
     * Position of the page shown before the latest page change. onPageSelected updates it only
     * after appending that page's title.
     */
    private int currentPosition = 0;
    /**
     * Set when a page view was requested while analytics was suppressed. It is cleared when
     * onPageSelected replays the tag.
     */
    private boolean tagPending;
    AnalyticsReporter analyticsReporter;

    public static GridWallFragment newInstance(Map<String, BaseResponse> mixAndMatchResponses, List<GridwallActionMapModel> ctas, String mixAndMatchHeader, PageModel pageModel, ShopGridWallResponseModel gridwallPRS) {

        GridWallFragment fragmentPatternBShop = new GridWallFragment();
        fragmentPatternBShop.setResponses(mixAndMatchResponses);
        Bundle args = new Bundle();
        args.putParcelable("gridwallPRS", gridwallPRS);
        fragmentPatternBShop.setArguments(args);
        // The header set here is overwritten by setupContent with the response model's header.
        fragmentPatternBShop.setHeader(mixAndMatchHeader);
        return fragmentPatternBShop;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // getArguments is not null-checked, which relies on newInstance having set the arguments.
        responseModel = getArguments().getParcelable("gridwallPRS");
    }

    @Override
    public void onResume() {
        // Recomputes tagPending from the current suppression state on each resume.
        updateTagState();
        super.onResume();
        // The guard keeps repeated resumes from registering the fragment more than once.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        MfViewHelper.postToolbarDividerEvent(eventBus);
        // Selects the tab whose title equals the current page key. The loop does not break, so
        // with repeated titles the last match wins. For example, tabs ["Phones","Tablets"] with
        // key "Tablets" select item 1.
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).getTitle().equals(responseModel.getPageKey()))
                    mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public String getPageType() {
        if (responseModel.getPageType() != null)
            return responseModel.getPageType();
        else
            return "gridwallPRS";
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When returning from the back stack, this re-inflates the layout and runs only the base
        // initFragment, so setupContent does not run on this path.
        if (isPopbackStack()) {
            getLayout(R.layout.prs_mf2_fragment_grid_wall, (ViewGroup) getView());
            super.initFragment(getView());
        }
    }

    @Override
    public void initFragment(View view) {
        rootView = getLayout(R.layout.prs_mf2_fragment_grid_wall, (ViewGroup) view);

        super.initFragment(view);
        applyPageModel(responseModel.getPage());
        setupContent();
    }

    private void setupContent() {

        // setupContent also runs from onLatestResponse, so everything below must tolerate being
        // repeated on the same views.
        setTabs(responseModel.getTabs());
        setHeader(responseModel.getHeader());
        setPageModel(responseModel.getPage());
        AnalyticsManager2.getInstance().setTabs(responseModel.getTabs());
        // Seed the tab page keys with the current page key on first load
        if (AnalyticsManager2.getInstance().getPageKeyMap() != null && AnalyticsManager2.getInstance().getPageKeyMap().size() == 0) {

            AnalyticsManager2.getInstance().getPageKeyMap().put(0, responseModel.getPageKey());
        }

        // Uses the header just taken from the response model.
        setTitle(header);
        AnalyticsManager2.getInstance().setHeader(header);
        tabLayout = rootView.findViewById(R.id.grid_wall_default_tabs);
        mViewPager = rootView.findViewById(R.id.grid_wall_viewpager);
        pagerAdapter = new GridWallPagerAdapter(getContext(), getChildFragmentManager(), cachedResponses, tabs, responseModel.getPageKey());
        mViewPager.setAdapter(pagerAdapter);

        // Old listeners are cleared because setupContent can run again. Without this, each rebuild
        // would stack another tab and page listener, and every tab change would load and tag more
        // than once.
        mViewPager.clearOnPageChangeListeners();
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setupWithViewPager(mViewPager);
        // Hides the tab bar when the pre-order flag equals "true" in any letter case, or when
        // there are no tabs.
        if ("true".equalsIgnoreCase(responseModel.getPage().getPreOrderFlow()) || tabs == null) {
            tabLayout.setVisibility(View.GONE);
        }
        MfViewHelper.setUpTabText(tabLayout, getContext(), getTabTitles());
        tabLayout.addOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab title doubles as the page key and as the cache key.
                String key = tabs.get(tab.getPosition()).getTitle();
                responseModel.setPageKey(key);
                MfViewHelper.setUpTabText(tabLayout, getContext(), getTabTitles());
                if (gridWallPresenter != null)
                    gridWallPresenter.setSelectedPosition(tab.getPosition());
                // An uncached tab is requested from the presenter, and its response is cached
                // later by the ResponseContainer handler. For a cached tab, the adapter gets the
                // page key recorded for that position, but only if the position lies inside
                // pageKeyMap. For example, with map {0:"phones"}, tab 1 is skipped because 1 is
                // not less than size 1.
                if (!cachedResponses.containsKey(key)) {
                    loadTabPage(tab);
                } else {
                    if (tab.getPosition() < AnalyticsManager2.getInstance().getPageKeyMap().size() && AnalyticsManager2.getInstance().getPageKeyMap().get(tab.getPosition()) != null) {
                        pagerAdapter.setPageKey(AnalyticsManager2.getInstance().getPageKeyMap().get(tab.getPosition()));
                    }
                }
                ToolbarDividerEvent event = new ToolbarDividerEvent(false);
                eventBus.post(event);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Replays a tag deferred during suppression. It then appends the title of the page
                // being left, because currentPosition still holds the old index. For example,
                // moving from tab 0 "Phones" to tab 1 appends "Phones", then sets currentPosition
                // to 1.
                AnalyticsManager2.getInstance().setSwitching(true);
                if (tagPending) {
                    tagPending = false;
                    tagPageView();
                }
                AnalyticsManager2.getInstance().setTitlePath(AnalyticsManager2.getInstance().getTitlePath() + tabs.get(currentPosition).getTitle());
                currentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        hideProgressBar();
    }

    /**
     * Copies the page's string map into a new map. The result is empty when the model, the page or
     * the map is missing.
     */
    private Map<String, Object> buildAnalyticsInfo() {
        Map<String, Object> map = new HashMap<>();
        if (responseModel != null && responseModel.getPage() != null) {
            Map<String, String> analyticsInfo = responseModel.getPage().getStringMap();
            if (analyticsInfo != null) {
                map.putAll(analyticsInfo);
            }
        }
        return map;
    }

    private void loadTabPage(TabLayout.Tab tab) {
        // Positions past the tab list are ignored. Otherwise the presenter shows a spinner and
        // runs that tab's action with its modules and device categories.
        if (tab.getPosition() < getTabs().size()) {
            gridWallPresenter.displayProgressSpinner();
            GridwallActionMapModel gridwallActionMapModel = getTabs().get(tab.getPosition());
            gridWallPresenter.executeGridwallAction(gridwallActionMapModel, gridwallActionMapModel.getModules(),gridwallActionMapModel.getDeviceCategoriesToShow());
        }
    }

    private String[] getTabTitles() {
        // Returns null, not an empty array, when there are no tabs.
        if (tabs != null && tabs.size() > 0) {
            String[] titles = new String[tabs.size()];
            for (int i = 0; i < tabs.size(); i++) {
                titles[i] = tabs.get(i).getTitle();
            }
            return titles;
        } else
            return null;

    }

    @Override
    protected int getProgressPercentage() {
        // The page model's percentage takes priority over the base class value once setPageModel
        // has run.
        if (pageModel != null) {
            return pageModel.getProgressPercent();
        }
        return super.getProgressPercentage();
    }

    public void setResponses(Map<String, BaseResponse> responses) {
        this.cachedResponses = responses;
    }

    public List<GridwallActionMapModel> getTabs() {
        return tabs;
    }

    public void setTabs(List<GridwallActionMapModel> tabs) {
        this.tabs = tabs;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public void onDetach() {
        // Marks the adapter as detached before the fragment drops its reference to it.
        if (pagerAdapter != null) {
            pagerAdapter.setDetached(true);
            pagerAdapter = null;
        }
        super.onDetach();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> map = new HashMap<>();
        map.putAll(buildAnalyticsInfo());
        return map;
    }

    @Override
    public void tagPageView() {
        if (!AnalyticsManager2.getInstance().isSuppressed()) {
            super.tagPageView();
        } else {
            tagPending = true;
        }
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Only a grid wall response rebuilds the content, but the divider event is posted for any
        // response.
        if (response instanceof ShopGridWallResponseModel) {
            this.responseModel = (ShopGridWallResponseModel) response;
            setupContent();
        }

        ToolbarDividerEvent event = new ToolbarDividerEvent(false);
        eventBus.post(event);
    }

    /**
     * Keeps tagPending equal to the suppression state.
     */
    private void updateTagState() {
        if (!AnalyticsManager2.getInstance().isSuppressed()) {
            tagPending = false;
        } else {
            tagPending = true;
        }
    }

    /**
     * Called through the event bus that onResume registers this fragment on. It appends the
     * current tab's title to the analytics title path.
     */
    public void onEventMainThread(TabChangedEvent event) {
        if (tabs != null && tabs.get(currentPosition) != null) {
            AnalyticsManager2.getInstance().setTitlePath(AnalyticsManager2.getInstance().getTitlePath() + tabs.get(currentPosition).getTitle());
        }
    }

    /**
     * Copies the new page's string map into the current page, so analytics reports the latest
     * values. It caches the response under its page key, refreshes the pager and tracks a page
     * view with the merged info.
     */
    public void onEventMainThread(ResponseContainer event) {
        if (event.getResponse() != null && event.getResponse() instanceof ShopGridWallResponseModel) {
            ShopGridWallResponseModel response = (ShopGridWallResponseModel) event.getResponse();
            if(responseModel != null && responseModel.getPage() != null && response != null) {
                if(response.getPage() != null){
                    responseModel.getPage().setStringMap(response.getPage().getStringMap());
                }
                if (response.getPageKey() != null)
                    cachedResponses.put(response.getPageKey(), event.getResponse());
            }
            pagerAdapter.notifyDataSetChanged();
            analyticsReporter.trackPageView(getPageType(), buildAnalyticsInfo());
            ToolbarDividerEvent eventB = new ToolbarDividerEvent(false);
            eventBus.post(eventB);
        }

    }

    @Override
    public void onBackPressed() {

        // Back reaches the base class only when the current child page, cast to ModuleFragment,
        // reports canGoBack; otherwise this fragment consumes the press.
        if(((ModuleFragment)pagerAdapter.getItem(mViewPager.getCurrentItem())).canGoBack()) {
            super.onBackPressed();
        }
    }
}
