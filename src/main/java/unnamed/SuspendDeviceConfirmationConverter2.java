/*
 * Converts a JSON response into a SuspendDeviceConfirmationModel. The page provides the primary
 * action, title, heading, subtitle and a list of options, and each option becomes an Action
 * carrying only a title and message. When the response has a module map, the device nickname
 * module's message replaces the page message.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendDeviceConfirmationModel;

import java.util.ArrayList;
import java.util.List;

public class SuspendDeviceConfirmationConverter2 implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toSuspendDeviceConfirmationModel(json);
    }


    public SuspendDeviceConfirmationModel toSuspendDeviceConfirmationModel(String json) {
        SuspendDeviceConfirmationResponse suspendDeviceConfirmationResponse = JsonHelper.deserializeObject(SuspendDeviceConfirmationResponse.class, json);
        return buildSuspendDeviceConfirmationModel(suspendDeviceConfirmationResponse);
    }

    private SuspendDeviceConfirmationModel buildSuspendDeviceConfirmationModel (SuspendDeviceConfirmationResponse suspendDeviceConfirmationResponse){
        OptionPage suspendDeviceConfirmationPage = suspendDeviceConfirmationResponse.getPage();
        SuspendDeviceConfirmationModel suspendDeviceConfirmationModel = new SuspendDeviceConfirmationModel(suspendDeviceConfirmationPage.getPageType(), suspendDeviceConfirmationPage.getScreenHeading());

        suspendDeviceConfirmationModel.setPrimaryAction(SetupActionConverter.toModel(suspendDeviceConfirmationPage.getButtonMap().getPrimaryButton()));
        suspendDeviceConfirmationModel.setTitle(suspendDeviceConfirmationPage.getTitle());
        suspendDeviceConfirmationModel.setScreenHeading(suspendDeviceConfirmationPage.getScreenHeading());
        // Whenever a module map is present, the nickname module must be too, or getMessage throws
        // NullPointerException.
        if (suspendDeviceConfirmationResponse.getModuleMap() != null) {
            suspendDeviceConfirmationModel.setMessage(suspendDeviceConfirmationResponse.getModuleMap().getDeviceNickNameModule().getMessage());
        } else {
            suspendDeviceConfirmationModel.setMessage(suspendDeviceConfirmationPage.getMessage());
        }
        // The policy message is used when non-null. Only otherwise is the confirm message used,
        // even if that is also null.
        suspendDeviceConfirmationModel.setSubtitle(suspendDeviceConfirmationPage.getPolicyMessage() != null ? suspendDeviceConfirmationPage.getPolicyMessage() : suspendDeviceConfirmationPage.getConfirmMessage());
        suspendDeviceConfirmationModel.setPageType(suspendDeviceConfirmationPage.getPageType());
        suspendDeviceConfirmationModel.setActions(buildActionList(suspendDeviceConfirmationPage.getOptionList()));

        return suspendDeviceConfirmationModel;
    }

    /**
     * Builds one Action per option, in list order. The options list must not be null, and an empty
     * list gives an empty action list.
     */
    private List<Action> buildActionList (List<OptionItem> options) {
        List<Action> actions = new ArrayList<Action>();
        for(OptionItem option : options) {
            // Each action is constructed with an empty string, so the title and message set below
            // are all this converter puts into it.
            Action action = new Action("");
            action.setTitle(option.getMsgHeader());
            action.setMessage(option.getMsgDesc());
            actions.add(action);
        }
        return actions;
    }
}
