/*
 * Maps a network ButtonAction onto an Action model for the UI. toModel returns null for null
 * input. It sends the types "call", "openURL" and "openModule" (matched ignoring case) to
 * buildTypedAction, and every other type to buildActionModel. buildActionModel recognises a few
 * navigation types and otherwise falls back to an OpenPageAction. Whatever model is built,
 * analytics data is copied only when the map is non-empty, and analytics request data is rebuilt
 * through getAnalyticsReqData. Active flags are the inverse of the input's disable flag.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.VZSelectToggleLink;

public final class ButtonActionMapper4 {

    /**
     * The typed route needs a non-empty action type that isTypedAction accepts. Everything else,
     * including a null or empty type, goes to buildActionModel. An empty type fails all of that
     * method's checks, so it ends up as a plain OpenPageAction.
     */
    public static <A extends Action> Action toModel(ButtonAction buttonAction) {
        if (buttonAction == null) {
            return null;
        }

        if (!TextUtils.isEmpty(buttonAction.getActionType()) && isTypedAction(buttonAction)) {
            return buildTypedAction(buttonAction);
        }

        return buildActionModel(buttonAction);
    }

    /**
     * Each branch must match a name listed in isTypedAction, or toModel will never route that type
     * here. The final null is reachable only through a direct call with some other type, because
     * toModel filters first.
     */
    private static <A extends Action> Action buildTypedAction(ButtonAction buttonAction) {
        if ("call".equalsIgnoreCase(buttonAction.getActionType())) {
            OpenDialerAction openDialerAction =
                    new OpenDialerAction(buttonAction.getPageType(),
                            buttonAction.getTitle(),
                            buttonAction.getApplicationContext(),
                            buttonAction.getCallNumber(),
                            buttonAction.getPresentationStyle());
            // An empty analytics map is skipped as well as a null one, so the model keeps its own
            // default rather than taking an empty map.
            if (buttonAction.getAnalyticsData() != null && !buttonAction.getAnalyticsData().isEmpty()) {
                openDialerAction.setAnalyticsData(buttonAction.getAnalyticsData());
            }
            if (buttonAction.getAnalyticsReqData() != null) {
                openDialerAction.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            }

            return openDialerAction;

        } else if ("openURL".equalsIgnoreCase(buttonAction.getActionType())) {
            // The URL action is constructed from the whole button action, and the prefix, postfix
            // and active state are then set on top. For example, a disabled button gives
            // setActive(false).
            OpenURLAction openURLAction = new OpenURLAction(buttonAction);
            openURLAction.setTitlePrefix(buttonAction.getTitlePrefix());
            openURLAction.setTitlePostfix(buttonAction.getTitlePostfix());
            openURLAction.setActive(!buttonAction.isDisableAction());
            if (buttonAction.getAnalyticsData() != null && !buttonAction.getAnalyticsData().isEmpty()) {
                openURLAction.setAnalyticsData(buttonAction.getAnalyticsData());
            }
            if (buttonAction.getAnalyticsReqData() != null) {
                openURLAction.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            }

            return openURLAction;

        } else if ("openModule".equalsIgnoreCase(buttonAction.getActionType())) {
            // The module action carries the input's intent and module along with the common page,
            // title, context and presentation fields.
            OpenModuleAction openModuleAction =
                    new OpenModuleAction(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle(), buttonAction.getIntent(), buttonAction.getModule());
            if (buttonAction.getAnalyticsData() != null && !buttonAction.getAnalyticsData().isEmpty()) {
                openModuleAction.setAnalyticsData(buttonAction.getAnalyticsData());
            }
            if (buttonAction.getAnalyticsReqData() != null) {
                openModuleAction.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            }

            return openModuleAction;
        }
        return null;

    }

    /**
     * Builds a new AnalyticsReqData from all nine fields of the input's request data. It returns
     * null when either the button action or its request data is null.
     */
    private static AnalyticsReqData getAnalyticsReqData(ButtonAction buttonAction) {
        if (buttonAction != null && buttonAction.getAnalyticsReqData() != null) {
            return new AnalyticsReqData(buttonAction.getAnalyticsReqData().getName(), buttonAction.getAnalyticsReqData().getDefaultContent(),
                    buttonAction.getAnalyticsReqData().getAnalyticsReq(), buttonAction.getAnalyticsReqData().getTimeout(), buttonAction.getAnalyticsReqData().getAt_property(), buttonAction.getAnalyticsReqData().getProfileParameters(),
                    buttonAction.getAnalyticsReqData().getOrderParameters(), buttonAction.getAnalyticsReqData().getMboxParameters(), buttonAction.getAnalyticsReqData().getRequestLocationPrameters());
        }
        return null;
    }

    /**
     * Must list exactly the types that buildTypedAction handles.
     */
    private static boolean isTypedAction(ButtonAction buttonAction) {
        return "call".equalsIgnoreCase(buttonAction.getActionType()) || "openURL".equalsIgnoreCase(buttonAction.getActionType()) || "openModule".equalsIgnoreCase(buttonAction.getActionType());
    }

    /**
     * The type checks below are separate ifs rather than else-ifs, so a later match replaces an
     * earlier one. For example, action type "restart" with page type "back" first builds a
     * RestartAction. The back check then replaces it with a ReturnPreviousPageAction.
     */
    public static <A extends Action> Action buildActionModel(ButtonAction buttonAction) {
        Action action = null;

        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("previousSubmit")) {
            action = new PreviousSubmitAction(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());

        }
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("restart")) {
            action = new RestartAction(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
        }
        // "openPage" becomes a link model only when a title prefix is present. With an empty
        // prefix the action stays null, and the input falls through to the plain OpenPageAction
        // below.
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("openPage")) {
            if (!TextUtils.isEmpty(buttonAction.getTitlePrefix())) {
                action = toOpenLinkModel(buttonAction);
            }
        }
        // A back navigation is recognised from either the action type or the page type. It still
        // requires the action type to be non-empty.
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && ("back".equalsIgnoreCase(buttonAction.getActionType()) || "back".equalsIgnoreCase(buttonAction.getPageType()))) {
            action = new ReturnPreviousPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
        }

        // The recognised types share this analytics copy. Unlike the fallback below, they get no
        // extra parameters and no active flag here.
        if (action != null) {

            Action actionObj = action;

            if (buttonAction.getAnalyticsData() != null && !buttonAction.getAnalyticsData().isEmpty()) {
                actionObj.setAnalyticsData(buttonAction.getAnalyticsData());
            }

            if (buttonAction.getAnalyticsReqData() != null) {
                actionObj.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            }

            return actionObj;
        }

        // any other action type defaults to an open page action
        OpenPageAction openPageAction = new OpenPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());

        if (buttonAction.getAnalyticsData() != null && !buttonAction.getAnalyticsData().isEmpty()) {
            openPageAction.setAnalyticsData(buttonAction.getAnalyticsData());
        }

        if (buttonAction.getAnalyticsReqData() != null) {
            openPageAction.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
        }

        // Only the first matching branch runs. Participation status is copied only for
        // VZSelectToggleLink inputs.
        if (buttonAction instanceof ButtonActionWithExtraParams) {
            openPageAction.setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
        } else if (buttonAction instanceof VZSelectToggleLink) {
            VZSelectToggleLink spButtonAction = ((VZSelectToggleLink) buttonAction);
            openPageAction.setExtraParams(spButtonAction.getExtraParameters());
            openPageAction.setParticipationStatus(spButtonAction.isParticipationStatus());
        }

        openPageAction.setActive(!buttonAction.isDisableAction());

        return openPageAction;
    }

    /**
     * Builds the link variant with an image name and title prefix and postfix. It copies extra
     * parameters only from ButtonActionWithExtraParams and never sets participation status.
     * buildActionModel calls it only for "openPage" with a non-empty prefix.
     */
    public static OpenPageLinkAction toOpenLinkModel(ButtonAction buttonAction) {

        OpenPageLinkAction.Builder builder = OpenPageLinkAction.newBuilder(
                buttonAction.getPageType(),
                buttonAction.getTitle(),
                buttonAction.getApplicationContext(),
                buttonAction.getPresentationStyle(),
                buttonAction.getImgName()
                );
        builder.titlePrefix(buttonAction.getTitlePrefix()).titlePostfix(buttonAction.getTitlePostfix());
        OpenPageLinkAction openPageAction = builder.build();

        if (buttonAction.getAnalyticsData() != null && !buttonAction.getAnalyticsData().isEmpty()) {
            openPageAction.setAnalyticsData(buttonAction.getAnalyticsData());
        }

        if (buttonAction.getAnalyticsReqData() != null) {
            openPageAction.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
        }

        if (buttonAction instanceof ButtonActionWithExtraParams) {
            openPageAction.setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());

        }
        openPageAction.setActive(!buttonAction.isDisableAction());

        return openPageAction;
    }

}
