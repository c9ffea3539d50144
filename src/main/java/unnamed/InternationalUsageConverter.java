/*
 * Converts an international usage JSON response into a BaseDataModel whose secondary response is a
 * NonEligibleIntlDataModel. The string is deserialized once into SimplePageResponse3. Its page and
 * response info feed both models: the outer one through the inherited convertPage, and the inner
 * one, which also takes the page's message, image and button actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.NonEligibleIntlDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;

import java.util.Map;

/**
 * Responsible for deserializing the international usage response
 *
 */
public class InternationalUsageConverter extends BaseDataPageConverter {

    @Override
    public BaseResponse convert(String result) {
        return this.parseInternationalUsage(result);
    }

    public BaseDataModel parseInternationalUsage(String str) {
        SimplePageResponse3 response = JsonHelper.deserializeObject(SimplePageResponse3.class, str);
        BaseDataModel model = new BaseDataModel(convertPage(response.getPage()),
                ConverterUtils2.toBusinessError(response.getResponseInfo()));
        NonEligibleIntlDataModel nonEligibleIntlDataModel = new NonEligibleIntlDataModel(
                ConverterUtils2.toPageModel(response.getPage()),
                ConverterUtils2.toBusinessError(response.getResponseInfo()));

        // The page must be present, since this line and the ones after it dereference it.
        nonEligibleIntlDataModel.setMessage(response.getPage().getMessage());
        nonEligibleIntlDataModel.setImageName(response.getPage().getImageName());
        nonEligibleIntlDataModel.setImageURL(response.getPage().getImageURL());

        // Button actions are copied only when the page carries a map; otherwise the primary and
        // secondary actions stay unset on the inner model.
        Map<String, ButtonAction> buttonAction = response.getPage().getButtonActionMap();
        if(buttonAction != null) {
            nonEligibleIntlDataModel.setPrimaryButtonAction(ConverterUtils2.getPrimaryActionFromMap(buttonAction));
            nonEligibleIntlDataModel.setSecondaryButtonAction(ConverterUtils2.getSecondaryActionFromMap(buttonAction));
        }
        model.setSecondaryResponse(nonEligibleIntlDataModel);

        return model;
    }


    @Override
    protected String getSelectedPageType() {
        // Fixed page type that this converter returns to BaseDataPageConverter.
        return "internationalUsage";
    }
}
