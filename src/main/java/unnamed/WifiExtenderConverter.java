/*
 * Converts the Wi-Fi extender screen's JSON into a WifiExtenderResponseModel. parse logs the text
 * and deserializes it as WifiExtenderResponse with no wrapping, reading page type and heading from
 * its extender page, so that page must be present. The page, page map and module map are copied
 * onto the model, and the page's button copies are turned into actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.WifiExtenderResponseModel;

import java.util.HashMap;
import java.util.Map;

public class WifiExtenderConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parse(json);
    }
    public WifiExtenderResponseModel parse(String json) {
        Logger6.d("5GHome", "WelcomeSplashScreenConverter JSON " + json);
        AppLogger.getInstance().logResponse(json);
        WifiExtenderResponse retailResponse = JsonSerializationHelper.deserializeObject(WifiExtenderResponse.class, json);
        WifiExtenderResponseModel retailAppLaunchResponseModel = new WifiExtenderResponseModel(retailResponse.getExtenderPage().getPageType(), retailResponse.getExtenderPage().getScreenHeading());
        retailAppLaunchResponseModel.setPage(retailResponse.getExtenderPage());
        retailAppLaunchResponseModel.setPageMap(retailResponse.getPageMap());
        retailAppLaunchResponseModel.setPageModuleMap(retailResponse.getModuleMap());
        retailAppLaunchResponseModel.setButtonMap(buildButtonMap(retailResponse.getExtenderPage().getButtonMap()));
        return retailAppLaunchResponseModel;
    }

    public static Map<String, Action> buildButtonMap(Map<String, ButtonCopy> copyMap) {
        // This is null, not empty, when there are no button copies.
        Map<String, Action> actionMap = null;
        OpenPageAction action;
        if (copyMap != null) {
            actionMap = new HashMap<String, Action>();
            for (String key : copyMap.keySet()) {
                ButtonCopy buttonCopy = copyMap.get(key);
                action = new OpenPageAction(buttonCopy.getTitle(), buttonCopy.getPageType(), buttonCopy.getApplicationContext(), buttonCopy.getPresentationStyle());
                // Each action here also keeps the copy's extra parameters alongside its title,
                // page type, application context and presentation style.
                action.setExtraParams(buttonCopy.getExtraParameters());
                actionMap.put(key, action);
            }
        }
        return actionMap;
    }
}
