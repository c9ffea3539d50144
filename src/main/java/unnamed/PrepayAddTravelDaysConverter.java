/*
 * Turns a JSON response for the add-travel-days screen into a PrepayAddTravelDaysModel. convert
 * hands the string to parseAddTravelDaysModel, which deserializes it into AddTravelDaysJson and
 * builds the top-level model from the page's type, style and heading. It then fills a page model
 * through buildPageModel and attaches a module model that holds the destination list. Button maps
 * are converted entry by entry with the static toOpenPageActionMap and toOpenPageAction. No state
 * is kept between calls.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDaysDestinationListModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDaysModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDaysModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDaysPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayAddTravelDaysConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        // Entry point used through the Converter interface; it returns the same model as
        // parseAddTravelDaysModel, typed as BaseResponse.
        return parseAddTravelDaysModel(jsonResponse);
    }

    public PrepayAddTravelDaysModel parseAddTravelDaysModel(String response) {
        // Expects the JSON to contain a page object and a moduleMap with a destinationList, since
        // each is dereferenced here and below without a null check.
        AddTravelDaysJson addTravelpageJson = JsonHelper.deserializeObject(AddTravelDaysJson.class, response);
        String pageType = addTravelpageJson.getPage().getPageType();
        String presentationStyle = addTravelpageJson.getPage().getPresentationStyle();
        String screenHeading = addTravelpageJson.getPage().getScreenHeading();
        final PrepayAddTravelDaysModel responseInstance = new PrepayAddTravelDaysModel(pageType, presentationStyle, screenHeading);
        final PrepayAddTravelDaysPageModel pageModule = buildPageModel(addTravelpageJson.getPage());
        responseInstance.setPageModel31(pageModule);
        final PrepayAddTravelDaysModuleModel moduleMap = new PrepayAddTravelDaysModuleModel();
        responseInstance.setModuleModel(moduleMap);
        // The module model is attached before its destination list is set, because the list is
        // reached through getModuleModel; reversing these steps would not reach the new module
        // model.
        PrepayAddTravelDaysDestinationListModel prepayAddTravelDestinationList = new PrepayAddTravelDaysDestinationListModel(addTravelpageJson.getModuleMap().getDestinationList().getDestinations());
        responseInstance.getModuleModel().setDestinationList(prepayAddTravelDestinationList);

        return responseInstance;
    }
    /**
     * converter button info to OpenPageInfo
     *
     * @param buttonInfo buttonInfo
     * @return OpenPageAction
     */
    public static OpenPageAction toOpenPageAction(ButtonInfo buttonInfo) {
        // Stays null when buttonInfo is null, so callers get null rather than an empty action.
        OpenPageAction openPageInfo = null;
        if (buttonInfo != null) {
            openPageInfo = new OpenPageAction(buttonInfo.getTitle(), buttonInfo.getPageType(), buttonInfo.getApplicationContext(), buttonInfo.getPresentationStyle(),
                    buttonInfo.getImgName());
            // The disable flag is not a constructor argument, so it is copied after construction.
            openPageInfo.setDisableAction(buttonInfo.isDisableAction());
        }
        return openPageInfo;
    }

    /**
     * The header comes from daysLabel. The button map and its "SecondaryButton" entry are optional. Its
     * "destinationList" extra becomes the options through an unchecked cast, and is null if that
     * key is absent.
     */
    private PrepayAddTravelDaysPageModel buildPageModel(ScreenContent screenContent) {
        PrepayAddTravelDaysPageModel pageModule = new PrepayAddTravelDaysPageModel(screenContent.getPageType(), screenContent.getScreenHeading(), screenContent.getPresentationStyle());
        pageModule.setHeader(screenContent.getDaysLabel());
        pageModule.setParentPageType(screenContent.getParentPageType());
        pageModule.setAnalyticsData(screenContent.getAnalyticsData());
        // Repeats the presentation style already passed to the constructor; both come from the
        // same getter.
        pageModule.setPresentationStyle(screenContent.getPresentationStyle());
        pageModule.setTitle(screenContent.getTitle());
        pageModule.setMessage(screenContent.getMessage());
        pageModule.setDescription(screenContent.getDescription());
        pageModule.setAccessibilityText(screenContent.getAccessibilityText());
        // Null when the JSON has no button map, because toOpenPageActionMap returns null for a
        // null map.
        pageModule.setButtonMap(toOpenPageActionMap(screenContent.getButtonMap()));
        // All three checks are needed because the secondary button entry and its extra parameters
        // are looked up again inside the block without further guards.
        if(screenContent.getButtonMap() != null && screenContent.getButtonMap().get("SecondaryButton") != null
                && screenContent.getButtonMap().get("SecondaryButton").getExtraParameters()!=null) {
            List destinations = new ArrayList<>();
            destinations = (List) screenContent.getButtonMap().get("SecondaryButton").getExtraParameters().get("destinationList");
            pageModule.setOptions(destinations);
            // Only String-valued extras are kept; for example extras {destinationList: [..], flow:
            // "x"} give extraParams {flow: "x"}, the list having already gone to setOptions.
            Map<String, String> extraParams = new HashMap<>();
            for (Map.Entry<String, Object> entry : screenContent.getButtonMap().get("SecondaryButton").getExtraParameters().entrySet()) {
                if (entry.getValue() instanceof String) {
                    extraParams.put(entry.getKey(), (String) entry.getValue());
                }
            }
            pageModule.setExtraParams(extraParams);
        }
        return pageModule;
    }

    /**
     * converter openpageinfo map
     *
     * @param openPageInfoMap map
     * @return Map
     */
    public static Map<String, OpenPageAction> toOpenPageActionMap(Map<String, ButtonInfo> openPageInfoMap) {
        // Null input gives a null map, not an empty one, and buildPageModel passes that null
        // straight to the page model.
        Map<String, OpenPageAction> openPageActionMap = null;
        if (openPageInfoMap != null) {
            openPageActionMap = new HashMap<>();
            // Keys are kept as they are; a null ButtonInfo value becomes a null OpenPageAction
            // under the same key.
            for (String key : openPageInfoMap.keySet()) {
                openPageActionMap.put(key, toOpenPageAction(openPageInfoMap.get(key)));
            }
        }
        return openPageActionMap;
    }
}
