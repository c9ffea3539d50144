/*
 * Turns the grid image picker page JSON into a FivegHomeSetupGridImagePickerModel.
 * parseGridImagePicker first normalizes the text so the page always sits under a root "Page" key.
 * It then deserializes it as GridImagePickerResponse and hands the page object to the model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupGridImagePickerModel;

import org.json.JSONException;
import org.json.JSONObject;

public class GridImagePickerConverter implements com.cybemex.mobilefirst.core.models.Converter {
    @Override
    public BaseResponse convert(String jsontext) {
        return parseGridImagePicker(jsontext);
    }

    /**
     * FivegHomeSetupGridImagePickerConverter
     *
     */
    public FivegHomeSetupGridImagePickerModel parseGridImagePicker(String jsontext) {

        FileLogger.debug("5GHome", "FivegHomeSetupGridImagePickerConverter JSON = " + jsontext);

        AppLogger appLogger = AppLogger.getInstance();
        appLogger.log(jsontext);

        //Wraps the JSON in a "Page" parent when it has none
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsontext);
            // Example: {"pageType":"x"} becomes {"Page":{"pageType":"x"}}, while text that already
            // has a root "Page" passes unchanged. Either way the deserializer gets the wrapped
            // shape.
            if (!jsonObject.has("Page")) {
                jsonObject = new JSONObject();
                jsonObject.put("Page", new JSONObject(jsontext));
                jsontext = jsonObject.toString();
            }
        } catch (JSONException e) {
        }
        // Text that is not a JSON object skips the wrapping silently and reaches the deserializer
        // as is. A null page there throws NullPointerException on the next line.
        GridImagePickerResponse response = JsonSerializationHelper.deserializeObject(GridImagePickerResponse.class, jsontext);
         /* parse the response JSON stream */
        FivegHomeSetupGridImagePickerModel selectRouterModelObj = new FivegHomeSetupGridImagePickerModel(response.getGridImagePickerPage().getPageType(), "");
        selectRouterModelObj.setImagePicker(response.getGridImagePickerPage());

        return selectRouterModelObj;


    }
}
