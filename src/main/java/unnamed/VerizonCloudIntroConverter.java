/*
 * Deserializes a JSON string into an intro response and builds an intro model from its page
 * section. When the payload has a cloud page, that page fills in an image, a message and up to two
 * button actions. The page type decides which message text is used, and each button's action type
 * decides how the button is converted. setIntroMessage and setIntroButtons both read the same
 * cloud page, and they run only after the model has been created from the page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.cloud.VerizonCloudIntroModel;

import java.util.HashMap;

/**
 * This class is responsible for converting JSON data to model data for VzCloud info buttons page module. Contains the message details and
 * button actions.
 */
@SuppressWarnings("PMD")
public class VerizonCloudIntroConverter implements Converter {

    /**
     * This method will deserialize the JSON file, page module data to a VerizonCloudIntroModel as a model data.
     *
     * @param jsonData
     * @return BaseResponse
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseCloudIntro(jsonData);
    }

    /**
     * This method will deserialize the JSON file, page module data to a VerizonCloudIntroModel as a model data.
     *
     * @param jsonData
     * @return
     */
    public VerizonCloudIntroModel parseCloudIntro(String jsonData) {
        VerizonCloudIntroResponse verizonCloudIntroResponse = JsonSerializationHelper.deserializeObject(VerizonCloudIntroResponse.class,
                jsonData);
        Page page = verizonCloudIntroResponse.getPage();
        // The screen heading goes to the constructor and is set again below through its setter.
        VerizonCloudIntroModel verizonCloudIntroModel = new VerizonCloudIntroModel(page.getPageType(), page.getScreenHeading(),
                page.getPresentationStyle());

        verizonCloudIntroModel.setTitle(page.getTitle());
        verizonCloudIntroModel.setScreenHeading(page.getScreenHeading());
        CloudPage vzCloudPage = verizonCloudIntroResponse.getPayload().getVzCloudPage();
        // Without a cloud page the model keeps only the page's type, heading, style and title, and
        // the image, message and actions stay unset.
        if (null != vzCloudPage) {
            setIntroMessage(page.getPageType(), verizonCloudIntroModel, vzCloudPage);
            setIntroButtons(vzCloudPage, verizonCloudIntroModel);
        }
        return verizonCloudIntroModel;
    }

    // Sets the image and message for the given page type
    private void setIntroMessage(String pageType, VerizonCloudIntroModel verizonCloudIntroModel, CloudPage vzCloudPage) {
        // Each case sets the same image URL but picks a different text field; for example,
        // "doMoreVZCInter" uses the do-more text, and the two intro types share the intro text.
        // Any other page type leaves both the image and the message unset.
        switch (pageType) {
            case "introVzCloud":
                verizonCloudIntroModel.setImageURL(vzCloudPage.getImageURL());
                verizonCloudIntroModel.setMessage(vzCloudPage.getIntroCloudText());
                break;
            case "introVzCloudSetup":
                verizonCloudIntroModel.setImageURL(vzCloudPage.getImageURL());
                verizonCloudIntroModel.setMessage(vzCloudPage.getIntroCloudText());
                break;
            case "doMoreVZCInter":
                verizonCloudIntroModel.setImageURL(vzCloudPage.getImageURL());
                verizonCloudIntroModel.setMessage(vzCloudPage.getDoMoreCloudInterText());
                break;
            case "vzSelectsInter":
                verizonCloudIntroModel.setImageURL(vzCloudPage.getImageURL());
                verizonCloudIntroModel.setMessage(vzCloudPage.getSelectsInterText());
                break;
            case "vzCloudConfirm":
                verizonCloudIntroModel.setImageURL(vzCloudPage.getImageURL());
                verizonCloudIntroModel.setMessage(vzCloudPage.getCloudConfirmText());
                break;
            default:
                break;
        }
    }

    // Method to set button configuration
    private void setIntroButtons(CloudPage vzCloudPage, VerizonCloudIntroModel verizonCloudIntroModel) {
        // A cloud page without a button map leaves both actions unset.
        if (null == vzCloudPage.getButtonMap()) {
            return;
        }
        // The keys are exact and case-sensitive, and a missing key yields a null action that is
        // still passed to the setter.
        Action primaryAction = getButtonAction("PrimaryButton", vzCloudPage.getButtonMap());
        Action secondaryAction = getButtonAction("SecondaryButton", vzCloudPage.getButtonMap());

        verizonCloudIntroModel.setPrimaryAction(primaryAction);
        verizonCloudIntroModel.setSecondaryAction(secondaryAction);
    }

    // Builds the action for the given button key, or returns null if the map has no such button
    private Action getButtonAction(String actionType, HashMap<String, ButtonActionWithExtraParams> buttonMap) {
        Action buttonAction = null;
        if (buttonMap.containsKey(actionType)) {
            ButtonActionWithExtraParams buttonActionWithExtraParams = buttonMap.get(actionType);
            // The action type is compared with equalsIgnoreCase on the button's own value, so each
            // button in the map must carry a non-null action type.
            String actionTypeParam = buttonActionWithExtraParams.getActionType();

            // Back and cancel, in any letter case, become plain Action objects built straight from
            // the button without SetupActionConverter.
            if (actionTypeParam.equalsIgnoreCase("back") || actionTypeParam.equalsIgnoreCase("cancel")) {
                buttonAction = new Action(buttonActionWithExtraParams);

            } else if (actionTypeParam.equalsIgnoreCase("openURL")) {
                // The result is cast to OpenURLAction, so SetupActionConverter must return that
                // type for openURL buttons. The app URL, the browser URL and the web-view flag are
                // then copied from the button onto the action.
                buttonAction = SetupActionConverter.toModel(buttonActionWithExtraParams);
                ((OpenURLAction) buttonAction).setAppUrl(buttonActionWithExtraParams.getAppUrl());
                ((OpenURLAction) buttonAction).setUrl(buttonActionWithExtraParams.getBrowserUrl());
                ((OpenURLAction) buttonAction).setOpenInWebview(buttonActionWithExtraParams.isOpenInWebview());
            } else {
                // Every other action type uses the converter's result unchanged.
                buttonAction = SetupActionConverter.toModel(buttonActionWithExtraParams);
            }

            return buttonAction;

        } else {
            return null;
        }
    }
}
