/*
 * Builds the review screen model for merging lines from JSON. toMergeLinesModel reads the JSON
 * into a ModuleLayoutResponse and creates the model from the page type and heading. It then fills
 * the page and the review-details module. Only when a page map is present does it add the cancel,
 * confirm, terms and change pages. Page and the review-details merge-line module are required,
 * while the page map and each of its entries may be missing.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.bill.models.ViewAutopayTncPRModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewDetailsMergeLineModuleLinkModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewDetailsMergeLineModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewDetailsMergeLinesModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewDetailsMergeLinesPageMapModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayReviewDetailsMergeLinesConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toMergeLinesModel(json);
    }

    public PrepayReviewDetailsMergeLinesModel toMergeLinesModel(String pageJson) {
        ModuleLayoutResponse response = JsonHelper.deserializeObject(ModuleLayoutResponse.class, pageJson);
        PrepayReviewDetailsMergeLinesModel model = new PrepayReviewDetailsMergeLinesModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
        mapPage(model, response);
        mapModuleMap(model, response);
        // Without a page map, setPageMap is never called on the model.
        if (response.getPageMap() != null) {
            mapPageMap(model, response);
        }
        return model;
    }

    private void mapPage(PrepayReviewDetailsMergeLinesModel model, ModuleLayoutResponse response) {
        model.setPage(PrepayModelConverter.toPageModel(response.getPage()));
    }

    /**
     * The module map and its review-details merge-line module are dereferenced with no checks, so
     * both must be present in the reply.
     */
    private void mapModuleMap(PrepayReviewDetailsMergeLinesModel model, ModuleLayoutResponse response) {
        PrepayReviewDetailsMergeLineModuleMapModel mapModel = new PrepayReviewDetailsMergeLineModuleMapModel();
        // fillModuleModel fills the common module fields first. The explicit setters below run
        // after it, so they win for any field that both write.
        PrepayModelConverter.fillModuleModel(response.getModuleMap().getReviewDetailsMergeLine(), mapModel);
        mapModel.setHeaderText(response.getModuleMap().getReviewDetailsMergeLine().getHeaderText());
        mapModel.setFooterText(response.getModuleMap().getReviewDetailsMergeLine().getFooterText());
        mapModel.setLineOne(response.getModuleMap().getReviewDetailsMergeLine().getLineOne());
        mapModel.setLineTwo(response.getModuleMap().getReviewDetailsMergeLine().getLineTwo());
        mapModel.setTermsText(response.getModuleMap().getReviewDetailsMergeLine().getTermsAndConditions());
        mapModel.setAgreementText(response.getModuleMap().getReviewDetailsMergeLine().getVzCustomerAgreement());
        mapModel.setCreditDisclaimer(response.getModuleMap().getReviewDetailsMergeLine().getCreditDisclaimer());
        mapModel.setBroadbandInfo(response.getModuleMap().getReviewDetailsMergeLine().getBroadbandDescription());
        List<PrepayReviewDetailsMergeLineModuleLinkModel> list = new ArrayList<>();
        // The module links are iterated directly, so the list must be non-null. An empty list
        // yields an empty links list, and the link order is kept.
        for (PlanModuleItem payload: response.getModuleMap().getReviewDetailsMergeLine().getModuleLinks()) {
            PrepayReviewDetailsMergeLineModuleLinkModel linkModel = new PrepayReviewDetailsMergeLineModuleLinkModel();
            linkModel.setButtonMap(PrepayModelConverter.convert(payload.getButtonMap()));
            linkModel.setDescription(payload.getDescription());
            linkModel.setPreSelected(payload.getPreSelected());
            linkModel.setIsEnabled(payload.getIsEnabled());
            linkModel.setDate(payload.getDate());
            linkModel.setType(payload.getType());
            linkModel.setMtn(payload.getMtn());
            linkModel.setImageUrl(payload.getImageUrl());
            // Plan fields are renamed into generic text slots. Plan data becomes the primary text,
            // its unit the secondary text, and the unlimited image the tertiary text, while the
            // struck-through amount further down becomes the extra text.
            linkModel.setPrimaryText(payload.getPlanData());
            linkModel.setSecondaryText(payload.getPlanDataUnit());
            linkModel.setTertiaryText(payload.getUnlimitedImg());
            linkModel.setTitle(payload.getTitle());
            linkModel.setAmount(payload.getAmount());
            linkModel.setExtraText(payload.getStrikedAmount());
            // A link with null or empty sub-text items gets null linked modules rather than an
            // empty list.
            linkModel.setLinkedModules(mapModuleListModels(payload.getSubTextItems()));
            list.add(linkModel);
        }
        mapModel.setLinks(list);
        model.setLineMap(mapModel);
    }

    /**
     * Copies the title, amount, text colour and bold flag (stored as highlighted) from each entry
     * into a ModuleListModel, keeping the order. Returns null, not an empty list, for both null
     * and empty input, so callers must treat null as having no rows.
     */
    private List<ModuleListModel> mapModuleListModels(List<PrepayModuleEntry> linkedModules) {
        if (linkedModules != null && linkedModules.size() != 0 ) {
            List<ModuleListModel> modelList = new ArrayList<>();
            for (PrepayModuleEntry payload: linkedModules) {
                ModuleListModel model = new ModuleListModel();
                model.setTitle(payload.getTitle());
                model.setAmount(payload.getAmount());
                model.setHighlighted(payload.getIsBold());
                model.setTextColor(payload.getTextColor());
                modelList.add(model);
            }
            return modelList;
        }
        return null;
    }

    /**
     * The quit-merge-line modal becomes the cancel operation and the add-funds popup becomes the
     * confirm operation; either may be null, because toConfirmOperationModel returns null for a
     * missing page. The terms page and the cancel-device-change modal are converted and set only
     * when present.
     */
    private void mapPageMap(PrepayReviewDetailsMergeLinesModel model, ModuleLayoutResponse response) {
        PrepayReviewDetailsMergeLinesPageMapModel pageMapModel = new PrepayReviewDetailsMergeLinesPageMapModel();
        pageMapModel.setCancelOperation(toConfirmOperationModel(response.getPageMap().getQuitMergeLineModal()));
        pageMapModel.setConfirmOperation(toConfirmOperationModel(response.getPageMap().getMergeLineAddFundsPopup()));
        if (response.getPageMap().getViewMergeLineTnc() != null) {
            pageMapModel.setTncModel(toTncModel(response.getPageMap().getViewMergeLineTnc()));
        }
        if (response.getPageMap().getCancelDeviceChangeModal() != null) {
            pageMapModel.setChangeOperation(toConfirmOperationModel(response.getPageMap().getCancelDeviceChangeModal()));
        }
        model.setPageMap(pageMapModel);
    }

    /**
     * Returns null for a null page. Otherwise the page needs at least two button links. The link
     * at index 1 is passed to the constructor before the link at index 0, each turned into an
     * open-page action, and then the message and analytics data are copied on.
     */
    private PrepayConfirmOperationModel toConfirmOperationModel(PrepayPage cancelOperation) {
        PrepayConfirmOperationModel model = null;
        if (cancelOperation != null) {
            model = new PrepayConfirmOperationModel(cancelOperation.getPageType(),
                    cancelOperation.getTitle(), PrepayModelConverter.toOpenPageAction(cancelOperation.getButtonLinks().get(1)),
                    PrepayModelConverter.toOpenPageAction(cancelOperation.getButtonLinks().get(0)));
            model.setMessage(cancelOperation.getMessage());
            model.setAnalyticsData(cancelOperation.getAnalyticsData());
        }
        return model;
    }

    /**
     * The page type and heading come from the TextDescription, the description is its desc text,
     * and the page model is converted from the same object.
     */
    private ViewAutopayTncPRModel toTncModel(TextDescription response) {
        ViewAutopayTncPRModel model = new ViewAutopayTncPRModel(response.getPageType(), response.getScreenHeading());
        model.setDescription(response.getDesc());
        model.setPage(PrepayModelConverter.toPageModel(response));
        return model;
    }
}
