/*
 * Converts a shipping-method JSON response into ShippingMethodResponseModelPRS by walking the tree
 * from the top down: response, module map, options, option items, delivery slots. Each private
 * step takes one response node and returns its model counterpart, returning null for a null node.
 * A missing branch at any level therefore leaves the matching model field null instead of failing.
 * Lists are rebuilt in the same order and size as the source. parseShippingMethod deserializes the
 * JSON and starts the walk, and convert exposes it through the Converter interface.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod.DeliverySlotModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod.ShippingMethodModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod.ShippingMethodOptionsItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod.ShippingMethodOptionsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod.ShippingMethodResponseModelPRS;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseShippingMethod(json);
    }

    public ShippingMethodResponseModelPRS parseShippingMethod(String json) {
        ShippingMethodResponse response = JsonSerializationHelper.deserializeObject(ShippingMethodResponse.class, json);
        return toShippingMethodResponse(response);
    }

    private ShippingMethodResponseModelPRS toShippingMethodResponse(ShippingMethodResponse response) {
        if (response != null) {
            // The page is null-checked separately for each argument, so a missing page gives a
            // model whose page type, heading and presentation style are all null.
            ShippingMethodResponseModelPRS responseModel = new ShippingMethodResponseModelPRS(response.getShippingMethodPage() != null ? response.getShippingMethodPage().getPageType() : null, response.getShippingMethodPage() != null ? response.getShippingMethodPage().getScreenHeading() : null, response.getShippingMethodPage() != null ? response.getShippingMethodPage().getPresentationStyle() : null);
            responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            responseModel.setPage(ResponseModelMapper.toPageModel(response.getShippingMethodPage()));
            responseModel.setModuleMap(toModuleMapModel(response.getShippingMethodModuleMap()));
            // Details come only from the page, so they are set only when a page exists; otherwise
            // the setter is skipped.
            if (response.getShippingMethodPage() != null) {
                responseModel.setShippingMethodDetails(response.getShippingMethodPage().getShippingMethodDetails());
            }
            return responseModel;
        } else {
            return null;
        }
    }

    private ShippingMethodModuleMapModelPRS toModuleMapModel(ShippingMethodModuleMap moduleMap) {
        if (moduleMap != null) {
            ShippingMethodModuleMapModelPRS moduleMapModel = new ShippingMethodModuleMapModelPRS();
            moduleMapModel.setShippingMethodOptions(toOptionsModel(moduleMap.getShippingMethodOptions()));
            return moduleMapModel;
        } else {
            return null;
        }
    }

    private ShippingMethodOptionsModelPRS toOptionsModel(ShippingMethodOptions options) {
        if (options != null) {
            ShippingMethodOptionsModelPRS optionsModel = new ShippingMethodOptionsModelPRS();
            // Shared module fields are applied to optionsModel first, before the option-specific
            // fields below; the method's return value is not used here.
            ResponseModelMapper.applyModuleResponse(options, optionsModel);
            optionsModel.setTitle(options.getTitle());
            optionsModel.setSubtitle(options.getSubtitle());
            optionsModel.setDescription(options.getDescription());
            optionsModel.setMessage(options.getMessage());
            optionsModel.setDisclaimer(options.getDisclaimer());
            // This call resolves to the private List overload by its parameter type, not to the
            // public convert(String).
            optionsModel.setItems(convert(options.getItems()));
            return optionsModel;
        }
        return null;
    }

    /**
     * Maps each item in order through toOptionsItemModel, and a null element stays as a null
     * entry: [a, null, b] becomes [modelA, null, modelB]. A null list returns null rather than an
     * empty list.
     */
    private List<ShippingMethodOptionsItemModelPRS> convert(List<ShippingMethodOptionsItem> list) {
        if (list != null) {
            List<ShippingMethodOptionsItemModelPRS> items = new ArrayList<ShippingMethodOptionsItemModelPRS>();
            for (ShippingMethodOptionsItem item : list) {
                items.add(toOptionsItemModel(item));
            }
            return items;
        }
        return null;
    }

    /**
     * Copies id, price, label, description and estimated delivery directly, and converts the
     * item's delivery slots, which may themselves be null.
     */
    private ShippingMethodOptionsItemModelPRS toOptionsItemModel(ShippingMethodOptionsItem item) {
        if (item != null) {
            ShippingMethodOptionsItemModelPRS itemModel = new ShippingMethodOptionsItemModelPRS();
            itemModel.setShippingMethodId(item.getShippingMethodId());
            itemModel.setPrice(item.getPrice());
            itemModel.setLabel(item.getLabel());
            itemModel.setDescription(item.getDescription());
            itemModel.setEstimatedDelivery(item.getEstimatedDelivery());
            itemModel.setDeliverySlots(toDeliverySlotModels(item.getDeliverySlots()));
            return itemModel;
        }
        return null;
    }

    /**
     * Follows the same rules as the item list mapping: order and size are kept, null elements map
     * to null, and a null list maps to null.
     */
    private List<DeliverySlotModelPRS> toDeliverySlotModels(List<DeliverySlotResponse> list) {
        if (list != null) {
            List<DeliverySlotModelPRS> slotModels = new ArrayList<DeliverySlotModelPRS>();
            for (DeliverySlotResponse deliverySlotResponse : list) {
                slotModels.add(toDeliverySlotModel(deliverySlotResponse));
            }
            return slotModels;
        }
        return null;
    }

    /**
     * Only the id and display text are carried over into the slot model.
     */
    private DeliverySlotModelPRS toDeliverySlotModel(DeliverySlotResponse response) {
        if (response != null) {
            DeliverySlotModelPRS model = new DeliverySlotModelPRS();
            model.setId(response.getId());
            model.setDisplayText(response.getDisplayText());
            return model;
        }
        return null;
    }

}
