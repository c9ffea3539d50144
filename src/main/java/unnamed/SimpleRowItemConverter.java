/*
 * Turns the simple row item page JSON into a FivegHomeSetupSimpleRowItemModel. parseSimpleRowItem
 * deserializes SimpleRowItemResponse and builds the model from the page's type and screen heading.
 * It then stores the page object and turns the page's button map into OpenPageAction objects
 * through toActionMap.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSimpleRowItemModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts the simple row item page JSON.
 *
 */
public class SimpleRowItemConverter  implements Converter {
    @Override
    public BaseResponse convert(String jsontext) {
        return parseSimpleRowItem(jsontext);
    }

    public FivegHomeSetupSimpleRowItemModel parseSimpleRowItem(String jsontext) {

        FileLogger.debug("5GHome", "WelcomeSplashScreenConverter JSON " + jsontext);

        AppLogger appLogger = AppLogger.getInstance();
        appLogger.log(jsontext);


        // getSimpleRowItemPage() is dereferenced with no check, so a response without that page
        // throws NullPointerException.
        SimpleRowItemResponse response = JsonSerializationHelper.deserializeObject(SimpleRowItemResponse.class, jsontext);
        FivegHomeSetupSimpleRowItemModel simpleRowItemModel = new FivegHomeSetupSimpleRowItemModel(response.getSimpleRowItemPage().getPageType(), response.getSimpleRowItemPage().getScreenHeading());
        simpleRowItemModel.setCustPageInfo(response.getSimpleRowItemPage());
        simpleRowItemModel.setButtonMap(toActionMap(response.getSimpleRowItemPage().getButtonMap()));
        return simpleRowItemModel;


    }

    /**
     * Maps each button key to an OpenPageAction built from the button's title, page type,
     * application context and presentation style, plus its extra parameters. A null map gives null
     * rather than an empty map, and an empty map gives an empty map. A null ButtonCopy value
     * throws NullPointerException.
     */
    public static Map<String, Action> toActionMap(Map<String, ButtonCopy> buttonMap ) {
        Map<String, Action> buttonActions = null;
        if (buttonMap != null){
            buttonActions = new HashMap<String, Action>();
            for (String key : buttonMap.keySet()) {
                ButtonCopy button = buttonMap.get(key);
                // The variable is typed as Action but always holds an OpenPageAction, so the cast
                // on the next line cannot fail.
                Action buttonAction = new OpenPageAction(button.getTitle(),
                        button.getPageType(), button.getApplicationContext(), button.getPresentationStyle());
                ((OpenPageAction)buttonAction).setExtraParams(button.getExtraParameters());
                buttonActions.put(key, buttonAction);
            }
        }
        return buttonActions;
    }


}
