/*
 * Turns an assign-account error JSON response into an AssignAccountErrorModel. Both
 * parseErrorResponse and convert call the same method. The inherited buildErrorModel gives a
 * generic model for the nested error page, which supplies the page type, heading, style, secondary
 * action, message and title. The primary button is read straight from the response.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.account.device.AssignAccountErrorModel;

public class AssignAccountErrorConverter extends ErrorResponseConverter{

    @Override
    public ErrorBaseModel parseErrorResponse(String jsonArgs) {
        return parseAssignAccountError(jsonArgs);
    }

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseAssignAccountError(jsonResponse);
    }

    public AssignAccountErrorModel parseAssignAccountError(String args) {
        AssignAccountErrorResponse assignAccountErrorResponse = JsonHelper.deserializeObject(AssignAccountErrorResponse.class, args);
        ErrorBaseModel errorBaseModel = buildErrorModel(assignAccountErrorResponse.getErrorBasePage());
        AssignAccountErrorModel assignAccountErrorModel = new AssignAccountErrorModel(errorBaseModel.getPageType(),
                                                                                      errorBaseModel.getScreenHeading(),
                                                                                      errorBaseModel
                                                                                              .getPresentationStyle());
        // The button action comes from the raw page's error button map rather than from the
        // generic model. This needs the error button map to be present in the response.
        assignAccountErrorModel.setButtonAction(assignAccountErrorResponse.getErrorBasePage().getErrorButtonMap().getPrimaryButton());
        assignAccountErrorModel.setSecondaryAction(errorBaseModel.getSecondaryAction());
        assignAccountErrorModel.setMessage(errorBaseModel.getMessage());
        assignAccountErrorModel.setTitle(errorBaseModel.getTitle());
        // The screen heading is set again with the value the constructor already received.
        assignAccountErrorModel.setScreenHeading(errorBaseModel.getScreenHeading());

        return assignAccountErrorModel;
    }
}
