/*
 * Parses a rewards error response into a RewardsErrorModel. Both convert and parseErrorResponse
 * route to parseRewardsError, which reads the JSON as an ErrorPageHolder. The inherited
 * buildErrorModel then supplies the values copied across.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.account.device.RewardsErrorModel;

public class RewardsErrorConverter extends ErrorResponseConverter {

    @Override
    public ErrorBaseModel parseErrorResponse(String json) {
        return parseRewardsError(json);
    }
    @Override
    public BaseResponse convert(String json) {
        return parseRewardsError(json);
    }

    public RewardsErrorModel parseRewardsError(String json) {
        ErrorPageHolder holder = JsonHelper.deserializeObject(ErrorPageHolder.class, json);
        ErrorBaseModel errorBase= buildErrorModel(holder.getErrorBasePage());
        // Unlike the reconnect error path, the constructor receives the error model's header
        // rather than its screen heading; the screen heading is still set separately below.
        RewardsErrorModel reconnectErrorModel = new RewardsErrorModel(errorBase.getPageType(), errorBase.getHeader(), errorBase.getPresentationStyle());
        reconnectErrorModel.setPrimaryAction(errorBase.getPrimaryAction());
        reconnectErrorModel.setSecondaryAction(errorBase.getSecondaryAction());
        reconnectErrorModel.setMessage(errorBase.getMessage());
        reconnectErrorModel.setTitle(errorBase.getTitle());
        reconnectErrorModel.setScreenHeading(errorBase.getScreenHeading());
        return reconnectErrorModel;
    }

}
