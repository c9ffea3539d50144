/*
 * Converts network transfer objects into the app's action and error models. toAction picks an
 * Action subclass from the button's action type. toActionWithParams, toActionMapModel and convert
 * follow the same pattern: they copy fields one by one and rebuild analytics request data as a new
 * object. applyButtonMap takes a parsed button map response and writes its error and converted
 * buttons into an existing ModuleModel. Every method is static and checks for a null argument
 * instead of throwing.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.ActionMap;
import com.cybemex.mobilefirst.routermanagement.common.ModuleModel;

import java.util.HashMap;
import java.util.Map;

public final class ActionConverterUtils {

    /**
     * The null check keeps a null response away from BusinessErrorConverter. Otherwise the result
     * is whatever that converter builds.
     */
    public static BusinessError toBusinessError(ResponseInfo response) {
        if (response == null) {
            return null;
        }
        return BusinessErrorConverter.toModel(response);
    }

    /**
     * toAction chooses the subclass here. Because data is already known to be non-null, toAction
     * cannot return null at this point. Extra parameters are attached only when present, so a null
     * map leaves the model's default in place.
     */
    public static Action toActionWithParams(ButtonActionWithExtraParams data) {
        Action model = null;
        if (data != null) {
            model = toAction(data);
            if (data.getExtraParameters() != null) {
                model.setExtraParams(data.getExtraParameters());
            }
        }
        return model;
    }

    /**
     * The analytics data is not passed through. It is rebuilt as a new AnalyticsReqData from its
     * nine fields.
     */
    public static ActionMapModel toActionMapModel(ActionMap from) {
        if (from != null) {
            ActionMapModel actionmap = new ActionMapModel(from.getActionType(), from.getPageType(), from.getTitle(), from.getAppContext(), from.getPresentationStyle());
            if (from.getAnalyticsReqData() != null) {
                actionmap.setAnalyticsReqData(new AnalyticsReqData(from.getAnalyticsReqData().getName(), from.getAnalyticsReqData().getDefaultContent(), from.getAnalyticsReqData().getAnalyticsReq(), from.getAnalyticsReqData().getTimeout(), from.getAnalyticsReqData().getAt_property(), from.getAnalyticsReqData().getProfileParameters(), from.getAnalyticsReqData().getOrderParameters(), from.getAnalyticsReqData().getMboxParameters(), from.getAnalyticsReqData().getRequestLocationPrameters()));
            }
            // Unlike toActionWithParams, extra parameters are set here even when null.
            actionmap.setExtraParams(from.getExtraParameters());
            actionmap.setDisableAction(from.isDisable());
            return actionmap;
        }
        return null;
    }

    /**
     * The action type is matched exactly and is case-sensitive. openURL gives OpenURLAction with
     * its URL and webview flag, call gives OpenDialerAction with the call number, openPage gives
     * OpenPageAction, and any other type gives a plain Action. For example, OpenURL, which differs
     * only in case, falls to the plain Action branch.
     */
    public static Action toAction(ButtonAction from) {
        if (from == null) {
            return null;
        }
        Action model;
        if ("openURL".equals(from.getActionType())) {
            OpenURLAction action = new OpenURLAction(from);
            action.setTitlePostfix(from.getTitlePostfix());
            action.setTitlePrefix(from.getTitlePrefix());
            action.setUrl(from.getBrowserUrl());
            action.setOpenInWebview(from.isOpenInWebview());
            model = action;
        } else if ("call".equals(from.getActionType())) {
            model = new OpenDialerAction(from.getPageType(), from.getTitle(), from.getApplicationContext(), from.getCallNumber(), from.getPresentationStyle());
        } else if ("openPage".equals(from.getActionType())) {
            if (from.getImgName() != null) {
                model = new OpenPageAction(from.getTitle(), from.getPageType(), from.getApplicationContext(), from.getPresentationStyle(), from.getImgName());
            } else {
                model = new OpenPageAction(from.getTitle(), from.getPageType(), from.getApplicationContext(), from.getPresentationStyle());
            }
            // The disable flag is copied only on the openPage and fallback branches. URL and
            // dialer actions keep their default.
            model.setDisableAction(from.isDisableAction());
        } else {
            model = new Action(from.getActionType(), from.getPageType(), from.getTitle(), from.getApplicationContext(), from.getPresentationStyle());
            // Only the fallback branch carries the selected MTN and the device product id.
            model.setSelectedMTN(from.getSelectedMTN());
            model.setDeviceProdId(from.getDeviceProdId());
            model.setDisableAction(from.isDisableAction());
        }
        // Analytics request data is attached on every branch. It is null when the button has none.
        model.setAnalyticsReqData(getAnalyticsReqData(from));
        return model;
    }

    private static AnalyticsReqData getAnalyticsReqData(ButtonAction from) {
        if (from == null || from.getAnalyticsReqData() == null) {
            return null;
        }
        return new AnalyticsReqData(from.getAnalyticsReqData().getName(), from.getAnalyticsReqData().getDefaultContent(), from.getAnalyticsReqData().getAnalyticsReq(), from.getAnalyticsReqData().getTimeout(), from.getAnalyticsReqData().getAt_property(), from.getAnalyticsReqData().getProfileParameters(), from.getAnalyticsReqData().getOrderParameters(), from.getAnalyticsReqData().getMboxParameters(), from.getAnalyticsReqData().getRequestLocationPrameters());
    }

    /**
     * Null input returns null, not an empty map. Every key is kept, so a null value becomes a null
     * entry. The HashMap does not keep the source's order.
     */
    public static Map<String, ActionMapModel> convert(Map<String, ActionMap> from) {
        Map<String, ActionMapModel> actionMap = null;
        if (from != null) {
            actionMap = new HashMap<>();
            for (String key : from.keySet()) {
                actionMap.put(key, toActionMapModel(from.get(key)));
            }
        }
        return actionMap;
    }

    /**
     * Returns the same model it was given. The business error is converted whenever a response
     * exists, but it is stored only on a non-null model. The button map is replaced only when the
     * response carries one, so an absent map leaves the model's existing map in place.
     */
    public static ModuleModel applyButtonMap(ButtonMapResponse2 buttonMapResponse, ModuleModel model) {
        if (buttonMapResponse != null) {
            BusinessError businessError = BusinessErrorConverter.toModel(buttonMapResponse.getResponseInfo());
            if (model != null) {
                model.setBusinessError(businessError);
            }
            if (model != null && buttonMapResponse.getButtonMap() != null) {
                model.setButtonMap(convert(buttonMapResponse.getButtonMap()));
            }
        }
        return model;
    }
}
