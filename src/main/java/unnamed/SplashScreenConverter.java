/*
 * Turns the welcome splash screen JSON into a FivegHomeSetupFullImageResponseModel.
 * parseSplashScreen logs the text, deserializes RetailLaunchAppResponse2, and builds the model
 * from the page's type and heading. It then copies the page, page map and module map onto the
 * model. The page's buttons become OpenPageAction objects through toActionMap, whose body matches
 * SimpleRowItemConverter.toActionMap.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupFullImageResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * WelcomeSplashScreenConverter
 *
 */
public class SplashScreenConverter implements com.cybemex.mobilefirst.core.models.Converter {
    @Override
    public BaseResponse convert(String jsontext) {
        return parseSplashScreen(jsontext);
    }

    /**
     * WelcomeSplashScreenConverter
     *
     */
    public FivegHomeSetupFullImageResponseModel parseSplashScreen(String jsontext) {

        FileLogger.debug("5GHome", "WelcomeSplashScreenConverter JSON " + jsontext);

        AppLogger appLogger = AppLogger.getInstance();
        appLogger.log(jsontext);

        // The page is read several times below with no check, so a missing page or a null result
        // throws NullPointerException.
        RetailLaunchAppResponse2 retailLaunchAppResponse2 = JsonSerializationHelper.deserializeObject(RetailLaunchAppResponse2.class, jsontext);
         /* parse the response JSON stream */
        FivegHomeSetupFullImageResponseModel fullImageResponseModel = new FivegHomeSetupFullImageResponseModel(retailLaunchAppResponse2.getPage().getPageType(), retailLaunchAppResponse2.getPage().getScreenHeading());
        fullImageResponseModel.setPageInfo(retailLaunchAppResponse2.getPage());
        // Unlike the simple row item model, this model also carries the page map and module map as
        // delivered.
        fullImageResponseModel.setPageMapInfo(retailLaunchAppResponse2.getPageMap());
        fullImageResponseModel.setPageModuleMapInfo(retailLaunchAppResponse2.getModuleMap());
        fullImageResponseModel.setButtonMap(toActionMap(retailLaunchAppResponse2.getPage().getButtonMap()));
        return fullImageResponseModel;


    }
    /**
     * A null button map yields null. Otherwise each key maps to an OpenPageAction carrying the
     * button's extra parameters; for example, {"next": button} becomes {"next":
     * OpenPageAction(title, pageType, applicationContext, presentationStyle)}. A null button entry
     * throws NullPointerException.
     */
    public static Map<String, Action> toActionMap(Map<String, ButtonCopy> buttonMap ) {
        Map<String, Action> buttonActions = null;
        if (buttonMap != null){
            buttonActions = new HashMap<String, Action>();
            for (String key : buttonMap.keySet()) {
                ButtonCopy button = buttonMap.get(key);
                Action buttonAction = new OpenPageAction(button.getTitle(),
                        button.getPageType(), button.getApplicationContext(), button.getPresentationStyle());
                ((OpenPageAction)buttonAction).setExtraParams(button.getExtraParameters());
                buttonActions.put(key, buttonAction);
            }
        }
        return buttonActions;
    }

}
