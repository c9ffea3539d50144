package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.emptycart.EmptyCartModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.emptycart.EmptyCartModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.emptycart.EmptyCartResponseModelPRS;

/**
 * Turns the empty cart page JSON into an EmptyCartResponseModelPRS: the page heading and the
 * EmptyCartPRS module with its message and buttons.
 */
public class EmptyCartResponseConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return this.parseEmptyCartResponse(json);
    }

    /**
     * Returns null when deserialization fails or the response has no page.
     */
    public EmptyCartResponseModelPRS parseEmptyCartResponse(String json) {
        EmptyCartResponse response = JsonSerializationHelper.deserializeObject(EmptyCartResponse.class, json);
        EmptyCartResponseModelPRS model = null;
        if (response != null && response.getPage() != null) {
            model = new EmptyCartResponseModelPRS(response.getPage().getPageType(), response.getPage().getScreenHeading(), null);
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            PageModel pageModel = new PageModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), null);
            pageModel.setTitle(response.getPage().getScreenHeading());
            model.setPage(pageModel);
            model.setModuleMap(this.buildModuleMap(response.getModuleMap()));
        }
        return model;
    }

    /**
     * A missing module map gives null; a map without the cart module gives a map with no cart.
     */
    private EmptyCartModuleMapModelPRS buildModuleMap(EmptyCartModule moduleMap) {
        EmptyCartModuleMapModelPRS moduleMapModel = null;
        if (moduleMap != null) {
            moduleMapModel = new EmptyCartModuleMapModelPRS();
            EmptyCart emptyCart = moduleMap.getEmptyCartPrs();
            if (emptyCart != null) {
                EmptyCartModelPRS cartModel = new EmptyCartModelPRS();
                ResponseModelMapper.applyModuleResponse(emptyCart, cartModel);
                cartModel.setMessage(emptyCart.getMessage());
                moduleMapModel.setCart(cartModel);
            }
        }
        return moduleMapModel;
    }
}
