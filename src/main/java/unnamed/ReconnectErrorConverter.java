/*
 * Parses a reconnect error response into a ReconnectErrorModel. Both convert and
 * parseErrorResponse route to parseReconnectError. It deserializes the JSON, lets the inherited
 * buildErrorModel turn the error page into an ErrorBaseModel, and copies that model's page type,
 * headings, actions, message and title across.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectErrorModel;

public class ReconnectErrorConverter extends ErrorResponseConverter {

    @Override
    public ErrorBaseModel parseErrorResponse(String json) {
        return parseReconnectError(json);
    }
    @Override
    public BaseResponse convert(String json) {
        return parseReconnectError(json);
    }

    public ReconnectErrorModel parseReconnectError(String json) {
        ReconnectErrorResponse reconnectError = JsonHelper.deserializeObject(ReconnectErrorResponse.class, json);
        ErrorBaseModel errorBase= buildErrorModel(reconnectError.getErrorBasePage());
        // The screen heading serves as the constructor's heading argument and is set again after
        // the actions.
        ReconnectErrorModel reconnectErrorModel = new ReconnectErrorModel(errorBase.getPageType(), errorBase.getScreenHeading(), errorBase.getPresentationStyle());
        reconnectErrorModel.setPrimaryAction(errorBase.getPrimaryAction());
        reconnectErrorModel.setSecondaryAction(errorBase.getSecondaryAction());
        reconnectErrorModel.setMessage(errorBase.getMessage());
        reconnectErrorModel.setTitle(errorBase.getTitle());
        reconnectErrorModel.setScreenHeading(errorBase.getScreenHeading());
        return reconnectErrorModel;
    }
}
