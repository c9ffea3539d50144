/*
 * Builds a CostBreakdownResponseModel from JSON by the same steps as CostBreakdownConverter, but
 * reads the PageWrapper8 wrapper shape. Its cost breakdown page supplies the setup page, header
 * and footer models plus the total and currency. The wrapper's response info and page map become
 * the business error and page map models.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel;

public class CostBreakdownAltConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertCostBreakdown(jsonString);
    }

    public CostBreakdownResponseModel convertCostBreakdown(String jsonString) {
        final PageWrapper8 pageWrapper = JsonHelper.deserializeObject(PageWrapper8.class, jsonString);

        final CostBreakdownPageModel pageModel = new CostBreakdownPageModel(SetupModelMapper.toSetupPageModel(
                pageWrapper.getCostBreakdownPage()));
        // getTotal and getCurrency are called on the page directly, so the JSON must contain a
        // cost breakdown page or these lines throw NullPointerException.
        pageModel.setTotal(pageWrapper.getCostBreakdownPage().getTotal());
        pageModel.setCurrency(pageWrapper.getCostBreakdownPage().getCurrency());

        return new CostBreakdownResponseModel(SetupModelMapper.toHeaderModel(pageWrapper.getCostBreakdownPage()),
                pageModel,
                SetupModelMapper.toFooterModel(pageWrapper.getCostBreakdownPage()),
                BusinessErrorConverter.toModel(pageWrapper.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(pageWrapper.getPageMap()));
    }
}
