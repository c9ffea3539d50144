/*
 * Turns a JSON response string into a PrepayAccountPinModel. The text is deserialized into a
 * PrepayAccountPinResponse, its page and button map are copied onto a new model, and the raw JSON
 * is cached. The response info is then converted into the model's business error.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.setup.models.pin.PrepayAccountPinModel;

public class PrepayAccountPinConverter implements Converter {
    /**
     * Satisfies the Converter contract by delegating to convertResponse, so callers get the same
     * typed model back as a BaseResponse.
     */
    @Override
    public BaseResponse convert(String response) {
        return convertResponse(response);
    }

    public PrepayAccountPinModel convertResponse(String response) {
        PrepayAccountPinResponse pageResponse = JsonHelper.deserializeObject(PrepayAccountPinResponse.class, response);
        PrepayAccountPinModel model = this.toAccountPinModel(pageResponse);

        // The raw JSON string is cached through PrepayModelConverter, not the model, and only
        // after the model has been built from it.
        PrepayModelConverter.cacheResponseJson(response);

        model.setBusinessError(BusinessErrorConverter.toModel(pageResponse.getResponseInfo()));
        return model;
    }

    /**
     * Copies the page fields one for one; both button actions are converted through
     * SetupActionConverter by toAction.
     */
    private PrepayAccountPinModel toAccountPinModel(PrepayAccountPinResponse pageResponse) {
        PrepayAccountPinPage pageContent = pageResponse.getPage();
        PrepayAccountPinButtons buttonMap = pageContent.getButtonMap();
        PrepayAccountPinModel model = new PrepayAccountPinModel(pageContent.getPageType(), pageContent.getScreenHeading());
        model.setTitle(pageContent.getTitle());
        model.setMessage(pageContent.getMessage());
        // The help text is filled from the page's confirm message, not from a separate help field.
        model.setHelpText(pageContent.getConfirmMsg());
        model.setPrimaryAction(toAction(buttonMap.getPrimaryButton()));
        model.setSecondaryAction(toAction(buttonMap.getSecondaryButton()));
        model.setAnalyticsData(pageContent.getAnalyticsData());
        return model;
    }

    private Action toAction(ButtonActionWithExtraParams buttonAction) {
        return SetupActionConverter.toModel(buttonAction);
    }
}
