/*
 * Converts a data history response that has no history into a BaseDataModel that nests a
 * NoDataHistoryModel as its secondary response. The page and response info are read once and
 * mapped twice: the outer model goes through the inherited convertPage, the inner one through
 * ConverterUtils2 and fillNoDataHistory.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.NoDataHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;

public class NoDataHistoryConverter extends BaseDataPageConverter {

    @Override
    public BaseResponse convert(String result) {
        return this.parseNoDataHistory(result);
    }

    public BaseDataModel parseNoDataHistory(String str) {
        ImageMessageResponse res = JsonHelper.deserializeObject(ImageMessageResponse.class, str);
        BaseDataModel response = new BaseDataModel(convertPage(res.getPage()),
                ConverterUtils2.toBusinessError(res.getResponseInfo()));
        NoDataHistoryModel model = new NoDataHistoryModel(ConverterUtils2.toPageModel(res.getPage()),
                ConverterUtils2.toBusinessError(res.getResponseInfo()));
        fillNoDataHistory(model, res.getPage());
        response.setSecondaryResponse(model);
        return response;
    }

    /**
     * Copies the image, message and both button actions from the page, so the page must be
     * non-null.
     */
    private void fillNoDataHistory(NoDataHistoryModel model, ImageMessageResponse.ImagePage page) {
        model.setImageName(page.getImageName());
        model.setMessage(page.getMessage());
        model.setImageURL(page.getImageURL());
        model.setPrimaryButtonAction(ConverterUtils2.getPrimaryActionFromMap(page.getButtonActionMap()));
        model.setSecondaryButtonAction(ConverterUtils2.getSecondaryActionFromMap(page.getButtonActionMap()));
    }

    @Override
    protected String getSelectedPageType() {
        // Fixed page type returned for this converter.
        return "dataHistory";
    }
}
