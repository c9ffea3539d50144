/*
 * Builds an InfoScreenModel from an info screen JSON response in the same shape as the other setup
 * converters: header, page, footer, business error and page map. The page's description is copied
 * in as the info message. ServiceBlocksConverter also creates this class by reflection to parse
 * each of its page map entries.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.signup.InfoScreenModel;
import com.cybemex.mobilefirst.setup.models.signup.InfoScreenPageModel;

public class InfoScreenConverter
        implements Converter {
    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseInfoScreen(jsonResponse);
    }

    public InfoScreenModel parseInfoScreen(String jsonResponse) {
        InfoScreenResponse infoScreenResponse = JsonHelper.deserializeObject(InfoScreenResponse.class, jsonResponse);
        InfoScreenPageModel infoScreenPageModel = new InfoScreenPageModel(SetupModelMapper.toSetupPageModel(infoScreenResponse.getPage()));
        // The response page's description field becomes the model's info message.
        infoScreenPageModel.setInfoMessage(infoScreenResponse.getPage().getDescription());
        return new InfoScreenModel(
                SetupModelMapper.toHeaderModel(infoScreenResponse.getPage()),
                infoScreenPageModel,
                SetupModelMapper.toFooterModel(infoScreenResponse.getPage()),
                BusinessErrorConverter.toModel(infoScreenResponse.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(infoScreenResponse.getPageMap()));
    }
}
