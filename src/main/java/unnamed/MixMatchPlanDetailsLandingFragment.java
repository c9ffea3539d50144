/*
 * Hosts a tabbed pager of plan-detail pages, one tab per action in the landing model read from the
 * arguments. loadFragmentArguments loads the model, initFragmentCreation builds the pager adapter
 * from it once, initFragment finds the pager and tab views and listens for page changes, and
 * bindPageData wires adapter, tabs and starting page together. Selecting a tab either reuses a
 * response the model already holds or runs the tab's action to fetch one. Responses that arrive
 * later are added to the model and handed back to the adapter. Tab titles come from the model's
 * actions by index, so the action list has to cover every tab.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsLandingBaseModel;

public class MixMatchPlanDetailsLandingFragment extends SetupBaseFragment {

    private static final String TAG = MixMatchPlanDetailsLandingFragment.class.getSimpleName();

    public ViewPager mViewPager;
    TabLayout tabLayout;

    /**
     * Position of the last handled tab; it starts at 0 and lets onTabSelected ignore repeat
     * selections.
     */
    int currentTab;
    private MixAndMatchPagerAdapter pagerAdapter;
    private MixAndMatchPlanDetailsLandingBaseModel landingModel;

    public MixMatchPlanDetailsLandingFragment() {
    }

    public static MixMatchPlanDetailsLandingFragment newInstance(BaseResponse response) {
        MixMatchPlanDetailsLandingFragment mixMatchPlanDetailsLandingFragment = new MixMatchPlanDetailsLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        mixMatchPlanDetailsLandingFragment.setArguments(args);

        return mixMatchPlanDetailsLandingFragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        // The adapter is created once per fragment instance. landingModel and its actions
        // must already be loaded at this point.
        if (pagerAdapter == null) {
            pagerAdapter = new MixAndMatchPagerAdapter(getChildFragmentManager(), landingModel, landingModel.getActions());
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        initViews(view);
        setButtonListeners();
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // Each content change reported by the adapter rebuilds the custom tabs, so titles stay in
        // step with the pages.
        pagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateTabTitles();
            }
        });
        // Keeps the tab indicator following swipes. setupWithViewPager then creates the tabs from
        // the adapter, and titles are applied only after that because updateTabTitles sizes its
        // array from the current tab count.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        updateTabTitles();
        // Opens on the position stored in the model; moving to a different page fires
        // onPageSelected and so onTabSelected.
        mViewPager.setCurrentItem(landingModel.getCurrentPosition());

    }

    private void updateTabTitles() {
        // With three tabs, the titles come from actions 0, 1 and 2; fewer actions than tabs throws
        // IndexOutOfBoundsException.
        String[] titlesarr = new String[tabLayout.getTabCount()];

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titlesarr[i] = landingModel.getActions().get(i).getTitle();
        }
        TabLayoutHelper2.createCustomTab(tabLayout, getContext(), titlesarr, mViewPager);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mViewPager = (ViewPager) view.findViewById(AppResources10.Id.container);
        tabLayout = (TabLayout) view.findViewById(AppResources10.Id.tabLayout);
    }


    @Override
    protected void setButtonListeners() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab handling runs first, then the selection is announced as "<title> Tab
                // Selected" for accessibility users.
                onTabSelected(position);
                if(landingModel != null && landingModel.getActions() != null){
                    AccessibilityHelper.fireEventToNotifyUser(getActivity(),landingModel.getActions().get(position).getTitle() + " Tab Selected",getClass().getName());
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Adds a "test" flag to a non-null state bundle before the base class saves its own
            // state.
            outState.putBoolean("test", true);
        }
        super.onSaveInstanceState(outState);
    }

    void onTabSelected(int position) {
        // Re-selecting the current position does nothing, so there is no repeated request and no
        // repeated page-view tracking.
        if (currentTab == position) {
            return;
        }
        currentTab = position;
        getLog().d(TAG, "TAB SELECTED # " + position);

        BaseResponse response = landingModel.getResponse(position);
        Action mAction = landingModel.getActions().get(position);
        // The screen title follows the selected tab's action when that action has a title.
        if(mAction != null && StringUtils2.isNotEmpty(mAction.getTitle())){
            setTitle(mAction.getTitle());
        }
        // without a cached response for this tab the page has to be requested
        if (response == null) {
            performAction(mAction);
            // No response exists yet, so the page view is tracked with the action's page type.
            getAnalyticsUtil().trackPageView(mAction.getPageType(),null);
        } else {
            // With a cached response, only the action is tracked, and the page view uses the
            // response's page type.
            getPresenter().trackAction(mAction);
            getAnalyticsUtil().trackPageView(response.getPageType(),null);
        }
    }

    @Override
    public boolean isFragmentVisible() {
        return super.isFragmentVisible();
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_mix_match_plan_details_fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            // initFragmentCreation reads landingModel, so it depends on this having run before it.
            landingModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        getLog().d(TAG, "######### inside MyPlanFragment");
        // Storing the response in the model lets a later return to this tab find it cached; the
        // model is then passed to the adapter.
        landingModel.addResponse(baseResponse);
        pagerAdapter.setLandingModel(landingModel);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
        // Passes the model to the adapter again after the base class has handled the newest
        // response.
        pagerAdapter.setLandingModel(landingModel);
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
