/*
 * Maps a shipping-address JSON response into a ShippingAddressResponseModelPRS and delegates the
 * module map, page and shipping-method parts to ReviewCartResponseConverter. convert and
 * parseShippingAddress deserialize the JSON, then toShippingAddressModel assembles the model. A
 * null deserialized response yields null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingaddress.ShippingAddressResponseModelPRS;

public class ShippingAddressConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseShippingAddress(json);
    }

    public ShippingAddressResponseModelPRS parseShippingAddress(String json) {
        ShippingAddressResponse response = JsonSerializationHelper.deserializeObject(ShippingAddressResponse.class, json);
        return toShippingAddressModel(response);

    }

    private ShippingAddressResponseModelPRS toShippingAddressModel(ShippingAddressResponse resp) {
        ShippingAddressResponseModelPRS responseModel = null;
        // A null response skips all mapping and returns null. Otherwise the shipping-address page
        // must be non-null, since the constructor reads three of its fields.
        if (resp != null) {
            // A new converter is created on each call and is used only for the builder calls
            // below.
            ReviewCartResponseConverter reviewCartConverter = new ReviewCartResponseConverter();

            responseModel = new ShippingAddressResponseModelPRS(resp.getShippingAddressPage().getPageType(), resp.getShippingAddressPage().getScreenHeading(), resp.getShippingAddressPage().getPresentationStyle());
            responseModel.setModuleMap(reviewCartConverter.buildReviewCartModuleMap(resp.getReviewCartModuleMap(), null, null, null, null));
            responseModel.setPageModel(reviewCartConverter.buildShippingAddressPage(resp.getShippingAddressPage()));

            responseModel.setBusinessError(BusinessErrorConverter.toModel(resp.getResponseInfo()));
            // Shipping method is optional: without a shipping-method map the setter is not called,
            // and the model keeps whatever value it already had.
            if (resp.getShippingMethodMap() != null) {
                responseModel.setShippingMethod(reviewCartConverter.buildShippingMethod(resp.getShippingMethodMap().getShippingMethod()));
            }
        }
        return responseModel;
    }

}
