/*
 * Turns a JSON accessory-size page into a ChooseAccSizeResponseModel. convert delegates to
 * parseAccSizeResponse, which uses JsonHelper to deserialize a ShopPageResponse2 and passes it to
 * toChooseAccSizeModel. That method sets the page header, business error, copied page model and
 * module map. It adds back-order and pre-order state only when the module map carries them, taking
 * their purchasing details from the page map under fixed keys. The public static helpers
 * toAccSizeList and convert can also be called on their own to map accessory SKU lists and price
 * maps.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.AccSizeList;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.AccSizeModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.AccSizePriceMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.ChooseAccSizeResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.ConnectedDeviceDetails;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccSizeResponseConverter implements Converter {

    /**
     * Callers typed against Converter get a ChooseAccSizeResponseModel at runtime, or null when
     * the parsed response has no page.
     */
    @Override
    public BaseResponse convert(String json) {
        return parseAccSizeResponse(json);
    }

    public ChooseAccSizeResponseModel parseAccSizeResponse(String json) {
        ShopPageResponse2 accSizeResponse = JsonHelper.deserializeObject(ShopPageResponse2.class, json);
        return toChooseAccSizeModel(accSizeResponse);
    }

    /**
     * Returns null rather than an empty model when the response or its page is missing, so callers
     * must check the result before using it.
     */
    private ChooseAccSizeResponseModel toChooseAccSizeModel(ShopPageResponse2 accSizeResponse) {
        ChooseAccSizeResponseModel hybridPageModel = null;

        if (accSizeResponse != null && accSizeResponse.getPage() != null) {
            // The header is built from the page's type, screen heading and presentation style, in
            // that constructor order.
            hybridPageModel = new ChooseAccSizeResponseModel(accSizeResponse.getPage().getPageType(), accSizeResponse.getPage()
                    .getScreenHeading(), accSizeResponse.getPage().getPresentationStyle());
            hybridPageModel.setBusinessError(BusinessErrorConverter.toModel(accSizeResponse.getResponseInfo()));
            // A second PageModel with the same three header values is filled by
            // RetailModelConverter.copyPage and stored as the page model, separate from the header
            // passed to the response constructor.
            hybridPageModel.setPageModel(RetailModelConverter.copyPage(accSizeResponse.getPage(),
                    new PageModel(accSizeResponse.getPage().getPageType(), accSizeResponse.getPage().getScreenHeading(),
                            accSizeResponse.getPage().getPresentationStyle())));
            hybridPageModel.setModuleMap(toAccSizeModuleMap(accSizeResponse.getModuleMap()));

            // The module-map null check must run first because getProductOrderState is read
            // through it; when there is no order state, no ProductOrderStateModel is set.
            if (accSizeResponse.getModuleMap() != null && accSizeResponse.getModuleMap().getProductOrderState() != null) {
                // The page-map entry is cast to PurchasingPageDetails, so an entry of another type
                // throws ClassCastException. This key has no Rtl suffix, unlike the keys used by
                // SizeResponseConverter.
                PurchasingPageDetails productBackOrderDetails = (PurchasingPageDetails) accSizeResponse.getPageMap().get("productBackOrderDetails");
                PurchasingPageInfo purchasingPageInfo = new PurchasingPageInfo(productBackOrderDetails);
                hybridPageModel.setProductOrderState(new ProductOrderStateModel(accSizeResponse.getModuleMap().getProductOrderState().getOrderState(),
                        accSizeResponse.getModuleMap().getProductOrderState().getOrders(), purchasingPageInfo));
            }

            // Pre-order state is handled independently of back-order state, so both, either or
            // neither may end up set on the model.
            if (accSizeResponse.getModuleMap() != null && accSizeResponse.getModuleMap().getProductPreOrderState() != null) {
                PurchasingPageDetails productPreOrderDetails = (PurchasingPageDetails) accSizeResponse.getPageMap().get("productPreOrderDetails");
                PurchasingPageInfo purchasingPageInfo = new PurchasingPageInfo(productPreOrderDetails);
                hybridPageModel.setProductPreOrderState(new ProductOrderStateModel(accSizeResponse.getModuleMap().getProductPreOrderState().getOrderState(),
                        accSizeResponse.getModuleMap().getProductPreOrderState().getOrders(), purchasingPageInfo));
            }

        }

        return hybridPageModel;
    }

    /**
     * Always returns a non-null module map model; when moduleMap is null, its accessory size list
     * is left unset.
     */
    private AccSizeModuleMapModel toAccSizeModuleMap(ShopModuleMap moduleMap) {
        AccSizeModuleMapModel map = new AccSizeModuleMapModel();
        if (moduleMap != null) {
            map.setAccSizeList(toAccSizeList(moduleMap.getAccShopSizeDetails()));
        }
        return map;
    }

    /**
     * Returns null for null input. A present node with a null or empty SKU list gives an
     * AccSizeList with an empty device list. For example, three SKUs yield three
     * ConnectedDeviceDetails in the same order.
     */
    public static AccSizeList toAccSizeList(AccessoryModuleMap accShopSizeDetails) {
        AccSizeList accSizeList = null;
        if (accShopSizeDetails != null) {
            accSizeList = new AccSizeList();
            accSizeList.setBusinessError(BusinessErrorConverter.toModel(accShopSizeDetails.getResponseInfo()));
            List<ConnectedDeviceDetails> accSessoryDetailList = new ArrayList<ConnectedDeviceDetails>();
            if (accShopSizeDetails != null && accShopSizeDetails.getAccessorySkuList() != null) {
                List<AccessorySku> accSessoryDetails = accShopSizeDetails.getAccessorySkuList();
                if (accSessoryDetails.size() > 0) {
                    for (AccessorySku details : accSessoryDetails) {
                        accSessoryDetailList.add(new ConnectedDeviceDetails(details));
                    }
                }
            }
            accSizeList.setConnectedDeviceDetails(accSessoryDetailList);
        }
        return accSizeList;
    }

    /**
     * Returns null for a null map and an empty map for an empty one. Otherwise each PriceInfo4 is
     * copied into a new AccSizePriceMapModel under the same key. The result is a HashMap, so the
     * input's key order is not kept.
     */
    public static Map<String, AccSizePriceMapModel> convert(Map<String, PriceInfo4> priceMap) {
        Map<String, AccSizePriceMapModel> model = null;
        if (priceMap != null) {
            model = new HashMap<String, AccSizePriceMapModel>();
            AccSizePriceMapModel priceMapNodeModel = null;
            PriceInfo4 details = null;
            for (String sKey : priceMap.keySet()) {
                // A null value under any key makes the getters below throw NullPointerException,
                // since details is not checked.
                details = priceMap.get(sKey);
                priceMapNodeModel = new AccSizePriceMapModel();
                priceMapNodeModel.setPriceSuffix(details.getPriceSuffix());
                priceMapNodeModel.setPrice(details.getPrice());
                priceMapNodeModel.setStrikeText(details.getStrikeText());
                model.put(sKey, priceMapNodeModel);
            }
        }
        return model;
    }
}
