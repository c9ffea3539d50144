/*
 * Hosts a tabbed ViewPager of plan-detail pages built from a parcelled
 * ActivateDevicePlanDetailsBaseModel. loadFragmentArguments restores the model, and
 * initFragmentCreation builds the pager adapter from it and its action maps. initFragment then
 * wires the page listener, adapter and tabs, and moves to the model's current position. Tab titles
 * come from the action map at the same index and are rebuilt whenever the adapter reports a
 * change. Selecting a new page either runs that tab's action, when the model holds no response for
 * it, or tracks it; server responses are stored in the model and handed back to the adapter.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.TabLayoutHelper;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePlanDetailsBaseModel;

import java.util.HashMap;
import java.util.Map;

public class PlanDetailsBaseFragment extends BaseProgressFragment2 {
    /**
     * Starts at 0, so a selection of page 0 is ignored by onTabSelected until another page has
     * been selected.
     */
    int currentTabIndex;
    private static final String TAG = "qiz";
    public ViewPager mViewPager;
    TabLayout tabLayout;
    /**
     * Created once per instance in initFragmentCreation and reused if creation runs again.
     */
    private PlanDetailsPagerAdapter3 pagerAdapter;

    private ActivateDevicePlanDetailsBaseModel detailsModel;

    public PlanDetailsBaseFragment() {

    }


    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    public static PlanDetailsBaseFragment newInstance(BaseResponse data) {
        PlanDetailsBaseFragment fragment = new PlanDetailsBaseFragment();

        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", data);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);

        if (pagerAdapter == null) {
            // Needs detailsModel already loaded from the arguments. The child fragment manager
            // makes the pages owned by this fragment.
            pagerAdapter = new PlanDetailsPagerAdapter3(getChildFragmentManager(), detailsModel, detailsModel.getActionMaps(), getAnalyticsUtil());
        }
    }

    @Override
    public void initFragment(View rootView) {
        initViews(getLayout(AppResources10.Layout2.activate_device_fragment_plan_details_base, (ViewGroup) rootView));

        // setup page change listener to track tab selection
        setupPageChangeListener();
        // The selection listener is added first, so the setCurrentItem at the end of
        // setupViewPager reaches onTabSelected for the starting page.
        setupViewPager();
        super.initFragment(rootView);


    }

    public void setupViewPager() {
        // Rebuilds the custom tab titles whenever the adapter notifies its observers, for example
        // after setPlanDetails if that notifies.
        pagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateTabTitles();
            }
        });
        // Keeps the tab indicator following swipes.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter, and the call after it replaces
        // them with custom tabs carrying the action-map titles.
        tabLayout.setupWithViewPager(mViewPager);
        updateTabTitles();


        // For position 0 nothing more happens, since onTabSelected ignores index 0 while
        // currentTabIndex is still 0.
        mViewPager.setCurrentItem(detailsModel.getCurrentPosition());
    }

    private void updateTabTitles() {
        // Builds one title per tab from the action map at the same index. There must be at least
        // as many action maps as tabs, or get(i) throws.
        String titles[] = new String[tabLayout.getTabCount()];

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles[i] = detailsModel.getActionMaps().get(i).getTitle();
        }

        TabLayoutHelper.createCustomTab(tabLayout, getContext(), titles, mViewPager);
    }

    /**
     * Called to create and bind depending views to
     * the base root view.
     */
    protected void initViews(View rootView) {


        mViewPager = (ViewPager) rootView.findViewById(AppResources10.Id.container);

        //initialize TabLayout UI
        tabLayout = (TabLayout) rootView.findViewById(AppResources10.Id.tabLayout);
    }

    /**
     * Called to set up the page change listener
     * to receive callbacks whenever a page is changed.
     */
    protected void setupPageChangeListener() {
        // Of the three callbacks, only onPageSelected is used; it forwards the page index to
        // onTabSelected.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putBoolean("test", true);
        }
        super.onSaveInstanceState(outState);
    }

    void onTabSelected(int position) {
        // Skips a repeated selection of the same page, so actions and page views are not triggered
        // twice.
        if (currentTabIndex == position)
            return;

        currentTabIndex = position;

        getLog().d(TAG, "TAB SELECTED # " + position);

        // A null response means the model holds no data for this page. The tab's action is then
        // run and tracked under the action map's page type; otherwise the loaded response's page
        // type is tracked.
        final BaseResponse response = detailsModel.getResponse(position);
        ActionMapModel item = detailsModel.getActionMaps().get(position);

        if (response == null) {
            handleAction(item);
            getAnalyticsUtil().trackPageView(item.getPageType(), null);
        } else {
            getBasePresenter().trackAction(item);
            getAnalyticsUtil().trackPageView(response.getPageType(), null);
        }
    }

    @Override
    public boolean isFragmentVisible() {
        return super.isFragmentVisible();
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();

        if (getArguments() != null) {
            // The generic getParcelable infers the model type here, so no cast is written.
            detailsModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }


    @Override
    public void processServerResponse(BaseResponse response) {


        getLog().d(TAG, "######### inside MyPlanFragment");
        detailsModel.putResponse(response);
        pagerAdapter.setPlanDetails(detailsModel);
    }

    @Override
    public void onLatestResponse(BaseResponse response) {

        super.onLatestResponse(response);
        // Re-supplies the model to the adapter after the superclass has handled the response.
        pagerAdapter.setPlanDetails(detailsModel);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> additionalData = new HashMap<>();
        if (detailsModel != null && detailsModel.getPage() != null) {
            Map<String, String> map = detailsModel.getPage().getCustomFields();
            if (map != null) {
                additionalData.putAll(map);
            }
        }
        return additionalData;
    }

    @Override
    public String getPageType() {
        return null;
    }

    public void handleAction(final ActionMapModel item) {
        // "back" is matched ignoring case. It is tracked and then pops the back stack at once;
        // every other type goes to executeAction.
        if ("back".equalsIgnoreCase(item.getActionType())) {
            getBasePresenter().trackAction(item);
            getFragmentManager().popBackStackImmediate();
        } else {
            getBasePresenter().executeAction(item);
        }
    }
}
