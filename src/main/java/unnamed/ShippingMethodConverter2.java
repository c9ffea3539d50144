/*
 * Converts a JSON shipping-method response into the shipping-method screen model. One private
 * method handles each level of the chain. It runs from the response to its module map, then the
 * shipping options page, each shipping option and finally each delivery slot. Every level returns
 * null for null input. Each list keeps its length, so a null element becomes a null entry instead
 * of being dropped.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod.ActivateDeviceDeliverySlotModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod.ActivateDeviceShippingMethodModuleMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod.ActivateDeviceShippingMethodOptionsItemModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod.ActivateDeviceShippingMethodOptionsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod.ActivateDeviceShippingMethodResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodConverter2 implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return toShippingMethodResponse(json);
	}

	public ActivateDeviceShippingMethodResponseModel toShippingMethodResponse(String shippingMethodResponse) {
		PageResponse24 shippingResponse = JsonSerializationHelper.deserializeObject(PageResponse24.class,
				shippingMethodResponse);
		return toShippingMethodResponseModel(shippingResponse);
	}

	/**
	 * A null response gives null. Each page-derived constructor argument is guarded, so a response
	 * without a page still gives a model with null type, heading and style. The page, even when
	 * null, is still passed to the shared page mapper.
	 */
	private ActivateDeviceShippingMethodResponseModel toShippingMethodResponseModel(PageResponse24 shippingResponse) {
		if (shippingResponse != null) {
			ActivateDeviceShippingMethodResponseModel responseModel = new ActivateDeviceShippingMethodResponseModel(
					shippingResponse.getPage() != null ? shippingResponse.getPage().getPageType() : null,
					shippingResponse.getPage() != null ? shippingResponse.getPage().getScreenHeading() : null,
					shippingResponse.getPage() != null ? shippingResponse.getPage().getPresentationStyle() : null);
			responseModel.setBusinessError(BusinessErrorConverter.toModel(shippingResponse.getResponseInfo()));
			responseModel.setPageModel(ActivateDeviceModelMapper.toPageModel(shippingResponse.getPage()));
			responseModel.setModuleMap(toShippingMethodModuleMap(shippingResponse.getModuleMap()));
			// The next-step flag is the only page field copied directly, and only when a page
			// exists.
			if (shippingResponse.getPage() != null) {
				responseModel.setNextStepFlag(shippingResponse.getPage().getNextStepFlag());
			}
			return responseModel;
		}
		return null;

	}

	/**
	 * Only the shipping options page inside the module is read. The map model is still created
	 * when that page is absent, and then its options are null.
	 */
	private ActivateDeviceShippingMethodModuleMapModel toShippingMethodModuleMap(
			ShippingOptionsModule hybrisShippingOptionsMap) {
		if (hybrisShippingOptionsMap != null) {
			ActivateDeviceShippingMethodModuleMapModel mapModel = new ActivateDeviceShippingMethodModuleMapModel();
			mapModel.setOptions(toShippingMethodOptionsModel(hybrisShippingOptionsMap.getShippingOptions()));
			return mapModel;
		}
		return null;
	}

	/**
	 * The shared mapper applies the common module fields first; then the title, ship-to type,
	 * totals and address type are copied.
	 */
	private ActivateDeviceShippingMethodOptionsModel toShippingMethodOptionsModel(ShippingPage2 hybrisOptionsPage) {
		if (hybrisOptionsPage != null) {
			ActivateDeviceShippingMethodOptionsModel optionsModel = new ActivateDeviceShippingMethodOptionsModel();
			ActivateDeviceModelMapper.applyModuleResponse(hybrisOptionsPage, optionsModel);
			optionsModel.setTitle(hybrisOptionsPage.getTitle());
			optionsModel.setShipToType(hybrisOptionsPage.getShipToType());
			optionsModel.setTotalDueToday(hybrisOptionsPage.getTotalDueToday());
			optionsModel.setShippingAddressType(hybrisOptionsPage.getShippingAddressType());
			optionsModel.setTotalDueAmount(hybrisOptionsPage.getTotalDueAmount());
			optionsModel.setShippingOptions(convert(hybrisOptionsPage.getShippingOptions()));

			return optionsModel;
		}
		return null;
	}

	/**
	 * Builds a new list with one item per option, in order. A null list gives null, never an empty
	 * list.
	 */
	private List<ActivateDeviceShippingMethodOptionsItemModel> convert(List<ShippingOption> shippingOptions) {
		if (shippingOptions != null) {
			List<ActivateDeviceShippingMethodOptionsItemModel> optionsModels = new ArrayList<>();
			for (ShippingOption shippingOption : shippingOptions) {
				optionsModels.add(toOptionsItemModel(shippingOption));
			}
			return optionsModels;
		}
		return null;
	}

	/**
	 * Copies the two option IDs, the estimated delivery date, the short description and the IsSDD
	 * value, then converts the delivery slots. A null slot list leaves the slots null.
	 */
	private ActivateDeviceShippingMethodOptionsItemModel toOptionsItemModel(ShippingOption shippingOption) {
		if (shippingOption != null) {

			ActivateDeviceShippingMethodOptionsItemModel optionsItemModel = new ActivateDeviceShippingMethodOptionsItemModel();
			optionsItemModel.setAddedShippingOptionId(shippingOption.getAddedShippingOptionId());
			optionsItemModel.setEstimatedDeliveryDate(shippingOption.getEstimatedDeliveryDate());
			optionsItemModel.setShortDescription(shippingOption.getShortDescription());
			optionsItemModel.setShippingOptionId(shippingOption.getShippingOptionId());
			optionsItemModel.setIsSDD(shippingOption.getIsSDD());
			optionsItemModel.setDeliverySlots(toDeliverySlotModels(shippingOption.getDeliverySlots()));

			return optionsItemModel;
		}
		return null;

	}

	/**
	 * Same rules as the option list: a null input gives null, and a null slot becomes a null
	 * entry.
	 */
	private List<ActivateDeviceDeliverySlotModel> toDeliverySlotModels(List<DeliverySlot> deliverySlots) {
		if (deliverySlots != null) {
			List<ActivateDeviceDeliverySlotModel> deliverySlotModels = new ArrayList<>();
			for (DeliverySlot deliverySlot : deliverySlots) {
				deliverySlotModels.add(toDeliverySlotModel(deliverySlot));
			}
			return deliverySlotModels;
		}
		return null;
	}

	/**
	 * Only the ID and the slot value are copied.
	 */
	private ActivateDeviceDeliverySlotModel toDeliverySlotModel(DeliverySlot deliverySlot) {
		if (deliverySlot != null) {
			ActivateDeviceDeliverySlotModel deliverySlotModel = new ActivateDeviceDeliverySlotModel();
			deliverySlotModel.setId(deliverySlot.getId());
			deliverySlotModel.setDeliverySlot(deliverySlot.getDeliverySlot());
			return deliverySlotModel;
		}

		return null;
	}

}
