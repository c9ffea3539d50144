/*
 * Builds a MediaAppPurchaseModel from a JSON purchase response. convertPurchase deserializes a
 * PageMapBodyResponse and builds the page header and BusinessError. It then fills in the tab
 * actions, optional device summaries from the page links, and the disclaimer action. When the page
 * map carries line details, it adds one line-wise detail for each line that has a purchase
 * distribution. The private helpers each map one level of the nested lists, down to single
 * purchase details. They share no fields, so one converter instance can be reused for many
 * responses.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.receipts.models.DeviceMediaAppSummaryModel;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseDetail;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseDistribution;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseLineWiseDetailModel;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseModel;

import java.util.ArrayList;
import java.util.List;

public class MediaAppPurchaseConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertPurchase(jsonString);
    }

    public MediaAppPurchaseModel convertPurchase(String jsonString) {
        PageMapBodyResponse response = JsonHelper.deserializeObject(PageMapBodyResponse.class, jsonString);
        TabbedPage3 page = response.getPage();
        PageModel pageModel = new PageModel(page.getPageType(), page.getScreenHeading(),
                page.getTitle(), page.getPresentationStyle());
        // The business error is derived only from the response info, independent of page content.
        BusinessError error = BusinessErrorConverter.toModel(response.getResponseInfo());
        MediaAppPurchaseModel model = new MediaAppPurchaseModel(pageModel, error, page.getMsg());
        // toActions turns an absent tab list into an empty list, so the model's action list is
        // never null from this call.
        model.setActions(toActions(response.getPage().getTabs()));
        // When the page has no links, the device summaries are simply not set, and the model keeps
        // whatever default it has.
        if (page.getLinks() != null) {
            model.setDeviceSummaries(toSummaryModels(page.getLinks()));
        }
        model.setAction(ButtonActionMapper4.toModel(page.getDisclaimerAction()));
        LineDetailsPage pageMap = response.getPageMap();
        // The page map and its line details are both optional. Checking both keeps
        // toLineWiseDetails from being reached with a null list.
        if (pageMap != null && pageMap.getLineDetails() != null) {
            model.setLineWiseDetails(toLineWiseDetails(pageMap));
        }

        return model;
    }

    /**
     * Maps tab buttons through SetupActionConverter in order. A null input yields an empty list
     * rather than null.
     */
    private List<Action> toActions(List<ButtonActionWithExtraParams> list) {
        List<Action> actions = new ArrayList<>();
        if (list != null) {
            for (ButtonActionWithExtraParams tosAction : list) {
                actions.add(SetupActionConverter.toModel(tosAction));
            }
        }
        return actions;
    }

    private List<MediaAppPurchaseLineWiseDetailModel> toLineWiseDetails(LineDetailsPage lineDetailsPage) {
        List<MediaAppPurchaseLineWiseDetailModel> details = new ArrayList<>();
        // The button map is assumed present here. This single Action is built once and set as the
        // primary action of every line, so every line shares the same instance.
        Action continueAction = ButtonActionMapper4.toModel(lineDetailsPage.getButtonMap().getCarrierFaq());

        for (int i = 0; i < lineDetailsPage.getLineDetails().size(); i++) {
            UnblockPurchasePage page = lineDetailsPage.getLineDetails().get(i);
            // Lines without a purchase distribution are skipped entirely. For example, three lines
            // where the middle one has no distribution give a two-element result.
            if (page.getPurchaseDistribution() != null) {
                MediaAppPurchaseLineWiseDetailModel detailModel = new MediaAppPurchaseLineWiseDetailModel(toPageModel(page),
                        null,
                        page.getMdn(),
                        toDistributions(page.getPurchaseDistribution()));
                detailModel.setSecondaryAction(ButtonActionMapper4.toModel(page.getUnblockPurchase()));
                detailModel.setPrimaryAction(continueAction);

                // Each optional text is copied only when non-empty, so an empty string leaves the
                // model field unset. Block message goes to account id, block date to subscriber
                // id, spend limit to plan code, purchase message to plan title, and spend amount
                // to plan name.
                if (page.getMediaBlockMsg() != null && !TextUtils.isEmpty(page.getMediaBlockMsg())) {
                    detailModel.setAccountId(page.getMediaBlockMsg());
                }
                if (page.getMediaBlockDate() != null && !TextUtils.isEmpty(page.getMediaBlockDate())) {
                    detailModel.setSubscriberId(page.getMediaBlockDate());
                }
                if (page.getTotalSpendLimit() != null && !TextUtils.isEmpty(page.getTotalSpendLimit())) {
                    detailModel.setPlanCode(page.getTotalSpendLimit());
                }
                if (page.getPurchaseMsg() != null && !TextUtils.isEmpty(page.getPurchaseMsg())) {
                    detailModel.setPlanTitle(page.getPurchaseMsg());
                }
                if (page.getTotalSpendAmount() != null && !TextUtils.isEmpty(page.getTotalSpendAmount())) {
                    detailModel.setPlanName(page.getTotalSpendAmount());
                }
                details.add(detailModel);
            }
        }
        return details;
    }

    /**
     * UnblockPurchasePage values are passed in here, so that type must be assignable to
     * PurchasePage for this call to compile.
     */
    private PageModel toPageModel(PurchasePage page) {
        return new PageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), page.getPresentationStyle());
    }

    private List<DeviceMediaAppSummaryModel> toSummaryModels(List<PageLinkInfo> list) {
        List<DeviceMediaAppSummaryModel> models = new ArrayList<>();
        for (PageLinkInfo summary : list) {
            // Each link becomes an Action built from the link's own fields plus an empty sixth
            // argument. Extra parameters are attached only when the link has them.
            Action action1 = new Action(summary.getActionType(), summary.getPageType(), summary.getTitle(),
                    summary.getAppContext(), summary.getPresentationStyle(), "");
            if (summary.getExtraParameters() != null) {
                action1.setExtraParams(summary.getExtraParameters());
            }
            DeviceMediaAppSummaryModel summaryModel = new DeviceMediaAppSummaryModel(action1,
                    summary.getAmount(), summary.getTitle());
            // Note and score are copied even when null, unlike the guarded fields elsewhere.
            summaryModel.setNote(summary.getPurchaseBlockMsg());

            summaryModel.setScore(summary.getPurchaseProgress());
            models.add(summaryModel);
        }
        return models;
    }

    private List<MediaAppPurchaseDistribution> toDistributions(List<PurchaseGroup> list) {
        List<MediaAppPurchaseDistribution> distributions = new ArrayList<>();
        for (PurchaseGroup distribution : list) {
            // A purchase group with no child items is dropped, so the result can be shorter than
            // the input list.
            if (distribution.getChildItems() != null) {
                MediaAppPurchaseDistribution model = new MediaAppPurchaseDistribution(distribution.getTitle(),
                        toPurchaseDetails(distribution.getChildItems()));
                model.setSubTitle(distribution.getSubTitle());
                distributions.add(model);
            }
        }
        return distributions;
    }

    private List<MediaAppPurchaseDetail> toPurchaseDetails(List<PurchaseDetail> list) {
        List<MediaAppPurchaseDetail> details = new ArrayList<>();
        for (PurchaseDetail detail : list) {
            // Title and amount are always passed. Subtitle, sub-amount (stored as code) and
            // sub-amount title (stored as reference) are set only when non-null.
            MediaAppPurchaseDetail detailModel = new MediaAppPurchaseDetail(detail.getTitle(), detail.getAmount());
            if (detail.getSubTitle() != null) {
                detailModel.setSubTitle(detail.getSubTitle());
            }
            if (detail.getPurchaseSubAmount() != null) {
                detailModel.setCode(detail.getPurchaseSubAmount());
            }
            if (detail.getPurchaseSubAmountTitle() != null) {
                detailModel.setReference(detail.getPurchaseSubAmountTitle());
            }
            details.add(detailModel);
        }
        return details;
    }

}
