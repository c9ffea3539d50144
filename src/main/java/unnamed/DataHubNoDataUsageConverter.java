/*
 * Converts a no-data-usage JSON response into a PrepayDataHubNoDataUsageModel. The model carries
 * the page type and heading, the business error and a page model built from the response page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubNoDataUsageModel;

public class DataHubNoDataUsageConverter implements Converter{
    @Override
    public BaseResponse convert(String s) {
        return parseNoDataUsage(s);
    }

    public PrepayDataHubNoDataUsageModel parseNoDataUsage(String pJson) {
        // Unlike the landing tab converter, this one deserializes the JSON before caching it. The
        // page object is read without a null check, so the response must include it.
        PageResponse14 resLandingTabModel = JsonHelper.deserializeObject(PageResponse14.class, pJson);
        PrepayModelConverter.cacheResponseJson(pJson);
        String pageType = resLandingTabModel.getPage().getPageType();
        String screenHeading = resLandingTabModel.getPage().getScreenHeading();
        PrepayDataHubNoDataUsageModel response = new PrepayDataHubNoDataUsageModel(pageType, screenHeading);
        // The business error is set whatever its message style; there is no top-bar routing here.
        response.setBusinessError(BusinessErrorConverter.toModel(resLandingTabModel.getResponseInfo()));
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(resLandingTabModel.getPage());
        response.setPageModel(prepayPageModel);
        response.setPageModel(PrepayModelConverter.toPageModel(resLandingTabModel.getPage()));
        return response;
    }
}
