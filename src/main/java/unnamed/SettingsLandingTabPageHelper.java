package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsLandingTabModel;

/**
 * Picks the screen of the prepay settings landing's current tab: the settings tab ("settingsPR")
 * or the security tab ("securityPR"), each built from the response the landing model holds for
 * it; a tab without a response, or any other tab, gives a blank default screen.
 */
public final class SettingsLandingTabPageHelper {

    private SettingsLandingTabPageHelper() {
    }

    public static BaseFragment newInstance(PrepaySettingsLandingTabModel model) {
        String tabName = model.getTabName();
        if (tabName == null || model.getResponseModels().get(tabName) == null) {
            return DefaultFragment.newInstance();
        }
        if ("settingsPR".equals(tabName)) {
            return PrepaySettingsFragment.newInstance(model.getResponseModels().get(tabName));
        } else if ("securityPR".equals(tabName)) {
            return PrepaySecurityFragment.newInstance(model.getResponseModels().get(tabName));
        }
        return DefaultFragment.newInstance();
    }
}
