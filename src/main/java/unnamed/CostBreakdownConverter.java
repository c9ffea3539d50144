/*
 * Converts a JSON cost breakdown response into a CostBreakdownResponseModel. The text is
 * deserialized into CostBreakdownPageResponse, whose cost breakdown page supplies the setup page,
 * header and footer models and the total and currency. Its response info and page map become the
 * business error and page map models. convert only delegates, so both entry points return the same
 * result.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel;

public class CostBreakdownConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertCostBreakdown(jsonString);
    }

    public CostBreakdownResponseModel convertCostBreakdown(String jsonString) {
        final CostBreakdownPageResponse pageHolder = JsonHelper.deserializeObject(CostBreakdownPageResponse.class, jsonString);

        final CostBreakdownPageModel pageModel = new CostBreakdownPageModel(SetupModelMapper.toSetupPageModel(
                pageHolder.getCostBreakdownPage()));
        // Total and currency are copied onto the page model unchanged, after its base fields are
        // built from the same page; a missing page makes these calls throw NullPointerException.
        pageModel.setTotal(pageHolder.getCostBreakdownPage().getTotal());
        pageModel.setCurrency(pageHolder.getCostBreakdownPage().getCurrency());

        return new CostBreakdownResponseModel(SetupModelMapper.toHeaderModel(pageHolder.getCostBreakdownPage()),
                pageModel,
                SetupModelMapper.toFooterModel(pageHolder.getCostBreakdownPage()),
                BusinessErrorConverter.toModel(pageHolder.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(pageHolder.getPageMap()));
    }
}
