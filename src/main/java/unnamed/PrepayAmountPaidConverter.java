/*
 * Parses an amount-paid JSON response into a PrepayAmountPaidDetailsModel. The page becomes a
 * PrepayPageModel through PrepayModelConverter, and the amount breakup's module links become a
 * PrepayModuleWithLinksModel. The paid amount is copied only when the module map carries
 * amount-paid info.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAmountPaidDetailsModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayAmountPaidConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseAmountPaidResponse(jsonResponse);
    }

    public PrepayAmountPaidDetailsModel parseAmountPaidResponse(String jsonResponse) {
        PageModuleMapResponse response = JsonHelper.deserializeObject(
                PageModuleMapResponse.class, jsonResponse);
        String pageType = response.getPage().getPageType();
        String titleText = response.getPage().getScreenHeading();
        PrepayAmountPaidDetailsModel amountPaidDetailsModel = new PrepayAmountPaidDetailsModel(pageType,titleText);
        PrepayPageModel pageModel = PrepayModelConverter.toPageModel(response.getPage());
        amountPaidDetailsModel.setPage(pageModel);
        PrepayModuleWithLinksModel moduleModel = new PrepayModuleWithLinksModel();
        moduleModel.setModuleLinks(PrepayModelConverter.convert(response.getModuleMap().getAmountBreakupList().getModuleLinks()));
        amountPaidDetailsModel.setModuleWithLinks(moduleModel);
        // Without amount-paid info, the model's amount keeps whatever value its constructor gave
        // it.
        if (response.getModuleMap().getAmountPaidInfo() != null) {
            AmountPaidInfo amountModuleLink = response.getModuleMap().getAmountPaidInfo();
            amountPaidDetailsModel.setAmount(amountModuleLink.getAmount());
        }
        return amountPaidDetailsModel;
    }
}
