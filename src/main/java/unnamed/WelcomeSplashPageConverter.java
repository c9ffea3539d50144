/*
 * Converts the welcome splash screen's JSON into a WelcomeSplashPageResponseModel. parse logs the
 * text and nests a bare page object under "Page", so both shapes deserialize as
 * RetailLaunchAppResponse2. It then copies the page, page map and module map onto the model and
 * builds its button actions with buildButtonMap.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.WelcomeSplashPageResponseModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeSplashPageConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parse(json);
    }

    public WelcomeSplashPageResponseModel parse(String json) {
        Logger6.d("5GHome", "WelcomeSplashScreenConverter JSON " + json);
        AppLogger.getInstance().logResponse(json);
        try{
            JSONObject jsonObject = new JSONObject(json);
            // For example, {"pageType":"a"} is rewritten to {"Page":{"pageType":"a"}}. If the text
            // is not a JSON object, the exception is swallowed and deserialization gets the
            // original text.
            if(!jsonObject.has("Page")) {
                JSONObject rootObject = new JSONObject();
                rootObject.put("Page",new JSONObject(json));
                json=rootObject.toString();
            }
        }catch (JSONException e){
            // not a JSON object: parse it as it is
        }

        RetailLaunchAppResponse2 response = JsonSerializationHelper.deserializeObject(RetailLaunchAppResponse2.class, json);
        WelcomeSplashPageResponseModel model = new WelcomeSplashPageResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
        model.setPageInfo(response.getPage());
        model.setPageMap(response.getPageMap());
        model.setPageModuleMap(response.getModuleMap());
        model.setButtonMap(buildButtonMap(response.getPage().getButtonMap()));
        return model;
    }

    public static Map<String, Action> buildButtonMap(Map<String, ButtonCopy> copyMap) {
        // A missing button map gives null rather than an empty map.
        Map<String, Action> actionMap = null;
        if (copyMap != null) {
            actionMap = new HashMap<String, Action>();
            for (String key : copyMap.keySet()) {
                ButtonCopy buttonCopy = copyMap.get(key);
                // Title, page type, application context and presentation style define each action,
                // and keys are kept as they are.
                OpenPageAction action = new OpenPageAction(buttonCopy.getTitle(), buttonCopy.getPageType(),
                        buttonCopy.getApplicationContext(), buttonCopy.getPresentationStyle());
                actionMap.put(key, action);
            }
        }
        return actionMap;
    }
}
