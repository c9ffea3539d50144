/*
 * Converts the JSON for one line's media-purchase page into a MediaAppPurchaseLineWiseDetailModel.
 * convertLineWise deserializes a PageMapResponse6, builds the header and BusinessError, and maps
 * the purchase groups to distributions. It then applies the buttons, the refresh error state and
 * the non-empty text fields, and last an optional confirmation from the page map. Unlike
 * MediaAppPurchaseConverter, groups without child items are kept with a null detail list, and a
 * missing distribution list gives null rather than an empty list.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseDetail;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseDistribution;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseLineWiseDetailModel;

import java.util.ArrayList;
import java.util.List;

public class MediaAppPurchaseLineWiseConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertLineWise(jsonString);
    }

    public MediaAppPurchaseLineWiseDetailModel convertLineWise(String jsonString) {
        PageMapResponse6 response = JsonHelper.deserializeObject(PageMapResponse6.class, jsonString);
        PageWithButtons pageWithButtons = response.getPage();
        PageModel pageModel = new PageModel(pageWithButtons.getPageType(), pageWithButtons.getScreenHeading(),
                pageWithButtons.getTitle(), pageWithButtons.getPresentationStyle());
        BusinessError error = BusinessErrorConverter.toModel(response.getResponseInfo());
        MediaAppPurchaseLineWiseDetailModel detailModel = new MediaAppPurchaseLineWiseDetailModel(pageModel,
                error, pageWithButtons.getMdn(), toModel(pageWithButtons.getPurchaseDistribution()));
        // A missing button map is tolerated here and simply leaves the actions unset.
        applyPaymentInfo(pageWithButtons.getButtonMap(), detailModel);
        // The error code is read without a null check. The button map, however, is touched only
        // after the code has matched.
        applyErrorState(response.getResponseInfo(), response.getPage(), detailModel);
        // Each text is copied only when non-empty. The pairing is block message to account id,
        // block date to subscriber id, spend limit to plan code, purchase message to plan title,
        // and spend amount to plan name.
        if (pageWithButtons.getMediaBlockMsg() != null && !TextUtils.isEmpty(pageWithButtons.getMediaBlockMsg())) {
            detailModel.setAccountId(pageWithButtons.getMediaBlockMsg());
        }
        if (pageWithButtons.getMediaBlockDate() != null && !TextUtils.isEmpty(pageWithButtons.getMediaBlockDate())) {
            detailModel.setSubscriberId(pageWithButtons.getMediaBlockDate());
        }
        if (pageWithButtons.getTotalSpendLimit() != null && !TextUtils.isEmpty(pageWithButtons.getTotalSpendLimit())) {
            detailModel.setPlanCode(pageWithButtons.getTotalSpendLimit());
        }
        if (pageWithButtons.getPurchaseMsg() != null && !TextUtils.isEmpty(pageWithButtons.getPurchaseMsg())) {
            detailModel.setPlanTitle(pageWithButtons.getPurchaseMsg());
        }
        if (pageWithButtons.getTotalSpendAmount() != null && !TextUtils.isEmpty(pageWithButtons.getTotalSpendAmount())) {
            detailModel.setPlanName(pageWithButtons.getTotalSpendAmount());
        }

        // With no page map, the confirmation is set to null.
        detailModel.setConfirmation(toConfirmOperation(response.getPageMap()));
        return detailModel;
    }

    /**
     * Only the matching error case changes the model: it marks it selected and sets the refresh
     * button as its cancel action. Otherwise both values are left untouched.
     */
    private void applyErrorState(ResponseInfo responseInfo, PageWithButtons page, MediaAppPurchaseLineWiseDetailModel detailModel) {
        if (isSpecificError(responseInfo, page)) {

            detailModel.setSelected(true);
            detailModel.setCancelAction(ButtonActionMapper4.toModel(page.getButtonMap().getMediaAppPurchaseRefresh()));
        }
    }

    /**
     * Secondary and primary actions are always set when a button map exists, even if the mapper
     * returns null for them. The detail action is set only when manage-blocks is present.
     */
    private void applyPaymentInfo(ButtonMap3 buttonMap, MediaAppPurchaseLineWiseDetailModel detailModel) {
        if (buttonMap != null) {
            Action secondaryAction = ButtonActionMapper4.toModel(buttonMap.getSecondaryButton());
            detailModel.setSecondaryAction(secondaryAction);

            Action primaryAction = ButtonActionMapper4.toModel(buttonMap.getCarrierFaq());
            detailModel.setPrimaryAction(primaryAction);

            if (buttonMap.getManageBlocks() != null) {
                Action actionMap = ButtonActionMapper4.toModel(buttonMap.getManageBlocks());
                detailModel.setDetailAction(actionMap);
            }
        }
    }

    // Error code 30034 counts only when the page offers a refresh action.
    private boolean isSpecificError(ResponseInfo responseInfo, PageWithButtons page) {
        // The code is compared as text, so "30034" matches. A null error code throws
        // NullPointerException, and a null button map only matters once the code has matched.
        return responseInfo.getErrorCode().equalsIgnoreCase(String.valueOf(30034))
                && page.getButtonMap().getMediaAppPurchaseRefresh() != null;
    }

    private ConfirmOperation toConfirmOperation(UpdatePurchasesWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }

        // A wrapper without this confirmation page throws NullPointerException on the next line.
        ConfirmationPage3 page = wrapper.getUpdatePurchasesAndGiftingConfirmation();

        List<ButtonActionWithExtraParams> linkModels = page.getLinks();
        // Links keep their order; a null link list leaves tmpLinks empty.
        List<Action> tmpLinks = new ArrayList<>();
        if (linkModels != null) {
            for (int i = 0; i < linkModels.size(); i++) {
                tmpLinks.add(ButtonActionMapper4.toModel(linkModels.get(i)));
            }
        }

        // A null title becomes an empty string, while the message is copied as-is.
        String title = page.getTitle();
        if (page.getTitle() == null) {
            title = "";
        }

        // The second link becomes the continue action and the first becomes the cancel action. For
        // example, links [A, B] give continue B and cancel A. Fewer than two links throws
        // IndexOutOfBoundsException.
        ConfirmOperation confirmOperation = new ConfirmOperation(page.getPageType(), title, tmpLinks.get(1), tmpLinks.get(0));
        confirmOperation.setMessage(page.getMsg());

        return confirmOperation;
    }

    /**
     * A null group list gives null. Every group is kept, including one whose children are null.
     */
    private List<MediaAppPurchaseDistribution> toModel(List<PurchaseGroup> purchaseDistributions) {
        if (purchaseDistributions == null) {
            return null;
        }

        List<MediaAppPurchaseDistribution> list = new ArrayList<>();
        for (PurchaseGroup purchaseDistribution : purchaseDistributions) {
            MediaAppPurchaseDistribution distribution = new MediaAppPurchaseDistribution(purchaseDistribution.getTitle(),
                    toPurchaseDetails(purchaseDistribution.getChildItems()));
            distribution.setSubTitle(purchaseDistribution.getSubTitle());
            list.add(distribution);
        }

        return list;
    }

    /**
     * Returns null for absent children. Otherwise it copies title and amount, and sets subtitle,
     * code (from sub-amount) and reference (from sub-amount title) only when each is non-null.
     */
    private List<MediaAppPurchaseDetail> toPurchaseDetails(List<PurchaseDetail> childItems) {
        if (childItems == null) {
            return null;
        }

        List<MediaAppPurchaseDetail> details = new ArrayList<>();
        for (PurchaseDetail childItem : childItems) {
            MediaAppPurchaseDetail detail = new MediaAppPurchaseDetail(childItem.getTitle(), childItem.getAmount());
            if (childItem.getSubTitle() != null) {
                detail.setSubTitle(childItem.getSubTitle());
            }
            if (childItem.getPurchaseSubAmount() != null) {
                detail.setCode(childItem.getPurchaseSubAmount());
            }
            if (childItem.getPurchaseSubAmountTitle() != null) {
                detail.setReference(childItem.getPurchaseSubAmountTitle());
            }
            details.add(detail);
        }

        return details;
    }
}
