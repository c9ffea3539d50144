/*
 * Parses a form-page JSON payload into a RepIdModel holding the page text, field name and buttons.
 * When the page's placeholder is present, it also adds a suggestion with id, name and display
 * name.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdModel;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSuggestionsModel;

public class RepIdResponseConverter implements Converter {

    /**
     * Overwritten on every parse and also returned, so it holds only the most recent result.
     */
    RepIdModel repIdModel;

    @Override
    public BaseResponse convert(String json) {
        return parseRepIdResponse(json);
    }

    public RepIdModel parseRepIdResponse(String json) {
    	FormPageResponse formPageResponse = JsonHelper.deserializeObject(FormPageResponse.class, json);
    	// The response and its page are read without checks; only the placeholder is optional.
    	PageContent11 pageContent = formPageResponse.getPage();
    	RepInfo repResponse = formPageResponse.getPage().getPlaceholder();
    	repIdModel = new RepIdModel(pageContent.getPageType(), pageContent.getScreenHeading(), pageContent.getTitle(),
    			pageContent.getMessage(), pageContent.getFieldName());
    	repIdModel.setButtonMap(RetailModelConverter.convert(pageContent.getButtonMap()));
    	if(repResponse != null)
    		repIdModel.setSuggestionsModel(toRepIdSuggestions(repResponse));
        return repIdModel;
    }
    
    private RepIdSuggestionsModel toRepIdSuggestions(RepInfo repResponse) {
    	RepIdSuggestionsModel repIdSuggestions = new RepIdSuggestionsModel();
		repIdSuggestions.setId(repResponse.getId());
		repIdSuggestions.setName(repResponse.getName());
		repIdSuggestions.setDisplayName(repResponse.getDisplayName());
		return repIdSuggestions;
	}
}
