/*
 * Builds the data boost multi-line screen model on top of the device landing converter. The
 * generic convert entry and the device landing entry both deserialize the response and fill a
 * DataboostMultilineModel from its page info, device list and optional help-intercept info. The
 * base class's buildDeviceLandingModel hook is routed to the same builder. When the help-intercept
 * info has a confirmation popup, its links become the actions of a ConfirmOperation attached to
 * the model.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceLandingItemModel;
import com.cybemex.mobilefirst.ubiquitous.models.DataboostMultilineModel;

public class DataboostMultilineConverter extends DeviceLandingConverter {
    AppPreferences sharedPreferencesUtil;

    @Override
    public DeviceLandingItemModel convertDeviceLanding(String jsonResponse) {
        return parseDataboostMultiline(jsonResponse);
    }

    @Override
    protected DeviceLandingItemModel buildDeviceLandingModel(DataboostMultilineResponse response) {
        return buildDataboostMultilineModel(response);
    }

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseDataboostMultiline(jsonResponse);
    }

    public DataboostMultilineModel parseDataboostMultiline(String jsonResponse) {
        // The application's dependency graph visits this instance before any parsing; the
        // buildDeviceLandingModel path does not take this step.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).visit(this);

        DataboostMultilineResponse databoostResponse = JsonHelper.deserializeObject(DataboostMultilineResponse.class, jsonResponse);

        return buildDataboostMultilineModel(databoostResponse);

    }

    protected DataboostMultilineModel buildDataboostMultilineModel(DataboostMultilineResponse objectResponse) {
        PageInfo5 response = objectResponse.getPageInfo();
        // The subtitle comes from the page's add-device label, and the footer info from its button
        // map.
        DataboostMultilineModel model = new DataboostMultilineModel(response.getPageType(), response.getScreenHeading());
        model.setTitle(response.getTitle());
        model.setSubtitle(response.getAddNewDvcLbl());
        model.setScreenHeading(response.getScreenHeading());
        model.setFooterInfo(response.getButtonMap());
        model.setMessage(response.getMessage());

        model.setItems(objectResponse.getModuleMap().getDeviceList().getDevices());
        // Landing info from the base class is applied only when both the help-intercept info and
        // its device list are present.
        if (objectResponse.getHelpInterceptInfo() != null && objectResponse.getHelpInterceptInfo().getHelpInterceptDevices() != null) {
            applyLandingInfo(objectResponse.getHelpInterceptInfo(), objectResponse.getModuleMap(), model);
        }

        // The confirmation popup is checked on its own, so it is added even when there are no
        // help-intercept devices.
        if (objectResponse.getHelpInterceptInfo() != null && objectResponse.getHelpInterceptInfo().getDataBoostConfirmPopup() != null)
            addConfirmOperation(model, objectResponse.getHelpInterceptInfo().getDataBoostConfirmPopup());

        return model;
    }

    private void addConfirmOperation(DataboostMultilineModel model, ClearSpotConfirmation clearSpotConfirmation) {

        ButtonAction primaryAction;
        ButtonAction secondaryAction;
        // Link 0 becomes the primary action and link 1 the secondary; with one link the secondary
        // is null, with none both are null, and links past the second are ignored.
        if (clearSpotConfirmation.getLinks() != null && clearSpotConfirmation.getLinks().size() > 0)
            primaryAction = clearSpotConfirmation.getLinks().get(0);
        else
            primaryAction = null;
        if (clearSpotConfirmation.getLinks() != null && clearSpotConfirmation.getLinks().size() > 1)
            secondaryAction = clearSpotConfirmation.getLinks().get(1);
        else
            secondaryAction = null;
        // The ConfirmOperation constructor receives the secondary action before the primary one.
        ConfirmOperation confirmOperation = new ConfirmOperation(clearSpotConfirmation.getPageType(), clearSpotConfirmation.getTitle(),
                ConverterUtils2.toAction(secondaryAction), ConverterUtils2.toAction(primaryAction));
        confirmOperation.setMessage(clearSpotConfirmation.getMessage());
        confirmOperation.setConfirmationId(2);
        model.setConfirmOperation(confirmOperation);
    }

}
