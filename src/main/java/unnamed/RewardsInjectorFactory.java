package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.AlertsMessageTabModel;

/**
 * Alerts and messages screen: one line per tab; tapping a tab opens its page.
 * Built by AlertsMessageTabModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class RewardsInjectorFactory extends SimplePageFragment {

    public static RewardsInjectorFactory newInstance(AlertsMessageTabModel model) {
        return withResponse(new RewardsInjectorFactory(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        AlertsMessageTabModel model = (AlertsMessageTabModel) response;
        if (model.getTabs() != null) {
            for (Action tab : model.getTabs()) {
                addLink(tab);
            }
        }
    }
}
