/*
 * Turns a JSON shipping-address response into a ShippingAddressResponseModel. The string is
 * deserialized into AddressPageResponse. The page header values and the business error are copied
 * here, while the module map and page model are built by ReviewCartResponseConverter's mapping
 * methods. A null response yields a null model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.shippingaddress.ShippingAddressResponseModel;

public class ShippingAddressResponseConverter implements Converter {
	/*
	 * (non-Javadoc)
	 *
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseShippingAddress(jsonResponse);
	}

	public ShippingAddressResponseModel parseShippingAddress(String jsonResponse) {
		return toShippingAddressResponse(JsonHelper.deserializeObject(AddressPageResponse.class, jsonResponse));
	}

	private ShippingAddressResponseModel toShippingAddressResponse(AddressPageResponse addressPageResponse) {
		ShippingAddressResponseModel model = null;
		if (addressPageResponse != null) {
			// A new converter is made on each call and is used only for toReviewCartModuleMap and
			// toShippingAddressPage.
			ReviewCartResponseConverter converter = new ReviewCartResponseConverter();
			model = new ShippingAddressResponseModel(addressPageResponse.getPage().getPageType(), addressPageResponse
					.getPage().getScreenHeading(), addressPageResponse.getPage().getPresentationStyle());
			model.setReviewCartModuleMap(converter.toReviewCartModuleMap(addressPageResponse.getModuleMap()));
			model.setPageModel(converter.toShippingAddressPage(addressPageResponse.getPage()));
			model.setBusinessError(BusinessErrorConverter.toModel(addressPageResponse.getResponseInfo()));
		}
		return model;
	}
}
