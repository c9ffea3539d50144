/*
 * Builds a CallForwardModel from two parts of the response. The details page supplies the
 * constructor values and is stored as the forward option. The main page supplies the title, texts,
 * buttons and phone number list. The message and the response info are added as well.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.CallForwardModel;

public class CallForwardConverter implements Converter{
    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseCallForward(jsonResponse);
    }

    public CallForwardModel parseCallForward(String args) {
        CallForwardResponse response = JsonHelper.deserializeObject(CallForwardResponse.class, args);
        return buildCallForwardModel(response);
    }

    private CallForwardModel buildCallForwardModel(CallForwardResponse response) {
        CallForwardScreen page = response.getPage();
        CallForwardDetails callForwardDetails = response.getDetailsWrapper().getCallFwdDetailsPage();
        // The constructor gets the details page's type, heading and style, but the main page's
        // values overwrite the type and heading further down.
        CallForwardModel model = new CallForwardModel(callForwardDetails.getPageType(), callForwardDetails.getScreenHeading(),
                                                      callForwardDetails.getPresentationStyle());
        model.setTitle(page.getTitle());
        model.setPageType(page.getPageType());
        // The message is optional; when the wrapper is absent, the model keeps no message.
        if (response.getMessageWrapper() != null) {
            model.setMessage(response.getMessageWrapper().getMessageModule().getMessage());
        }
        model.setScreenHeading(page.getScreenHeading());
        model.setSubtitle(page.getCallFwdMessage());
        model.setFooterText(page.getPersonalMessage());
        model.setForwardAction(page.getButtonMap());
        // The whole details object is stored, not only its fields.
        model.setForwardOption(callForwardDetails);
        model.setButtonText(page.getEnterPhoneNumberMessage());
        model.setOptions(page.getPhoneNumberList());
        model.setResponseInfo(response.getResponseInfo());
        return model;
    }
}
