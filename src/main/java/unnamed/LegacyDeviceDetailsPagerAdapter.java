/*
 * Supplies one fragment per tab action of a landing model, building each from the response that
 * the landing model keeps under that tab's page type. The tab list is read once in the
 * constructor, so getCount and createFragment index the same list.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsLandingModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsResponseModel;

import java.util.List;

public class LegacyDeviceDetailsPagerAdapter extends FragmentStatePagerAdapter2 {
    private List<Action> tabs;
    private static String TAG = "rne";
    private LegacyDeviceDetailsLandingModel landingModel ;

    public LegacyDeviceDetailsPagerAdapter(FragmentManager fm, LegacyDeviceDetailsLandingModel landingModel) {
        super(fm);
        this.landingModel = landingModel;
        tabs = landingModel.getTabsList();
    }

    @Override
    public Fragment createFragment(int index) {
        Fragment fragment = null;
        Action action = tabs.get(index);
        // Only the three usage page types build a fragment; any other page type returns null. A
        // page type missing from the response map makes Map.get pass null to newInstance.
        switch (action.getPageType()) {
            case "usageDataDetails":
            case "usageMinuteDetails":
            case "usageMessageDetails":
                LegacyDeviceDetailsResponseModel responseModel = landingModel.getResponseMap().get(action.getPageType());
                fragment = LegacyDeviceDetailsFragment.newInstance(responseModel);
                break;
        }
        return  fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

}
