/*
 * Builds an MFErrorModel from a JSON response read as MixAndMatchPromoResponse, using
 * JsonSerializationHelper rather than JsonHelper. Page type, heading and presentation style go to
 * the model's constructor. Title, message, closable flag, analytics data, modules and footnote go
 * to a separate MFErrorPageModel. That page model is attached together with a map of button
 * actions and the page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorPageModel;

import java.util.HashMap;
import java.util.Map;

public class MFErrorConverter implements Converter {
    
    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseMFError(jsonResponse);
    }

    public MFErrorModel parseMFError(String jsonResponse) {
        MixAndMatchPromoResponse mfErrorResponse = JsonSerializationHelper.deserializeObject(MixAndMatchPromoResponse.class, jsonResponse);
        MFErrorModel mfErrorModel = new MFErrorModel(mfErrorResponse.getPage().getPageType(), mfErrorResponse.getPage().getScreenHeading(), mfErrorResponse.getPage().getPresentationStyle());
        MFErrorPageModel mfErrorPageModel = new MFErrorPageModel();
        ButtonActionWithExtraParams button;
        Action modelAction;
        mfErrorPageModel.setTitle(mfErrorResponse.getPage().getTitle());
        mfErrorPageModel.setMessage(mfErrorResponse.getPage().getMessage());
        mfErrorPageModel.setClosable(mfErrorResponse.getPage().isClosable());
        mfErrorPageModel.setAnalyticsData(mfErrorResponse.getPage().getAnalyticsData());
        // Modules are copied only when the list is non-null and non-empty; otherwise the page
        // model keeps its default.
        if (!(mfErrorResponse.getPage().getModules() == null || mfErrorResponse.getPage().getModules().size() <= 0)) {
            mfErrorPageModel.setModules(mfErrorResponse.getPage().getModules());
        }
        mfErrorPageModel.setFootnote(mfErrorResponse.getPage().getFootnote());
        // Stays empty when the page has no button map, so the page model always receives a map,
        // never null.
        Map<String, Action> actionMap = new HashMap();
        if (mfErrorResponse.getPage().getButtonMap() != null) {
            for (Map.Entry entry : mfErrorResponse.getPage().getButtonMap().entrySet()) {
                // Each entry is converted by SetupActionConverter, and the button's analytics data
                // is copied onto the resulting action, which is stored under the same key.
                button = (ButtonActionWithExtraParams) entry.getValue();
                modelAction = SetupActionConverter.toModel(button);
                modelAction.setAnalyticsData(button.getAnalyticsData());
                actionMap.put((String) entry.getKey(), modelAction);
            }
        }
        mfErrorPageModel.setButtonActionMap(actionMap);
        mfErrorModel.setErrorPage(mfErrorPageModel);
        mfErrorModel.setPageMap(SetupModelMapper.generatePageMapModel(mfErrorResponse.getPageMap()));
        return mfErrorModel;
    }
}
