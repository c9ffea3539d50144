/*
 * Turns a JSON response into a PrepaySelectTransferSendFundModel. It deserializes a
 * TransferFundPageMapResponse, caches the raw string and seeds the model with the page type and
 * heading. It then copies the business error, page model, module list and, when present, the
 * transfer-fund page map, in that order.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundPageMapModel;

public class PrepaySelectTransferSendFundConverter implements Converter {
    /**
     * Tag for the debug log line in the conversion method.
     */
    public static final String LOG = "meu";

    @Override
    public BaseResponse convert(String responseData) {
        return toSelectTransferSendFundModel(responseData);
    }

    public PrepaySelectTransferSendFundModel toSelectTransferSendFundModel(String responseData) {
        MobileFirstApplication.getLogHandler().debug(LOG,"Inside convert function.");
        TransferFundPageMapResponse response =
                JsonHelper.deserializeObject(TransferFundPageMapResponse.class, responseData);

        // Caching comes before the page is read, so the raw string is kept even when a missing
        // page makes the next line throw.
        PrepayModelConverter.cacheResponseJson(responseData);
        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();

        PrepaySelectTransferSendFundModel result =
                new PrepaySelectTransferSendFundModel(pageType, screenHeading);
        result.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

        applyPageModel(result, response);
        applyModuleMap(result,response);
        applyPageMap(result,response);

        return result;
    }

    private void applyPageModel(PrepaySelectTransferSendFundModel model, TransferFundPageMapResponse response) {
        model.setPrepayPage(PrepayModelConverter.toPageModel(response.getPage()));
    }

    private void applyModuleMap(PrepaySelectTransferSendFundModel model, TransferFundPageMapResponse response) {
        // The new module map model must be set before the getter on the next line. The response
        // needs a module map with module data.
        model.setModuleMap(new PrepaySelectTransferSendFundModuleMapModel());
        model.getModuleMap().setModuleList(
                PrepayModelConverter.convert(response.getModuleMap().getModuleMapData().getModuleList()));
    }

    private void applyPageMap(PrepaySelectTransferSendFundModel model, TransferFundPageMapResponse response){
        // Only the page map is null-checked. Once the page map is present, its transfer-fund page
        // must be too, because that page's type, heading and map text are read directly.
        if (response.getPageMap() != null) {
            PrepaySelectTransferSendFundPageMapModel pageMapModel = new PrepaySelectTransferSendFundPageMapModel(response.getPageMap()
                    .getTransferFundPage().getPageType(),response.getPageMap()
                    .getTransferFundPage().getScreenHeading());
            pageMapModel.setMapText(response.getPageMap().getTransferFundPage().getMapText());
            // Runs after the map text is set and completes the page map model from the same
            // transfer-fund page.
            PrepayModelConverter.fillPageModel(response.getPageMap()
                    .getTransferFundPage(),pageMapModel);
            model.setPageMap(pageMapModel);
        }
    }
}
