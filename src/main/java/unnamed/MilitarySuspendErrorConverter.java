/*
 * Converts an error JSON response, deserialized as ErrorBaseResponse, into a
 * MilitarySuspendErrorModel. The static builder reads the error page: its primary button becomes
 * the cancel action, its link becomes an open-URL action, and the heading, title and message are
 * copied across.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.responses.ErrorBaseResponse;
import com.cybemex.mobilefirst.core.net.tos.error.ErrorBasePage;
import com.cybemex.mobilefirst.setup.models.account.device.military.MilitarySuspendErrorModel;

public class MilitarySuspendErrorConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toMilitarySuspendErrorModel(json);
    }


    public MilitarySuspendErrorModel toMilitarySuspendErrorModel(String json) {
        ErrorBaseResponse errorBaseResponse = JsonHelper.deserializeObject(ErrorBaseResponse.class, json);
        return buildMilitarySuspendErrorModel(errorBaseResponse.getErrorBasePage());
    }

    /**
     * Public and static, so a model can be built from an ErrorBasePage without parsing JSON first.
     * The page's error button map must be non-null.
     */
    public static MilitarySuspendErrorModel buildMilitarySuspendErrorModel(ErrorBasePage errorBasePage) {
        Action action = SetupActionConverter.toModel(errorBasePage.getErrorButtonMap().getPrimaryButton());

        // The link's converted action is cast to OpenURLAction, so the link must map to that type
        // or a ClassCastException is thrown.
        OpenURLAction openURLAction = (OpenURLAction) SetupActionConverter.toModel(errorBasePage.getErrorButtonMap().getLink());

        MilitarySuspendErrorModel militarySuspendErrorModel = new MilitarySuspendErrorModel(errorBasePage.getPageType(), errorBasePage.getScreenHeading(), errorBasePage.getPresentationStyle());
        militarySuspendErrorModel.setCancelAction(action);
        militarySuspendErrorModel.setOpenUrlAction(openURLAction);
        militarySuspendErrorModel.setScreenHeading(errorBasePage.getScreenHeading());
        militarySuspendErrorModel.setTitle(errorBasePage.getTitle());
        militarySuspendErrorModel.setMessage(errorBasePage.getMsg());

        return militarySuspendErrorModel;
    }
}
