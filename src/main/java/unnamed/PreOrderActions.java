/*
 * Turns server button descriptions and agreement pages into app Action objects and link-page
 * models. toPreOrderLinkPageModel copies the page's display fields and builds the whole button map
 * through convert. It also resolves the primary and secondary actions on their own. convert and
 * getButtonAction both pass each button through toActionWithParams, which calls toAction to pick
 * the Action subtype from the action type and then adds extra parameters and analytics data. A
 * null input gives a null result at every level, not an empty model.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commons.models.RestartAction;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.preorder.models.PreOrderLinkPageModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PreOrderActions {

    public static PreOrderLinkPageModel toPreOrderLinkPageModel(AgreementPage page) {
        PreOrderLinkPageModel model = null;
        if (page != null) {
            model = new PreOrderLinkPageModel();
            model.setPageType(page.getPageType());
            model.setScreenHeading(page.getScreenHeading());
            model.setPresentationStyle(page.getPresentationStyle());

            model.setTitle(page.getTitle());
            model.setMessage(page.getMessage());

            model.setAnalyticsData(page.getAnalyticsData());
            model.setButtonMap(convert(page.getButtonMap()));
            // The primary and secondary actions are looked up separately through ConverterUtils2
            // under the fixed keys "PrimaryButton" and "SecondaryButton", not taken from the map
            // set on the line above.
            model.setPrimaryAction(ConverterUtils2.getActionByKey(page.getButtonMap(), "PrimaryButton"));
            model.setSecondaryAction(ConverterUtils2.getActionByKey(page.getButtonMap(), "SecondaryButton"));
            model.setLinkUrl(page.getAgreementText());
            model.setLinkText(page.getAgreementLink());
        }
        return model;
    }

    /**
     * A null map gives null, not an empty map. Every key is kept as it is, so later lookups by
     * names such as "PrimaryButton" still work. A key whose value is null maps to a null action,
     * because toActionWithParams returns null for it.
     */
    public static Map<String, Action> convert(Map<String, ButtonActionWithExtraParams> buttonMap) {
        if (buttonMap != null) {
            Map<String, Action> map = new HashMap<>();
            Set<String> keys = buttonMap.keySet();
            for (String key : keys) {
                ButtonActionWithExtraParams value = buttonMap.get(key);
                map.put(key, toActionWithParams(value));
            }
            return map;
        }
        return null;
    }

    /**
     * Returns null in three cases: the map is null, the key is absent, or the key is present with
     * a null value.
     */
    public static Action getButtonAction(Map<String, ButtonActionWithExtraParams> buttonMap, String key) {
        if (buttonMap != null && buttonMap.containsKey(key)) {
            return toActionWithParams(buttonMap.get(key));
        }
        return null;
    }

    /**
     * Extra parameters are set only when the button has some, so the value toAction produced stays
     * in place otherwise. Analytics data is always copied, even when it is null.
     */
    private static Action toActionWithParams(ButtonActionWithExtraParams button) {
        if (button == null) {
            return null;
        }
        Action action = toAction(button);
        if (button.getExtraParameters() != null) {
            action.setExtraParams(button.getExtraParameters());
        }
        action.setAnalyticsData(button.getAnalyticsData());
        return action;
    }

    /**
     * Picks the subtype by action type. An exact, case-sensitive "openURL" gives an OpenURLAction
     * with title prefix and postfix, app URL and webview flag. "restart" in any case gives a
     * RestartAction. Anything else, including a null or empty type, gives an OpenPageLinkAction
     * from the builder. For example, "OPENURL" fails the first check and falls through to the
     * page-link branch, while "RESTART" matches the restart branch.
     */
    public static Action toAction(ButtonAction button) {
        Action action = null;
        if (button != null) {
            if ("openURL".equals(button.getActionType())) {
                action = new OpenURLAction(button);
                OpenURLAction url = (OpenURLAction) action;
                url.setTitlePostfix(button.getTitlePostfix());
                url.setTitlePrefix(button.getTitlePrefix());
                url.setAppUrl(button.getAppUrl());
                url.setOpenInWebview(button.isOpenInWebview());
            } else {
                // The isEmpty check keeps equalsIgnoreCase from being called on a null action
                // type.
                if (!TextUtils.isEmpty(button.getActionType()) && button.getActionType().equalsIgnoreCase("restart")) {
                    action = new RestartAction(button.getPageType(), button.getTitle(), button.getApplicationContext(), button.getPresentationStyle());
                } else {
                    OpenPageLinkAction.Builder builder = OpenPageLinkAction.newBuilder(button.getPageType(), button.getTitle(), button.getApplicationContext(),
                            button.getPresentationStyle(), button.getImgName());
                    builder.titlePrefix(button.getTitlePrefix()).titlePostfix(button.getTitlePostfix());
                    if (builder != null) {
                        action = builder.build();
                    }
                }
            }
        }

        return action;
    }

}
