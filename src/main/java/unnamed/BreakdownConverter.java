/*
 * Turns deserialized device-breakdown and charges responses into display models.
 * convertDevicesBreakdown builds the top model and hands each device to convertDeviceDetails,
 * which fills a new BaseBreakdownDetailsModel through copyDeviceDetails. Device and charges
 * details both pass their PriceDetails through convert, which maps each one with convertLineItem.
 * ModelConverter.copyResponseFields applies the shared status, button and color fields before the
 * specific ones are set. Each converter returns null for a null response.
 */
package unnamed;

import com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.sales.models.BreakdownLineItemModel;
import com.cybemex.mobilefirst.sales.models.ChargesDetailsModel;
import com.cybemex.mobilefirst.sales.models.DevicesBreakdownModel;

import java.util.ArrayList;
import java.util.List;

public final class BreakdownConverter {

	/**
	 * Some fields change names here: subtitleDueSubtitle becomes header text, detail link becomes
	 * sub-message and bottom text becomes footer text. The button map is converted directly
	 * instead of through copyResponseFields, so no business error or invalid-text color is set on
	 * this model.
	 */
	public static DevicesBreakdownModel convertDevicesBreakdown(DevicesBreakdownResponseModel response) {
		if (response != null) {
			DevicesBreakdownModel model = new DevicesBreakdownModel();
			model.setSubTotalDue(response.getSubTotalDue());
			model.setMessage(response.getMessage());
			model.setFlow(response.getFlow());
			model.setHeaderText(response.getSubtotalDueSubtitle());
			model.setButtonMap(ModelConverter.convert(response.getButtonMap()));
			model.setSubMessage(response.getDetailLink());
			model.setFooterText(response.getBottomText());

			// A missing device list adds no devices. A null entry still reaches addDevice, as
			// null, because convertDeviceDetails returns null for it.
			if (response.getDevices() != null) {
				for (DeviceDetailsResponseModel deviceResponse : response.getDevices()) {
					model.addDevice(convertDeviceDetails(deviceResponse));
				}
			}

			return model;
		} else {
			return null;
		}
	}

	public static BaseBreakdownDetailsModel convertDeviceDetails(DeviceDetailsResponseModel response) {
		if (response != null) {
			BaseBreakdownDetailsModel model = new BaseBreakdownDetailsModel();
			copyDeviceDetails(response, model);
			return model;
		} else {
			return null;
		}
	}

	/**
	 * Fills a model the caller already owns. The response must be non-null, because its getters
	 * are called without a check, even though copyResponseFields itself ignores a null response.
	 */
	public static void copyDeviceDetails(DeviceDetailsResponseModel response, BaseBreakdownDetailsModel model) {
		ModelConverter.copyResponseFields(response, model);

		model.setDeviceColor(response.getDeviceColor());
		model.setDeviceSize(response.getDeviceSize());
		model.setDeviceTitle(response.getDeviceTitle());
		model.setSubTotalDue(response.getSubTotalDue());
		model.setTitle(response.getTitle());
		model.setDescription(response.getDescription());
		model.setLineItems(convert(response.getLineItems()));
		model.setMessage(response.getMessage());
		model.setQuantity(response.getQuantity());
		model.setSubDescrption(response.getSubDescrption());
	}

	public static ChargesDetailsModel convertChargesDetails(ChargesDetailsResponseModel response) {
		if (response != null) {
			ChargesDetailsModel model = new ChargesDetailsModel();
			ModelConverter.copyResponseFields(response, model);

			model.setTitle(response.getTitle());
			model.setLineItems(convert(response.getLineItems()));

			return model;
		} else {
			return null;
		}
	}

	/**
	 * An empty list gives null, the same as a missing one: zero items give null, while two items
	 * give a two-element list in the same order. Null items become null entries.
	 */
	public static List<BreakdownLineItemModel> convert(List<PriceDetails> lineItems) {
		List<BreakdownLineItemModel> models;

		if (lineItems != null && lineItems.size() > 0) {
			models = new ArrayList<>();

			for (PriceDetails lineItem : lineItems) {
				models.add(convertLineItem(lineItem));
			}
		} else {
			models = null;
		}

		return models;
	}

	public static BreakdownLineItemModel convertLineItem(PriceDetails response) {
		if (response != null) {
			BreakdownLineItemModel model = new BreakdownLineItemModel();
			ModelConverter.copyResponseFields(response, model);

			model.setTitle(response.getTitle());

			// The subtitle is set only when the response has one, so a null never overwrites the
			// model's own initial value.
			if (response.getSubtitle() != null) {
				model.setSubtitle(response.getSubtitle());
			}

			model.setAmount(response.getAmount());
			model.setDescription(response.getDescription());
			model.setStrikePrice(response.getStrikePrice());
			model.setDescStrikePrice(response.getDescStrikePrice());
			model.setSubPriceText(response.getSubPriceText());
			model.setImageUrl(response.getImageUrl());
			model.setVerizonUp(response.isVerizonUp());

			return model;
		} else {
			return null;
		}
	}
}
