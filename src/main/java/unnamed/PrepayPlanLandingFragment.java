package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFViewPager;
import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel;

import java.util.List;
import java.util.Map;

/**
 * The prepay plan landing: one tab per page action of the landing page (current plan,
 * international plan, hotspot), each drawn by PrepayPlanLandingPagerAdapter from the responses the
 * landing model holds. The tab of the model's tab name is selected first. Selecting a tab whose
 * response is not held yet runs its page action, whose answer opens the landing again on that tab.
 */
public class PrepayPlanLandingFragment extends PrepayBaseFragment {

    private static final String PLAN_LANDING_KEY = "PLAN_LANDING_TABS";
    private PrepayPlanLandingTabModel landingTabModel;
    private PrepayPageModel pageModel;
    private List<OpenPageActionWithAnalyticsData> tabs;
    private MFViewPager viewPager;
    private TabLayout tabLayout;

    public static PrepayPlanLandingFragment newInstance(PrepayPlanLandingTabModel model) {
        Bundle args = new Bundle();
        args.putParcelable(PLAN_LANDING_KEY, model);
        PrepayPlanLandingFragment fragment = new PrepayPlanLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            landingTabModel = getArguments().getParcelable(PLAN_LANDING_KEY);
            if (landingTabModel != null) {
                pageModel = landingTabModel.getPrepayPage();
                tabs = pageModel != null ? pageModel.getTab() : null;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_plan_landing_fragment;
    }

    @Override
    public String getPageType() {
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return landingTabModel != null ? landingTabModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (landingTabModel == null || pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        viewPager = (MFViewPager) view.findViewById(R.id.prepay_landing_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.prepay_landing_tabs);
        final PrepayPlanLandingPagerAdapter pagerAdapter = new PrepayPlanLandingPagerAdapter(getChildFragmentManager(), landingTabModel);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < pagerAdapter.getCount() && i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(pagerAdapter.getTabTitle(i));
        }
        int selected = getTabIndex(landingTabModel.getTabName());
        viewPager.setCurrentItem(selected);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private int getTabIndex(String tabName) {
        if (tabs != null && tabName != null) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabName.equals(tabs.get(i).getPageType())) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void loadTab(int position) {
        if (tabs == null || position < 0 || position >= tabs.size()) {
            return;
        }
        OpenPageActionWithAnalyticsData tabAction = tabs.get(position);
        if (landingTabModel.getResponse(tabAction.getPageType()) == null) {
            BasePresenter presenter = getBasePresenter();
            if (presenter != null) {
                presenter.executeAction(tabAction);
            }
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
