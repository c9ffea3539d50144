/*
 * Converts a search-suggestions JSON response into a StoreSearchSuggestionsResponseModel. The
 * outer model takes its header from the page and its business error from the response, and its
 * page model comes from RetailModelConverter. When the module map is present, the suggestion list
 * is built by toSearchSuggestionsModel and the two private helpers, each of which returns null for
 * null input.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SearchSuggestionsModel;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.StoreSearchSuggestionsResponseModel;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SuggestionsModel;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchSuggestionsConverter implements Converter {
    private String defaultValue = "0";

    @Override
    public BaseResponse convert(String responseData) {
        return parseSuggestions(responseData);
    }

    public StoreSearchSuggestionsResponseModel parseSuggestions(
            String responseData) {
        SearchSuggestionsResponse2 jsonResponse = JsonHelper.deserializeObject(
                SearchSuggestionsResponse2.class, responseData);
        return toSuggestionsResponse(jsonResponse);
    }

    private StoreSearchSuggestionsResponseModel toSuggestionsResponse(
            SearchSuggestionsResponse2 jsonResponse) {
        StoreSearchSuggestionsResponseModel suggestionsResponse = null;
        // Only the response is tested; the page is dereferenced for the header fields, so a parsed
        // response is expected to include it.
        if (jsonResponse != null) {
            suggestionsResponse = new StoreSearchSuggestionsResponseModel(
                    jsonResponse.getPage().getPageType(), jsonResponse
                            .getPage().getScreenHeading(), jsonResponse
                            .getPage().getPresentationStyle());

            suggestionsResponse.setBusinessError(BusinessErrorConverter
                    .toModel(jsonResponse.getResponseInfo()));
            suggestionsResponse.setPageModel(RetailModelConverter.toPageModel(jsonResponse
                    .getPage()));
            // Without a module map, the search suggestions are left unset while the page model and
            // business error are still filled.
            if (jsonResponse.getModuleMap() != null) {
                suggestionsResponse
                        .setSearchSuggestions(toSearchSuggestionsModel(jsonResponse
                                .getModuleMap().getSearchSuggestions()));
            }
        }
        return suggestionsResponse;
    }

    /**
     * Public and static so a suggestion list can be mapped on its own. The list carries its own
     * response info, which gives a business error separate from the outer one.
     */
    public static SearchSuggestionsModel toSearchSuggestionsModel(
            SuggestionList suggestionList) {
        SearchSuggestionsModel model = null;
        if (suggestionList != null) {
            model = new SearchSuggestionsModel();
            model.setBusinessError(BusinessErrorConverter.toModel(suggestionList
                    .getResponseInfo()));
            model.setSuggestions(convert(suggestionList.getSuggestions()));
        }
        return model;
    }

    /**
     * Keeps order; a null suggestion becomes a null entry, and a null list gives null rather than
     * an empty list.
     */
    private static List<SuggestionsModel> convert(List<PlaceSuggestion> list) {
        List<SuggestionsModel> suggestionModels = null;
        if (list != null) {
            suggestionModels = new ArrayList<SuggestionsModel>();
            for (PlaceSuggestion store : list) {
                suggestionModels.add(toSuggestionsModel(store));
            }

        }
        return suggestionModels;
    }

    private static SuggestionsModel toSuggestionsModel(PlaceSuggestion store) {
        SuggestionsModel model = null;
        if (store != null) {
            model = new SuggestionsModel();
            model.setDescription(store.getDescription());
            model.setState(store.getState());
            model.setCity(store.getCity());
            // The place id is stored in the model's country field, and the searched zip code,
            // rather than a zip from the place, fills the zip code.
            model.setCountry(store.getPlaceId());
            model.setZipCode(store.getSearchedZipCode());
        }
        return model;
    }
}
