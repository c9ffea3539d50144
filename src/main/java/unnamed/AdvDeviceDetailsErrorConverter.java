/*
 * Builds an AdvDeviceDetailsErrorModel from an error JSON response. Both parseErrorResponse and
 * convert go to the same parse method, so the error path and the normal conversion path give
 * identical models. The inherited buildErrorModel turns the nested error page into a generic
 * ErrorBaseModel. Its page type, heading, style, both actions, message and title are then copied
 * into the specific model.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.error.AdvDeviceDetailsErrorModel;

public class AdvDeviceDetailsErrorConverter extends ErrorResponseConverter{

    @Override
    public ErrorBaseModel parseErrorResponse(String jsonArgs) {
        return parseAdvDeviceDetailsError(jsonArgs);
    }

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseAdvDeviceDetailsError(jsonResponse);
    }

    public AdvDeviceDetailsErrorModel parseAdvDeviceDetailsError(String args) {
        AdvDeviceDetailsErrorResponse errorBasePage = JsonHelper.deserializeObject(AdvDeviceDetailsErrorResponse.class, args);
        // The generic model from the parent's buildErrorModel is used only as a source of values;
        // it is not returned.
        ErrorBaseModel errorBaseModel = buildErrorModel(errorBasePage.getErrorBasePage());

        AdvDeviceDetailsErrorModel advDeviceDetailsErrorModel = new AdvDeviceDetailsErrorModel(errorBaseModel.getPageType(),
                                                                                               errorBaseModel.getScreenHeading(),
                                                                                               errorBaseModel.getPresentationStyle());
        // Copying the actions one by one means any other field on the generic model is left out of
        // the result.
        advDeviceDetailsErrorModel.setPrimaryAction(errorBaseModel.getPrimaryAction());
        advDeviceDetailsErrorModel.setSecondaryAction(errorBaseModel.getSecondaryAction());
        advDeviceDetailsErrorModel.setMessage(errorBaseModel.getMessage());
        advDeviceDetailsErrorModel.setTitle(errorBaseModel.getTitle());

        return advDeviceDetailsErrorModel;
    }
}
