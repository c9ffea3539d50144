/*
 * Turns review-autopay JSON into a PrepayReviewAutopayModel. parseReviewAutopay deserializes the
 * text into PageModuleResponse2 and caches the raw JSON through PrepayModelConverter. It then
 * builds the model from the page type and heading and attaches a page model. Finally it adds a
 * module map whose single review entry carries a business error, an amount, a message and one list
 * item per response item.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewAutopayModel;
import com.cybemex.mobilefirst.prepay.bill.models.ReviewAutopayModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.ReviewAutopayPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.ReviewAutopayPageModel;
import com.cybemex.mobilefirst.prepay.bill.models.ReviewAutopaylistItemModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayReviewAutopayConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return parseReviewAutopay(jsonString);
    }

    /**
     * The JSON must yield a non-null page and module map, because both are dereferenced without
     * checks.
     */
    public PrepayReviewAutopayModel parseReviewAutopay(String jsonString) {
        PageModuleResponse2 response = JsonSerializationHelper.deserializeObject(PageModuleResponse2.class,
                jsonString);
        PrepayModelConverter.cacheResponseJson(jsonString);

        TouchIdInfo pageInfo = response.getPage();
        String pageType = pageInfo.getPageType();
        String screenHeading = pageInfo.getScreenHeading();

        PrepayReviewAutopayModel reviewAutopayModel = new PrepayReviewAutopayModel(pageType, screenHeading);
        reviewAutopayModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

        addPageInfo(reviewAutopayModel, pageInfo);
        addModuleMap(reviewAutopayModel, response.getModuleMap());

        return reviewAutopayModel;
    }

    private void addPageInfo(PrepayReviewAutopayModel model, TouchIdInfo pageInfo) {
        ReviewAutopayPageModel pmodel = new ReviewAutopayPageModel();
        pmodel.setPageModel(PrepayModelConverter.toPageModel(pageInfo));

        // The heading is set here as well as on the page model built from the same page info.
        pmodel.setHeading(pageInfo.getScreenHeading());
        model.setAutopayPage(pmodel);
    }

    private void addModuleMap(PrepayReviewAutopayModel model, ReviewAutopayWrapper moduleMap) {
        ReviewAutopayModuleMapModel mmodel = new ReviewAutopayModuleMapModel();
        // The module-map model is attached before it is filled; because the same object is shared,
        // setting the PR model afterwards still reaches the result.
        model.setAutopayModuleMap(mmodel);
        mmodel.setPrModel(buildAutopayPR(moduleMap.getReviewAutopay()));

    }

    private ReviewAutopayPRModel buildAutopayPR(ReviewAutopayResponse response) {
        ReviewAutopayPRModel prModel = new ReviewAutopayPRModel();
        prModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        // The response's display amount is stored as the detail code.
        prModel.setDetailCode(response.getDisplayAmount());
        prModel.setMessage(response.getMessage());
        prModel.setItemList(buildItemList(response.getReviewAutopayList()));

        return prModel;
    }

    /**
     * Returns a new list in input order, or an empty list for an empty input; a null input list
     * throws on iteration. Example: an item whose taxes fee is null uses the two-argument form
     * with monthly payment and label, while an item with taxes fee "4.20" uses city, state, fee
     * and fee label.
     */
    private List<ReviewAutopaylistItemModel> buildItemList(List<AutopayReviewItem> reviewAutopayList) {
        List<ReviewAutopaylistItemModel> list = new ArrayList<>();
        for (AutopayReviewItem item : reviewAutopayList) {
            // Items without a taxes fee carry the monthly payment instead
            if (TextUtils.isEmpty(item.getTaxesFee())) {
                ReviewAutopaylistItemModel model = new ReviewAutopaylistItemModel(item.getMonthlyPayment(),
                        item.getMonthlyPaymentLbl());
                list.add(model);
            } else {
                ReviewAutopaylistItemModel model = new ReviewAutopaylistItemModel(item.getCity(), item.getState(),
                        item.getTaxesFee(), item.getTaxesFeeLbl());
                list.add(model);
            }
        }

        return list;
    }
}
