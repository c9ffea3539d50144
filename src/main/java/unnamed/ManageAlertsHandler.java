package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.ManageAlertsModel;
import com.cybemex.mobilefirst.setup.net.tos.alerts.Alert;

/**
 * Manage alerts screen: the selected line, each alert's title and message as a line (its button
 * action, when it has one, runs on tap), and the page action as the primary button.
 * Built by ManageAlertsModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ManageAlertsHandler extends SimplePageFragment {

    public static ManageAlertsHandler create(ManageAlertsModel model) {
        return withResponse(new ManageAlertsHandler(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        ManageAlertsModel model = (ManageAlertsModel) response;
        showTitle(model.getSelectedMdn());
        if (model.getAlerts() != null) {
            for (Alert alert : model.getAlerts()) {
                String title = alert.getTitle() != null ? alert.getTitle() : alert.getHeader();
                String line = alert.getMessage() != null ? title + "\n" + alert.getMessage() : title;
                if (alert.getButtonAction() != null) {
                    addLink(line, com.cybemex.mobilefirst.core.assemblers.ActionConverter.buildModel(alert.getButtonAction()));
                } else {
                    addLink(line, null);
                }
            }
        }
        setPrimaryButton(model.getPageAction());
    }
}
