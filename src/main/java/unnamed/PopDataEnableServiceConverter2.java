/*
 * Converts the pop data enable service response into a PopDataEnableServiceModel in one pass. It
 * deserializes ModulePageResponse5, builds the model from the page and response info, then copies
 * the page's image URL, its message, and the primary and secondary actions from its button map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.PopDataEnableServiceModel;

public class PopDataEnableServiceConverter2 implements Converter {

    @Override
    public BaseResponse convert(String result) {
        return this.parsePopDataEnableService(result);
    }

    public PopDataEnableServiceModel parsePopDataEnableService(String str) {
        final ModulePageResponse5 res = JsonHelper.deserializeObject(ModulePageResponse5.class, str);
        PopDataEnableServiceModel popDataEnableServiceModel = new PopDataEnableServiceModel(
                ConverterUtils2.toPageModel(res.getPage()),
                ConverterUtils2.toBusinessError(res.getResponseInfo()));
        // The page must be present, since this line and the ones after it dereference it.
        popDataEnableServiceModel.setImageUrl(res.getPage().getImageURL());
        popDataEnableServiceModel.setMessage(res.getPage().getMessage());
        popDataEnableServiceModel.setPrimaryAction(ConverterUtils2.getPrimaryActionFromMap(res.getPage().getButtonMap()));
        popDataEnableServiceModel.setSecondaryAction(ConverterUtils2.getSecondaryActionFromMap(res.getPage().getButtonMap()));
        return popDataEnableServiceModel;
    }
}
