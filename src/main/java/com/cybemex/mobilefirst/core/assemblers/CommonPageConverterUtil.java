/*
 * Static helpers that turn a CommonBasePage transfer object into header, footer and base page
 * models. The footer holds a map built by converting each button entry into an Action through
 * SetupActionConverter. Each converted Action is given the analytics data of the entry it came
 * from. The two generateButtonActionsModel overloads do the same conversion: one reads the page's
 * button map, the other takes a map directly.
 */
package com.cybemex.mobilefirst.core.assemblers;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.CommonFooterModel;
import com.cybemex.mobilefirst.core.models.CommonHeaderModel;
import com.cybemex.mobilefirst.core.models.CommonPageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.CommonBasePage;

import java.util.HashMap;
import java.util.Iterator;

public final class CommonPageConverterUtil {

    public static final String PRIMARY_BUTTON = "PrimaryButton";
    public static final String SECONDARY_BUTTON = "SecondaryButton";

    private CommonPageConverterUtil() {
    }

    /**
     * Copies the title, both messages and the screen heading into a new header model.
     */
    public static CommonHeaderModel getHeaderData(CommonBasePage commonBasePage) {
        return CommonHeaderModel.newBuilder()
                .title(commonBasePage.getTitle())
                .message(commonBasePage.getMessage())
                .message2(commonBasePage.getMessage2())
                .screenHeading(commonBasePage.getScreenHeading())
                .build();
    }

    public static CommonFooterModel getFooterData(CommonBasePage commonBasePage) {
        return new CommonFooterModel(generateButtonActionsModel(commonBasePage));
    }

    /**
     * The screen heading is also the page model's second constructor argument, and analytics data
     * is copied after construction.
     */
    public static CommonPageModel getBasePageData(CommonBasePage commonBasePage) {
        CommonPageModel commonPageModel = new CommonPageModel(commonBasePage.getPageType(),
                commonBasePage.getScreenHeading(), commonBasePage.getPresentationStyle());
        commonPageModel.setAnalyticsData(commonBasePage.getAnalyticsData());
        return commonPageModel;
    }

    /**
     * Always returns a new map with the same keys as the page's button map; if the page has no
     * button map, the result is empty rather than null.
     */
    public static HashMap<String, Action> generateButtonActionsModel(CommonBasePage page) {

        HashMap<String, ButtonActionWithExtraParams> buttonActionMap = page.getButtonMap();
        HashMap<String, Action> newButtonActionMap = new HashMap<>();

        if (buttonActionMap != null) {
            Iterator it = buttonActionMap.entrySet().iterator();
            while (it.hasNext()) {
                HashMap.Entry pair = (HashMap.Entry) it.next();
                ButtonActionWithExtraParams actionWithExtraParams = ((ButtonActionWithExtraParams) pair.getValue());
                Action action = SetupActionConverter.toModel(actionWithExtraParams);
                // Analytics are set after conversion from the source entry, so each Action carries
                // its own button's data.
                action.setAnalyticsData(actionWithExtraParams.getAnalyticsData());
                newButtonActionMap.put((String)pair.getKey(), action);
            }
        }

        return newButtonActionMap;
    }

    /**
     * Same per-entry conversion for a map passed in directly; null input also gives an empty map.
     */
    public static HashMap<String, Action> generateButtonActionsModel(HashMap<String, ButtonActionWithExtraParams> buttonActionMap) {
        HashMap<String, Action> newButtonActionMap = new HashMap<>();

        if (buttonActionMap != null) {
            Iterator it = buttonActionMap.entrySet().iterator();
            while (it.hasNext()) {
                HashMap.Entry pair = (HashMap.Entry) it.next();
                ButtonActionWithExtraParams actionWithExtraParams = ((ButtonActionWithExtraParams) pair.getValue());
                Action action = SetupActionConverter.toModel(actionWithExtraParams);
                action.setAnalyticsData(actionWithExtraParams.getAnalyticsData());
                newButtonActionMap.put((String)pair.getKey(), action);
            }
        }

        return newButtonActionMap;
    }
}
