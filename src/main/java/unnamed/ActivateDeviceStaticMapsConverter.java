package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceStaticMapsResponseModel;

// Converts raw JSON data into ActivateDeviceStaticMapsResponseModel
public class ActivateDeviceStaticMapsConverter implements Converter {

	/**
	 * This method converts response data for ActivateDeviceStaticMaps api
	 * @param inputJSON
	 * @return BaseResponse 
	 */
	@Override
	public BaseResponse convert(String inputJSON) {
		// return obtained ActivateDeviceStaticMapsResponseModel
		return parseStaticMaps(inputJSON);
	}
	/**
	 * Method parses raw json and converts into ActivateDeviceStaticMapsResponseModel Object
	 * @param inputJSON
	 * @return ActivateDeviceStaticMapsResponseModel
	 */
	public ActivateDeviceStaticMapsResponseModel parseStaticMaps(String inputJSON) {
		
		// The whole body is read into a MapResponse. The model is then built from its page and its
		// responseInfo.
		MapResponse mapResponse = JsonSerializationHelper.deserializeObject(MapResponse.class, inputJSON);
		return  toStaticMapsModel(mapResponse);
	}
	
	/**
	 * Method to convert MapResponse to ActivateDeviceStaticMapsResponseModel
	 * @param mapResponse
	 * @return ActivateDeviceStaticMapsResponseModel, or null when there is no page
	 */
	private ActivateDeviceStaticMapsResponseModel toStaticMapsModel(MapResponse mapResponse) {
		ActivateDeviceStaticMapsResponseModel activateDeviceStaticMapsResponseModel = null;
		// A null result from deserialization and a response without a page both give null. convert
		// passes that null on, so its callers must expect it.
		if(mapResponse != null && mapResponse.getPage() != null){
			//Create the model with page type, screen heading and presentation style.
			activateDeviceStaticMapsResponseModel = new ActivateDeviceStaticMapsResponseModel(
					mapResponse.getPage().getPageType(),
					mapResponse.getPage().getScreenHeading(),
					mapResponse.getPage().getPresentationStyle());
			//Set the business error converting ErrorData into BusinessError.
			activateDeviceStaticMapsResponseModel.setBusinessError(
					BusinessErrorConverter.toModel(mapResponse.getResponseInfo()));
			//Set MapUrl into Model.
			activateDeviceStaticMapsResponseModel.setMapUrl(mapResponse.getPage().getMapString());
		}
		// When a page is present, the business error is set from responseInfo. A missing
		// responseInfo does not stop the model from being built.
		return activateDeviceStaticMapsResponseModel;
	}

}
