/*
 * Converts past-payment review JSON into a PrepayReviewPastPayModel. parsePastPay deserializes the
 * text into ModuleMapPageMapInfoResponse, caches the JSON and builds the model from the page. It
 * then adds a pay-details page taken from the page map and a module map of past payment details.
 * Those details carry a message, a load-more flag, a button map and one list model per payment
 * history module; a module with history details also gets a nested review-details model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPaymentDetailsModuleListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPastPayModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPastPayModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPastPaymentDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPayDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPaymentDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayReviewPastPayConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return parsePastPay(jsonString);
    }

    /**
     * The page, the page map's pay details and the module map's past payment details must be
     * non-null, because each is dereferenced directly.
     */
    public PrepayReviewPastPayModel parsePastPay(String jsonString) {
        ModuleMapPageMapInfoResponse response = JsonHelper.deserializeObject(ModuleMapPageMapInfoResponse.class,
                jsonString);
        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        PrepayModelConverter.cacheResponseJson(jsonString);

        PrepayReviewPastPayModel model = new PrepayReviewPastPayModel(pageType, screenHeading);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        model.setPage(PrepayModelConverter.toPageModel(response.getPage()));

        addPayDetails(model, response.getPageMap().getPayDetails());
        addPaymentDetailsModule(model, response.getModuleMap());

        return model;
    }


    private void addPayDetails(PrepayReviewPastPayModel model, PayDetails payDetails) {
        // Null is passed as the second argument, where the other page models here receive the
        // screen heading; only the title is set afterwards.
        PrepayReviewPayDetailsModel payDetailsModel = new PrepayReviewPayDetailsModel(payDetails.getPageType(), null);

        payDetailsModel.setTitle(payDetails.getTitle());

        payDetailsModel.setPage(PrepayModelConverter.toPageModel(payDetails));

        model.setPayDetails(payDetailsModel);
    }

    private void addPaymentDetailsModule(PrepayReviewPastPayModel model,
                                         PastPaymentWrapper pastPaymentWrapper){
        PrepayReviewPastPayModuleMapModel moduleMap = new PrepayReviewPastPayModuleMapModel();
        moduleMap.setPastPaymentDetails(buildPastPaymentDetails(pastPaymentWrapper));

        model.setModuleMap(moduleMap);
    }

    private PrepayReviewPastPaymentDetailsModel buildPastPaymentDetails(PastPaymentWrapper pastPaymentWrapper){
        PrepayReviewPastPaymentDetailsModel prModel =  new PrepayReviewPastPaymentDetailsModel();
        prModel.setMessage(pastPaymentWrapper.getPastPaymentDetails().getMessage());
        // The response's hasMoreRecords value becomes the load-more flag.
        prModel.setLoadMore(pastPaymentWrapper.getPastPaymentDetails().getHasMoreRecords());
        prModel.setButtonMap(PrepayModelConverter.toActionMap(pastPaymentWrapper.getPastPaymentDetails().getButtonMap()));
        prModel.setPaymentDetailsModules(
                buildPaymentDetailsList(pastPaymentWrapper.getPastPaymentDetails().getModuleLinks()));

        return prModel;
    }

    /**
     * A null module list gives an empty list instead of failing. A null entry inside the list is
     * added as a null item, because buildPaymentDetailsItem returns null for it.
     */
    private List<PrepayPaymentDetailsModuleListModel> buildPaymentDetailsList(List<PaymentHistoryModule> modules){
        List<PrepayPaymentDetailsModuleListModel> models = new ArrayList<>();
        if(modules != null){
            for(PaymentHistoryModule module : modules){
                models.add(buildPaymentDetailsItem(module));
            }
        }

        return models;
    }

    /**
     * Picks a constructor by amount. With a null amount the model is built from title, description
     * and message. With an amount such as "25.00", that first object is discarded and a
     * title-plus-amount model replaces it. The optional button map, history details, description
     * and date are then applied to whichever model remains.
     */
    private PrepayPaymentDetailsModuleListModel buildPaymentDetailsItem(PaymentHistoryModule module){
        PrepayPaymentDetailsModuleListModel model = null;
        if(module != null) {
            model = new PrepayPaymentDetailsModuleListModel(module.getTitle(), module.getDescription(),
                    module.getMessage());

            if (module.getAmount() != null) {
                model = new PrepayPaymentDetailsModuleListModel(module.getTitle(), module.getAmount());
            }

            if (module.getButtonMap() != null) {
                model.setButtonMap(PrepayModelConverter.convert(module.getButtonMap()));
            }

            if (module.getPaymentHistoryDetails() != null) {
                model.setReviewDetails(buildPaymentDetails(module.getPaymentHistoryDetails()));
            }

            // For amount-bearing modules this supplies the description that the two-argument
            // constructor did not receive; for the others it sets the same value again.
            if (module.getDescription() != null) {
                model.setDescription(module.getDescription());
            }

            if (module.getDate() != null) {
                model.setDate(module.getDate());
            }
        }

        return model;
    }

    /**
     * Builds the nested model from the page type and heading, fills the page fields, then sets the
     * message from the amount description, the amount and the converted module links.
     */
    private PrepayReviewPaymentDetailsModel buildPaymentDetails(PaymentAmountDetails amountDetail){
        PrepayReviewPaymentDetailsModel model = new PrepayReviewPaymentDetailsModel(amountDetail.getPageType(),
                amountDetail.getScreenHeading());
        // The explicit setters below run after fillPageModel and win for any field both touch.
        PrepayModelConverter.fillPageModel(amountDetail, model);

        model.setMessage(amountDetail.getAmtDescription());
        model.setAmount(amountDetail.getAmount());
        model.setModuleList(PrepayModelConverter.convert(amountDetail.getModuleLinks()));
        return model;
    }

}
