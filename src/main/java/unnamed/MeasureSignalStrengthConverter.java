/*
 * Builds a MeasureSignalStrengthResponseModel from a JSON screen response, filling in a business
 * error, a community page and a page map. When the page map has both a start-test entry and a
 * signal-strength entry, the signal-strength entry is replaced by the start-test model, which then
 * carries the original signal-strength page in its own page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.MeasureSignalStrengthResponseModel;
import com.cybemex.mobilefirst.routermanagement.models.WifiStartTestResponseModel;

import java.util.HashMap;
import java.util.Map;

public class MeasureSignalStrengthConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parseMeasureSignalStrength(json);

	}

	/**
	 * @param json
	 *            String
	 * @return MeasureSignalStrengthResponseModel
	 */

	public MeasureSignalStrengthResponseModel parseMeasureSignalStrength(
			String json) {
		ScreenResponse deserializeObject = JsonSerializationHelper
				.deserializeObject(ScreenResponse.class, json);
		// toModel returns null when deserialization gives null or the response has no page.
		return toModel(deserializeObject);

	}

	/**
	 * To return MeasureSignalStrengthResponseModel Model Object from Service
	 * Response.
	 *
	 * @param response
	 *            ScreenResponse
	 * @return MeasureSignalStrengthResponseModel
	 */
	private MeasureSignalStrengthResponseModel toModel(ScreenResponse response) {
		MeasureSignalStrengthResponseModel model = null;

		if (response != null && response.getPage() != null) {
			model = new MeasureSignalStrengthResponseModel(response.getPage()
					.getPageType(), response.getPage().getScreenHeading(),
					response.getPage().getPresentationStyle());

			// Business error, community page and page map each come from a separate helper, fed by
			// the response info, the page and the raw page map.
			model.setBusinessError(BusinessErrorConverter.toModel(response
					.getResponseInfo()));
			model.setCommunityPage(CommunityPageConverter
					.toCommunityPageModel(response.getPage()));
			model.setPageMap(HomesetupModelUtils.generatePageMapModel((response
					.getPageMap())));
			// Nest the signal strength page inside the start test page.
			if (model.getPageMap() != null
					&& model.getPageMap().get("wifiStartTest") != null
					&& model.getPageMap().get("wifiSignalStrength") != null) {
				// The cast requires the wifiStartTest entry to be a WifiStartTestResponseModel.
				WifiStartTestResponseModel obj = (WifiStartTestResponseModel) model
						.getPageMap().get("wifiStartTest");
				Map param = new HashMap<String, Object>();
				param.put("wifiSignalStrength", model.getPageMap()
						.get("wifiSignalStrength"));
				obj.setPageMap(param);
				// After this overwrite, the wifiStartTest and wifiSignalStrength keys both refer
				// to the same start-test object.
				model.getPageMap().put("wifiSignalStrength", obj);

			}

		}

		return model;
	}

}
