/*
 * Parses a product price JSON payload into a ChoosePriceResponseModel. convert calls
 * parseChoosePriceResponse, which deserializes a ProductPriceResponse and passes it to
 * toChoosePriceModel. That method sets the header, business error and copied page model. It then
 * wraps the module map's product price in a PriceMap held by a PriceMapHolder, and each level
 * carries its own business error.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.price.ChoosePriceResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.price.PriceMap;

public class PriceResponseConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseChoosePriceResponse(json);
    }

    public ChoosePriceResponseModel parseChoosePriceResponse(String json) {
        ProductPriceResponse priceResponse = JsonHelper.deserializeObject(ProductPriceResponse.class, json);
        return toChoosePriceModel(priceResponse);
    }

    /**
     * Returns null when the response or its page is absent.
     */
    private ChoosePriceResponseModel toChoosePriceModel(ProductPriceResponse priceResponse) {
        ChoosePriceResponseModel hybridPageModel = null;
        if (priceResponse != null && priceResponse.getPage() != null) {
            hybridPageModel = new ChoosePriceResponseModel(priceResponse.getPage().getPageType(), priceResponse.getPage()
                    .getScreenHeading(), priceResponse.getPage().getPresentationStyle());
            hybridPageModel.setBusinessError(BusinessErrorConverter.toModel(priceResponse.getResponseInfo()));
            hybridPageModel.setPageModel(RetailModelConverter.copyPage(priceResponse.getPage(),
                    new PageModel(priceResponse.getPage().getPageType(), priceResponse.getPage().getScreenHeading(),
                            priceResponse.getPage().getPresentationStyle())));
            hybridPageModel.setPriceInfo(toPriceModuleMap(priceResponse.getModuleMap()));
        }

        return hybridPageModel;
    }

    /**
     * The module map and its product price are used without checks, so both must be present
     * whenever a page is.
     */
    private PriceMapHolder toPriceModuleMap(ProductPriceModuleMap moduleMap) {
        PriceMapHolder priceMap = new PriceMapHolder();
        priceMap.setPriceMap(toPriceMap(moduleMap.getProductPrice()));
        return priceMap;
    }

    private PriceMap toPriceMap(DevicePriceData devicePrice) {
        // The PriceMap is built from the product price list. Its business error comes from the
        // price node's response info, separate from the page-level error.
        PriceMap priceMap = new PriceMap(devicePrice.getProductPriceList());
        priceMap.setBusinessError(BusinessErrorConverter.toModel(devicePrice.getResponseInfo()));
        return priceMap;
    }
}
