/*
 * Backs a pager with one page per page action, titling each page from its action. A page gets a
 * real settings or security fragment only when the tab model holds a response model for that page
 * type; otherwise it shows a default fragment. setLandingTabModel swaps in a new tab model and
 * notifies the pager, and getItemPosition reports the same value for every page so that pages are
 * built again from the current model.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsLandingTabModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingPagerAdapter extends FragmentStatePagerAdapter2 {
    /**
     * Used only as the starting capacity of fragmentsByType; the page count itself is the size of
     * pageActions.
     */
    private final int pageCount = 2;
    List<OpenPageActionWithAnalyticsData> pageActions = new ArrayList<>();
    PrepaySettingsLandingTabModel landingTabModel;
    /**
     * Only the keys are read, as the set of page types known at construction; the placeholder
     * fragments stored as values are never returned. Actions that share a page type share one key.
     */
    private Map<String, BaseFragment> fragmentsByType;

    public LandingPagerAdapter(FragmentManager fragmentManager, List<OpenPageActionWithAnalyticsData> pageActions, PrepaySettingsLandingTabModel landingTabModel) {
        super(fragmentManager);
        fragmentsByType = new HashMap<>(pageCount);
        this.pageActions = pageActions;
        this.landingTabModel = landingTabModel;
        initFragments(landingTabModel.getTabName());
    }


    private void initFragments(String tabName) {
        for (int i = 0; i < pageActions.size(); i++) {
            fragmentsByType.put(pageActions.get(i).getPageType(), new DefaultFragment());
        }
    }

    @Override
    public Fragment createFragment(int position) {
        DefaultFragment defaultFragment = DefaultFragment.newInstance();

        // Falls back to the default fragment when the page type is unknown or the current tab
        // model has no response model for it, so the type-specific fragments below are only built
        // with a non-null model.
        if (!fragmentsByType.containsKey(pageActions.get(position).getPageType()) || landingTabModel.getResponseModels().get(pageActions.get(position).getPageType()) == null) {
            return defaultFragment;
        } else {
            return createFragment(pageActions.get(position).getPageType());

        }

    }

    /**
     * Matches the page type exactly: "settingsPR" and "securityPR" get their own fragments with
     * that type's response model, and any other type gets a default fragment.
     */
    private BaseFragment createFragment(String tabName) {
        if ("settingsPR".equals(tabName)) {
            return PrepaySettingsFragment.newInstance(landingTabModel.getResponseModels().get(tabName));
        } else if ("securityPR".equals(tabName)) {
            return PrepaySecurityFragment.newInstance(landingTabModel.getResponseModels().get(tabName));
        } else {
            return DefaultFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return pageActions.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return -2; // force data refresh
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPageTitleText(position);
    }

    public String getPageTitleText(int position) {
        return pageActions.get(position).getTitle().toString();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Later calls to createFragment read this model, so pages rebuilt after the notify use its
     * response models; the page types in fragmentsByType stay as built in the constructor.
     */
    public void setLandingTabModel(PrepaySettingsLandingTabModel landingTabModel) {
        this.landingTabModel = landingTabModel;
        notifyDataSetChanged();
    }
}
