/*
 * Converts a JSON response into an IntroDetailsModel by deserializing it as a PopTncResponse. The
 * page and response info form the base model, and page fields plus three actions from the page's
 * button map are copied onto it. When the response has a page map, a PopDataTncModel holding the
 * title, message and terms text is attached as well.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.IntroDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataTncModel;

public class IntroDetailsConverter implements Converter {

    @Override
    public BaseResponse convert(String responseStr) {
        return toIntroDetailsModel(responseStr);
    }

    public IntroDetailsModel toIntroDetailsModel(String jsonStr) {
        PopTncResponse popTncResponse = null;
        popTncResponse = JsonHelper.deserializeObject(PopTncResponse.class, jsonStr);
        // The page is dereferenced repeatedly from here on, so it must be present in the response.
        IntroDetailsModel model = new IntroDetailsModel(ConverterUtils2.toPageModel(popTncResponse.getPage()),
                ConverterUtils2.toBusinessError(popTncResponse.getResponseInfo()));

        model.setMessage(popTncResponse.getPage().getMessage());
        model.setDescription(popTncResponse.getPage().getDescription());
        model.setImageUrl(popTncResponse.getPage().getImageURL());
        // The first, second and link actions are all picked from one button map, each by its own
        // helper.
        model.setFirstAction(ConverterUtils2.getPrimaryActionFromMap(popTncResponse.getPage().getButtonMap()));
        model.setSecondAction(ConverterUtils2.getSecondaryActionFromMap(popTncResponse.getPage().getButtonMap()));
        model.setPageLinkAction(ConverterUtils2.getLinkAction(popTncResponse.getPage().getButtonMap()));
        model.setPopDataTnc(buildPopDataTnc(popTncResponse));
        return model;
    }

    private PopDataTncModel buildPopDataTnc(PopTncResponse response) {
        PopTncResponse.PopTncPageMap pageMap = response.getPageMap();
        // Without a page map, the model's pop-data terms are null. With a page map, its popDataTnc
        // entry must be non-null or the calls below throw.
        if (pageMap == null)
            return null;

        // Only the page type and the title are set on the page model, and its other two arguments
        // are null.
        PageModel pageModel = new PageModel(pageMap.getPopDataTnc().getPageType(), null, pageMap.getPopDataTnc()
                .getTitle(), null);
        PopDataTncModel popDataTncModel = new PopDataTncModel(pageModel, null);
        popDataTncModel.setMessage(pageMap.getPopDataTnc().getMessage());
        // The terms text is taken from the entry's text1 field.
        popDataTncModel.setTerms(pageMap.getPopDataTnc().getText1());
        return popDataTncModel;
    }

}
