/*
 * Deserializes the confirmation JSON with the shared helper and, only when a page is present,
 * fills a response model in a fixed order: page type, heading and presentation style first, then
 * the business error, then the shop page model, and last the module map. The module map step reads
 * the shop page model back from the response model, and its title becomes the order confirmation
 * heading. An absent module gives an empty or null part instead of an error, and null detail rows
 * are dropped.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.confirmation.ConfirmationListModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.confirmation.ConfirmationModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.confirmation.ConfirmationResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.confirmation.OrderConfirmationModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.confirmation.OrderConfirmationTagModulePRS;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the order confirmation page JSON into a ConfirmationResponseModelPRS: the page, the
 * OrderConfirmationPRS module with its detail rows, and the tag module used for tracking.
 */
public class ConfirmationResponseConverter implements Converter {

    /**
     * Entry point for the Converter interface; the result is null for unreadable JSON or a
     * response without a page, so callers must handle null.
     */
    @Override
    public BaseResponse convert(String json) {
        return this.parseConfirmationResponse(json);
    }

    /**
     * Returns null when deserialization fails or the response has no page.
     */
    public ConfirmationResponseModelPRS parseConfirmationResponse(String json) {
        OrderConfirmationResponse response = JsonSerializationHelper.deserializeObject(OrderConfirmationResponse.class, json);
        ConfirmationResponseModelPRS model = null;
        // A response that has ResponseInfo but no Page still yields null, so its business error is
        // not turned into a model here.
        if (response != null && response.getPage() != null) {
            model = new ConfirmationResponseModelPRS(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setShopPageModel(ResponseModelMapper.toPageModel(response.getPage()));
            // Must run after setShopPageModel, because getShopPageModel is read here and supplies
            // the confirmation heading.
            model.setConfirmationModuleMap(this.buildModuleMap(response.getModuleMap(), model.getShopPageModel()));
        }
        return model;
    }

    private ConfirmationModuleMapModelPRS buildModuleMap(OrderConfirmationModuleMap moduleMap, PageModel pageModel) {
        // A module map object is always returned, left empty when the JSON has no module map, so
        // callers only meet null inside it.
        ConfirmationModuleMapModelPRS moduleMapModel = new ConfirmationModuleMapModelPRS();
        if (moduleMap != null) {
            moduleMapModel.setOrderConfirmation(this.buildOrderConfirmation(moduleMap.getOrderConfirmation(), pageModel));
            StorePickupTagModule tagModule = moduleMap.getTagModule();
            // Without a tag module the tag part stays unset, while the order confirmation part is
            // still built.
            if (tagModule != null) {
                // The in-store pickup flag is the channel the order went through.
                moduleMapModel.setOrderConfirmationTag(new OrderConfirmationTagModulePRS(tagModule.getFlow(), tagModule.getStoreId(), tagModule.getIspu(), tagModule.getFlowType(), tagModule.getProducts()));
            }
        }
        return moduleMapModel;
    }

    /**
     * The heading comes from the page title; the confirmation message, order number and delivery
     * estimate fill the subtitle, caption and sub caption. Null when the module is absent.
     */
    private OrderConfirmationModelPRS buildOrderConfirmation(OrderConfirmation confirmation, PageModel pageModel) {
        OrderConfirmationModelPRS model = null;
        if (confirmation != null) {
            model = new OrderConfirmationModelPRS();
            ResponseModelMapper.applyModuleResponse(confirmation, model);
            // The model is marked visible whenever the module exists; an absent module gives null,
            // not a hidden model.
            model.setVisible(Boolean.TRUE);
            // With no page model the title is not set here at all.
            if (pageModel != null) {
                model.setTitle(pageModel.getTitle());
            }
            model.setSubtitle(confirmation.getOrderConfirmMsg());
            model.setCaption(confirmation.getClientOrderRefNum());
            model.setSubCaption(confirmation.getEstimatedDelivery());
            model.setImageUrl(confirmation.getImageUrl());
            model.setBackgroundColor(confirmation.getBackgroundColor());
            model.setTextColor(confirmation.getTextColor());
            // The items list is never null: it is empty when the JSON has no items.
            model.setItems(this.buildItems(confirmation.getItems()));
        }
        return model;
    }

    private List<ConfirmationListModelPRS> buildItems(List<ConfirmationDetail> details) {
        List<ConfirmationListModelPRS> items = new ArrayList<ConfirmationListModelPRS>();
        if (details != null) {
            for (ConfirmationDetail detail : details) {
                // Null entries are skipped while order is kept, so the details [row A, null, row
                // B] give two items, A then B.
                if (detail != null) {
                    ConfirmationListModelPRS item = new ConfirmationListModelPRS();
                    item.setTitle(detail.getTitle());
                    item.setMessage(detail.getMessage());
                    items.add(item);
                }
            }
        }
        return items;
    }
}
