/*
 * Converts a JSON search-suggestions response into a model of location suggestions. The entry
 * point deserializes the text, then builds the response from the page, the response info and, when
 * present, the suggestions module. Entries in the suggestions list are mapped one by one. At each
 * level a null input gives a null result, but a non-null response must carry a page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSearchSuggestionsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSearchSuggestionsResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSuggestionsModel;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionsConverter2 implements Converter {

	/**
	 * The page error code that puts the response into its error state. The comparison ignores
	 * case, and a null page code never matches.
	 */
	private String errorCode="0";

	@Override
	public BaseResponse convert(String json) {
		return toSearchSuggestionsResponse(json);
	}
	
	public ActivateDeviceSearchSuggestionsResponseModel toSearchSuggestionsResponse(String jsonResponse) {
		SearchSuggestionsResponse searchResponse = JsonSerializationHelper.deserializeObject(
				SearchSuggestionsResponse.class, jsonResponse);
		return toSearchSuggestionsResponseModel(searchResponse);
	}

	private ActivateDeviceSearchSuggestionsResponseModel toSearchSuggestionsResponseModel(
			SearchSuggestionsResponse searchResponse) {
		ActivateDeviceSearchSuggestionsResponseModel responseModel = null;
		if (searchResponse != null) {
			responseModel = new ActivateDeviceSearchSuggestionsResponseModel(searchResponse.getPage(),
					searchResponse.getPage().getPresentationStyle());
			
			responseModel.setBusinessError(BusinessErrorConverter.toModel(searchResponse.getResponseInfo()));
			responseModel.setPageModel(ActivateDeviceModelMapper.toPageModel(searchResponse.getPage()));	
			// The error flag, title and message are set only when the page's error code equals
			// "0"; otherwise they keep the model's defaults.
			if(errorCode.equalsIgnoreCase(searchResponse.getPage().getErrorCode())){
				responseModel.setError(true);
				responseModel.setErrorTitle(searchResponse.getPage().getTitle());
				responseModel.setErrorMessage(searchResponse.getPage().getMsg());
			}
			if(searchResponse.getModuleMap()!=null){
				responseModel.setSuggestionsModel(toSearchSuggestionsModel(searchResponse.getModuleMap().getSearchSuggestions()));
			}
		}
		return responseModel;
	}

	

	public ActivateDeviceSearchSuggestionsModel toSearchSuggestionsModel(SearchSuggestions searchsuggestions) {
		ActivateDeviceSearchSuggestionsModel suggestionsModel = null;
		if (searchsuggestions != null) {
			suggestionsModel=new ActivateDeviceSearchSuggestionsModel();
			suggestionsModel.setBusinessError(BusinessErrorConverter.toModel(searchsuggestions.getResponseInfo()));
			// Calls the private list overload below, not the Converter entry point, because the
			// argument is a list.
			suggestionsModel.setSuggestionsList(convert(searchsuggestions.getSuggestions()));
		}

		return suggestionsModel;
	}

	/**
	 * A null list gives null, not an empty list. A null element becomes a null entry at the same
	 * position.
	 */
	private List<ActivateDeviceSuggestionsModel> convert(List<Suggestion> suggestionList) {
		List<ActivateDeviceSuggestionsModel> suggestionModelList = null;
		if (suggestionList != null) {
			suggestionModelList = new ArrayList<>();
			for (Suggestion suggestionData : suggestionList) {
				suggestionModelList.add(toSuggestionsModel(suggestionData));
			}
		}

		return suggestionModelList;

	}
	
	private ActivateDeviceSuggestionsModel toSuggestionsModel(Suggestion suggestionData) {
		ActivateDeviceSuggestionsModel dataModel = null;
		if (suggestionData != null) {
			dataModel = new ActivateDeviceSuggestionsModel();
			// The place ID is stored as the country, and the searched ZIP code as the district.
			dataModel.setState(suggestionData.getState());
			dataModel.setCity(suggestionData.getCity());
			dataModel.setCountry(suggestionData.getPlaceId());
			dataModel.setDistrict(suggestionData.getSearchedZipCode());

		}

		return dataModel;

	}

}
