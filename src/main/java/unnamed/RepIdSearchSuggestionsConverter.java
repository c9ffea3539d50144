/*
 * Builds a RepIdSearchSuggestionsResponseModel from a JSON search response. The text is
 * deserialized to SearchResponse, and the page fields and business error are copied over. A
 * status-code match marks the model as an error. The module map's rep-id suggestions become a list
 * of entries holding id, name and display name. Null parts yield null results, except that a
 * non-null response must carry a page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSearchSuggestionsModel;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSearchSuggestionsResponseModel;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSuggestionsModel;

import java.util.ArrayList;
import java.util.List;

public class RepIdSearchSuggestionsConverter implements Converter {
    /** Page status code for which the response is flagged as an error */
    private String successCode = "0";


    public RepIdSearchSuggestionsConverter() {

    }

    @Override
    public BaseResponse convert(String result) {
        // Delegates to parseResponse so the typed model is returned through the Converter
        // interface.
        return parseResponse(result);
    }


    public RepIdSearchSuggestionsResponseModel parseResponse(String result) {
        // A null deserialized response reaches toResponseModel, which returns null for it.
        SearchResponse response = ParserUtil.deserializeObject(SearchResponse.class, result);
        return toResponseModel(response);
    }

    /**
     * Handles the final assembly of the response data. Sets or handles error.
     * 
     * @param response
     */
    private RepIdSearchSuggestionsResponseModel toResponseModel(SearchResponse response) {
        RepIdSearchSuggestionsResponseModel repIdSearchSuggestionsResponseModel = null;
        if (response != null) {
            // getPage() is read several times without a check, so a non-null response must carry a
            // page.
            repIdSearchSuggestionsResponseModel =
                    new RepIdSearchSuggestionsResponseModel(response.getPage().getPageType(), response.getPage()
                            .getScreenHeading(), response.getPage().getPresentationStyle());
            // This top-level business error comes from the response info and is separate from the
            // one set on the suggestions module.
            repIdSearchSuggestionsResponseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            repIdSearchSuggestionsResponseModel.setPageModel(RetailModelConverter.toPageModel(response.getPage()));
            // On a match, the page's title and message become the error title and error message.
            // The suggestions are still converted afterwards.
            if (successCode.equalsIgnoreCase(response.getPage().getStatusCode())) {
                repIdSearchSuggestionsResponseModel.setError(true);
                repIdSearchSuggestionsResponseModel.setErrorTitle(response.getPage().getTitle());
                repIdSearchSuggestionsResponseModel.setErrorMessage(response.getPage().getMsg());
            }
            // Suggestions are left unset when the module map is absent. A null suggestions module
            // inside the map sets a null suggestions model.
            if (response != null && response.getModuleMap() != null) {
                repIdSearchSuggestionsResponseModel.setSearchSuggestions(toSearchModel(response.getModuleMap()
                        .getRepIdSearchSuggestions()));
            }

        }

        return repIdSearchSuggestionsResponseModel;
    }

    /**
     * Helper method to convert from business object to presentation layer version.
     * @param suggestionsModule
     */
    private RepIdSearchSuggestionsModel toSearchModel(SuggestionsModule suggestionsModule) {
        RepIdSearchSuggestionsModel repIdSearchSuggestionsModel = null;
        if (suggestionsModule != null) {
            repIdSearchSuggestionsModel = new RepIdSearchSuggestionsModel();
            // The module carries its own response info, which becomes the suggestions model's
            // business error.
            repIdSearchSuggestionsModel.setBusinessError(BusinessErrorConverter.toModel(suggestionsModule.getResponseInfo()));
            repIdSearchSuggestionsModel.setSuggestionList(convert(suggestionsModule.getSuggestions()));
        }

        return repIdSearchSuggestionsModel;
    }

    /**
     * Helper method to convert from the business object for each individual suggestion to the suggestion presentation layer version.
     * @param suggestions
     */
    private List<RepIdSuggestionsModel> convert(List<RepInfo> suggestions) {
        List<RepIdSuggestionsModel> newSuggestions = null;
        if(suggestions!=null){
        	newSuggestions = new ArrayList<RepIdSuggestionsModel>();
        	for(RepInfo suggestion:suggestions){
        		newSuggestions.add(toSuggestionModel(suggestion));
        	}
        }

        return newSuggestions;
    }

    private RepIdSuggestionsModel toSuggestionModel(RepInfo suggestion) {
        RepIdSuggestionsModel repIdSuggestionsModel = null;
        if (suggestion != null) {
        	repIdSuggestionsModel = new RepIdSuggestionsModel();
        	// Only id, name and display name are copied from each RepInfo.
        	repIdSuggestionsModel.setId(suggestion.getId());
        	repIdSuggestionsModel.setName(suggestion.getName());
        	repIdSuggestionsModel.setDisplayName(suggestion.getDisplayName());
        }

        return repIdSuggestionsModel;
    }

}
