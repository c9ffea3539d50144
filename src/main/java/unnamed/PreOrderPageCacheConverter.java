/*
 * Turns an agreement-style page into a PreOrderPageCacheResponseModel. The page is either parsed
 * from JSON by convertPageCache or passed in by other converters, such as the express-config
 * page-map step. toPageCacheModel sets the header, the business error from the page's own response
 * info, and the link page built by PreOrderActions.toPreOrderLinkPageModel. A null page gives
 * null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.preorder.models.PreOrderPageCacheResponseModel;

public class PreOrderPageCacheConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertPageCache(jsonString);
    }

    public PreOrderPageCacheResponseModel convertPageCache(String jsonString) {
        AgreementPage responseData = JsonSerializationHelper.deserializeObject(AgreementPage.class, jsonString);
        return toPageCacheModel(responseData);
    }

    /**
     * Method converts AgreementPage to PreOrderPageCacheResponseModel
     */
    public static PreOrderPageCacheResponseModel toPageCacheModel(AgreementPage page) {
        PreOrderPageCacheResponseModel model = null;
        if (page != null) {
            // This constructor takes page type, then presentation style, then screen heading. That
            // differs from the other response models here, which take the heading before the
            // style.
            model = new PreOrderPageCacheResponseModel(page.getPageType(), page.getPresentationStyle(), page.getScreenHeading());
            model.setBusinessError(BusinessErrorConverter.toModel(page.getResponseInfo()));
            model.setLinkPage(PreOrderActions.toPreOrderLinkPageModel(page));
        }
        return model;
    }

}
