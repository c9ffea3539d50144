/*
 * Deserializes a JSON string into PagePayload and maps its alerts screen onto a new
 * ManageAlertsModel. Page type and heading go into the constructor, the primary button becomes the
 * page action, and title, message, selected number and alerts list are copied across.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.ManageAlertsModel;

public class ManageAlertsConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseManageAlerts(response);
	}

	public ManageAlertsModel parseManageAlerts(String response) {
		PagePayload pagePayload = JsonHelper.deserializeObject(PagePayload.class, response);

		return buildManageAlertsModel(pagePayload);
	}

	private ManageAlertsModel buildManageAlertsModel(PagePayload pagePayload) {
		AlertsScreen alertsScreen = pagePayload.getPage();
		ManageAlertsModel manageAlertsPageModel = new ManageAlertsModel(alertsScreen.getPageType(), alertsScreen.getScreenHeading(), null);
		// The page must carry a button map, and its primary button has to convert to an
		// OpenPageAction, or the cast throws ClassCastException.
		manageAlertsPageModel.setPageAction((OpenPageAction) SetupActionConverter.toModel(alertsScreen.getButtonMap().getPrimaryButton()));
		manageAlertsPageModel.setSelectedMdn(alertsScreen.getSelectedMdn());
		manageAlertsPageModel.setPrimaryLabel(alertsScreen.getTitle());
		manageAlertsPageModel.setSecondaryLabel(alertsScreen.getMessage());
		manageAlertsPageModel.setAlerts(alertsScreen.getAlerts());

		return manageAlertsPageModel;
	}
}
