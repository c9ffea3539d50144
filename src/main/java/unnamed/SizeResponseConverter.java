/*
 * Parses a product size JSON payload into a ChooseSizeResponseModel. convert delegates to
 * parseChooseSizeResponse, which deserializes a ProductSizeResponse. It then builds the header,
 * business error, page model and a module map wrapping a SizeMap of the color-size list.
 * Back-order and pre-order states are added only when the module map carries them, with purchasing
 * details taken from the page map under Rtl-suffixed keys.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.size.ChooseSizeModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.size.ChooseSizeResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.size.SizeMap;

public class SizeResponseConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseChooseSizeResponse(json);
    }

    public ChooseSizeResponseModel parseChooseSizeResponse(String json) {
        ProductSizeResponse sizeResponse = JsonHelper.deserializeObject(ProductSizeResponse.class, json);
        return toChooseSizeModel(sizeResponse);
    }

    /**
     * The response, its page, module map and product size are all read without null checks, so
     * each must be present. AccSizeResponseConverter instead returns null for a missing page.
     */
    private ChooseSizeResponseModel toChooseSizeModel(ProductSizeResponse sizeResponse) {
        ChooseSizeResponseModel hybridPageModel = new ChooseSizeResponseModel(sizeResponse.getPage().getPageType(), sizeResponse
                .getPage().getScreenHeading(), sizeResponse.getPage().getPresentationStyle());
        hybridPageModel.setBusinessError(BusinessErrorConverter.toModel(sizeResponse.getResponseInfo()));
        hybridPageModel.setPageModel(RetailModelConverter.copyPage(sizeResponse.getPage(), new PageModel(sizeResponse.getPage().getPageType(),
                sizeResponse.getPage().getScreenHeading(), sizeResponse.getPage().getPresentationStyle())));
        hybridPageModel.setModuleMap(toSizeModuleMap(sizeResponse.getModuleMap()));

        // When there is no back-order state, no ProductOrderStateModel is set. This check is
        // independent of the pre-order one below, so both, either or neither may be set.
        if (sizeResponse.getModuleMap().getProductOrderState() != null) {
            // The entry under the Rtl-suffixed key is cast to PurchasingPageDetails, so an entry
            // of another type throws ClassCastException.
            PurchasingPageDetails productBackOrderDetails = (PurchasingPageDetails) sizeResponse.getPageMap().get("productBackOrderDetailsRtl");
            PurchasingPageInfo purchasingPageInfo = new PurchasingPageInfo(productBackOrderDetails);
            hybridPageModel.setProductOrderState(new ProductOrderStateModel(sizeResponse.getModuleMap().getProductOrderState().getOrderState(),
                    sizeResponse.getModuleMap().getProductOrderState().getOrders(), purchasingPageInfo));
        }
        if (sizeResponse.getModuleMap().getProductPreOrderState() != null) {
            // Pre-order details use their own Rtl-suffixed key in the same page map.
            PurchasingPageDetails productPreOrderDetails = (PurchasingPageDetails) sizeResponse.getPageMap().get("productPreOrderDetailsRtl");
            PurchasingPageInfo purchasingPageInfo = new PurchasingPageInfo(productPreOrderDetails);
            hybridPageModel.setProductPreOrderState(new ProductOrderStateModel(sizeResponse.getModuleMap().getProductPreOrderState().getOrderState(),
                    sizeResponse.getModuleMap().getProductPreOrderState().getOrders(), purchasingPageInfo));
        }

        return hybridPageModel;
    }

    private ChooseSizeModuleMapModel toSizeModuleMap(ProductModuleMap2 moduleMap) {
        ChooseSizeModuleMapModel sizeMap = new ChooseSizeModuleMapModel();
        sizeMap.setSizeMap(toSizeMap(moduleMap.getProductSize()));
        return sizeMap;
    }

    /**
     * The SizeMap is built from the color-size list. Its business error comes from the size node's
     * response info, separate from the page-level error.
     */
    private SizeMap toSizeMap(ColorSizeList colorSizeMap) {
        SizeMap sizeMap = new SizeMap(colorSizeMap.getColorSizeList());
        sizeMap.setBusinessError(BusinessErrorConverter.toModel(colorSizeMap.getResponseInfo()));
        return sizeMap;
    }
}
