/*
 * Converts a JSON promo response into a MixAndMatchPromoModel. It reuses the confirmation page
 * model built on the shared bottom-promo base and adds title color, bottom message and image URL,
 * with header, footer, business error and page map from shared mappers.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPromoModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationPageModel;

public class MixAndMatchPromoConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return toMixAndMatchPromoModel(jsonString);
    }

    /**
     * The response and its page are used without null checks, so a failed deserialization ends in
     * NullPointerException.
     */
    public MixAndMatchPromoModel toMixAndMatchPromoModel(String jsonString) {

        MixAndMatchPromoResponse response = JsonHelper.deserializeObject(MixAndMatchPromoResponse.class, jsonString);
        MyPlanMixAndMatchConfirmationPageModel page = new MyPlanMixAndMatchConfirmationPageModel(
                MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        page.setTitleColor(response.getPage().getTitleColor());
        // TextUtils.isEmpty treats null and "" alike, so a missing message becomes "" rather than
        // null. A present message is concatenated onto "", giving an equal String.
        page.setBottomMessage(!TextUtils.isEmpty(response.getPage().getMessage()) ? (""+response.getPage().getMessage()) : "");
        page.setImageUrl(response.getPage().getImageURL());
        return  new MixAndMatchPromoModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }
}
