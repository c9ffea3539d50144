/*
 * Converts a get-more-data JSON response into a PrepayGetMoreDataModel. It holds the page type and
 * heading, the business error, and the converted page stored as both page model and page. Boost
 * module links are added when a boost group exists. addBundleOption may add a bundle option built
 * from the page map and the bundle module group.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGetMoreDataBundleOptionModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGetMoreDataModel;

public class GetMoreDataConverter implements Converter{
    @Override
    public BaseResponse convert(String s) {
        return parseGetMoreData(s);
    }

    public PrepayGetMoreDataModel parseGetMoreData(String pJson) {
        PageMapModuleInfoResponse getMoreDataResponse = JsonHelper.deserializeObject(PageMapModuleInfoResponse.class, pJson);
        PrepayModelConverter.cacheResponseJson(pJson);
        String pageType = getMoreDataResponse.getPage().getPageType();
        String screenHeading = getMoreDataResponse.getPage().getScreenHeading();
        PrepayGetMoreDataModel response = new PrepayGetMoreDataModel(pageType, screenHeading);
        response.setBusinessError(BusinessErrorConverter.toModel(getMoreDataResponse.getResponseInfo()));
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(getMoreDataResponse.getPage());
        response.setPageModel(prepayPageModel);
        response.setPage(PrepayModelConverter.toPageModel(getMoreDataResponse.getPage()));
        // The boost module list is set only when the module map holds a boost group; the module
        // map itself is read without a check.
        if (getMoreDataResponse.getModuleMap().getBoostModuleGroup() != null)
            response.setModuleList(PrepayModelConverter.convert(getMoreDataResponse.getModuleMap().getBoostModuleGroup().getModuleLinks()));
        addBundleOption(response, getMoreDataResponse);
        return response;
    }

    /**
     * Adds a bundle option only when the response has a page map containing a page. That page
     * supplies type, heading, style and page model, while the module list comes from the module
     * map's bundle group.
     */
    private void addBundleOption(PrepayGetMoreDataModel parentModel, PageMapModuleInfoResponse getMoreDataResponse) {
        ModuleLinksListResponse group = getMoreDataResponse.getModuleMap().getBundleModuleGroup();

        if (getMoreDataResponse.getPageMap() != null) {
            PrepayPage page = getMoreDataResponse.getPageMap().getPage();
            if (page != null) {
                PrepayGetMoreDataBundleOptionModel bundleOption = new PrepayGetMoreDataBundleOptionModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
                bundleOption.setPage(PrepayModelConverter.toPageModel(page));
                bundleOption.setModuleList(PrepayModelConverter.convert(group.getModuleLinks()));
                parentModel.setBundleOption(bundleOption);
            }

        }
    }
}
