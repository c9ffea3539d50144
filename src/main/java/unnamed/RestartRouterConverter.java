/*
 * Deserializes a ping response and maps its page onto a RestartRouterModel. The page type and
 * heading, title and two messages are copied, and the ping interval and start time are put into
 * the button label and action URL. The button under the key "CheckRouterStatus" is converted and
 * attached as the page's open-page action.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.RestartRouterModel;

public class RestartRouterConverter implements Converter {

    @Override
    public BaseResponse convert(String data) {
        return toRestartRouterModel(data);
    }

    public RestartRouterModel toRestartRouterModel(String jsonObject) {
        PingResponse RestartRouterResponse = JsonSerializationHelper.deserializeObject(PingResponse.class, jsonObject);
        PingPage RestartRouterPageResponse = RestartRouterResponse.getPage();
        RestartRouterModel myPlanMixAndMatch = new RestartRouterModel(RestartRouterPageResponse.getPageType(), RestartRouterPageResponse.getScreenHeading());
        myPlanMixAndMatch.setTitle(RestartRouterPageResponse.getTitle());
        myPlanMixAndMatch.setMessage(RestartRouterPageResponse.getMessage());
        myPlanMixAndMatch.setSubtitle(RestartRouterPageResponse.getMessage2());
        // The ping fields go into fields named for other uses: the interval into the button label
        // and the start-from-now value into the action URL.
        myPlanMixAndMatch.setButtonLabel(RestartRouterPageResponse.getPingInterval());
        myPlanMixAndMatch.setActionUrl(RestartRouterPageResponse.getPingStartFromNow());
        // The page's button map must be non-null, and SetupActionConverter must return an
        // OpenPageAction for this button, otherwise the cast throws ClassCastException; a missing
        // key passes null to toModel.
        ButtonAction checkRouterStatus = RestartRouterPageResponse.getButtonMap().get("CheckRouterStatus");
        OpenPageAction openPageAction = (OpenPageAction) SetupActionConverter.toModel(checkRouterStatus);
        myPlanMixAndMatch.setOpenPageAction(openPageAction);

        return myPlanMixAndMatch;
    }
}
