/*
 * Converts a tech tracker screen's JSON into a TechTrackerResponseModel. parse logs the text and
 * deserializes it as TechTrackerResponse, which must carry a Page object because its type and
 * heading are read directly. It then copies the page, page map and module map onto the model and
 * turns the page's button copies into actions with buildButtonMap.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.TechTrackerResponseModel;

import java.util.HashMap;
import java.util.Map;

public class TechTrackerConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parse(json);
    }

    public TechTrackerResponseModel parse(String json) {
        Logger6.d("5GHome", "TempletImageTitleConverter JSON " + json);
        AppLogger.getInstance().logResponse(json);

        TechTrackerResponse response = JsonSerializationHelper.deserializeObject(TechTrackerResponse.class, json);
        TechTrackerResponseModel model = new TechTrackerResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
        model.setPageInfo(response.getPage());
        model.setPageMapInfo(response.getPageMap());
        model.setPageModuleMapInfo(response.getModuleMap());
        model.setButtonMap(buildButtonMap(response.getPage().getButtonMap()));
        return model;
    }

    public static Map<String, Action> buildButtonMap(Map<String, ButtonCopy> copyMap) {
        // This stays null when there is no copy map, so callers get null rather than an empty map.
        Map<String, Action> actionMap = null;
        if (copyMap != null) {
            actionMap = new HashMap<String, Action>();
            for (String key : copyMap.keySet()) {
                ButtonCopy buttonCopy = copyMap.get(key);
                // Each button becomes an open-page action built from its title, target page type,
                // application context and presentation style, kept under the same key.
                OpenPageAction action = new OpenPageAction(buttonCopy.getTitle(), buttonCopy.getPageType(),
                        buttonCopy.getApplicationContext(), buttonCopy.getPresentationStyle());
                actionMap.put(key, action);
            }
        }
        return actionMap;
    }
}
