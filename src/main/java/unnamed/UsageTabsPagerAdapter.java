/*
 * Pager adapter that turns each tab Action of the landing model into a fragment chosen by the
 * Action's page type. It records each created fragment in a map keyed by page type. Callers reach
 * that map through getFragmentMap, so they can find a tab's fragment once getItem has created it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewLandingModel;

import java.util.HashMap;
import java.util.List;

public class UsageTabsPagerAdapter extends sj {
    private static String TAG = "rni";
    private final LegacyUsageOverviewLandingModel usageModel;
    private List<Action> tabs;
    /**
     * Filled only by getItem: a tab has no entry until its fragment is created, and default
     * fragments never get one.
     */
    private HashMap<String, BaseFragment> map = new HashMap<>();

    public UsageTabsPagerAdapter(FragmentManager supportFragmentManager,
                                 LegacyUsageOverviewLandingModel model) {
        super(supportFragmentManager);
        this.usageModel = model;
        // The tab list is read once here; getCount and getItem both index into this same list.
        this.tabs = model.getTabsList();
    }

    @Override
    public Fragment getItem(int position) {

        BaseFragment fragment;
        Action action = tabs.get(position);
        // Example: a tab of type usageMinutes gets a LegacyUsageOverviewFragment built from its
        // own Action, stored under the key usageMinutes.
        switch (action.getPageType()) {
            case "usageOverview":
                // The overview tab is built from the whole landing model rather than from its tab
                // Action.
                fragment = LegacyUsageDetailFragment.newInstance(usageModel);
                // Each call builds a new fragment and overwrites any earlier entry under the same
                // key.
                map.put("usageOverview", fragment);
                break;

            case "usageData":
            case "usageMinutes":
            case "usageMessages":
                fragment = LegacyUsageOverviewFragment.newInstance(action);
                map.put(action.getPageType(), fragment);
                break;
            case "usageDataDetails":
            case "usageMinuteDetails":
            case "usageMessageDetails":
                // The three detail page types get an empty instance; their Action is not passed
                // in.
                fragment = LegacyDeviceDetailsFragment.newEmptyInstance();
                map.put(action.getPageType(), fragment);
                break;

            case "intlMessageCompIntegration":
                fragment = LegacyNoInternationPlanFragment.newInstance();
                map.put(action.getPageType(), fragment);
                break;

            default:
                // Not put in the map, so unknown page types have no entry in getFragmentMap.
                fragment = DefaultFragment.newInstance();
        }


        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    public HashMap<String, BaseFragment> getFragmentMap() {
        // Returns the live map, not a copy, so later getItem calls show up in it.
        return map;
    }
}
