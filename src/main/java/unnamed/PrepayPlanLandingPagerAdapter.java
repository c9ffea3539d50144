package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlPlanNotAvailableModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel;

import java.util.List;

/**
 * Builds the tabs of the plan landing screen from the tab list of the landing model's page, and
 * takes each tab's title from that list. The tab position picks the kind of fragment: 0 the
 * current plan, 1 the international plan, 2 the hotspot, and any other position a DefaultFragment.
 * Each builder checks the type of the response map entry for the tab's page type and falls back to
 * a DefaultFragment when no type matches.
 */
public class PrepayPlanLandingPagerAdapter extends FragmentStatePagerAdapter2 {

    private List<OpenPageActionWithAnalyticsData> tabs;
    private PrepayPlanLandingTabModel landingTabModel;

    @Override
    public CharSequence getPageTitle(int i) {
        return getTabTitle(i);
    }

    public PrepayPlanLandingPagerAdapter(FragmentManager fm, PrepayPlanLandingTabModel landingTabModel) {
        super(fm);
        // The tab list is read once here; setLandingTabModel replaces only the model, so later
        // fragments use new responses but keep the same tabs and titles.
        tabs = landingTabModel.getPrepayPage().getTab();
        this.landingTabModel = landingTabModel;
    }

    @Override
    public Fragment createFragment(int i) {
        Fragment fragment;
        String pageType = tabs.get(i).getPageType();
        switch (i) {
            case 0:
                fragment = createCurrentPlanFragment(pageType);
                break;
            case 1:
                fragment = createIntlPlanFragment(pageType);
                break;
            case 2:
                fragment = createHotspotFragment(pageType);
                break;
            default:
                fragment = DefaultFragment.newInstance();
                break;
        }
        return fragment;
    }


    @Override
    public int getCount() {
        // A null tab list yields no pages.
        return tabs == null ? 0 : tabs.size();
    }

    public String getTabTitle(int i) {
        return tabs.get(i).getTitle();
    }


    public void setLandingTabModel(PrepayPlanLandingTabModel landingTabModel) {
        this.landingTabModel = landingTabModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after setLandingTabModel every tab's fragment is
        // rebuilt from the new model.
        return -2;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so the pager has nothing to restore its fragments from.
        return null;
    }

    private BaseFragment createCurrentPlanFragment(String pageType) {
        BaseFragment baseFragment;
        // The type test uses the tab's page type, but the fragment is built from the fixed
        // myCurrentPlanPR entry.
        if (landingTabModel.getResponseMap().get(pageType) instanceof PrepayChangePlanModel) {
            baseFragment = PrepayChangePlanFragment.newInstance((Parcelable) landingTabModel.getResponseMap().get("myCurrentPlanPR"));
        } else {
            baseFragment = DefaultFragment.newInstance();
        }
        return baseFragment;
    }

    private BaseFragment createHotspotFragment(String pageType) {
        BaseFragment baseFragment;
        if (landingTabModel.getResponseMap().get(pageType) instanceof PrepayChangePlanModel) {
            // The hotspot fragment is built from the myMobileHotspotPlanPR entry cast to
            // BaseResponse, and is chosen only when the page type's entry is a
            // PrepayChangePlanModel.
            baseFragment = MobileHotspotDetailsFragment.newInstance((BaseResponse) landingTabModel.getResponseMap().get("myMobileHotspotPlanPR"));
        } else {
            baseFragment = DefaultFragment.newInstance();
        }
        return baseFragment;
    }

    private BaseFragment createIntlPlanFragment(String pageType) {
        BaseFragment baseFragment;

        // Checks run in order: not-available, current plan, then manage devices; the first and
        // last build from myCurrentIntPlanPR, the middle one from the page type's own entry.
        if (landingTabModel.getResponseMap().get(pageType) instanceof PrepayIntlPlanNotAvailableModel) {
            baseFragment = IntlPlanNotAvailableFragment.newInstance((Parcelable) landingTabModel.getResponseMap().get("myCurrentIntPlanPR"));
        } else if (landingTabModel.getResponseMap().get(pageType) instanceof PrepayIntlCurrentPlanModel) {
            baseFragment = IntlCurrentPlanFragment.newInstance((Parcelable) landingTabModel.getResponseMap().get(pageType));
        } else if (landingTabModel.getResponseMap().get(pageType) instanceof PrepayManageDevicesModel) {
            baseFragment = ManageDevicesFragment.newInstance((BaseResponse) landingTabModel.getResponseMap().get("myCurrentIntPlanPR"));
        } else {
            baseFragment = DefaultFragment.newInstance();
        }
        return baseFragment;
    }

}
