/*
 * Reads the landing tab model and its page's tab actions from the arguments. It builds a view
 * pager with one tab for each action and opens the tab that matches the model's tab name.
 * Responses that come later for a tab go into the model's response map, and the adapter is handed
 * the model again so it can show them.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsLandingTabModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsModel;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingsPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

/**
 * The prepay settings landing (settingsPR, securityPR): one tab per tab action of the landing's
 * page, each tab's screen built by LandingPagerAdapter from the responses the landing model holds.
 * Selecting a tab whose response the model does not hold loads it with
 * PrepaySettingsPresenter.loadLandingTab; the answer is kept under its page type and the pages are
 * rebuilt with setLandingTabModel.
 */
public class SettingsLandingTabPageHelper extends PrepayBaseFragment {
    /**
     * Holds the response map that processServerResponse fills and onTabSelected checks.
     */
    private PrepaySettingsLandingTabModel landingTabModel;
    private List<OpenPageActionWithAnalyticsData> tabs;
    private LandingPagerAdapter pagerAdapter;
    private PrepaySettingsPresenter settingsPresenter;

    public static BaseFragment newInstance(PrepaySettingsLandingTabModel model) {
        Bundle args = new Bundle();
        args.putParcelable("SETTINGS_LANDING_TAB_MODEL", model);
        SettingsLandingTabPageHelper fragment = new SettingsLandingTabPageHelper();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be set before a tab whose response the model lacks is selected, because onTabSelected
     * calls it then.
     */
    public void setSettingsPresenter(PrepaySettingsPresenter settingsPresenter) {
        this.settingsPresenter = settingsPresenter;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.getComponent(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        // Expects arguments, a model under this key and a page model of type PrepayPageModel. The
        // tab list read here sets how many pages and tabs there are.
        landingTabModel = getArguments().getParcelable("SETTINGS_LANDING_TAB_MODEL");
        tabs = ((PrepayPageModel) landingTabModel.getPageModel()).getTab();
    }

    @Override
    protected int getLayout() {
        return R.layout.prepay_pricing_mobile_hotspot_landing_fragment;
    }

    @Override
    public String getPageType() {
        // Reads the model set in loadFragmentArguments.
        return landingTabModel.getPageType();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return ((PrepayPageModel) landingTabModel.getPageModel()).getAnalyticsData();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        ViewPager viewPager = view.findViewById(R.id.container);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        pagerAdapter = new LandingPagerAdapter(getChildFragmentManager(), tabs, landingTabModel);
        viewPager.setAdapter(pagerAdapter);
        // Titles come from the adapter index by index, so tabs and titles keep the same order.
        String[] titles = new String[tabs.size()];
        int current = 0;
        for (int i = 0; i < tabs.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            titles[i] = pagerAdapter.getPageTitleText(i);
            // If no tab's page type equals the model's tab name, current stays 0. If several do,
            // the last one wins. For example, tabs settingsPR and securityPR with tab name
            // securityPR open at position 1.
            if (TextUtils.equals(tabs.get(i).getPageType(), landingTabModel.getTabName())) {
                current = i;
            }
        }
        TabLayoutHelper2.createCustomTabWithListener(tabLayout, getContext(), titles, viewPager,
                new TabLayoutHelper2.TabSelectionListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        OpenPageActionWithAnalyticsData action = tabs.get(tab.getPosition());
                        // Only a tab with no response stored under its page type triggers a load;
                        // a tab that is already loaded is shown from the map.
                        if (landingTabModel.getResponseModels().get(action.getPageType()) == null) {
                            settingsPresenter.loadLandingTab(action);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
        // This is set after the tabs and the listener are in place, so the landing opens on the
        // matched tab.
        viewPager.setCurrentItem(current);
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Answers that are neither settings models nor security models are ignored.
        if (!(baseResponse instanceof PrepaySettingsModel) && !(baseResponse instanceof PrepaySecurityModel)) {
            return;
        }
        // A response replaces any earlier one stored under the same page type.
        landingTabModel.getResponseModels().put(baseResponse.getPageType(), baseResponse);
        pagerAdapter.setLandingTabModel(landingTabModel);
    }
}
