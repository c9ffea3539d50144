/*
 * Converts the JSON of an image-and-title template page into a TempletImageTitlePageResponseModel.
 * The text is logged and deserialized as RetailLaunchAppResponse2 with no wrapping step, so a
 * top-level Page object is required. The model takes that page and the page map, and its buttons
 * pass through buildButtonMap. No module map is copied here.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.TempletImageTitlePageResponseModel;

import java.util.HashMap;
import java.util.Map;

public class TempletImageTitlePageConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parse(json);
    }

    public TempletImageTitlePageResponseModel parse(String json) {
        Logger6.d("5GHome", "TempletImageTitleConverter JSON " + json);
        AppLogger.getInstance().logResponse(json);

        RetailLaunchAppResponse2 response = JsonSerializationHelper.deserializeObject(RetailLaunchAppResponse2.class, json);
        TempletImageTitlePageResponseModel model = new TempletImageTitlePageResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
        model.setPageInfo(response.getPage());
        model.setPageMapInfo(response.getPageMap());
        model.setButtonMap(buildButtonMap(response.getPage().getButtonMap()));
        return model;
    }

    public static Map<String, Action> buildButtonMap(Map<String, ButtonCopy> copyMap) {
        // This is returned as null, not empty, when the page has no button map.
        Map<String, Action> actionMap = null;
        if (copyMap != null) {
            actionMap = new HashMap<String, Action>();
            for (String key : copyMap.keySet()) {
                // Buttons map one to one by key to open-page actions; the copy's extra parameters
                // are not carried over.
                ButtonCopy buttonCopy = copyMap.get(key);
                OpenPageAction action = new OpenPageAction(buttonCopy.getTitle(), buttonCopy.getPageType(),
                        buttonCopy.getApplicationContext(), buttonCopy.getPresentationStyle());
                actionMap.put(key, action);
            }
        }
        return actionMap;
    }
}
