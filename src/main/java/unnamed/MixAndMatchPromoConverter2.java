/*
 * Turns a JSON response body into a MixAndMatchPromoModel. convert delegates to toPromoModel,
 * which deserializes a BottomMessageSectionResponse and builds a confirmation page model from its
 * page section. The page's bottom message is composed from prefix, message and postfix. The
 * header, footer, business error and page map models come from shared mapper helpers that all read
 * the same deserialized response.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPromoModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationPageModel;

public class MixAndMatchPromoConverter2 implements Converter {
    @Override
    public BaseResponse convert(String responseBody) {
        return toPromoModel(responseBody);
    }

    public MixAndMatchPromoModel toPromoModel(String responseBody) {
        // Every later step reads response.getPage() without a check, so the body must contain a
        // page section.
        BottomMessageSectionResponse response = JsonHelper.deserializeObject(BottomMessageSectionResponse.class, responseBody);
        MyPlanMixAndMatchConfirmationPageModel pageModel = new MyPlanMixAndMatchConfirmationPageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        pageModel.setTitleColor(response.getPage().getTitleColor());
        pageModel.setBottomTitle(response.getPage().getBottomTitle());
        // The bottom message joins prefix, message and postfix in that order, skipping any that
        // are null or empty. For example, prefix "Save " and message "$10" with no postfix give
        // "Save $10".
        String message = "";
        if (!TextUtils.isEmpty(response.getPage().getBottomMessagePrefix())) {
            message = message + response.getPage().getBottomMessagePrefix();
        }
        if (!TextUtils.isEmpty(response.getPage().getBottomMessage())) {
            message = message + response.getPage().getBottomMessage();
        }
        if (!TextUtils.isEmpty(response.getPage().getBottomMessagePostfix())) {
            message = message + response.getPage().getBottomMessagePostfix();
        }
        // techCoach pages show the page message instead of the composed bottom message when one is present
        pageModel.setBottomMessage(pageModel.getPageType().equals("techCoach") && !TextUtils.isEmpty(response.getPage().getMessage()) ? response.getPage().getMessage() : message);
        pageModel.setImageUrl(response.getPage().getImageURL());
        // The result bundles the shared header and footer, the page model built above, the
        // business error converted from responseInfo, and the page map.
        return new MixAndMatchPromoModel(SetupModelMapper.toHeaderModel(response.getPage()), pageModel, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }
}
