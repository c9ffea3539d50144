/*
 * Turns the extender top image page JSON into a FivegHomeSetupExtenderTopImageModel. parseTopImage
 * logs the text, deserializes FivegHomeSetupExtenderTopImage from the root, and stores it on a
 * model whose screen heading is empty.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderTopImageModel;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderTopImage;

public class TopImageConverter implements com.cybemex.mobilefirst.core.models.Converter {
    @Override
    public BaseResponse convert(String jsontext) {
        return parseTopImage(jsontext);
    }

    /**
     * FivegHomeSetupExtenderTopImageConverter
     *
     */
    public FivegHomeSetupExtenderTopImageModel parseTopImage(String jsontext) {

        FileLogger.debug("5GHome", "FivegHomeSetupExtenderTopImageConverter JSON = " + jsontext);

        // There is no Page unwrapping and no AppLogger call, so pageType must be a root key. A
        // null result throws NullPointerException at getPageType.
        FivegHomeSetupExtenderTopImage topImage = JsonSerializationHelper.deserializeObject(FivegHomeSetupExtenderTopImage.class, jsontext);

         /* parse the response JSON stream */
        FivegHomeSetupExtenderTopImageModel topImageModelObj = new FivegHomeSetupExtenderTopImageModel(topImage.getPageType(), "");
        topImageModelObj.setTopImage(topImage);

        return topImageModelObj;


    }
}
