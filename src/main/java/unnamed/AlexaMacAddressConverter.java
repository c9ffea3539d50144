/*
 * Turns the JSON of an Alexa MAC address setup screen into an AlexaMacAddressModel. convert hands
 * the text to parse, which deserializes it into AlexaMacAddressResponse and builds the model from
 * its setup page through toAlexaMacAddressModel. It then attaches validation errors from the
 * forgot-password wrapper and adds business error details when response info is present. The
 * primary and secondary button copies become actions through SetupActionConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaMacAddressModel;
import com.cybemex.mobilefirst.homesetup.model.forgotpassword.ConfirmNumberPageData;
import com.cybemex.mobilefirst.homesetup.model.forgotpassword.ValidationErrorMessages;

import java.util.ArrayList;

public class AlexaMacAddressConverter implements Converter {


    @Override
    public BaseResponse convert(String json) {
        return parse(json);
    }

    public AlexaMacAddressModel parse(String json) {

        AppLogger.getInstance().logResponse(json);
        AlexaMacAddressResponse response = JsonSerializationHelper.deserializeObject(AlexaMacAddressResponse.class, json);
        // The setup page must be present, because its title, message, label, heading, page type,
        // presentation style and button map all feed the model.
        AlexaMacAddressModel model = toAlexaMacAddressModel(response.getSetupPage());
        // This runs for every response; without a forgot-password wrapper the model gets an empty
        // error list.
        model = addValidationErrors(model, response.getForgotPwdWrapper());

        // The support payload is copied as the attribute map only together with the business
        // error, so both stay unset when response info is absent.
        if (response.getResponseInfo() != null) {
            model.setAttributeMap(response.getSetupPage().getSupportPayload());
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        }


        return model;
    }

    public static AlexaMacAddressModel toAlexaMacAddressModel(WifiSetupPage wifiSetupPage) {
        // Page data takes the title, message and MAC address label in that order, plus the screen
        // heading; the title is also passed to the model itself.
        ConfirmNumberPageData pageData = new ConfirmNumberPageData(
                wifiSetupPage.getTitle(),
                wifiSetupPage.getMessage(),
                wifiSetupPage.getAlexaMacLbl()
        );
        pageData.setScreenHeading(wifiSetupPage.getScreenHeading());
        Action primaryAction = getPrimaryAction(wifiSetupPage);
        Action secondaryAction = getSecondaryAction(wifiSetupPage);
        return new AlexaMacAddressModel(
                wifiSetupPage.getPageType(),
                wifiSetupPage.getTitle(),
                pageData,
                primaryAction,
                secondaryAction,
                wifiSetupPage.getPresentationStyle()
        );
    }

    /**
     * Adds the user message of the validation response, if any, as the error title.
     *
     * @param model
     * @param data
     * @return
     */
    public static AlexaMacAddressModel addValidationErrors(AlexaMacAddressModel model, ForgotPwdWrapper data) {
        // At most one message is added: the user message from the validation response's info, with
        // the two other fields left empty.
        ArrayList<ValidationErrorMessages> errorMessages = new ArrayList<>();
        if(data != null){
            ValidateMobileResponse errorResponse = data.getForgotPwdValidateMobileNum();
            errorMessages.add(new ValidationErrorMessages(errorResponse.getResponseInfo().getUserMessage(),"",""));
        }
        model.setValidationErrors(errorMessages);
        return model;
    }

    public static Action getPrimaryAction(WifiSetupPage wifiSetupPage) {
        return SetupActionConverter.toModel(wifiSetupPage.getButtonMap().getPrimaryButton());
    }

    public static Action getSecondaryAction(WifiSetupPage wifiSetupPage) {
        return SetupActionConverter.toModel(wifiSetupPage.getButtonMap().getSecondaryButton());
    }

}
