/*
 * Converts a suggestion-list response into a SearchSuggestionsModel: the status info becomes the
 * business error, and each PlaceSuggestion becomes a SuggestionsModel through convertSuggestion.
 * Null at any level gives null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SearchSuggestionsModel;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SuggestionsModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchSuggestionsConverter {

	public static SearchSuggestionsModel convertSearchSuggestions(SuggestionList list) {
		SearchSuggestionsModel model;
		
		if (list != null) {
			model = new SearchSuggestionsModel();
			model.setBusinessError(BusinessErrorConverter.toModel(list.getResponseInfo()));
			model.setSuggestions(convert(list.getSuggestions()));
		} else {
			model = null;
		}
		return model;
	}
	
	/**
	 * Unlike BreakdownConverter.convert, an empty list stays an empty list, and only null gives
	 * null. Order is kept, and null items become null entries.
	 */
	public static List<SuggestionsModel> convert( List<PlaceSuggestion> suggestions) {
		List<SuggestionsModel> models;
		
		if (suggestions != null) {
			models = new ArrayList<SuggestionsModel>();
			
			for (PlaceSuggestion suggestion: suggestions) {
				models.add(convertSuggestion(suggestion));
			}
		} else {
			models = null;
		}
		
		return models;
	}

	/**
	 * Fills state, city, country, zip code and the selected flag from state, city, place id,
	 * searched zip code and the full-order flag.
	 */
	public static SuggestionsModel convertSuggestion(PlaceSuggestion suggestion) {
		SuggestionsModel model;
		
		if (suggestion != null) {
			model = new SuggestionsModel();
			model.setState(suggestion.getState());
			model.setCity(suggestion.getCity());
			model.setCountry(suggestion.getPlaceId());
			model.setZipCode(suggestion.getSearchedZipCode());
			model.setSelected(suggestion.isFullOrderInclude());
		} else {
			model = null;
		}
		
		return model;
	}
}
