/*
 * Hosts the orders screen as tabs: a ViewPager fed by ViewOrdersPagerAdapter, linked to a
 * TabLayout with one title per model action. The model comes from the arguments. The adapter is
 * built in initFragmentCreation and must exist before initFragment calls setupPager, which
 * rebuilds the pager, the tabs and the selected position from the model. Selecting a tab either
 * asks the presenter to load that tab's page, when the model has no response for it, or records a
 * page view. Server responses are merged into the model and handed to the adapter, and a fresh
 * ViewOrdersRdModel replaces the model outright.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdHistoryModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdModel;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

import java.util.List;

public class ViewOrdersLandingFragment extends BaseFragment {

    private static String KEY = "qwf";

    private TabLayout tabLayout;
    private String[] tabTitles;
    private ViewOrdersPagerAdapter pagerAdapter;
    private ViewOrdersRdModel model;
    private ViewPager viewPager;
    private List<Action> actions;
    /**
     * Remembered so each setupPager call can detach the previous TabLayout listener before adding
     * a new one; otherwise repeated setups would stack listeners on the pager.
     */
    private ViewPager.OnPageChangeListener tabPageChangeListener;
    ViewOrdersPresenter presenter;

    public static BaseFragment newInstance(ViewOrdersRdModel model) {
        ViewOrdersLandingFragment viewOrdersLandingFragment = new ViewOrdersLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        viewOrdersLandingFragment.setArguments(bundle);
        return viewOrdersLandingFragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();

        this.model = getArguments().getParcelable(KEY);
    }

    @Override
    public int getLayout() {
        return R.layout.view_orders_rd_landing_fragment;
    }

    @Override
    public String getPageType() {
        return this.model.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.container);
        // Added once per view, unlike the tab listener, and routes each page change to
        // onTabPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ViewOrdersLandingFragment.this.onTabPageSelected(position);
            }
        });
        setupPager();
        // The divider is hidden only when the host activity is a SetUpActivity.
        if (getActivity() instanceof SetUpActivity) {
            ((SetUpActivity) getActivity()).hideDivider();
        }
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);

        // The adapter is created whenever it does not exist yet, since setupPager needs it.
        // pagerListener is a field initializer, so it is already set here.
        if (pagerAdapter == null) {
            pagerAdapter = new ViewOrdersPagerAdapter(getChildFragmentManager(), model, pagerListener);
        }
    }

    public void setupPager() {
        // Each call registers an observer on the current adapter. When that adapter reports a
        // change, the observer swaps in a new adapter built from the current model and runs
        // setupPager again, which in turn registers an observer on the new adapter.
        pagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                pagerAdapter = new ViewOrdersPagerAdapter(getChildFragmentManager(), model, pagerListener);
                setupPager();
            }
        });
        // Cached for onTabPageSelected, which reads page types from this list when it records
        // analytics.
        actions = model.getActions();
        if (tabPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(tabPageChangeListener);
        }
        tabPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(tabPageChangeListener);
        // The adapter is set before setupWithViewPager so the tabs are created from its pages, and
        // setupTabs relies on that tab count.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
        // Opens the tab the model marks as current, which processServerResponse moves to the page
        // of the latest response.
        viewPager.setCurrentItem(model.getCurrentPosition());
    }


    private void setupTabs() {

        // One title per tab, taken from the action at the same index. With three tabs the titles
        // come from actions 0, 1 and 2, so the model needs at least as many actions as the adapter
        // has pages.
        tabTitles = new String[tabLayout.getTabCount()];
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabTitles[i] = model.getActions().get(i).getTitle();
        }
        TabLayoutHelper2.createCustomTab(tabLayout, getContext(), tabTitles, viewPager);
    }

    /**
     * A field initializer, so it exists before initFragmentCreation passes it to the adapter. It
     * uses viewPager, which is assigned only in initFragment.
     */
    ViewOrdersPagerAdapter.OnTabChangeListener pagerListener = new ViewOrdersPagerAdapter.OnTabChangeListener() {
        @Override
        public void onTabSelected(int position) {
            viewPager.setCurrentItem(position);
        }
    };


    @Override
    public void processServerResponse(BaseResponse baseResponse) {

        BusinessError businessError = baseResponse.getBusinessError();
        // Order-type responses are always merged into the model, even when they carry a business
        // error.
        boolean isOrderTypeModel = baseResponse instanceof ViewOrdersRdModel ||
                baseResponse instanceof ViewOrdersRdHistoryModel ||
                baseResponse instanceof MediaAppPurchaseModel;

        // Only a non-order response with a business error reaches the base handler, and only when
        // its code is null or parses to a nonzero number. A code of 5 goes to the base handler, a
        // code of 0 is dropped, and a code that is not numeric makes parseInt throw.
        if (businessError != null && !isOrderTypeModel) {
            // An error code of 0 is ignored
            if (baseResponse.getBusinessError().getErrorCode() == null ||
                    Integer.parseInt(baseResponse.getBusinessError().getErrorCode()) != 0) {
                super.processServerResponse(baseResponse);
            }
        } else {
            // Every other response is merged here, the selected tab moves to the index matching
            // the response's page type, and the adapter receives the updated model.
            this.model.updateFromResponse(baseResponse);
            model.setCurrentPosition(model.indexOfPageType(baseResponse));
            pagerAdapter.updateModel(model);
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Only a full ViewOrdersRdModel replaces the model; any other latest response is ignored
        // here.
        if (baseResponse instanceof ViewOrdersRdModel) {
            model = (ViewOrdersRdModel) baseResponse;
            pagerAdapter.updateModel(model);
        }
    }

    private void onTabPageSelected(int tabIndex) {
        // Tabs load lazily. A null response at the index makes the presenter fetch it with that
        // tab's action, which must be an OpenPageAction for the cast to succeed; once the tab is
        // loaded, selecting it only records a page view.
        if (model.getResponse(tabIndex) == null) {
            OpenPageAction openPageAction = (OpenPageAction) model.getActions().get(tabIndex);
            presenter.executeRdOrders(openPageAction);
        } else {
            getAnalyticsUtil().trackPageView(actions.get(tabIndex).getPageType(), getAdditionalInfoForAnalytics());
        }
    }
}
