/*
 * Turns a JSON response string into a PrepayReviewNewOwnerModel. The string is deserialized once
 * into a TransferFundPageMapResponse and also cached raw through PrepayModelConverter. The page
 * type and heading seed the result, and then the business error, page model, module list and
 * optional page maps are copied in that order. The page map step fills two independent parts: a
 * transfer-fund page that also yields a confirm operation, and a confirmation page wrapped in a
 * review-line page map. Either part may be absent, and a missing page map leaves both unset.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayReviewLinePageMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayReviewNewOwnerModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundPageMapModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

public class PrepayReviewNewOwnerConverter implements Converter {
    /**
     * Tag passed to the log handler's debug call.
     */
    public static final String LOG = "mes";

    @Override
    public BaseResponse convert(String responseData) {
        // convert returns the result as a BaseResponse, while the public typed method below
        // returns the concrete review model.
        return toReviewNewOwnerModel(responseData);
    }

    public PrepayReviewNewOwnerModel toReviewNewOwnerModel(String responseData) {
        MobileFirstApplication.getLogHandler().debug(LOG,"Inside convert function.");
        TransferFundPageMapResponse response =
                JsonHelper.deserializeObject(TransferFundPageMapResponse.class, responseData);

        // Caching comes before the page is read, so the raw string is stored even when a missing
        // page makes the next line throw.
        PrepayModelConverter.cacheResponseJson(responseData);
        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();

        PrepayReviewNewOwnerModel result =
                new PrepayReviewNewOwnerModel(pageType, screenHeading);
        result.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

        applyPageModel(result, response);
        applyModuleMap(result, response);
        applyPageMaps(result, response);

        return result;
    }

    /**
     * Declared on the parent type PrepaySelectTransferSendFundModel, which the review model is
     * passed as.
     */
    private void applyPageModel(PrepaySelectTransferSendFundModel model, TransferFundPageMapResponse response) {
        model.setPrepayPage(PrepayModelConverter.toPageModel(response.getPage()));
    }

    private void applyModuleMap(PrepaySelectTransferSendFundModel model, TransferFundPageMapResponse response) {
        // The new module map model has to be set before the getter on the next line can return it.
        // The response must carry a module map with module data.
        model.setModuleMap(new PrepaySelectTransferSendFundModuleMapModel());
        model.getModuleMap().setModuleList(
                PrepayModelConverter.convert(response.getModuleMap().getModuleMapData().getModuleList()));
    }

    private void applyPageMaps(PrepayReviewNewOwnerModel model, TransferFundPageMapResponse response){
        if (response.getPageMap() == null) {
            return;
        }

        // The transfer page's type and heading build the page map model and its map text is
        // copied. fillPageModel then supplies the rest, including the button links that the
        // confirm operation reads.
        if (response.getPageMap().getTransferFundPage() != null) {
            PrepaySelectTransferSendFundPageMapModel pageMapModel = new PrepaySelectTransferSendFundPageMapModel(response.getPageMap()
                    .getTransferFundPage().getPageType(),response.getPageMap()
                    .getTransferFundPage().getScreenHeading());
            pageMapModel.setMapText(response.getPageMap().getTransferFundPage().getMapText());
            PrepayModelConverter.fillPageModel(response.getPageMap()
                    .getTransferFundPage(),pageMapModel);

            // filling confirm operation
            PrepayConfirmOperationModel cpoModel=new PrepayConfirmOperationModel(pageMapModel.getPageType(),pageMapModel.getTitle(),pageMapModel.getButtonLinks().get(1),pageMapModel.getButtonLinks().get(0));
            // The confirm operation above takes button link 1 before link 0, so this branch
            // expects the transfer page to carry at least two links. Its message and analytics
            // data come from the filled page map model.
            cpoModel.setMessage(pageMapModel.getMessage());
            cpoModel.setAnalyticsData(pageMapModel.getAnalyticsData());
            model.setConfirmOperation(cpoModel);
            model.setPageMap(pageMapModel);
        }

        if (response.getPageMap().getConfirmationPage() != null) {
            PrepayConfirmationPageModel confirmPageModel = new
                    PrepayConfirmationPageModel(response.getPageMap().getConfirmationPage().getPageType(),response.getPageMap()
                    .getConfirmationPage().getScreenHeading());
            PrepayReviewLinePageMapModel pageMapModel = new
                    PrepayReviewLinePageMapModel();
            // Message and title are taken from the top-level page, not the confirmation page. They
            // are set before fillPageModel runs on the confirmation page response.
            confirmPageModel.setMessage(response.getPage().getMessage());
            confirmPageModel.setTitle(response.getPage().getTitle());
            PrepayModelConverter.fillPageModel(response.getPageMap()
                    .getConfirmationPage(),confirmPageModel);
            pageMapModel.setConfirmationPage(confirmPageModel);
            model.setReviewLinePageMap(pageMapModel);
        }
    }

}
