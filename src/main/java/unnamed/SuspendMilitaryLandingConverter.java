/*
 * Builds a SuspendMilitaryLandingModel from a JSON response's page and optional module map. Page
 * type, parent page type, title and heading come from the page, and the message comes from the
 * module map's message module. The page's radio selections become RadioSelectionArrayItemModel
 * items. The "PrimaryButton" goes straight through SetupActionConverter, while the
 * "SecondaryButton" goes through toAction, which keeps back and cancel buttons as plain actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.military.SuspendMilitaryLandingModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.List;

public class SuspendMilitaryLandingConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseSuspendMilitaryLanding(jsonResponse);
    }

    public SuspendMilitaryLandingModel parseSuspendMilitaryLanding(String jsonResponse) {
        SuspendMilitaryLandingResponse suspendMilitaryLandingResponse = JsonHelper.deserializeObject(SuspendMilitaryLandingResponse.class, jsonResponse);
        SuspendMilitaryLandingPage suspendMilitaryLandingPage = suspendMilitaryLandingResponse.getPage();
        SuspendMilitaryLandingModel suspendMilitaryLandingModel = new SuspendMilitaryLandingModel(suspendMilitaryLandingPage.getPageType(), suspendMilitaryLandingPage.getScreenHeading(), suspendMilitaryLandingPage.getPresentationStyle());
        // The page type is set again after the constructor, together with the parent page type.
        suspendMilitaryLandingModel.setPageType(suspendMilitaryLandingPage.getPageType());
        suspendMilitaryLandingModel.setParentPageType(suspendMilitaryLandingPage.getParentPageType());
        suspendMilitaryLandingModel.setPrimaryAction(SetupActionConverter.toModel(suspendMilitaryLandingPage.getButtonMap().get("PrimaryButton")));
        // The button map must hold a "SecondaryButton" with a non-null action type, since toAction
        // reads it right away.
        suspendMilitaryLandingModel.setSecondaryAction(toAction(suspendMilitaryLandingPage.getButtonMap().get("SecondaryButton")));
        // Without a module map the message is left unset; with one, its message module must be
        // present.
        if (suspendMilitaryLandingResponse.getModuleMap() != null) {
            suspendMilitaryLandingModel.setMessage(suspendMilitaryLandingResponse.getModuleMap().getMessageModule().getMessage());
        }
        suspendMilitaryLandingModel.setRadioSelections(toRadioSelectionItems(suspendMilitaryLandingPage.getRadioSelections()));
        suspendMilitaryLandingModel.setTitle(suspendMilitaryLandingPage.getTitle());
        suspendMilitaryLandingModel.setScreenHeading(suspendMilitaryLandingPage.getScreenHeading());
        return suspendMilitaryLandingModel;
    }

    private List<RadioSelectionArrayItemModel> toRadioSelectionItems(List<RadioSelectionItem> radioSelections) {
        // Null or empty input returns null rather than an empty list, so the model gets null radio
        // selections in that case.
        List<RadioSelectionArrayItemModel> radioSelectionItems = null;
        if (radioSelections != null && radioSelections.size() > 0) {
            radioSelectionItems = new ArrayList<>();
            for (RadioSelectionItem radioSelection : radioSelections) {
                // Each item keeps id, title, message and value, in that constructor order.
                radioSelectionItems.add(new RadioSelectionArrayItemModel(radioSelection.getId(), radioSelection.getTitle(), radioSelection.getMessage(), radioSelection.getValue()));
            }
        }
        return radioSelectionItems;
    }

    // "back" and "cancel" buttons become plain actions; everything else goes through the setup converter
    private Action toAction(ButtonAction button) {
        String actionTypeStr = button.getActionType();
        Action action;
        // Matching ignores case, so "Back" or "CANCEL" also build a plain Action directly from the
        // button.
        if (actionTypeStr.equalsIgnoreCase("back") || actionTypeStr.equalsIgnoreCase("cancel")) {
            action = new Action(button);
        } else {
            action = SetupActionConverter.toModel(button);
        }
        return action;
    }
}
