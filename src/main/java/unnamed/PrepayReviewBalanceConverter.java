/*
 * Builds a PrepayReviewBalanceModel from review-balance JSON. parseReviewBalance deserializes the
 * text into PrepayReviewBalanceResponse, caches the raw JSON and creates the model from the page
 * type and heading. It fills the balance module from the module map and the balance page from the
 * page. Only when a page map is present does addConfirmAndPageMap add a confirm-purchase operation
 * and a breakdown page. Both of those write into one shared PrepayReviewBalancePageMapModel, which
 * is created by whichever step runs first.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalanceInfoPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalanceModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalanceModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalancePRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalancePageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModuleListModel;
import com.cybemex.mobilefirst.prepay.bill.net.response.PrepayReviewBalanceResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrepayReviewBalanceConverter implements Converter {
    public PrepayReviewBalanceConverter() {
    }

    @Override
    public BaseResponse convert(String jsonString) {
        return this.parseReviewBalance(jsonString);
    }

    /**
     * The module map and page must be non-null; only the page map is checked.
     */
    public PrepayReviewBalanceModel parseReviewBalance(String jsonString) {
        PrepayReviewBalanceResponse response = JsonHelper.deserializeObject(PrepayReviewBalanceResponse.class, jsonString);
        PrepayModelConverter.cacheResponseJson(jsonString);
        String pageTyp = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        PrepayReviewBalanceModel model = new PrepayReviewBalanceModel(pageTyp, screenHeading);

        TaxesAndFeesBundle m = response.getModuleMap();
        PrepayPage page = response.getPage();
        model.setBalanceModule(this.buildBalanceModule(m));
        model.setBalancePage(PrepayModelConverter.toPageModel(page));
        if(response.getPageMap() != null) {
            this.addConfirmAndPageMap(model, response);
        }

        return model;
    }

    /**
     * Returns dest, creating it when null, after replacing its page with a model built from
     * source; a confirm operation already on dest is kept.
     */
    private PrepayReviewBalancePageMapModel mergePageMap(PrepayReviewBalancePageMapModel dest, PrepayPage source) {
        if(dest == null) {
            dest = new PrepayReviewBalancePageMapModel();
        }

        dest.setPage(PrepayModelConverter.toPageModel(source));
        return dest;
    }

    /**
     * The taxes-and-fees details and the extra balance info are optional and skipped when absent.
     * The review balance info and the review balance with its module links must be present,
     * because they are read without null checks.
     */
    private PrepayReviewBalanceModuleModel buildBalanceModule(TaxesAndFeesBundle m) {
        PrepayReviewBalanceModuleModel moduleModel = new PrepayReviewBalanceModuleModel();
        if(m.getTaxesAndFeesBrkdnDetails() != null) {
            PrepayTaxesAndFeesDetailsModel taxesAndFeesDetailsModel = new PrepayTaxesAndFeesDetailsModel();
            taxesAndFeesDetailsModel.setModuleList(PrepayModelConverter.convert(m.getTaxesAndFeesBrkdnDetails().getModuleLinks()));
            taxesAndFeesDetailsModel.setAmount(m.getTaxesAndFeesBrkdnDetails().getAmount());
            moduleModel.setTaxesAndFees(taxesAndFeesDetailsModel);
        }

        // Only the amount is passed here, whereas the main balance info below also gets the amount
        // description.
        if(m.getTaxesAndFeesBrkDwnInfo() != null) {
            moduleModel.setBalanceInfoExtra(new PrepayReviewBalanceInfoPRModel(m.getTaxesAndFeesBrkDwnInfo().getAmount()));
        }

        moduleModel.setBalanceInfo(new PrepayReviewBalanceInfoPRModel(m.getReviewBalanceInfo().getAmount(), m.getReviewBalanceInfo().getAmtDescription()));
        PrepayReviewBalancePRModel reviewBalancePRModel = new PrepayReviewBalancePRModel();
        reviewBalancePRModel.setPaymentBalanceModules(this.buildBalanceItems(m.getReviewBalance().getModuleLinks()));
        moduleModel.setBalancePR(reviewBalancePRModel);
        return moduleModel;
    }

    /**
     * Produces one list model per link, in order. Each attribute is copied only when it is
     * non-null, so a missing attribute leaves the model's default in place instead of writing null
     * over it.
     */
    private List<PrepayPaymentBalanceModuleListModel> buildBalanceItems(List<MessageModuleLink> paymentBalanceModules) {
        ArrayList list = new ArrayList();
        Iterator iterator = paymentBalanceModules.iterator();

        while(iterator.hasNext()) {
            MessageModuleLink link = (MessageModuleLink)iterator.next();
            PrepayPaymentBalanceModuleListModel model = new PrepayPaymentBalanceModuleListModel();
            if(link.getTitle() != null) {
                model.setTitle(link.getTitle());
            }

            if(link.getAmount() != null) {
                model.setAmount(link.getAmount());
            }

            if(link.getButtonMap() != null) {
                model.setButtonMap(PrepayModelConverter.convert(link.getButtonMap()));
            }

            if(link.getDescription() != null) {
                model.setDescription(link.getDescription());
            }

            if(link.getFootnote() != null) {
                model.setFootnote(link.getFootnote());
            }

            if(link.getIsEnabled() != null) {
                model.setIsEnabled(link.getIsEnabled());
            }

            if(link.getDate() != null) {
                model.setDate(link.getDate());
            }

            if(link.getType() != null) {
                model.setType(link.getType());
            }

            // The link's message color is stored as the model's subtitle.
            if(link.getMsgColor() != null) {
                model.setSubtitle(link.getMsgColor());
            }

            list.add(model);
        }

        return list;
    }

    /**
     * The confirm page's button links are positional: index 0 is the call-to-action and index 1 is
     * the cancel action. The confirm page therefore needs at least two button links.
     */
    private void addConfirmAndPageMap(PrepayReviewBalanceModel model, PrepayReviewBalanceResponse response) {
        TaxesAndFeesPurchaseData page_confirm = response.getPageMap();
        PrepayPage confirm = page_confirm.getConfirmPurchaseData();
        PrepayPage pageMap = page_confirm.getTaxesAndFeesBrkDwn();
        if(confirm != null) {
            PrepayPageModel pageModel = PrepayModelConverter.toPageModel(confirm);
            OpenPageAction openPageActionCancel = pageModel.getButtonLinks().get(1);
            OpenPageAction openPageActionCTA = pageModel.getButtonLinks().get(0);
            PrepayConfirmOperationModel confirmOperationModel = new PrepayConfirmOperationModel(pageModel.getPageType(), pageModel.getTitle(), openPageActionCancel, openPageActionCTA);
            confirmOperationModel.setMessage(pageModel.getMessage());
            confirmOperationModel.setAnalyticsData(pageModel.getAnalyticsData());
            // The page-map model may not exist yet, so it is created before the confirm operation
            // is stored on it.
            if(model.getBalancePageMap() == null) {
                model.setBalancePageMap(new PrepayReviewBalancePageMapModel());
            }

            model.getBalancePageMap().setConfirmOperation(confirmOperationModel);
        }

        // Runs after the confirm step, so mergePageMap reuses the model that already holds the
        // confirm operation instead of replacing it.
        if(pageMap != null) {
            model.setBalancePageMap(this.mergePageMap(model.getBalancePageMap(), pageMap));
        }

    }
}
