/*
 * Turns a JSON shipping-method response into a ShippingMethodResponseModel. parseShippingMethod
 * deserializes the string into ShippingPageResponse. The top-level mapper then copies the header
 * values, business error, page and selected option, and descends through the options module to the
 * options details and finally to a list of option items. Every mapping step returns null for null
 * input, and the page is checked before each read, so a response without a page still yields a
 * model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.shippingmethod.ShippingMethodModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.shippingmethod.ShippingMethodOptionsItemModel;
import com.cybemex.mobilefirst.visitus.models.shippingmethod.ShippingMethodOptionsModel;
import com.cybemex.mobilefirst.visitus.models.shippingmethod.ShippingMethodResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodResponseConverter implements Converter {
	/*
	 * (non-Javadoc)
	 *
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseShippingMethod(jsonResponse);
	}

	public ShippingMethodResponseModel parseShippingMethod(String jsonResponse) {
		return toShippingMethodResponse(JsonHelper.deserializeObject(ShippingPageResponse.class, jsonResponse));
	}

	/**
	 * Returns null for a null response. A missing page leaves the type, heading and style null.
	 */
	private ShippingMethodResponseModel toShippingMethodResponse(ShippingPageResponse shippingPageResponse) {
		ShippingMethodResponseModel model = null;
		if (shippingPageResponse != null) {
			model = new ShippingMethodResponseModel(shippingPageResponse.getPage() != null ? shippingPageResponse.getPage().getPageType() : null,
					shippingPageResponse.getPage() != null ? shippingPageResponse.getPage().getScreenHeading() : null,
					shippingPageResponse.getPage() != null ? shippingPageResponse.getPage().getPresentationStyle() : null);
			model.setBusinessError(BusinessErrorConverter.toModel(shippingPageResponse.getResponseInfo()));
			// The generic page mapping comes from RetailModelConverter.toPageModel, and the
			// selected option is set separately, only when a page exists.
			model.setPage(RetailModelConverter.toPageModel(shippingPageResponse.getPage()));
			model.setShippingMethodModuleMap(toShippingMethodModuleMap(shippingPageResponse.getModuleMap()));
			if (shippingPageResponse.getPage() != null) {
				model.setSelectedOption(shippingPageResponse.getPage().getSelectedOption());
			}
		}
		return model;
	}

	/**
	 * The module carries nothing but the options details, so a non-null module with null details
	 * gives a map model whose options are null.
	 */
	private ShippingMethodModuleMapModel toShippingMethodModuleMap(ShippingOptionsModule2 shippingOptionsModule) {
		ShippingMethodModuleMapModel model = null;
		if (shippingOptionsModule != null) {
			model = new ShippingMethodModuleMapModel();
			model.setShippingMethodOptions(toShippingMethodOptions(shippingOptionsModule.getShippingOptions()));
		}
		return model;
	}

	private ShippingMethodOptionsModel toShippingMethodOptions(ShippingOptionsDetails shippingOptionsDetails) {
		ShippingMethodOptionsModel model = null;
		if (shippingOptionsDetails != null) {
			model = new ShippingMethodOptionsModel();
			// Generic module fields are copied first. The details' values then go into the model's
			// title, header, subtitle, footer and disclaimer slots, and the nested option list is
			// converted last.
			RetailModelConverter.copyModule(shippingOptionsDetails, model);
			model.setTitle(shippingOptionsDetails.getTitle());
			model.setHeader(shippingOptionsDetails.getShipToType());
			model.setSubtitle(shippingOptionsDetails.getTotDueToday());
			model.setFooter(shippingOptionsDetails.getShippingAddressType());
			model.setDisclaimer(shippingOptionsDetails.getTotalDueAmt());
			model.setOptions(convert(shippingOptionsDetails.getShippingOptions()));
		}
		return model;
	}

	/**
	 * Overloads convert(String) by parameter type, so the list call resolves here. Order and size
	 * are kept: a null list gives null, an empty list gives an empty list, and a null element
	 * stays a null entry because toShippingMethodOptionsItem returns null for it; for example [a,
	 * null] becomes [model(a), null].
	 */
	private List<ShippingMethodOptionsItemModel> convert(List<ShippingOption2> shippingOptions) {
		List<ShippingMethodOptionsItemModel> models = null;
		if (shippingOptions != null) {
			models = new ArrayList<>();
			for (ShippingOption2 shippingOption : shippingOptions) {
				ShippingMethodOptionsItemModel model = toShippingMethodOptionsItem(shippingOption);
				models.add(model);
			}
		}
		return models;
	}

	/**
	 * Copies four string fields from the option onto a new item model, with null input giving
	 * null.
	 */
	private ShippingMethodOptionsItemModel toShippingMethodOptionsItem(ShippingOption2 shippingOption) {
		ShippingMethodOptionsItemModel model = null;
		if (shippingOption != null) {
			model = new ShippingMethodOptionsItemModel();
			model.setDescription(shippingOption.getAddedShippingOptionId());
			model.setPrice(shippingOption.getEstimatedDelivery());
			model.setOptionId(shippingOption.getShippingDescription());
			model.setName(shippingOption.getShippingOptionId());
		}
		return model;
	}
}
