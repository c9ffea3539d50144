/*
 * Converts a map-page JSON response into a StaticMapsResponseModel that carries the page header,
 * the response-level business error and the page's map string as the map image URL.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.locatestore.StaticMapsResponseModel;

public class StaticMapsConverter implements Converter {
	@Override
	public BaseResponse convert(String responseData) {
		return parseStaticMaps(responseData);
	}

	public StaticMapsResponseModel parseStaticMaps(String responseData) {
		MapPageResponse jsonResponse = JsonHelper.deserializeObject(
				MapPageResponse.class, responseData);
		return toStaticMapsResponse(jsonResponse);
	}

	private StaticMapsResponseModel toStaticMapsResponse(
			MapPageResponse response) {
		StaticMapsResponseModel responseModel = null;
		// A null response, or a response without a page, gives a null model rather than a partly
		// filled one.
		if (response != null && response.getPage() != null) {
			responseModel = new StaticMapsResponseModel(response.getPage()
					.getPageType(), response.getPage().getScreenHeading(),
					response.getPage().getPresentationStyle());
			responseModel.setBusinessError(BusinessErrorConverter
					.toModel(response.getResponseInfo()));
			responseModel.setMapImageUrl(response.getPage().getMapString());
		}
		return responseModel;
	}
}
