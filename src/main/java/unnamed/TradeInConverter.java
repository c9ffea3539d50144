/*
 * Turns a JSON response string into a trade-in response model. It deserializes into
 * TradeInResponse2, copies the page and business error, builds a TradeInformation holding a list
 * of trade-in details from the module map's trade-in prompt, and builds a devices list from the
 * module map's device details. The devices list takes its page from the page map. buildDevicesList
 * is public and static, so it can also be used on its own.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceDetailModel;
import com.cybemex.mobilefirst.visitus.models.tradein.TradeInDetailsModel;
import com.cybemex.mobilefirst.visitus.models.tradein.TradeInDevicesListModel;
import com.cybemex.mobilefirst.visitus.models.tradein.TradeInResponseModel;
import com.cybemex.mobilefirst.visitus.models.tradein.TradeInformation;

import java.util.ArrayList;
import java.util.List;

public class TradeInConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseTradeInResponse(response);
	}

	public TradeInResponseModel parseTradeInResponse(String response) {
		// The deserialized payload, its page and its page map must all be non-null here, because
		// they are read without checks; the module map is optional.
		TradeInResponse2 tradeInResponse = JsonHelper.deserializeObject(TradeInResponse2.class, response);

		TradeInResponseModel model = new TradeInResponseModel(tradeInResponse.getPage().getPageType(),
				tradeInResponse.getPage().getScreenHeading(),tradeInResponse.getPage().getPresentationStyle());

		model.setPage(RetailModelConverter.toPageModel(tradeInResponse.getPage()));
		model.setBusinessError(BusinessErrorConverter.toModel(tradeInResponse.getResponseInfo()));

		// A TradeInformation is always created, receiving null as its prompt when there is no
		// module map.
		TradeInformation tradeInformation = new TradeInformation(
			tradeInResponse.getModuleMap() != null ? tradeInResponse.getModuleMap().getTradeInPrompt() : null);

		List<TradeInDetailsModel> listTradeInDetails = new ArrayList<>();

		// The details list stays empty unless a trade-in prompt exists.
		if (tradeInResponse.getModuleMap() != null &&
		    tradeInResponse.getModuleMap().getTradeInPrompt() != null)
		{
			// A present options list takes priority: each option gives one detail, and the same,
			// other and no-device fields are then ignored. The else below belongs to this if, not
			// to the for loop.
			if (tradeInResponse.getModuleMap().getTradeInPrompt().getTradeInOptionsList() != null)
				for (TradeInOption tinOP : tradeInResponse.getModuleMap().getTradeInPrompt().getTradeInOptionsList())
					listTradeInDetails.add(new TradeInDetailsModel(tinOP));
			else
			{
				// The fallback appends the same-device, other-device and no-device entries in that
				// order, skipping any that are absent. For example, a prompt with no options list
				// but with same-device and no-device set yields two details.
				if (tradeInResponse.getModuleMap().getTradeInPrompt().getTradeInSameDevice() != null)
					listTradeInDetails.add(new TradeInDetailsModel(tradeInResponse.getModuleMap()
								       .getTradeInPrompt().getTradeInSameDevice()));

				if (tradeInResponse.getModuleMap().getTradeInPrompt().getTradeInOtherDevice() != null)
					listTradeInDetails.add(new TradeInDetailsModel(tradeInResponse.getModuleMap()
								       .getTradeInPrompt().getTradeInOtherDevice()));

				if (tradeInResponse.getModuleMap().getTradeInPrompt().getTradeInNoDevice() != null)
					listTradeInDetails.add(new TradeInDetailsModel(tradeInResponse.getModuleMap()
								       .getTradeInPrompt().getTradeInNoDevice()));
			}

			// The prompt's business error is set only when the prompt carries response info.
			if (tradeInResponse.getModuleMap().getTradeInPrompt().getResponseInfo() != null)
				tradeInformation.setBusinessError(BusinessErrorConverter
								  .toModel(tradeInResponse.getModuleMap().getTradeInPrompt()
									   .getResponseInfo()));
		}

		// Always set, so the trade information never holds a null details list from this path.
		tradeInformation.setTradeInDetails(listTradeInDetails);
		model.setTradeInformation(tradeInformation);

		// The devices come from the module map's device details, while the page set just below
		// comes from a separate entry of the page map.
		TradeInDevicesListModel dv = new TradeInDevicesListModel(
			buildDevicesList(tradeInResponse.getModuleMap() != null
					 ? tradeInResponse.getModuleMap().getTradeInDeviceDetails() : null));
		// Requires the page map to be present.
		dv.setPage(RetailModelConverter.toPageModel(tradeInResponse.getPageMap().getTradeInDeviceDetails()));
		model.setTradeInDevicesList(dv);
		return model;
	}

	/**
	 * Always returns a model, but its devices are set only when both the payload and its list
	 * exist; otherwise they stay unset rather than empty. Null items are skipped, so a list of a,
	 * null and b gives two devices.
	 */
	public static TradeInDevicesListModel buildDevicesList(TradeInDeviceDetailsModule payload) {
		TradeInDevicesListModel model = new TradeInDevicesListModel();

		List<DeviceDetailModel> listOfDevices = new ArrayList<>();

		if (payload != null && payload.getTradeInDeviceDetailsList() != null) {
			for (TradeInDeviceDetailsItem item : payload.getTradeInDeviceDetailsList()) {
				if (item != null)
					listOfDevices.add(new DeviceDetailModel(item));
			}
			model.setDevices(listOfDevices);
		}

		return model;
	}

}
